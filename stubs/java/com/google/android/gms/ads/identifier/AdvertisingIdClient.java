// Stand-in for play-services-ads-identifier's AdvertisingIdClient (only zza(), the disconnect its watchdog thread calls).
package com.google.android.gms.ads.identifier;

public class AdvertisingIdClient {
    public boolean connected;

    /** Drops the connection to the advertising-id service; this stand-in never holds one. */
    public void zza() {
        connected = false;
    }
}
