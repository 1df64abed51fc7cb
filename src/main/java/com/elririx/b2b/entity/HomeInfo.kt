package com.elririx.b2b.entity

/**
 * 主页信息实体
 *
 * @property havaPurchaseNotification Boolean 是否有采购通知
 * @property hotBrands List<HotBrand> 品牌
 * @property positions List<HomeItem> 商品list
 * @property slideshows List<Slideshow> 轮播图
 */
data class HomeInfo(var havaPurchaseNotification: Boolean, val hotBrands: List<HotBrand>, val positions: List<HomeItem>, val slideshows: List<Slideshow>)
