/*
 * Declares the views of a link-entry form (a clear button, the text field and its layout) plus a
 * view model slot that concrete bindings read when they rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import link.LinkViewModel;

public abstract class LinkInputBaseBinding extends ViewDataBinding {

    public final ImageButton clearButton;
    public final TextInputEditText linkInput;
    public final TextInputLayout linkLayout;
    /**
     * Unlike the view fields this one is mutable, and LinkInputBinding reads it on each
     * executeBindings pass.
     */
    public LinkViewModel viewModel;

    public LinkInputBaseBinding(View view, ImageButton clearButton, TextInputLayout linkLayout, TextInputEditText linkInput) {
        // Reserves two observable slots, matching the registrations LinkInputBinding makes at
        // slots 0 and 1.
        super(null, view, 2);
        this.clearButton = clearButton;
        this.linkLayout = linkLayout;
        this.linkInput = linkInput;
    }
}
