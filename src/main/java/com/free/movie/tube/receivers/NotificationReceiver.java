package com.free.movie.tube.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.dispatch2.TorrentSaver;

import org.pridevex.libretorrent.ui.main.MainActivity;

/**
 * Receives the actions of the torrent engine's notification. Shutdown stops the engine and sends
 * the same action to the manager's screen, which then closes.
 */
public class NotificationReceiver extends BroadcastReceiver {
    public static final String NOTIFY_ACTION_SHUTDOWN_APP =
            "com.free.movie.tube.receivers.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NOTIFY_ACTION_SHUTDOWN_APP.equals(intent.getAction())) {
            TorrentSaver.getInstance(context).stop();
            Intent main = new Intent(context, MainActivity.class)
                    .setAction(NOTIFY_ACTION_SHUTDOWN_APP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(main);
        }
    }
}
