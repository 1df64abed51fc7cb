/*
 * Stores the picked city's id and full name in the fragment's registration info, then shows the
 * name in the area row and greys its text.
 */
package app.listener

import android.text.TextUtils
import app.ext.AnkoHelper
import com.calmero.shop.common.dialog.city.CityInfo
import com.calmero.shop.common.dialog.city.CityPickerDialog
import com.elririx.b2b.R
import com.elririx.b2b.fragment.ApplyStepOneFragment

class CityPickListener(private val fragmentRef: ApplyStepOneFragment) : CityPickerDialog.OnCityPickListener{
    override fun onCityPick(cityInfo: CityInfo) {
        fragmentRef.registerInfo.areaId = cityInfo.id
        fragmentRef.registerInfo.areaName = cityInfo.fullName
        val itemBusiness = fragmentRef.mViewDataBinding.stepItem2
        cityInfo.fullName.let {
            // An empty name keeps the row's previous text, though the stored id and name are still
            // overwritten and the color still changes.
            if (!TextUtils.isEmpty(it)) {
                itemBusiness.centerTv.text = it
            }
        }
        itemBusiness.centerTv.setTextColor(AnkoHelper.getColor(R.color.gray400))
    }

}
