package org.pridevex.libretorrent.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.utils.AppUtils;

/**
 * Receives the boot broadcast. AppUtils enables it while autostart or scheduled start/shutdown is
 * on; on boot it checks those settings again and disables itself when none is on any more, and
 * with autostart on it starts the torrent engine (off the main thread: the engine reads its
 * torrents from the database).
 */
public class BootReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            AppUtils.refreshBootReceiverState(context);
            if (prefs.AppSettingsProvider.getSettingsHolder(context).isAutostart()) {
                Context appContext = context.getApplicationContext();
                io.reactivex.Completable.fromAction(() -> app.dispatch2.TorrentSaver.getInstance(appContext).start())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .subscribe();
            }
        }
    }
}
