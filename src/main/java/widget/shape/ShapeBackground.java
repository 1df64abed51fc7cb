/*
 * Builds a view's background from its GdAttr XML attributes when the object is constructed. Three
 * parallel index arrays pick the normal, pressed and disabled attribute groups. readAttributes
 * turns one group into a ShapeAttributes, and createDrawable turns that into a GradientDrawable.
 * If any pressed or disabled attribute is present, the three drawables are joined in a
 * StateListDrawable. The shared TypedArray is recycled at the end of the constructor, so all
 * reading has to happen inside it.
 */
package widget.shape;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.calmero.lib.ui.R;

/**
 * A ShapeBackground to change background drawable of a View in XML.
 */
public class ShapeBackground {

    /**
     * Only valid until the constructor recycles it; readAttributes and hasAnyValue read from it,
     * so they only work during construction.
     */
    public final TypedArray styledAttributes;

    public ShapeBackground(final View view, @Nullable final AttributeSet attrs){
        // Resolves the view's XML attributes against the GdAttr styleable, so the GdAttr_* index
        // constants in the arrays below address this TypedArray.
        styledAttributes = view.getContext().obtainStyledAttributes(attrs, R.styleable.GdAttr);
        // A count of zero means no GdAttr attribute was written in the XML, and the view's
        // existing background is left as it is.
        if (styledAttributes.getIndexCount() > 0) {
            // One present pressed or disabled attribute is enough to need a state list; otherwise
            // a single plain drawable is enough.
            boolean needStatefulDrawable = hasAnyValue(pressedAttrs) || hasAnyValue(disabledAttrs);

            Drawable normalDrawable = createDrawable(readAttributes(backgroundAttrs));
            if (needStatefulDrawable) {
                // A state without attributes of its own keeps the normal background.
                Drawable pressedDrawable = hasAnyValue(pressedAttrs) ? createDrawable(readAttributes(pressedAttrs)) : normalDrawable;
                // A state that falls back to normalDrawable shares the same Drawable instance with
                // the normal entry rather than getting a copy.
                Drawable disabledDrawable = hasAnyValue(disabledAttrs) ? createDrawable(readAttributes(disabledAttrs)) : normalDrawable;
                // StateListDrawable uses the first entry whose state set matches the view, so the
                // specific pressed and focused entries must come before the bare enabled entry,
                // which would otherwise match every enabled view.
                StateListDrawable sld = new StateListDrawable();
                int[] enable_focused = new int[]{android.R.attr.state_enabled, android.R.attr.state_focused};
                int[] enable_pressed = new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};
                // A negated state id means the state must be absent, so this entry matches only
                // when the view is not enabled.
                int[] disabled = new int[]{-android.R.attr.state_enabled};
                int[] enabled = new int[]{android.R.attr.state_enabled};

                sld.addState(enable_pressed, pressedDrawable);
                // Focus reuses the pressed drawable; there is no separate focused attribute group.
                sld.addState(enable_focused, pressedDrawable);
                sld.addState(disabled, disabledDrawable);
                sld.addState(enabled, normalDrawable);

                view.setBackground(sld);
            } else {
                view.setBackground(normalDrawable);
            }
        }
        // Runs whether or not a background was set; the TypedArray must not be read after this
        // call.
        styledAttributes.recycle();
    }

    /**
     * Returns an empty GradientDrawable when every value still equals its zero default; otherwise
     * applies shape, corners, stroke, solid color and gradient settings in that order to one
     * GradientDrawable.
     */
    public final Drawable createDrawable(ShapeAttributes attrs) {
        //创建一个基础gd
        GradientDrawable gd = new GradientDrawable();

        // Every comparison is against zero, so an attribute written explicitly as 0 (for example a
        // transparent solid color) counts the same as an absent one.
        boolean hasCustomAttrs = !(attrs.cornerRadius == attrs.defaultValue
                && attrs.topLeftRadius == attrs.defaultValue
                && attrs.topRightRadius == attrs.defaultValue
                && attrs.bottomLeftRadius == attrs.defaultValue
                && attrs.bottomRightRadius == attrs.defaultValue
                && attrs.strokeWidth == attrs.defaultValue
                && attrs.strokeColor == attrs.defaultColor
                && attrs.strokeDashWidth == attrs.defaultValue
                && attrs.strokeDashGap == attrs.defaultValue
                && attrs.solidColor == attrs.defaultValue
                && attrs.gradientType == 0
                && attrs.gradientAngle == attrs.defaultValue
                && attrs.gradientRadius == attrs.defaultValue
                && attrs.gradientCenterX == attrs.defaultValue
                && attrs.gradientCenterY == attrs.defaultValue
                && attrs.gradientStartColor == attrs.defaultColor
                && attrs.gradientCenterColor == attrs.defaultColor
                && attrs.gradientEndColor == attrs.defaultColor);

        if (!hasCustomAttrs) {
            return gd;
        }
        //1.shape
        gd.setShape(attrs.shape);

        //2.corners
        if (attrs.hasCornerRadius) {
            gd.setCornerRadius(attrs.cornerRadius);
        }
        // Runs after the single radius, so if both kinds of corner attribute are given the
        // per-corner radii override it; a corner left unset gets radius 0.
        if (attrs.hasCornerRadii) {
            // Each corner takes an x and a y radius, in the order top-left, top-right,
            // bottom-right, bottom-left, so each value is repeated to give round corners.
            gd.setCornerRadii(new float[]{
                    attrs.topLeftRadius, attrs.topLeftRadius,
                    attrs.topRightRadius, attrs.topRightRadius,
                    attrs.bottomRightRadius, attrs.bottomRightRadius,
                    attrs.bottomLeftRadius, attrs.bottomLeftRadius});
        }

        //3.stroke
        if (attrs.hasStroke) {
            // Set if any one of the four stroke attributes is present; the others stay 0, so a
            // color with no width gives a zero-width stroke.
            gd.setStroke(attrs.strokeWidth, attrs.strokeColor, attrs.strokeDashWidth, attrs.strokeDashGap);
        }

        //4.solid
        if (attrs.solidColor != defaultColor) {
            // Compared with this class's defaultColor (0), not with the ShapeAttributes field of
            // the same name.
            gd.setColor(attrs.solidColor);
        }

        //5.gradient
        if (attrs.hasGradientType) {
            gd.setGradientType(attrs.gradientType);
        }
        // Compared with defaultRadius (0), so any nonzero gradient radius is applied even when no
        // gradient type was given.
        if (attrs.gradientRadius != defaultRadius) {
            gd.setGradientRadius(attrs.gradientRadius);
        }
        if (attrs.hasGradientCenter) {
            gd.setGradientCenter(attrs.gradientCenterX, attrs.gradientCenterY);
        }
        // Requires both start and end colors; with a center color as well, three stops are used,
        // for example start red, center white, end blue.
        if (attrs.hasGradientColors) {
            int[] gcolors = null;
            if (attrs.hasGradientCenterColor) {
                gcolors = new int[]{attrs.gradientStartColor,attrs.gradientCenterColor,attrs.gradientEndColor};
            } else {
                gcolors = new int[]{attrs.gradientStartColor,attrs.gradientEndColor};
            }
            // GradientDrawable keeps either a solid color or gradient colors, so when both are
            // given this later call is the one that is drawn.
            gd.setColors(gcolors);
        }
        //  angle值为 0/45/90/135/180/225/270/315，非45的倍数抛出异常
        if (attrs.gradientType == GradientDrawable.LINEAR_GRADIENT && attrs.hasGradientAngle) {
            int angle = attrs.gradientAngle;
            // Folds full turns away before matching, for example 405 becomes 45 and maps to BL_TR;
            // a value such as 30 fails the multiple-of-45 check and throws.
            angle = angle % 360;
            if (angle % 45 != 0) {
                // The message is prefixed with the position description taken from the TypedArray.
                throw new RuntimeException(styledAttributes.getPositionDescription() + "<gradient> tag requires 'angle' attribute to be a multiple of 45");
            }
            // Stays LEFT_RIGHT if the switch below matches no case.
            GradientDrawable.Orientation or = GradientDrawable.Orientation.LEFT_RIGHT;
            switch (angle) {
                case 0: {
                    or = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                }
                case 45: {
                    or = GradientDrawable.Orientation.BL_TR;
                    break;
                }
                case 90: {
                    or = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                }
                case 135: {
                    or = GradientDrawable.Orientation.BR_TL;
                    break;
                }
                case 180: {
                    or = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                }
                case 225: {
                    or = GradientDrawable.Orientation.TR_BL;
                    break;
                }
                case 270: {
                    or = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                }
                case 315: {
                    or = GradientDrawable.Orientation.TL_BR;
                    break;
                }
            }
            gd.setOrientation(or);
        }
        return gd;
    }

    /**
     * init must hold 19 styleable indices in the fixed order of backgroundAttrs: shape, single
     * radius, four corner radii, four stroke values, solid color, gradient type, angle, radius,
     * center x and y, then start, center and end colors. Every read falls back to the fresh
     * ShapeAttributes' zero value, and the has* flags record which attributes were actually
     * present.
     */
    public final ShapeAttributes readAttributes(int[] init) {
        ShapeAttributes attrs = new ShapeAttributes();
        attrs.shape =  styledAttributes.getInt(init[0], attrs.shape);
        //corner
        attrs.cornerRadius = styledAttributes.getDimension(init[1], attrs.cornerRadius);
        attrs.topLeftRadius = styledAttributes.getDimension(init[2], attrs.topLeftRadius);
        attrs.topRightRadius = styledAttributes.getDimension(init[3], attrs.topRightRadius);
        attrs.bottomLeftRadius = styledAttributes.getDimension(init[4], attrs.bottomLeftRadius);
        attrs.bottomRightRadius = styledAttributes.getDimension(init[5], attrs.bottomRightRadius);
        //stroke
        attrs.strokeWidth = (int) styledAttributes.getDimension(init[6], attrs.strokeWidth);
        attrs.strokeColor = styledAttributes.getColor(init[7], attrs.strokeColor);
        attrs.strokeDashWidth = styledAttributes.getDimension(init[8], attrs.strokeDashWidth);
        attrs.strokeDashGap = styledAttributes.getDimension(init[9], attrs.strokeDashGap);
        //solid
        attrs.solidColor = styledAttributes.getColor(init[10], attrs.solidColor);

        //gradient
        attrs.gradientType = styledAttributes.getInt(init[11], attrs.gradientType);
        attrs.gradientAngle = styledAttributes.getInteger(init[12], attrs.gradientAngle);
        attrs.gradientRadius = styledAttributes.getDimension(init[13], attrs.gradientRadius);
        attrs.gradientCenterX = styledAttributes.getFloat(init[14], attrs.gradientCenterX);
        attrs.gradientCenterY = styledAttributes.getFloat(init[15], attrs.gradientCenterY);
        attrs.gradientStartColor = styledAttributes.getColor(init[16], attrs.gradientStartColor);
        attrs.gradientCenterColor = styledAttributes.getColor(init[17], attrs.gradientCenterColor);
        attrs.gradientEndColor = styledAttributes.getColor(init[18], attrs.gradientEndColor);

        // Flags are taken from hasValue rather than from the values read above, so an attribute
        // set explicitly to 0 still counts as present.
        attrs.hasCornerRadius = styledAttributes.hasValue(init[1]);
        attrs.hasCornerRadii = styledAttributes.hasValue(init[2])
                || styledAttributes.hasValue(init[3])
                || styledAttributes.hasValue(init[4])
                || styledAttributes.hasValue(init[5]);
        attrs.hasStroke = styledAttributes.hasValue(init[6])
                || styledAttributes.hasValue(init[7])
                || styledAttributes.hasValue(init[8])
                || styledAttributes.hasValue(init[9]);
        attrs.hasGradientType = styledAttributes.hasValue(init[11]);
        attrs.hasGradientAngle = styledAttributes.hasValue(init[12]);
        attrs.hasGradientCenter = styledAttributes.hasValue(init[14])
                || styledAttributes.hasValue(init[15]);
        // Both ends are needed; a start color alone, or a center color alone, sets no gradient
        // colors.
        attrs.hasGradientColors =   styledAttributes.hasValue(init[16])
                && styledAttributes.hasValue(init[18]);
        attrs.hasGradientCenterColor = styledAttributes.hasValue(init[17]);
        return attrs;
    }

    /**
     * Returns true as soon as one index has a value; an empty array gives false.
     */
    public final boolean hasAnyValue(int[] init) {
        for (int i = 0; i < init.length; i++) {
            if (styledAttributes.hasValue(init[i])) {
                return true;
            }
        }
        return false;
    }


    /**
     * Baselines that createDrawable compares the solid color and gradient radius with.
     */
    public int defaultRadius = 0;
    public int defaultColor = 0;

    /**
     * drawable背景属性
     */
    public int[] backgroundAttrs = {
            R.styleable.GdAttr_gd_shape, R.styleable.GdAttr_gd_corner_radius, R.styleable.GdAttr_gd_top_left_radius,
            R.styleable.GdAttr_gd_top_right_radius, R.styleable.GdAttr_gd_bottom_left_radius, R.styleable.GdAttr_gd_bottom_right_radius,
            R.styleable.GdAttr_gd_stroke_width, R.styleable.GdAttr_gd_stroke_color, R.styleable.GdAttr_gd_stroke_dash_width,
            R.styleable.GdAttr_gd_stroke_dash_gap, R.styleable.GdAttr_gd_solid_color, R.styleable.GdAttr_gd_gradient_type,
            R.styleable.GdAttr_gd_gradient_angle, R.styleable.GdAttr_gd_gradient_radius, R.styleable.GdAttr_gd_gradient_center_x,
            R.styleable.GdAttr_gd_gradient_center_y, R.styleable.GdAttr_gd_gradient_start_color, R.styleable.GdAttr_gd_gradient_center_color,
            R.styleable.GdAttr_gd_gradient_end_color
    };
    /**
     * Must list the pressed attributes in the same positions as backgroundAttrs, because
     * readAttributes reads them by position.
     */
    public int[] pressedAttrs = {
            R.styleable.GdAttr_gd_pressed_shape, R.styleable.GdAttr_gd_pressed_corner_radius, R.styleable.GdAttr_gd_pressed_top_left_radius,
            R.styleable.GdAttr_gd_pressed_top_right_radius, R.styleable.GdAttr_gd_pressed_bottom_left_radius, R.styleable.GdAttr_gd_pressed_bottom_right_radius,
            R.styleable.GdAttr_gd_pressed_stroke_width, R.styleable.GdAttr_gd_pressed_stroke_color, R.styleable.GdAttr_gd_pressed_stroke_dash_width,
            R.styleable.GdAttr_gd_pressed_stroke_dash_gap, R.styleable.GdAttr_gd_pressed_solid_color, R.styleable.GdAttr_gd_pressed_gradient_type,
            R.styleable.GdAttr_gd_pressed_gradient_angle, R.styleable.GdAttr_gd_pressed_gradient_radius, R.styleable.GdAttr_gd_pressed_gradient_center_x,
            R.styleable.GdAttr_gd_pressed_gradient_center_y, R.styleable.GdAttr_gd_pressed_gradient_start_color, R.styleable.GdAttr_gd_pressed_gradient_center_color,
            R.styleable.GdAttr_gd_pressed_gradient_end_color
    };
    /**
     * Same order rule as pressedAttrs, for the disabled attributes.
     */
    public int[] disabledAttrs = {
            R.styleable.GdAttr_gd_disabled_shape, R.styleable.GdAttr_gd_disabled_corner_radius, R.styleable.GdAttr_gd_disabled_top_left_radius,
            R.styleable.GdAttr_gd_disabled_top_right_radius, R.styleable.GdAttr_gd_disabled_bottom_left_radius, R.styleable.GdAttr_gd_disabled_bottom_right_radius,
            R.styleable.GdAttr_gd_disabled_stroke_width, R.styleable.GdAttr_gd_disabled_stroke_color, R.styleable.GdAttr_gd_disabled_stroke_dash_width,
            R.styleable.GdAttr_gd_disabled_stroke_dash_gap, R.styleable.GdAttr_gd_disabled_solid_color, R.styleable.GdAttr_gd_disabled_gradient_type,
            R.styleable.GdAttr_gd_disabled_gradient_angle, R.styleable.GdAttr_gd_disabled_gradient_radius, R.styleable.GdAttr_gd_disabled_gradient_center_x,
            R.styleable.GdAttr_gd_disabled_gradient_center_y, R.styleable.GdAttr_gd_disabled_gradient_start_color, R.styleable.GdAttr_gd_disabled_gradient_center_color,
            R.styleable.GdAttr_gd_disabled_gradient_end_color
    };
}
