package switchform;

/** Holds the switch form a switch row edits. */
public class SwitchFormViewModel {
    public SwitchForm form;
}
