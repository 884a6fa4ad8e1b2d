/*
 * Holds references to the views of a form with checkboxes, an expandable section and text inputs,
 * plus the TrackerViewModel the form is bound to. The constructor only stores the views. The
 * public mViewModel is read by FormChangeListener and FormCheckListener, which copy widget state
 * into the model's item only when both the model and the item are non-null.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import tracker.TrackerViewModel;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ExpandableFormBaseBinding extends ViewDataBinding {

    public final CheckBox checkbox;
    public final ImageButton expandButton;
    public final View line1;
    public final CheckBox radioButton;
    public final ExpandableLayout secondLayout;
    public final TextInputEditText sourceInput;
    public final TextInputLayout sourceLayout;
    public final TextInputLayout urlLayout;
    public final TextInputEditText urlUserInput;
    public final TextInputEditText urlUserInput2;
    public final CheckBox userCheckbox;

    /**
     * Stays null until assigned from outside, and the listeners skip every write while it is null.
     */
    public TrackerViewModel mViewModel;

    public ExpandableFormBaseBinding(View root,
            CheckBox checkbox, ImageButton expandButton, View line1, CheckBox radioButton,
            ExpandableLayout secondLayout, TextInputEditText sourceInput,
            TextInputLayout sourceLayout, TextInputLayout urlLayout,
            TextInputEditText urlUserInput, TextInputEditText urlUserInput2, CheckBox userCheckbox) {
        // Reserves two local field slots for observable objects that a subclass may register.
        super(null, root, 2);
        this.checkbox = checkbox;
        this.expandButton = expandButton;
        this.line1 = line1;
        this.radioButton = radioButton;
        this.secondLayout = secondLayout;
        this.sourceInput = sourceInput;
        this.sourceLayout = sourceLayout;
        this.urlLayout = urlLayout;
        this.urlUserInput = urlUserInput;
        this.urlUserInput2 = urlUserInput2;
        this.userCheckbox = userCheckbox;
    }
}
