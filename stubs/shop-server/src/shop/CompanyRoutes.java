package shop;

/** Requests of this area (none yet). */
class CompanyRoutes {

    static void register(ShopServer s) {
    }
}
