/*
 * Eight callbacks for reward events; onLoadFailed gets an int code and onRewarded gets the granted
 * RewardItem.
 */
package com.google.android.gms.ads.reward;

public interface RewardListener {

    void onClosed();

    void onCompleted();

    void onLeftApplication();

    void onLoadFailed(int i);

    void onLoaded();

    void onOpened();

    void onRewarded(RewardItem reward);

    void onStarted();
}
