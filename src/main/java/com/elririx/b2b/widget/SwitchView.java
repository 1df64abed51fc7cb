/*
 * A two-state toggle drawn entirely on the canvas as a rounded track, an inner fill that shrinks
 * away when switched on, and a thumb that slides and briefly stretches. onSizeChanged turns the
 * padded size and aspect ratio into all the geometry: track path, thumb end positions, border
 * width and shadow gradient. onDraw reads that geometry, moves two countdown values, animProgress
 * and stateProgress, down by animStep on every frame, and invalidates itself until both reach
 * zero. A tap passes through a transition state before animateOpened moves to the final state, and
 * onDraw picks the thumb's path from the difference between state and lastState. Only the checked
 * flag is saved and restored.
 */
package com.elririx.b2b.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.elririx.b2b.R;

/**
 * A switch toggle view with customizable colors and an optional shadow.
 */
public class SwitchView extends View {

    /**
     * The values are ordered so that state minus lastState measures the transition, e.g. OFF (1)
     * to ON (4) is 3 and TRANS_60 (3) to OFF (1) is -2; onDraw switches on that difference.
     */
    private static final int STATE_OFF = 1;
    private static final int STATE_TRANS_40 = 2;
    private static final int STATE_TRANS_60 = 3;
    private static final int STATE_ON = 4;
    /**
     * This listener is used to notify of state changes.
     */
    public OnStateChangedListener stateListener = new DefaultStateListener();
    /**
     * With factor 2 the curve is t to the fourth power, e.g. a countdown value of 0.5 becomes
     * 0.0625, so motion driven by the countdown is fast at first and eases out at the end.
     */
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator(2);
    public final Paint paint = new Paint();
    /**
     * Rebuilt in onSizeChanged because its centre and radius depend on the view's size.
     */
    public RadialGradient shadowGradient;
    public final Path trackPath = new Path();
    public final Path thumbPath = new Path();
    public final RectF trackRect = new RectF();
    public OnClickListener clickListener;
    /**
     * trackLeft and trackRight bound the square the thumb occupies at its leftmost position,
     * trackHeight wide; onDraw translates from there to the current thumb position.
     */
    public float trackLeft;
    public float trackRight;
    public float trackHeight;
    public float centerX;
    public float centerY;
    public float thumbRadius;
    public float thumbScale;
    public float shiftRange;
    public float contentRight;
    public float borderWidth;
    /**
     * Left edges of the thumb at its four resting points: fully left, shifted right by shiftRange,
     * shifted left of the right end by shiftRange, and fully right.
     */
    public float thumbLeftX;
    public float thumbNearLeftX;
    public float thumbNearRightX;
    public float thumbRightX;
    public float shadowOffset;
    /**
     * Height as a fraction of width, used both when measuring and when fitting the drawing into
     * the view, e.g. 0.68 makes 200 px of width 136 px tall.
     */
    public float aspectRatio = 0.68f;
    /**
     * Both countdowns start at 1 and lose this much per drawn frame, so an animation lasts about
     * ten frames and its speed depends on how fast frames are drawn.
     */
    public float animStep = 0.1f;
    /**
     * animProgress drives the scaling of the inner fill and stateProgress drives the thumb's slide
     * and stretch; each runs from 1 down to 0.
     */
    public float animProgress;
    public float stateProgress;
    public int offColor;
    public int onColor;
    public int offBorderColor;
    public int onBorderColor;
    public int thumbColor;
    public int thumbInnerColor;
    public int shadowColor;
    /**
     * setState changes it only on reaching ON or OFF, so it keeps its old value during transition
     * states; it is the only value persisted in SavedState.
     */
    public boolean checked;
    public int state;
    public int lastState;
    public boolean shadowEnabled;
    // Whether the view is large enough to be drawn
    public boolean hasValidSize = false;

    /**
     * Constructor for the {@link SwitchView}.
     *
     * @param context The context
     */
    public SwitchView(Context context) {
        this(context, null);
    }

