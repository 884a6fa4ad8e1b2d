/*
 * Handles clicks on ExitDialog's three text views; the action code fixed at construction decides
 * whether the dialog's listener also hears a choice.
 */
package app.ui2;

import android.view.View;

public final class ExitDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ExitDialog dialog;
    public ExitDialogClickListener(final ExitDialog dialog, final int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        final ExitDialog dialog = this.dialog;
        // Actions 0 and 1 report true or false to the listener; any other action only closes the dialog.
        switch (action) {
            case 0:
                // The dialog is dismissed before the listener is told, and listener must be
                // non-null or this throws after the dialog has closed.
                dialog.dismissSafely();
                dialog.listener.onExitChoice(true);
                return;
            case 1:
                dialog.dismissSafely();
                dialog.listener.onExitChoice(false);
                return;
            default:
                dialog.dismissSafely();
        }
    }
}
