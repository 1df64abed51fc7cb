package app.shop.main.repository

/**
 * Held by its view model; the address requests are built in MyAddressActivity, so it has no members.
 */
class AddressRepository
