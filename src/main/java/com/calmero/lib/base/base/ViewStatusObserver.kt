/*
 * Shows the page view that matches each status the page receives. A null status changes nothing.
 */
package com.calmero.lib.base.base

import androidx.lifecycle.Observer
import app.hooks.PageView
import app.status.LoadStatus

/**
 * Hands each request status to the page's matching show method.
 */
class ViewStatusObserver(private val page: PageView) : Observer<LoadStatus?> {
    override fun onChanged(status: LoadStatus?) {
        when (status) {
            LoadStatus.LOADING -> page.showLoading()
            LoadStatus.EMPTY -> page.showEmpty()
            LoadStatus.FAIL -> page.showFail()
            LoadStatus.SUCCESS -> page.showSuccess()
            // A null status is ignored, so the page keeps showing what it had.
            null -> {}
        }
    }
}
