package app.shop.main.repository

/**
 * Held by CategoryViewModel; requests are built where they are sent, so it keeps nothing.
 */
class CategoryRepository
