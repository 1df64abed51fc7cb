/*
 * A view model that only exposes a new CategoryRepository for its screen to call.
 */
package com.elririx.b2b.vm

import android.app.Application
import app.shop.main.repository.CategoryRepository
import com.calmero.shop.common.base.AppViewModel

class CategoryViewModel(application: Application) : AppViewModel(application) {

    val categoryRepository = CategoryRepository()


}
