package com.example.m_ui.refresh;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.d.d;

/**
 * 智能下拉刷新框架
 */

public class EasyRefreshLayout extends SmartRefreshLayout {

    /** Instantiates a new Easy refresh layout. */
    public EasyRefreshLayout(Context context) {
        super(context);
    }

    /** Instantiates a new Easy refresh layout. */
    public EasyRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Instantiates a new Easy refresh layout. */
    public EasyRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Callable only on API 21 and up, like the four-argument View constructor it forwards to.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    /** Instantiates a new Easy refresh layout. */
    public EasyRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * A null header is ignored and nothing changes. Returns this so calls can be chained.
     */
    public EasyRefreshLayout withHeader(RefreshHeaderView headerView) {
        if (headerView != null) {
            a((d) headerView);
        }
        return this;
    }
}
