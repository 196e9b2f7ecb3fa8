package com.pelredor.car.practitionerside.model;

/**
 * The wallet: its balance in fen.
 */
public class WalletBagModel {
    private int amount;

    public int getAmount() {
        return amount;
    }
}
