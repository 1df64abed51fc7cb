/*
 * Pull-to-refresh header for SmartRefreshLayout, built from widget_smart_refresh_header. While the
 * list is dragged, the layout calls onMoving, which turns the arrow. On each state change it calls
 * onStateChanged, which sets the caption and shows one image: the arrow while pulling, the loading
 * image while refreshing. onStartAnimator starts the loading image's frame animation, and onFinish
 * switches to the finish image.
 */
package com.elririx.b2b.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elririx.b2b.R;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * SmartRefreshHeader 统一控件
 */
public class EasyRefreshHeader extends FrameLayout implements RefreshHeader {

    private ImageView loadImg;  // 下拉箭头

    private ImageView loadingImg;  // 刷新中

    private ImageView finishImg;  // 刷新完成

    private TextView refreshText; // 刷新文本

    //下拉刷新状态文本显示
    private String pullDownText = "下拉刷新";
    /**
     * Captions are plain fields with no setters, so only this class changes them.
     */
    private String releaseText = "释放刷新";
    private String refreshingText = "正在刷新";
    private String finishText = "刷新完成";

    /**
     * Only a Context constructor exists, so the header is built in code rather than declared in
     * XML.
     */
    public EasyRefreshHeader(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflated with no parent and then added, so this FrameLayout wraps the layout's root
        // view.
        View view = View.inflate(getContext(), R.layout.widget_smart_refresh_header, null);

        loadImg = view.findViewById(R.id.load_img);

        loadingImg = view.findViewById(R.id.loading_img);

        finishImg = view.findViewById(R.id.finish_img);

        refreshText = view.findViewById(R.id.refresh_tv);

        this.addView(view);
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        // The arrow turns by percent times 180 degrees, which is half a turn at percent 1, while
        // pulled and while released alike.
        loadImg.setRotation(percent * 180);
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // The header slides along with the content as it is pulled, instead of being stretched.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // The loading image's drawable must be an AnimationDrawable set by the layout; any other
        // drawable makes this cast throw.
        AnimationDrawable drawable = (AnimationDrawable) loadingImg.getDrawable();

        drawable.start();
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // The caption and finish image are set whether success is true or false.
        refreshText.setText(finishText);

        finishImg.setVisibility(VISIBLE);
        loadingImg.setVisibility(GONE);
        loadImg.setVisibility(GONE);

        // The library keeps the finished header on screen for this many milliseconds before
        // closing it.
        return 1000;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States not listed leave the view as it is; the finished look is set in onFinish.
        switch (newState) {
            case PullDownToRefresh:
                refreshText.setText(pullDownText);
                loadImg.setVisibility(VISIBLE);
                loadingImg.setVisibility(GONE);
                finishImg.setVisibility(GONE);
                break;
            // Only the caption changes; the arrow stays visible from the pulling state and keeps
            // turning with onMoving.
            case ReleaseToRefresh:
                refreshText.setText(releaseText);
                break;
            case Refreshing:
                refreshText.setText(refreshingText);
                loadImg.setVisibility(GONE);
                loadingImg.setVisibility(VISIBLE);
                finishImg.setVisibility(GONE);
                break;
        }
    }
}
