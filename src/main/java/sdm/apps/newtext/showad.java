/*
 * Application subclass whose onCreate reads the app id string resource and runs a one-time setup
 * sequence for the Google Mobile Ads SDK inside a synchronized block. Setup is skipped when field
 * b is already set, and a RemoteException from any step is logged rather than thrown, so the
 * application still starts.
 */
package sdm.apps.newtext;

import android.app.Application;
import android.os.RemoteException;

import com.google.android.gms.a.b;
import com.google.android.gms.internal.ads.ad;
import com.google.android.gms.internal.ads.af;
import com.google.android.gms.internal.ads.bn;
import com.google.android.gms.internal.ads.djl;
import com.google.android.gms.internal.ads.djo;
import com.google.android.gms.internal.ads.lc;
import com.google.android.gms.internal.ads.li;
import com.google.android.gms.internal.ads.yk;

public class showad extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        String appId = getString(R.string.app_id);
        ad adManager = ad.a();
        // Checking b under the ad.a lock keeps concurrent or repeated calls from running the steps
        // twice.
        synchronized (ad.a) {
            if (adManager.b != null) {
                return;
            }
            try {
                lc.a(this, appId);
                adManager.b = new djl(djo.b(), this).a(this, false);
                adManager.b.a(new li());
                adManager.b.a();
                adManager.b.a(appId, b.a(() -> {
                    adManager.a(this);
                }));
                bn.a(this);
                // When either flag condition holds, a notice is logged and field c is assigned.
                if (djo.e().a(bn.cx).booleanValue() || !djo.e().a(bn.cy).booleanValue()) {
                    yk.c("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                    adManager.c = new af(adManager);
                }
            } catch (RemoteException e) {
                yk.d("MobileAdsSettingManager initialization failed", e);
            }
        }
    }
}
