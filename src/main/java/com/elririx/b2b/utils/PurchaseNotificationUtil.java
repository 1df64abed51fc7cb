/*
 * Drives a floating purchase-notification button on an activity. The constructor wires a click
 * that opens the purchase goods list and subscribes to the shared purchaseEvent, except on that
 * list screen itself. bindRecyclerView builds a slide animator after layout and listens for
 * scrolling. Dragging or settling slides the button half off screen and disables it. Three idle
 * seconds post message 1, whose handler re-enables the button and restores its icon. The
 * ON_DESTROY hook clears pending messages, cancels a running slide and drops the activity.
 */
package com.elririx.b2b.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.RecyclerView;

import app.session.PurchaseNotificationObserver;

import com.elririx.b2b.R;
import com.elririx.b2b.activity.PurchaseGoodsListActivity;
import com.elririx.b2b.widget.PurchaseNotificationView;

/**
 * 采购通知的逻辑封装
 */
public class PurchaseNotificationUtil implements LifecycleObserver {

    /**
     * Static, so every screen that creates this helper observes or posts to the same two LiveData
     * instances.
     */
    public static final MutableLiveData<Boolean> purchaseEvent = new MutableLiveData<>();
    public static final MutableLiveData<Boolean> notificationClickEvent = new MutableLiveData<>();

    public FragmentActivity activity;
    public PurchaseNotificationView notificationView;
    public ObjectAnimator slideAnimator;

    /**
     * Stays true from the end of a slide until the handler's restore message, so further scrolls
     * in that window do not restart the animation.
     */
    public boolean animationFinished = false;//动画播放结束后不再执行，直至收到恢复消息
    /**
     * Any message restores the button, whatever its what value. The callback returns false, so
     * Handler.handleMessage also runs afterwards.
     */
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            animationFinished = false;
            notificationView.setEnable(true);//恢复可点击
            notificationView.setImageResource(R.drawable.ic_notification);
            return false;
        }
    });

    public PurchaseNotificationUtil(FragmentActivity activity, PurchaseNotificationView notificationView) {
        this.activity = activity;
        this.notificationView = notificationView;

        // Registers for the ON_DESTROY cleanup below; it must come before any messages are queued
        // so they can be cleared.
        activity.getLifecycle().addObserver(this);

        // The click first publishes on notificationClickEvent and then starts the list screen from
        // the held activity.
        notificationView.setCallback(new Runnable() {
            @Override
            public void run() {
                notificationClickEvent.setValue(true);
                Intent intent = new Intent(PurchaseNotificationUtil.this.activity, PurchaseGoodsListActivity.class);
                PurchaseNotificationUtil.this.activity.startActivity(intent);
            }
        });
        // Matches on the runtime class's simple name, so only that exact activity hides the button
        // and skips observing purchase events.
        if (activity.getClass().getSimpleName().equals("PurchaseGoodsListActivity")) {//在采购商品列表页不用显示
            notificationView.setVisibility(View.INVISIBLE);
        } else {
            purchaseEvent.observe(activity, new PurchaseNotificationObserver(this));
            //LiveData会在生命周期销毁时自动移除观察者
        }
    }

    /**
     * Removing all callbacks and messages stops a delayed restore from touching the view after the
     * activity has gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onDestroy(LifecycleOwner owner) {
        activity = null;
        handler.removeCallbacksAndMessages(null);
        if (slideAnimator != null && slideAnimator.isRunning()) {
            slideAnimator.cancel();
        }
    }

    /**
     * 绑定列表：滚动时让通知视图向右滑出一半，停止滚动3秒后恢复可点击状态
     */
    public void bindRecyclerView(final RecyclerView recyclerView) {

        // Posted so that both widths are measured. Before layout they are 0 and the animation
        // range would be empty.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Slides translationX from fully visible at the right edge to half hidden. For
                // example, a list 1080 wide and a button 120 wide animate from 960 to 1020, with
                // integer division halving the width.
                slideAnimator = ObjectAnimator.ofFloat(notificationView, "translationX", recyclerView.getWidth() - notificationView.getWidth(), recyclerView.getWidth() - notificationView.getWidth() / 2);
                slideAnimator.setInterpolator(new LinearInterpolator());//设置匀速变化的插值器
                slideAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Marks the slide as done and swaps in the full icon; the button stays
                        // disabled until the idle restore arrives.
                        animationFinished = true;
                        notificationView.setImageResource(R.drawable.ic_notification_full);
                    }
                });
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE://滚动停止
                        // Each idle state queues a restore 3000 ms later. Any new scroll removes
                        // it first, so the restore only runs after a full quiet period.
                        handler.sendEmptyMessageDelayed(1, 3000);
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING://拖动中
                    case RecyclerView.SCROLL_STATE_SETTLING://惯性滚动中
                        handler.removeMessages(1);
                        // Starts only when no slide has finished and none is running, and only
                        // once the posted setup has created the animator.
                        if (!animationFinished && slideAnimator != null && !slideAnimator.isRunning()) {
                            notificationView.setEnable(false);
                            slideAnimator.start();
                        }
                        break;
                }
            }
        });
    }
}
