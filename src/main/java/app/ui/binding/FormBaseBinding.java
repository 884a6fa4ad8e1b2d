/*
 * Base binding for a form that builds torrent creation settings. It keeps the form's text inputs,
 * input layouts, checkboxes, priority spinner, buttons and progress bar as final fields, plus one
 * mutable model reference. The listener classes in this package read values out of these views and
 * write them into that model's params, so the fields here are the state shared between the layout
 * and the model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import createtorrent.TorrentCreator;

public abstract class FormBaseBinding extends androidx.databinding.ViewDataBinding {
    public final ImageButton browseButton;
    public final ImageButton clearButton;
    public final CheckBox firstLastBox;
    public final TextInputEditText labelInput;
    /**
     * Current model, left mutable so it can be attached after construction. The listeners skip
     * their write when it is null, so user edits reach the params only once it is set.
     */
    public TorrentCreator mModel;
    public final TextInputEditText nameInput;
    public final TextInputEditText pathInput;
    public final TextInputLayout pathLayout;
    public final ProgressBar progressBar;
    public final CheckBox sequentialBox;
    public final TextInputLayout sizeLayout;
    public final Spinner spinnerPriority;
    public final CheckBox startBox;
    public final TextInputEditText tagsInput;
    public final TextInputEditText trackerInput;
    public final TextInputLayout urlLayout;

    /**
     * The parameter order is the positional contract subclasses must follow when passing resolved
     * views.
     */
    public FormBaseBinding(View root, TextInputEditText nameInput, ProgressBar progressBar, ImageButton clearButton, TextInputEditText pathInput, ImageButton browseButton, TextInputLayout pathLayout, TextInputLayout urlLayout, TextInputLayout sizeLayout, CheckBox sequentialBox, Spinner spinnerPriority, CheckBox firstLastBox, TextInputEditText tagsInput, CheckBox startBox, TextInputEditText labelInput, TextInputEditText trackerInput) {
        // Declares three observable local fields to the data binding base, so the subclass can
        // track up to three observable objects for change callbacks.
        super(null, root, 3);
        this.nameInput = nameInput;
        this.progressBar = progressBar;
        this.clearButton = clearButton;
        this.pathInput = pathInput;
        this.browseButton = browseButton;
        this.pathLayout = pathLayout;
        this.urlLayout = urlLayout;
        this.sizeLayout = sizeLayout;
        this.sequentialBox = sequentialBox;
        this.spinnerPriority = spinnerPriority;
        this.firstLastBox = firstLastBox;
        this.tagsInput = tagsInput;
        this.startBox = startBox;
        this.labelInput = labelInput;
        this.trackerInput = trackerInput;
    }
}