    /**
     * Constructor for the {@link SwitchView} when inflated
     * from an XML layout.
     *
     * @param context The context
     * @param attrs   The attribute set
     */
    @TargetApi(11)
    public SwitchView(Context context, AttributeSet attrs) {
        // The one-argument constructor delegates here with null attributes, so both paths get the
        // same defaults and software layer.
        super(context, attrs);

        // Software rendering
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        // Attributes are read by position in the SwitchView styleable array, so each index must
        // match the order of that array's declaration.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);

        onColor = a.getColor(6, 0xFF4BD763);
        onBorderColor = a.getColor(7, 0xFF3AC652);

        offColor = a.getColor(4, 0xFFE3E3E3);
        offBorderColor = a.getColor(5, 0xFFBFBFBF);
        shadowColor = a.getColor(9, 0xFF333333);

        thumbColor = a.getColor(0, 0xFFFFFFFF);
        thumbInnerColor = a.getColor(1, 0xFFFFFFFF);

        aspectRatio = a.getFloat(8, 0.68f);
        shadowEnabled = a.getBoolean(2, true);

        checked = a.getBoolean(3, false);
        // Starting with lastState equal to state means the first draw takes the no-transition
        // branch and shows the thumb at rest.
        state = checked ? STATE_ON : STATE_OFF;
        lastState = state;
        a.recycle();

        // On API level 21 and above we try to read the colors from the theme.
        // If we fail we ignore the theme for this implementation.
        if (onColor == 0xFF4BD763 && onBorderColor == 0xFF3AC652) {
            // Reached only when both on-colours still equal the built-in defaults, so an attribute
            // set to exactly those values is also replaced by the theme colours.
            try {
                if (Build.VERSION.SDK_INT >= 21) {
                    TypedValue typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(
                            android.R.attr.colorPrimary, typedValue, true);

                    // A zero result leaves the current colour in place, so an unresolved attribute
                    // keeps the default.
                    if (typedValue.data != 0)
                        onColor = typedValue.data;
                    typedValue = new TypedValue();
                    context.getTheme().resolveAttribute(
                            android.R.attr.colorPrimaryDark, typedValue, true);

                    if (typedValue.data != 0)
                        onBorderColor = typedValue.data;
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Sets the new internal state of the view.
     *
     * @param state The new state of the view
     */
    public final void setState(int state) {

        // Keep the checked flag in line with the new state
        if (!checked && state == STATE_ON) {
            checked = true;
        } else if (checked && state == STATE_OFF) {
            checked = false;
        }

        // lastState has to be saved before state is overwritten, since onDraw computes the thumb's
        // path from the difference between the two.
        lastState = this.state;
        this.state = state;

        // postInvalidate schedules a redraw even when called off the UI thread.
        postInvalidate();
    }

    /**
     * Moves to the final ON or OFF state with animation and does nothing if already there.
     * animProgress restarts only when leaving the opposite end or the matching transition state,
     * e.g. from TRANS_40 towards ON, while stateProgress always restarts, so the thumb slides from
     * wherever the previous state drew it.
     */
    public void animateOpened(boolean opened) {
        final int newState = opened ? STATE_ON : STATE_OFF;
        if (newState == this.state)
            return;

        if (newState == STATE_ON && (this.state == STATE_OFF || this.state == STATE_TRANS_40))
            animProgress = 1;
        else if (newState == STATE_OFF && (this.state == STATE_ON || this.state == STATE_TRANS_60))
            animProgress = 1;

        stateProgress = 1;
        setState(newState);
    }

    /**
     * Paints background, scaled inner fill, optional shadow, thumb fill and thumb border in that
     * order, each over the one before, and every call also advances the animation by one step.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Stop early if there is no room to draw
        if (!hasValidSize)
            return;

        paint.setAntiAlias(true);

        // The view counts as opened while on and while moving from on to off.
        boolean opened = state == STATE_ON || state == STATE_TRANS_60;

        // Draw background
        paint.setStyle(Paint.Style.FILL);
        // TRANS_60 counts as opened, so during a tap from ON the track keeps the on colour until
        // the final OFF state is set.
        paint.setColor(opened ? onColor : offColor);
        canvas.drawPath(trackPath, paint);

        // Animation step
        animProgress = animProgress - animStep > 0 ? animProgress - animStep : 0;
        stateProgress = stateProgress - animStep > 0 ? stateProgress - animStep : 0;

        // Get interpolated animation progress
        float interpolatedProgress = interpolator.getInterpolation(animProgress);
        // Interpolated values fall steeply while the countdown is near 1, e.g. 0.9 gives about
        // 0.66, so most of the movement happens in the first frames.
        float interpolatedStateProgress = interpolator.getInterpolation(stateProgress);

        // Offset from the center to achieve a scaling without moving the thumb towards the center
        float thumbScalingOffset = (contentRight - centerX - thumbRadius) *
                (opened ? 1 - interpolatedProgress : interpolatedProgress);
        float thumbScalingScale = thumbScale *
                (opened ? interpolatedProgress : 1 - interpolatedProgress);

        // Draw the inner fill-area, which will be hidden by the thumb at the end of
        // the animation.
        canvas.save();
        // The pivot moves right of centre by thumbScalingOffset. When opening, the fill shrinks
        // from thumbScale to nothing towards the right end; when closing, it grows back to
        // thumbScale. At thumbScale the fill leaves a border-wide rim of the background colour
        // showing.
        canvas.scale(thumbScalingScale, thumbScalingScale, centerX + thumbScalingOffset, centerY);

        paint.setColor(thumbInnerColor);
        canvas.drawPath(trackPath, paint);
        canvas.restore();

        canvas.save();

        // Calculate the x-position of the thumb
        float thumbX;
        // lastState is not reset when an animation ends; with stateProgress at 0, each formula
        // below already yields the resting position, e.g. TRANS_40 to ON gives thumbLeftX at
        // progress 1 and thumbRightX at 0.
        switch (state - lastState) {
            // OFF to 60%, or 40% to ON
            case 2:
                if (state == STATE_ON) {
                    thumbX = thumbRightX - (thumbRightX - thumbLeftX) *
                            interpolatedStateProgress;
                } else if (state == STATE_TRANS_60) {
                    thumbX = thumbNearRightX - (thumbNearRightX - thumbLeftX) *
                            interpolatedStateProgress;
                } else {
                    // should never reach this part
                    thumbX = 0;
                }
                break;
            // OFF to ON
            case 3:
                thumbX = thumbRightX -
                        (thumbRightX - thumbLeftX) * interpolatedStateProgress;
                break;
            // OFF to 40%, or 60% to ON
            case 1:
                if (state == STATE_TRANS_40) {
                    thumbX = thumbLeftX;
                } else if (state == STATE_ON) {
                    thumbX = thumbRightX -
                            (thumbRightX - thumbNearRightX) * interpolatedStateProgress;
                } else {
                    // should never reach this part
                    thumbX = 0;
                }
                break;
            // ON to 60%, or 40% to OFF
            case -1:
                if (state == STATE_TRANS_60) {
                    thumbX = (thumbRightX - thumbNearRightX) * interpolatedStateProgress
                            + thumbNearRightX;
                } else if (state == STATE_OFF) {
                    thumbX = thumbLeftX;
                } else {
                    // should never reach this part
                    thumbX = 0;
                }
                break;
            // 60% to OFF, or ON to 40%
            case -2:
                if (state == STATE_OFF) {
                    thumbX = (thumbNearRightX - thumbLeftX) *
                            interpolatedStateProgress + thumbLeftX;
                } else if (state == STATE_TRANS_40) {
                    thumbX = (thumbRightX - thumbNearLeftX) *
                            interpolatedStateProgress + thumbNearLeftX;
                } else {
                    // should never reach this part
                    thumbX = 0;
                }
                break;
            // ON to OFF
            case -3:
                thumbX = thumbLeftX - (thumbLeftX - thumbRightX) * interpolatedStateProgress;
                break;
            // A difference of 0 means no transition, so the thumb is drawn at its end for ON or
            // OFF.
            default:
                if (state == STATE_OFF) {
                    thumbX = thumbLeftX;
                } else if (state == STATE_ON) {
                    thumbX = thumbRightX;
                } else {
                    thumbX = 0;
                }
        }

        // Do the actual drawing
        canvas.translate(thumbX - thumbLeftX, shadowOffset);

        // Stretch factor for the thumb's right half: in a transition state it is 1 minus the
        // interpolated progress and grows as the animation runs, while in ON or OFF it equals the
        // progress and shrinks, e.g. 0.25 gives 0.75 at TRANS_60 and 0.25 at ON.
        float on = state == STATE_TRANS_60 || state == STATE_TRANS_40 ? 1 : 0;
        on = on == 1 ? 1 - interpolatedStateProgress : interpolatedStateProgress;
        {
            // Rebuilt every frame because the stretch changes the right arc's position.
            thumbPath.reset();

            // Left half-circle
            trackRect.left = trackLeft + borderWidth / 2;
            trackRect.right = trackRight - borderWidth / 2;
            thumbPath.arcTo(trackRect, 90, 180);

            // Right half-circle
            trackRect.left = trackLeft + on * shiftRange + borderWidth / 2;
            trackRect.right = trackRight + on * shiftRange - borderWidth / 2;
            thumbPath.arcTo(trackRect, 270, 180);

            // arcTo joins the two arcs with a straight top edge, and close adds the bottom edge
            // back to the start of the left arc, forming a capsule.
            thumbPath.close();

            if (shadowEnabled) {
                // Draw shadow
                paint.setStyle(Paint.Style.FILL);
                paint.setShader(shadowGradient);
                canvas.drawPath(thumbPath, paint);
                paint.setShader(null);
            }

            // Move the thumb into position
            canvas.translate(0, -shadowOffset);
            // Shrinks the thumb by 2 percent, so it is drawn slightly smaller than the shadow path
            // beneath it.
            canvas.scale(.98f, .98f, trackHeight / 2, trackHeight / 2);
            // Draw thumb
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(thumbColor);
            canvas.drawPath(thumbPath, paint);

            paint.setStyle(Paint.Style.STROKE);
            // The border stroke is half of borderWidth, and the paint is in STROKE style only for
            // this last path.
            paint.setStrokeWidth(borderWidth * .5f);
            paint.setColor(opened ? onBorderColor : offBorderColor);
            canvas.drawPath(thumbPath, paint);
        }

        canvas.restore();

        // Clears the shader, style, stroke width and colour, so the next frame starts from
        // defaults; anti-aliasing is turned back on at the start of each draw.
        paint.reset();

        // While either animation is still running, re-invalidate the view
        if (animProgress > 0 || stateProgress > 0)
            invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The minimum is 56 dp rounded to pixels plus horizontal padding, e.g. density 2 with no
        // padding gives 112.
        int minWidth = (int) (56 * getResources().getDisplayMetrics().density + .5f);
        minWidth += getPaddingLeft() + getPaddingRight();

        int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);

        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                // AT_MOST never goes beyond the minimum, so a wrap-content switch stays 56 dp wide
                // even when more room is offered.
                measuredWidth = Math.min(minWidth, measuredWidth);
                break;

            case View.MeasureSpec.UNSPECIFIED:
            default:
                measuredWidth = minWidth;
        }

        // Height follows the measured width, including its horizontal padding, e.g. width 112
        // gives (int) 76.16 = 76 plus vertical padding.
        int minHeight = (int) (aspectRatio * measuredWidth);
        minHeight += getPaddingTop() + getPaddingBottom();

        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                measuredHeight = Math.min(minHeight, measuredHeight);
                break;

            case MeasureSpec.UNSPECIFIED:
            default:
                measuredHeight = minHeight;
        }

        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the parcel came from onSaveInstanceState here.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());

        checked = savedState.checked;
        // Jumps straight to the end state matching checked, without going through setState or
        // restarting any animation.
        this.state = checked ? STATE_ON : STATE_OFF;

        invalidate();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Only checked is stored, so a switch saved mid-transition comes back at its checked end.
        final Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.checked = checked;
        return savedState;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Determine if the view has a valid size
        hasValidSize = w > getPaddingLeft() + getPaddingRight()
                && h > getPaddingTop() + getPaddingBottom();

        // When padding leaves no room, the geometry is left as it was and onDraw draws nothing.
        if (!hasValidSize)
            return;

        // From here on w and h are the size inside the padding.
        w -= getPaddingLeft() + getPaddingRight();
        h -= getPaddingTop() + getPaddingBottom();

        // Handle aspect ratio and padding
        int left, right, top, bottom;

        // Fits an aspectRatio box inside the content area. If the area is too tall, e.g. 200 by
        // 200 where 200 times 0.68 is 136, the extra 64 is split 32 above and below. Otherwise,
        // e.g. 200 by 100, the width becomes about 147 and the spare (int) 52 is split 26 on each
        // side.
        if (w * aspectRatio < h) {
            left = getPaddingLeft();
            right = getWidth() - getPaddingRight();

            int ofs = (int) (h - w * aspectRatio);
            top = getPaddingTop() + ofs / 2;
            bottom = getHeight() - getPaddingBottom() - ofs / 2;
        } else {
            left = getPaddingLeft() + (int) (w - h / aspectRatio) / 2;
            right = getWidth() - getPaddingRight() - (int) (w - h / aspectRatio) / 2;

            top = getPaddingTop();
            bottom = getHeight() - getPaddingBottom();
        }

        // Shadow projection
        shadowOffset = (int) ((bottom - top) * 0.07f);
        top += shadowOffset;
        bottom -= shadowOffset;

        contentRight = right;
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;

        // Track
        trackLeft = left;
        trackHeight = (bottom - top);
        trackRight = left + trackHeight;

        // Thumb
        thumbRadius = ((bottom - top) / 2f) * .95f;
        // For height 118 the radius is 56.05, shiftRange 11.21 and borderWidth 5.9; borderWidth
        // always works out to 5 percent of the height, which makes thumbScale 0.95.
        shiftRange = thumbRadius * .2f;
        borderWidth = ((bottom - top) / 2f - thumbRadius) * 2;
        thumbLeftX = left;
        thumbNearLeftX = left + shiftRange;
        // Left edge of the thumb's square when it sits against the right end of the track.
        thumbRightX = right - (bottom - top);
        thumbNearRightX = thumbRightX - shiftRange;
        thumbScale = 1 - borderWidth / (bottom - top);

        trackPath.reset();
        // This local rectangle hides the field of the same name and only shapes the track outline;
        // the field is set further down for the thumb.
        RectF trackRect = new RectF();
        // Left half-circle
        trackRect.top = top;
        trackRect.bottom = bottom;
        trackRect.left = left;
        trackRect.right = left + (bottom - top);
        trackPath.arcTo(trackRect, 90, 180);

        // Right half-circle
        trackRect.left = contentRight - (bottom - top);
        trackRect.right = contentRight;
        trackPath.arcTo(trackRect, 270, 180);

        trackPath.close();

        // The field rectangle is the thumb's square at its leftmost position, inset vertically by
        // half the border; onDraw changes its left and right on every frame.
        this.trackRect.left = trackLeft;
        this.trackRect.right = trackRight;
        this.trackRect.top = top + borderWidth / 2;
        this.trackRect.bottom = bottom - borderWidth / 2;

        // Create a new gradient Shader with the new bounds of the shadow
        int red = (shadowColor >> 16) & 0xFF;
        int green = (shadowColor >> 8) & 0xFF;
        int blue = shadowColor & 0xFF;
        shadowGradient =
                new RadialGradient(
                        (trackLeft + trackRight) / 2,
                        centerY,
                        thumbRadius,
                        Color.argb(200, red, green, blue),
                        Color.argb(25, red, green, blue),
                        Shader.TileMode.CLAMP);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Taps count only while at rest at ON or OFF, and only when at least one countdown has
        // reached zero (their product is 0); other events go straight to the superclass.
        if ((state == STATE_ON || state == STATE_OFF)
                && animProgress * stateProgress == 0) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    return true;
                case MotionEvent.ACTION_UP:
                    lastState = state;
                    stateProgress = 1;
                    if (state == STATE_OFF) {
                        // Two steps: first the transition state, then animateOpened sets the final
                        // state, leaving lastState at the transition state, e.g. OFF to TRANS_40
                        // to ON gives a difference of 2 for onDraw.
                        setState(STATE_TRANS_40);
                        if (stateListener instanceof DefaultStateListener)
                            ((DefaultStateListener) stateListener).toggle(true);
                        else
                            animateOpened(true);
                    } else if (state == STATE_ON) {
                        setState(STATE_TRANS_60);
                        if (stateListener instanceof DefaultStateListener)
                            ((DefaultStateListener) stateListener).toggle(false);
                        else
                            animateOpened(false);
                    }
                    // Runs after the state change, so the listener already sees the new checked
                    // value.
                    if (clickListener != null)
                        clickListener.onClick(this);
                    break;
            }
        }
        // Every event, including the up event just handled, also goes through View's own touch
        // handling.
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener is both kept here for the direct call in onTouchEvent and registered with
        // View.
        super.setOnClickListener(l);
        clickListener = l;
    }

    /**
     * Register a callback to be invoked when the state changes.
     *
     * @param listener The callback that will run
     * @throws IllegalArgumentException when the supplied listener is null
     */
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        // Rejecting null keeps stateListener always set for the type check in onTouchEvent.
        if (listener == null) {
            throw new IllegalArgumentException("empty listener");
        }
        this.stateListener = listener;
    }

    /**
     * Set the switch state.
     *
     * @param checked The new switch state
     */
    public void setOpened(boolean checked) {
        // Changes state without touching the countdowns, so with no animation running the thumb is
        // drawn straight at its end position.
        final int newState = checked ? STATE_ON : STATE_OFF;

        if (newState == state)
            return;

        setState(newState);
    }

    /**
     * Set the enabled state of this view with a shadow
     *
     * @param enabled when true there will be a shadow, otherwise not
     */
    public void setShadow(boolean enabled) {
        shadowEnabled = enabled;
        invalidate();
    }

    /**
     * Declares no methods; onTouchEvent only checks whether the registered listener is the default
     * one.
     */
    public interface OnStateChangedListener {
    }

    /**
     * Listener set by default; it animates the view that created it.
     */
    private final class DefaultStateListener implements OnStateChangedListener {
        /**
         * Forwards to the outer view's animateOpened, so the default listener only animates its
         * own switch.
         */
        void toggle(boolean opened) {
            animateOpened(opened);
        }
    }

    public static final class SavedState extends BaseSavedState {

        /**
         * Parcelable requires this static CREATOR to rebuild instances from a parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        public boolean checked;

        public SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        private SavedState(Parcel in) {
            super(in);

            // Reads back the int written by writeToParcel, where 1 means checked and anything else
            // means not.
            checked = (1 == in.readInt());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);

            // Written after the superclass data, matching the order in which the parcel
            // constructor reads it back.
            out.writeInt(checked ? 1 : 0);
        }
    }

}
