package app.shop.main.repository;

/**
 * Cart repository. CartViewModel makes the cart requests itself, so this has no members.
 */
public class CartRepository {
}
