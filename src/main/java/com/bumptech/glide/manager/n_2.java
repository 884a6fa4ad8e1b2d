package com.bumptech.glide.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * The torrent manager's view of the system's network state (CommonUtils.getGlideManager keeps one
 * per process). a is the context the system services are taken from.
 */
public class n_2 {
    public Context a;

    /** Capabilities of the active network, or null when there is no active network. */
    public NetworkCapabilities a() {
        ConnectivityManager manager = (ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        return network == null ? null : manager.getNetworkCapabilities(network);
    }
}
