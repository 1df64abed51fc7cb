package app.shop.core.repository

/**
 * 特惠活动数据仓库。特惠列表的请求由 SpecialOfferViewModel 直接发出，这里不持有数据。
 */
class SpecialOfferRepository
