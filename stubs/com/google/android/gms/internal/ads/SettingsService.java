/*
 * Stand-in for the mobile ads SDK's settings service. There is no ad server: it runs in this
 * process, and initializing it runs the wrapped completion Runnable.
 */
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import com.google.android.gms.a.b;

public final class SettingsService {

    private li adapters;
    private boolean initialized;

    public void a(li adapters) {
        this.adapters = adapters;
    }

    public void a() throws RemoteException {
        initialized = true;
    }

    /** Runs the wrapped Runnable once the service is initialized for the app id. */
    public void a(String appId, b completion) throws RemoteException {
        if (!initialized) {
            throw new RemoteException("Settings service not initialized for " + appId);
        }
        completion.wrapped.run();
    }
}
