package common;

import android.os.Bundle;

import app.dispatch.ErrorDialog;

/**
 * The torrent manager's alert dialog under the name the torrent list uses (LibreTorrent's
 * BaseAlertDialog): title, message, an optional custom layout and up to three buttons. The dialog
 * itself is app.dispatch.ErrorDialog.
 */
public class BaseAlertDialog extends ErrorDialog {

    public static BaseAlertDialog newInstance(String title, String message, int layout, String positive, String negative, String neutral, boolean cancelable) {
        BaseAlertDialog dialog = new BaseAlertDialog();
        Bundle args = ErrorDialog.newInstance(title, message, layout, positive, negative, neutral, cancelable).getArguments();
        dialog.setArguments(args);
        dialog.setCancelable(cancelable);
        return dialog;
    }
}
