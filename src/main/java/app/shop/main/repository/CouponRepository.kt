package app.shop.main.repository

/**
 * Held by CouponViewModel; requests are built where they are sent, so it keeps nothing.
 */
class CouponRepository
