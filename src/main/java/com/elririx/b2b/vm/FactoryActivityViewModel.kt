/*
 * An empty view model; all of its behavior comes from AppViewModel.
 */
package com.elririx.b2b.vm

import android.app.Application
import com.calmero.shop.common.base.AppViewModel

class FactoryActivityViewModel(application: Application) : AppViewModel(application) {
}
