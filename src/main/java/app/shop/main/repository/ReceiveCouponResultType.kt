package app.shop.main.repository

import app.api.request.PlainResultType

/**
 * Receiving a coupon sends back no payload the app reads: the untyped result token.
 */
typealias ReceiveCouponResultType = PlainResultType
