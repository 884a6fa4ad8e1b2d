package ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * "Go" button of the splash's new-app dialog: opens the URL from the remote config.
 */
public final class LinkDialogListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String url;

    public LinkDialogListener(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
