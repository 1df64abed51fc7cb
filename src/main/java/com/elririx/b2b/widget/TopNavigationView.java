package com.elririx.b2b.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.calmero.lib.ui.adapter.rv.BaseRvViewHolder;
import com.calmero.lib.ui.vlayout.BaseDelegateAdapter;
import com.elririx.b2b.R;
import com.elririx.b2b.activity.MainActivity;

import app.ui.nav.TopNavClickListener;
import app.ui.nav.TopNavHideListener;
import app.ui.nav.TopNavItemClickListener;
import app.ui.nav.TopNavShowListener;

/**
 * Drop-down panel over a dimmed window with shortcuts to the four tabs of the main screen. show()
 * slides it in; a tap on a shortcut or on the dimmed part slides it out (animator), and a chosen
 * shortcut then opens its tab.
 */
public class TopNavigationView extends FrameLayout {

    private static final int[] ICONS = {R.drawable.icon_home, R.drawable.icon_category, R.drawable.icon_cart, R.drawable.icon_mine};
    private static final int[] TITLES = {R.string.home, R.string.category, R.string.cart, R.string.mine};

    /**
     * Slides the panel out.
     */
    public ValueAnimator animator;
    /**
     * The shortcut tapped, or -1.
     */
    public int selectedPosition = -1;
    /**
     * True once the panel has slid in completely.
     */
    public boolean animationFinished = false;

    private final View panel;
    private final ValueAnimator showAnimator;

    public TopNavigationView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_top_navigation, this);
        setBackgroundResource(R.color.color_translucent_gray);
        setVisibility(INVISIBLE);
        setOnClickListener(new TopNavClickListener(this));

        RecyclerView recyclerView = findViewById(R.id.rv_top_navigation);
        panel = recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(context, ICONS.length));
        NavAdapter adapter = new NavAdapter();
        adapter.onItemClickListener = new TopNavItemClickListener(this);
        recyclerView.setAdapter(adapter);

        showAnimator = slide(-1f, 0f);
        showAnimator.addListener(new TopNavShowListener(this));
        animator = slide(0f, -1f);
        animator.addListener(new TopNavHideListener(this));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (selectedPosition >= 0) {
                    MainActivity.launch(getContext(), selectedPosition);
                    selectedPosition = -1;
                }
            }
        });
    }

    /**
     * Moves the panel between the given multiples of its height.
     */
    private ValueAnimator slide(float from, float to) {
        ValueAnimator slide = ValueAnimator.ofFloat(from, to);
        slide.setDuration(250);
        slide.addUpdateListener(a -> panel.setTranslationY((Float) a.getAnimatedValue() * panel.getHeight()));
        return slide;
    }

    public void show() {
        selectedPosition = -1;
        animationFinished = false;
        setVisibility(VISIBLE);
        // The panel is measured only after it is laid out, so the slide starts on the next frame.
        post(showAnimator::start);
    }

    /**
     * One shortcut per main tab; the item is the tab index.
     */
    private static class NavAdapter extends BaseDelegateAdapter<Integer> {

        NavAdapter() {
            viewType = 0;
            items = java.util.Arrays.asList(0, 1, 2, 3);
        }

        @Override
        public void onBindItem(BaseRvViewHolder holder, Integer item, int index) {
            holder.viewHelper.setImageRes(R.id.iv_top_navigation_icon, ICONS[item]);
            holder.viewHelper.setText(R.id.tv_top_navigation_title, holder.itemView.getContext().getString(TITLES[item]));
        }

        @Override
        public LayoutHelper onCreateLayoutHelper() {
            return new GridLayoutHelper(ICONS.length);
        }

        @Override
        public int getLayoutResId() {
            return R.layout.item_top_navigation;
        }
    }
}
