/*
 * Parsed wallet history: list.wallet_detail holds entries, each with a title, an amount and a
 * creation time, all kept as strings with no getters.
 */
package com.entity;

import java.util.List;

/**
 * 钱包明细（apps/member/walletDetail）。
 */
public class MiLaWalletInfoEntity {
    public ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        public List<WalletDetailBean> wallet_detail;

        public List<WalletDetailBean> getWallet_detail() {
            return wallet_detail;
        }

        public static class WalletDetailBean {
            public String title;
            public String money;
            public String created;
        }
    }
}
