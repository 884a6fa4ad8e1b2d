package app.dispatch2;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/** Posts the torrent manager's error notifications. */
public class TorrentNotifier {
    public static final String ERROR_CHANNEL_ID = "org.pridevex.libretorrent.ERROR_CHANNEL";
    private final Context context;

    public TorrentNotifier(Context context) {
        this.context = context;
    }

    /** One notification per torrent (id), titled with the torrent, the message as text. */
    public void showError(String torrent, String message) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(ERROR_CHANNEL_ID, "Errors",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, ERROR_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_notify_error)
                .setContentTitle(torrent)
                .setContentText(message)
                .setAutoCancel(true);
        manager.notify(torrent != null ? torrent.hashCode() : 0, builder.build());
    }
}
