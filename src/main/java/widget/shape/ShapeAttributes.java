/*
 * Holds one state's background values: shape, corners, stroke, solid color and gradient.
 * ShapeBackground.readAttributes fills it and createDrawable reads it. The numeric fields start at
 * zero; the has* flags record whether the matching attribute was actually given, so an explicit
 * zero can be told apart from an absent value.
 */
package widget.shape;

public class ShapeAttributes {
    /**
     * createDrawable compares most fields with these two zero baselines to decide whether anything
     * was set at all.
     */
    public int defaultValue = 0;
    public int defaultColor = 0;

    public int shape = 0;// shape type

    public float cornerRadius = 0; // corner
    public float topLeftRadius = 0;
    public float topRightRadius = 0;
    public float bottomLeftRadius = 0;
    public float bottomRightRadius = 0;

    public int strokeWidth = 0; // stroke
    public int strokeColor = 0;
    public float strokeDashWidth = 0;
    public float strokeDashGap = 0;

    public int solidColor = 0; // solid

    public int gradientType = 0; // gradient
    public int gradientAngle = 0;
    public float gradientRadius = 0;
    public float gradientCenterX = 0;
    public float gradientCenterY = 0;
    public int gradientStartColor = 0;
    public int gradientCenterColor = 0;
    public int gradientEndColor = 0;

    /**
     * Filled from attribute presence: hasCornerRadii when any one corner is given, hasStroke when
     * any stroke value is given, hasGradientColors only when both start and end colors are given.
     */
    public boolean hasGradientType = false; // gradient type switch
    public boolean hasCornerRadius = false; // corner switch
    public boolean hasCornerRadii = false; // corner switch
    public boolean hasGradientCenter = false; // gradient center switch
    public boolean hasStroke = false; // stroke switch
    public boolean hasGradientAngle = false; // angle switch
    public boolean hasGradientColors = false; // gradient switch
    public boolean hasGradientCenterColor = false; // has center
}
