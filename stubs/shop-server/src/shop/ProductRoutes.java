package shop;

/** Requests of this area (none yet). */
class ProductRoutes {

    static void register(ShopServer s) {
    }
}
