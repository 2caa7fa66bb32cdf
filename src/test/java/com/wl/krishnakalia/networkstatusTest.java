/*
 * Checks networkstatus.isOnline against networks set through Robolectric's connectivity shadow.
 * Only Wi-Fi or mobile networks that are connected or connecting count as online. Other types,
 * other states, no network, or a context without a connectivity service all answer offline.
 */
package com.wl.krishnakalia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class networkstatusTest {
    /**
     * Each call replaces the shadow's active network, so cases do not carry over; a negative type
     * installs no network at all.
     */
    private static boolean online(int type, NetworkInfo.State state) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(null, type, 0, true, state));
        return networkstatus.getInstance(context).isOnline(context);
    }

    @Test
    public void onlineOnlyOnAConnectedOrConnectingWifiOrMobileNetwork() {
        assertTrue(online(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.CONNECTED));
        assertTrue(online(ConnectivityManager.TYPE_MOBILE, NetworkInfo.State.CONNECTING));
        assertFalse(online(ConnectivityManager.TYPE_WIFI, NetworkInfo.State.DISCONNECTED));
        // Ethernet counts as offline even when it is connected.
        assertFalse(online(ConnectivityManager.TYPE_ETHERNET, NetworkInfo.State.CONNECTED));
        assertFalse(online(-1, null));
        // This context's getSystemService returns null, so no connectivity service can be found;
        // the expected answer is offline rather than an exception.
        Context noService = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        };
        assertFalse("a failure answers offline", networkstatus.getInstance(noService).isOnline(noService));
    }
}
