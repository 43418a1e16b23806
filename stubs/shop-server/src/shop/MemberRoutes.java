package shop;

/** Requests of this area (none yet). */
class MemberRoutes {

    static void register(ShopServer s) {
    }
}
