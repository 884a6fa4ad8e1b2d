/*
 * Revalidates a name field on each edit: afterTextChanged hands the new text and its
 * TextInputLayout to EditNameHandler.validateName, which sets or clears the field's error.
 */
package if_;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import jf.EditNameHandler;

/** Checks the edited name again after every change, so the field's error follows the text. */
public final class NameTextWatcher implements TextWatcher {
    public final EditNameHandler handler;
    public final TextInputLayout layout;

    public NameTextWatcher(EditNameHandler handler, TextInputLayout layout) {
        this.handler = handler;
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs once the Editable already holds the change, and validateName's boolean result
        // is dropped here.
        handler.validateName(s, layout);
    }
}
