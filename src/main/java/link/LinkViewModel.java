package link;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/** View model of the add-link dialog: the typed link, and whether the clear button shows. */
public class LinkViewModel {
    public final ObservableField<String> link = new ObservableField<>();
    public final ObservableBoolean showClearButton = new ObservableBoolean();
}
