/*
 * Stand-in for the mobile ads SDK's rewarded video ad (shrunken name c). There is no ad server: a
 * load completes on the main looper's next turn, and showing the ad plays its callbacks through at
 * once, rewarding 10 coins.
 */
package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.d;

public final class c {

    private static final int REWARD_COINS = 10;

    /** The application context that this ad belongs to. */
    public final Context context;
    private RewardListener listener;
    private boolean loaded;
    private boolean paused;
    private boolean loadedWhilePaused;

    public c(Context context) {
        this.context = context;
    }

    public void a(RewardListener listener) {
        this.listener = listener;
    }

    /** Loads an ad for the unit id and request. */
    public void a(String unitId, d request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (paused) {
                loadedWhilePaused = true;
            } else if (listener != null) {
                listener.onLoaded();
            }
        });
    }

    /** Whether an ad is loaded. */
    public boolean a() {
        return loaded;
    }

    /** Shows the loaded ad; it is then used up. */
    public void b() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onOpened();
            listener.onStarted();
            listener.onRewarded(new RewardItem(REWARD_COINS));
            listener.onCompleted();
            listener.onClosed();
        }
    }

    /** Pause: a load that completes now is told on resume. */
    public void a(Context context) {
        paused = true;
    }

    /** Resume. */
    public void b(Context context) {
        paused = false;
        if (loadedWhilePaused && listener != null) {
            listener.onLoaded();
        }
        loadedWhilePaused = false;
    }

    /** Destroy: the listener hears nothing more. */
    public void c(Context context) {
        listener = null;
    }
}
