/*
 * Posts two kinds of notification: per-torrent error notices on a default-importance channel, and
 * one ongoing "engine running" notice on a low-importance channel, whose Shutdown action sends a
 * broadcast to the app's receiver. Each show method ensures its channel exists before posting. The
 * engine notice uses a fixed id, so cancelEngineRunning removes exactly what showEngineRunning
 * posted.
 */
package app.dispatch2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/** Posts the torrent manager's error notifications, and the engine's own while it runs. */
public class TorrentNotifier {
    public static final String ERROR_CHANNEL_ID = "org.pridevex.libretorrent.ERROR_CHANNEL";
    public static final String ENGINE_CHANNEL_ID = "org.pridevex.libretorrent.ENGINE_CHANNEL";
    /**
     * Shared by showEngineRunning and cancelEngineRunning; showing again replaces the notice
     * rather than adding a second one.
     */
    public static final int ENGINE_NOTIFICATION_ID = 1;
    private final Context context;

    public TorrentNotifier(Context context) {
        this.context = context;
    }

    /** One notification per torrent (id), titled with the torrent, the message as text. */
    public void showError(String torrent, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Without the system service nothing is posted, and the call ends quietly.
        if (manager == null) {
            return;
        }
        // Channels exist only from API 26. Creating one that already exists is allowed, so this
        // can run on every call.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(ERROR_CHANNEL_ID, "Errors",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ERROR_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(torrent)
                .setContentText(message)
                .setAutoCancel(true);
        // The id comes from the torrent's hashCode, so a new error for the same torrent replaces
        // its previous notice. A null torrent uses id 0.
        manager.notify(torrent != null ? torrent.hashCode() : 0, builder.build());
    }

    /** The ongoing notification of the running engine, with its Shutdown action. */
    public void showEngineRunning() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(ENGINE_CHANNEL_ID, "Torrent engine",
                    NotificationManager.IMPORTANCE_LOW));
        }
        android.content.Intent shutdown = new android.content.Intent(context, com.free.movie.tube.receivers.NotificationReceiver.class)
                .setAction(com.free.movie.tube.receivers.NotificationReceiver.NOTIFY_ACTION_SHUTDOWN_APP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls. An
        // explicit mutability flag is required from Android 12 on.
        android.app.PendingIntent shutdownIntent = android.app.PendingIntent.getBroadcast(context, 0, shutdown,
                android.app.PendingIntent.FLAG_UPDATE_CURRENT | android.app.PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ENGINE_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_download)
                .setContentTitle(context.getString(com.free.movie.tube.R.string.engine_running))
                .setOngoing(true)
                .addAction(0, context.getString(com.free.movie.tube.R.string.shutdown), shutdownIntent);
        manager.notify(ENGINE_NOTIFICATION_ID, builder.build());
    }

    /**
     * Cancelling when no engine notice is shown does nothing.
     */
    public void cancelEngineRunning() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(ENGINE_NOTIFICATION_ID);
        }
    }
}
