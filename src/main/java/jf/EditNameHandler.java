package jf;

import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.textfield.TextInputLayout;

import if_.TorrentParams;

/**
 * The screen part that renames a torrent being added: it holds the edit-name dialog while it is
 * shown and the parameters the new name goes into.
 */
public class EditNameHandler {
    /** The parameters edited on this screen. */
    public static class NameViewModel {
        public final TorrentParams params = new TorrentParams();
    }

    public DialogFragment editNameDialog;
    public final NameViewModel viewModel = new NameViewModel();

    /** An empty name is refused with an error on the field; any other name clears the error. */
    public boolean validateName(CharSequence name, TextInputLayout layout) {
        if (TextUtils.isEmpty(name)) {
            layout.setErrorEnabled(true);
            layout.setError("The name can't be empty");
            layout.requestFocus();
            return false;
        }
        layout.setErrorEnabled(false);
        layout.setError(null);
        return true;
    }
}
