package app.listener

import android.text.TextUtils
import com.calmero.shop.common.dialog.city.CityInfo
import com.calmero.shop.common.dialog.city.CityPickerDialog
import com.elririx.b2b.R
import com.elririx.b2b.fragment.ApplyStepOneFragment

/**
 * Stores the picked area in the registration info and shows its name in the area field.
 */
class CityPickListener(private val fragment: ApplyStepOneFragment) : CityPickerDialog.OnCityPickListener{
    override fun onCityPick(cityInfo: CityInfo) {
        // The id and name are stored even when fullName is empty.
        fragment.registerInfo.areaId = cityInfo.id
        fragment.registerInfo.areaName = cityInfo.fullName
        val itemBusiness = fragment.mViewDataBinding.eiArea
        cityInfo.fullName.let {
            // An empty name leaves the previous label text in place, but the color change below
            // still applies.
            if (!TextUtils.isEmpty(it)) {
                itemBusiness.centerTv.text = it
            }
        }
        itemBusiness.centerTv.setTextColor(l.a.a.c.a.d0(R.color.gray400))
    }

}
