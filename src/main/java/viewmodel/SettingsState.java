package viewmodel;

import androidx.databinding.BaseObservable;

/** A checked option of the add-torrent settings; property 22 is checked. */
public class SettingsState extends BaseObservable {
    public boolean checked;
}
