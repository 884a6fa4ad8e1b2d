package binding;

import android.widget.CheckBox;

import switchform.SwitchFormViewModel;

/** A switch row of a torrent form: its check box and the view model it writes into. */
public abstract class SwitchBinding {
    public CheckBox checkBox;
    public SwitchFormViewModel model;
}
