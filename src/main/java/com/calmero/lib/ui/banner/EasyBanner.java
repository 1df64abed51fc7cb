/*
 * Extends ViewPager into a banner. setViewHolder installs EasyPagerAdapter with a ViewFactory;
 * setData then hands it the list and, when looping, jumps to the middle of the adapter's enlarged
 * page range. Auto scroll is a delayed message 1 on a Handler whose callback is
 * BannerAutoScrollCallback. Touch, attach and detach, lifecycle pause and resume, and state
 * restore post or remove that message, but only when both canLoop and canAutoScroll are true.
 * ViewPager's private scroller is replaced through reflection with a BannerScroller, which
 * setScrollerDuration writes to. The current page and both flags survive recreation through a
 * Bundle.
 */
package com.calmero.lib.ui.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.viewpager.widget.ViewPager;

import app.ui.banner.BannerAutoScrollCallback;
import app.ui.banner.BannerPageChangeListener;
import app.ui.banner.BannerScroller;
import app.ui.banner.ViewFactory;

import com.calmero.lib.ui.R;

import java.lang.reflect.Field;
import java.util.List;

/**
 * EasyBanner
 */
public class EasyBanner<T> extends ViewPager implements LifecycleObserver {

    /**
     * 是否可以循环播放
     */
    public boolean canLoop = false;

    /**
     * 是否可以自动播放
     */
    public boolean canAutoScroll = false;

    /**
     * 播放间隔
     */
    public int scrollDelayMillis = 2000;

    /**
     * 数据适配器
     */
    public EasyPagerAdapter pagerAdapter;

    /**
     * 第一个索引
     */
    public int startPosition;

    /**
     * 最后一个索引
     */
    public int endPosition;

    /**
     * 当前位置
     */
    public int currentPosition;

    /**
     * scroll
     */
    public BannerScroller scroller;

    /**
     * Carries the delayed auto-scroll message (what = 1) to BannerAutoScrollCallback.
     */
    public Handler handler;
    public Field scrollerField;


    public EasyBanner(@NonNull Context context) {
        this(context, null);
    }

    public EasyBanner(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        //attrs
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.EasyBanner);

        // The field values serve as defaults, so both flags stay false unless set in XML.
        canLoop = array.getBoolean(R.styleable.EasyBanner_easy_banner_can_loop, canLoop);

        canAutoScroll = array.getBoolean(R.styleable.EasyBanner_easy_banner_can_auto_scroll, canAutoScroll);

        array.recycle();


        //scroller
        try {
            // Swaps ViewPager's private mScroller for a BannerScroller. If this reflection throws,
            // the stack trace is printed and construction continues.
            Class clazz = Class.forName("androidx.viewpager.widget.ViewPager");
            scrollerField = clazz.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scroller = new BannerScroller(getContext());
            scrollerField.set(this, scroller);

        } catch (Exception e) {
            e.printStackTrace();
        }

        handler = new Handler(new BannerAutoScrollCallback(this));

