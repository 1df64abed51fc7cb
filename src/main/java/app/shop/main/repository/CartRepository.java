package app.shop.main.repository;

/**
 * 购物车数据仓库。购物车的请求都由 CartViewModel 直接发出，这里没有成员
 */
public class CartRepository {
}
