package viewmodel;

/** Holds the option state the add-torrent settings check box writes into. */
public class SettingsViewModel {
    public SettingsState state;
}
