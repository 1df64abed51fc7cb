// Part of the stand-in for the shop's server (stubs/server, named in the README): not the real server.
package stub.shop;

/** Registers every group of calls the stand-in server answers. */
final class Api {

    private Api() {
    }

    static void registerAll(ShopServer server) {
        HomeApi.register(server);
        AccountApi.register(server);
        ApplyApi.register(server);
        CatalogApi.register(server);
        CartApi.register(server);
        PackageApi.register(server);
        MyApi.register(server);
        OrderApi.register(server);
        MyOrdersApi.register(server);
        AfterSaleApi.register(server);
        GoodsApi.register(server);
        UpdateApi.register(server);
    }
}
