package app.shop.main.repository

/**
 * Held by its view model; the apply screens request their data (company types, area tree)
 * themselves, so it has no members.
 */
class DataRepository
