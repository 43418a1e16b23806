package shop;

/** Requests of this area (none yet). */
class OrderRoutes {

    static void register(ShopServer s) {
    }
}
