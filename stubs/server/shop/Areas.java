package shop;

/** Registers the routes of every area of the shop server. */
final class Areas {
    private Areas() {
    }

    static void registerAll(ShopServer server) {
        Accounts.register(server);
        Catalogue.register(server);
        Stores.register(server);
        School.register(server);
        Carts.register(server);
        Orders.register(server);
        Payments.register(server);
        Addresses.register(server);
        Bonuses.register(server);
        Points.register(server);
        Lottery.register(server);
        Finance.register(server);
        Collage.register(server);
    }
}
