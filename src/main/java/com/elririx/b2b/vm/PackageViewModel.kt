package com.elririx.b2b.vm

import android.app.Application
import com.calmero.shop.common.base.AppListViewModel
import com.elririx.b2b.entity.PackageListItem

class PackageViewModel(application: Application) : AppListViewModel(application) {

    /**
     * Every page loaded so far; PackageListObserver clears it for page 1.
     */
    val packageItems = ArrayList<PackageListItem>()
}
