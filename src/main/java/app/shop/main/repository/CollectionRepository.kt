package app.shop.main.repository

/**
 * Held by its view model; the favourite requests are built in CollectionViewModel, so it has no members.
 */
class CollectionRepository
