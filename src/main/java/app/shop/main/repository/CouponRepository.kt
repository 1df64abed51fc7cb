package app.shop.main.repository

/**
 * Held by its view model; the coupon requests are built in CouponViewModel, so it has no members.
 */
class CouponRepository
