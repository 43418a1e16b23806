package shop;

/** Requests of this area (none yet). */
class CollectRoutes {

    static void register(ShopServer s) {
    }
}
