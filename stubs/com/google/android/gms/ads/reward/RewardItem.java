/*
 * Stand-in for the mobile ads SDK's reward item: what a watched rewarded ad earns.
 */
package com.google.android.gms.ads.reward;

public final class RewardItem {

    private final int amount;

    public RewardItem(int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }
}