        pagerAdapter = new EasyPagerAdapter();
        // The adapter's loop mode is copied from canLoop here, once, after the XML attributes are
        // read.
        pagerAdapter.loop = canLoop;
        addOnPageChangeListener(new BannerPageChangeListener(this));
    }


    //可以在Activity中调用此方法,方法会在页面暂停和继续时自动调用
    public void setLifecycle(@NonNull Lifecycle lifecycle) {
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        stopAutoScroll();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        startAutoScroll();
    }

    public void stopAutoScroll() {
        // Auto-scroll messages are only managed when looping and auto scroll are both enabled.
        if (canLoop && canAutoScroll) {
            //移除消息
            handler.removeMessages(1);
        }
    }

    /**
     * Any pending message is removed first, so calls from touch, resume and attach do not stack
     * messages. The delay adds the scroll animation time to the interval: a 500 ms duration with
     * the default 2000 ms gives 2500 ms.
     */
    public void startAutoScroll() {
        if (canLoop && canAutoScroll) {
            //移除之前消息
            handler.removeMessages(1);
            //发送新消息,scroller.getDuration()为动画时长
            handler.sendEmptyMessageDelayed(1, scroller.getDuration() + scrollDelayMillis);
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                startAutoScroll();
                break;
            // Touching stops auto scroll and releasing restarts it. A cancelled gesture also
            // restarts scrolling.
            case MotionEvent.ACTION_DOWN:
                stopAutoScroll();
                break;
            case MotionEvent.ACTION_CANCEL:
                startAutoScroll();
                break;
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        //通过反射将 ViewPager 的 mFirstLayout 置为 false, 并刷新当前页
        try {
            // Clears ViewPager's private first-layout flag, then refreshes the adapter and
            // re-selects the current page, so a reattached pager treats itself as already laid
            // out.
            Field mFirstLayout = ViewPager.class.getDeclaredField("mFirstLayout");
            mFirstLayout.setAccessible(true);
            mFirstLayout.set(EasyBanner.this, false);
            getAdapter().notifyDataSetChanged();
            setCurrentItem(getCurrentItem());
        } catch (Exception e) {
            e.printStackTrace();
        }
        startAutoScroll();
    }

    @Override
    public void onDetachedFromWindow() {
        // Pending messages are removed before detaching, so none is delivered while the banner is
        // off screen.
        stopAutoScroll();
        super.onDetachedFromWindow();
    }

    /**
     * Keys for the Bundle that onSaveInstanceState builds and onRestoreInstanceState reads back.
     */
    private static final String BUNDLE_SUPPER_STATE = "BUNDLE_SUPPER_STATE";
    private static final String BUNDLE_CURRENT_ITEM = "BUNDLE_CURRENT_ITEM";
    private static final String BUNDLE_CAN_LOOP = "BUNDLE_CAN_LOOP";
    private static final String BUNDLE_CAN_AUTO_SCROLL = "BUNDLE_CAN_AUTO_SCROLL";

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Only the Bundle written by onSaveInstanceState is unpacked. Any other Parcelable goes to
        // super unchanged.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            state = bundle.getParcelable(BUNDLE_SUPPER_STATE);
            currentPosition = bundle.getInt(BUNDLE_CURRENT_ITEM);
            canLoop = bundle.getBoolean(BUNDLE_CAN_LOOP);
            canAutoScroll = bundle.getBoolean(BUNDLE_CAN_AUTO_SCROLL);
        }
        super.onRestoreInstanceState(state);

        // Runs after super has restored its own state, so the saved page is applied last.
        // startAutoScroll checks the flags again itself.
        setCurrentItem(currentPosition);
        if (canLoop && canAutoScroll) {
            startAutoScroll();
        }
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(BUNDLE_SUPPER_STATE, super.onSaveInstanceState());
        bundle.putInt(BUNDLE_CURRENT_ITEM, getCurrentItem());
        bundle.putBoolean(BUNDLE_CAN_LOOP, canLoop);
        bundle.putBoolean(BUNDLE_CAN_AUTO_SCROLL, canAutoScroll);
        return bundle;
    }

    //数据
    public void setData(List<T> data) {
        if (data == null) {
            return;
        }

        //数据变化通知
        if (pagerAdapter.viewHolder == null) {
            // setViewHolder must come first, because the adapter needs a factory to build pages.
            throw new RuntimeException("EasyBanner must setViewHolder()！！！");
        } else {
            pagerAdapter.data = data;
            pagerAdapter.notifyDataSetChanged();
        }

        //默认值
        if (!canLoop) {
            // Without looping, new data always starts at the first page.
            setCurrentItem(0);
            return;
        }

        // With zero or one item the adapter's count equals the data size, so there is no middle to
        // jump to. This return also keeps the modulo below from dividing by zero.
        if (data.size() <= 1) {
            return;
        }

        // Picks a position near the middle that is a multiple of the data size, so it shows item
        // 0. With 3 items the count is 3000 and half is 1500; 1500 % 3 is 0, so start is 1500 and
        // end is 1502.
        startPosition = pagerAdapter.getCount() / 2 - (pagerAdapter.getCount() / 2 % pagerAdapter.getDataSize());

        endPosition = startPosition + pagerAdapter.getDataSize() - 1;

        setCurrentItem(startPosition);
    }

    //设置滚动速度
    public void setScrollerDuration(int duration) {
        // Only takes effect if the reflected scroller was installed in the constructor.
        this.scroller.duration = duration;
    }

    //设置播放间隔
    public void setScrollDelayMillis(int scrollDelayMillis) {
        this.scrollDelayMillis = scrollDelayMillis;
    }

    //设置视图工厂
    public void setViewHolder(ViewFactory<T> viewFactory) {
        // A null factory is ignored. setAdapter attaches the adapter here, and setData must follow
        // to supply pages.
        if (viewFactory != null) {
            pagerAdapter.viewHolder = viewFactory;
            setAdapter(pagerAdapter);
        }
    }
}
