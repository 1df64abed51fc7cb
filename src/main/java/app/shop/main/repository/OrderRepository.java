package app.shop.main.repository;

/**
 * Order repository. OrderViewModel and its pages make the order requests themselves, so this has
 * no members.
 */
public class OrderRepository {
}
