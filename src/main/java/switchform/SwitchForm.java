package switchform;

import androidx.databinding.BaseObservable;

/** A single on/off value of a torrent form; property 9 is checked. */
public class SwitchForm extends BaseObservable {
    public boolean checked;
}
