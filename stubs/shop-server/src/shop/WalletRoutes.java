package shop;

/** Requests of this area (none yet). */
class WalletRoutes {

    static void register(ShopServer s) {
    }
}
