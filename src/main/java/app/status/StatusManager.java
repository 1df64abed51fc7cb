/*
 * Wraps a content view in a StatusView and switches it between content, empty, loading and error
 * layouts. Callers fill a StatusManagerBuilder and call build(), which defaults the retry actions
 * before the constructor inflates the state views and registers each under its state id. If the
 * content view already sits in a parent, the StatusView takes its slot there. Without a config
 * nothing is built, so getView() returns the original view and every show call does nothing.
 */
package app.status;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.handlers.RunnableClickListener;
import app.handlers.SelectionState;

import com.calmero.lib.base.status.StatusView;
import com.calmero.lib.ui.shape.ShapeButton;
import com.elririx.b2b.R;

public class StatusManager {

    /**
     * Ids under which each view is registered with addStateView and later chosen by setViewState.
     */
    private static final int STATE_CONTENT = 0;
    private static final int STATE_ERROR = 1;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_LOADING = 3;

    public StatusView statusView;
    public StatusManagerBuilder builder;
    public View contentView;
    public View emptyView;
    public View loadingView;
    public View errorView;

    /**
     * Only build() calls this, so the retry defaults are always applied first.
     */
    private StatusManager(StatusManagerBuilder builder) {
        this.builder = builder;
        // With no config, statusView stays null, which turns every show method into a no-op.
        if (builder.config == null) {
            return;
        }
        statusView = new StatusView(builder.context);
        contentView = builder.view;
        // Config must be a SelectionState; any other ViewStateBase subclass throws
        // ClassCastException here.
        SelectionState state = (SelectionState) builder.config;
        // The empty layout exists only when emptyEnabled is set; otherwise showEmpty() does nothing.
        if (state.emptyEnabled) {
            emptyView = LayoutInflater.from(builder.context).inflate(R.layout.status_empty_view, null);
            ((ImageView) emptyView.findViewById(R.id.empty_view_img)).setImageResource(state.emptyImageRes);
            ((TextView) emptyView.findViewById(R.id.empty_view_txt)).setText(state.emptyTextRes);
        } else {
            emptyView = null;
        }
        // The loading layout exists only when showLoading is set; otherwise showLoading() does
        // nothing.
        if (state.showLoading) {
            loadingView = LayoutInflater.from(builder.context).inflate(R.layout.status_loading_view, null);
            ((ImageView) loadingView.findViewById(R.id.iv_loading)).setImageResource(state.loadingImageRes);
            ((TextView) loadingView.findViewById(R.id.tv_loading)).setText(state.loadingText);
        } else {
            loadingView = null;
        }
        // The error view is always created; its retry button's listener is built from errorRetry.
        errorView = LayoutInflater.from(builder.context).inflate(R.layout.status_error_view, null);
        ((ShapeButton) errorView.findViewById(R.id.btn_retry))
                .setOnClickListener(new RunnableClickListener(builder.errorRetry));

        if (contentView != null) {
            //移除contentView父空间的内容以防止IllegalStateException
            ViewGroup parent = (ViewGroup) contentView.getParent();
            // Nothing attaches statusView in this case, so the caller must add getView() to a
            // layout.
            if (parent == null) {
                statusView.addStateView(contentView, STATE_CONTENT);
            } else {
                // Index and params are read before removal so the StatusView lands in the same
                // slot with the same sizing, e.g. a child at index 2 is replaced by the StatusView
                // at index 2.
                int childIndex = parent.indexOfChild(contentView);
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                parent.removeView(contentView);
                // The old params now belong to the wrapper, so the content simply fills it.
                contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                statusView.addStateView(contentView, STATE_CONTENT);
                parent.addView(statusView, childIndex, layoutParams);
            }
        }

        if (emptyView != null) {
            statusView.addStateView(emptyView, STATE_EMPTY);
        }
        if (loadingView != null) {
            statusView.addStateView(loadingView, STATE_LOADING);
        }
        if (errorView != null) {
            statusView.addStateView(errorView, STATE_ERROR);
        }
    }

    /**
     * Returns the wrapper when a config was given, else the view passed to the builder.
     */
    public View getView() {
        return builder.config != null ? statusView : builder.view;
    }

    public void showLoading() {
        if (statusView != null && loadingView != null) {
            statusView.setViewState(STATE_LOADING);
        }
    }

    public void showEmpty() {
        if (statusView != null && emptyView != null) {
            statusView.setViewState(STATE_EMPTY);
        }
    }

    public void showError() {
        if (statusView != null && errorView != null) {
            statusView.setViewState(STATE_ERROR);
        }
    }

    /**
     * Does nothing when the builder was given a null view.
     */
    public void showContent() {
        if (statusView != null && contentView != null) {
            statusView.setViewState(STATE_CONTENT);
        }
    }


    /**
     * Construct with context and view, set config and retry fields, then call build().
     */
    public static class StatusManagerBuilder {

        public ViewStateBase config;
        public Context context;
        public View view;
        public Runnable loadingRetry;
        public Runnable errorRetry;
        public Runnable defaultRetry;

        public StatusManagerBuilder(Context context, View view) {
            this.context = context;
            this.view = view;
        }


        /**
         * Null retry actions fall back to defaultRetry, which may itself still be null.
         */
        public StatusManager build() {
            if (loadingRetry == null) {
                loadingRetry = defaultRetry;
            }
            if (errorRetry == null) {
                errorRetry = defaultRetry;
            }

            return new StatusManager(this);
        }
    }
}
