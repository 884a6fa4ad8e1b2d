package app.dispatch;

import android.content.DialogInterface;

/**
 * Dialog button that only closes its dialog. The kind tells the call sites apart (1 home offline,
 * 2 magnet retry, 3 delete-history "no", 4 overview/unlock dismiss); every kind dismisses.
 */
public final class DialogDismissListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogDismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
