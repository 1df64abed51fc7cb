/*
 * A view model that only exposes a new AddressRepository for its screen to call.
 */
package com.elririx.b2b.vm

import android.app.Application
import app.shop.main.repository.AddressRepository
import com.calmero.shop.common.base.AppViewModel

class AddressViewModel(application: Application) : AppViewModel(application) {

    val addressRepository = AddressRepository()
}
