/*
 * An image badge that attachTo adds over an activity's content frame and that stays visible from
 * construction. onLayout caches the parent size and places the badge on the right edge, low in the
 * free height unless a drag has set a position. onTouchEvent drags the badge within the cached
 * bounds, snaps it back to the right edge on release, and treats a release within 5 px of the
 * press as a tap that runs the callback. setEnable, or the public enabled field, switches dragging
 * and tap reporting off by handing touches to the superclass.
 */
package com.elririx.b2b.widget;

import com.elririx.b2b.R;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * 采购订单消息视图
 */
public class PurchaseNotificationView extends AppCompatImageView {

    /**
     * When false, touches go straight to the superclass, so the badge stays put and no callback
     * fires.
     */
    public boolean enabled = true;

    /**
     * Written in onLayout and read as drag bounds, so the values are 0 until the first layout.
     */
    public int parentWidth;
    public int parentHeight;

    /**
     * downRawX/downRawY move forward with each move event, while clickDownX/clickDownY stay at the
     * press point for the tap check.
     */
    public float downRawX, downRawY;
    public float clickDownX, clickDownY;
    public float upRawX, upRawY;
    public float moveRawX, moveRawY;
    /**
     * Clamped drag position; targetY survives relayouts, and onLayout uses it in place of the
     * default height.
     */
    public float targetX, targetY;

    /**
     * Distinguishes "dragged to the very top" (targetY 0) from "never dragged", which would
     * otherwise both read as targetY 0.
     */
    private boolean dragged;

    public Runnable clickListener;

    public PurchaseNotificationView(Context context) {
        this(context, null);
    }

    public PurchaseNotificationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PurchaseNotificationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.setImageResource(R.drawable.ic_notification_full);
    }

    /**
     * 添加到Activity最顶层
     */
    public static PurchaseNotificationView attachTo(Activity activity) {
        // Views added last to a FrameLayout are drawn last, so the badge sits above the activity's
        // existing content.
        FrameLayout rootView = activity.findViewById(android.R.id.content);
        PurchaseNotificationView view = new PurchaseNotificationView(activity);
        rootView.addView(view, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        ViewGroup parent = (ViewGroup) getParent();
        parentWidth = parent.getWidth();
        parentHeight = parent.getHeight();

        // Every layout pins the view to the right edge. With no drag yet and a targetY of 0, the
        // default is 90% of the free height, e.g. parent 2000, view 200 gives y 1620.
        setX(parentWidth - getWidth());
        if (dragged || targetY != 0) {
            setY(targetY);
        } else
            setY((parentHeight - getHeight()) * 0.9f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enabled)
            return super.onTouchEvent(event);

        final int viewWidth = getWidth();    //控件的宽度
        final int viewHeight = getHeight();    //控件的高度

        int minX = 0;
        // Drag limits keep the whole badge inside the parent, e.g. parent height 2000 and badge
        // 200 allow Y from 0 to 1800.
        int maxX = parentWidth - viewWidth;
        int minY = 0;
        int maxY = parentHeight - viewHeight;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();

                clickDownX = downRawX;
                clickDownY = downRawY;
                break;
            case MotionEvent.ACTION_MOVE:

                moveRawX = event.getRawX();
                moveRawY = event.getRawY();

                // 距离变化
                targetX = getX() + moveRawX - downRawX;
                targetY = getY() + moveRawY - downRawY;

                // 边界处理
                if (targetX <= minX) {
                    targetX = minX;
                }
                if (targetX >= maxX) {
                    targetX = maxX;
                }
                if (targetY <= minY) {
                    targetY = minY;
                }
                if (targetY >= maxY) {
                    targetY = maxY;
                }

                setX(targetX);
                setY(targetY);
                dragged = true;

                // 刷新
                downRawX = moveRawX;
                downRawY = moveRawY;
                break;
            case MotionEvent.ACTION_UP:
                // Release always returns the badge horizontally to the right edge; the vertical
                // drag position is kept.
                setX(maxX);

                upRawX = event.getRawX();
                upRawY = event.getRawY();

                // Both axes must move less than 5 px between press and release, e.g. (500,800) to
                // (504,796) is a tap, (500,800) to (506,800) is not.
                if ((Math.abs(upRawX - clickDownX) < 5.0F) && (Math.abs(upRawY - clickDownY) < 5.0F)) {
                    if (clickListener != null)
                        clickListener.run();
                }

                break;
            default:
                break;
        }
        // Consuming the down event is what makes the following move and up events arrive here.
        return true;
    }

    public void setCallback(Runnable clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Same effect as writing the public enabled field.
     */
    public void setEnable(boolean enable) {
        this.enabled = enable;
    }
}
