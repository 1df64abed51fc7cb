package com.elririx.b2b.vm

import android.app.Application
import com.calmero.shop.common.base.AppListViewModel
import com.calmero.lib.ui.adapter.rv.BaseRvAdapter
import com.elririx.b2b.entity.GoodsExternalRecord
import com.elririx.b2b.entity.ProcurementGoods

class ProcurementGoodsViewModel(application: Application) : AppListViewModel(application) {

    /**
     * Every page of goods loaded so far.
     */
    private val goodsList = ArrayList<ProcurementGoods>()

    /**
     * Picked goods keyed by goods id, in the order they were picked.
     */
    val goodsMap = LinkedHashMap<Int, ProcurementGoods>()

    /**
     * The picked goods as a list, handed to the procurement screen.
     */
    val checkedGoodsList = ArrayList<ProcurementGoods>()

    /**
     * The records sent when a purchase order is generated.
     */
    val mRecordList = ArrayList<GoodsExternalRecord>()

    fun getGoodsList(): MutableList<ProcurementGoods> = goodsList

    /**
     * Drops the checked rows from the adapter's list and redraws it.
     */
    fun removeCheckedGoods(adapter: BaseRvAdapter<ProcurementGoods>) {
        adapter.items.removeAll { it.isChecked }
        adapter.notifyDataSetChanged()
    }
}
