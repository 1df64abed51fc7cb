package app.shop.main.repository;

/**
 * 订单数据仓库。订单的请求都由 OrderViewModel 和调用它的页面直接发出，这里没有成员
 */
public class OrderRepository {
}
