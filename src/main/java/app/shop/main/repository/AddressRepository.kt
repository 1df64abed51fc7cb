package app.shop.main.repository

/**
 * Held by AddressViewModel; requests are built where they are sent, so it keeps nothing.
 */
class AddressRepository
