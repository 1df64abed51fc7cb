/*
 * A lazily created, process-wide holder for the province tree that every CityPickerDialog reads
 * when it is built. getInstance uses double-checked locking on a volatile field, so only one
 * instance is created even across threads.
 */
package com.calmero.shop.common.dialog.city;

import java.util.List;

public class CityPickerHelper {

    public List<CityInfo> mCityInfoList;

    public volatile static CityPickerHelper INSTANCE = null;

    public static CityPickerHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (CityPickerHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CityPickerHelper();
                }
            }
        }
        return INSTANCE;
    }

    public List<CityInfo> getData() {
        return mCityInfoList;
    }

    public void setData(List<CityInfo> cityInfoList) {
        mCityInfoList = cityInfoList;
    }
}
