package tracker;

/** View model of the add/edit feed dialog: the item being edited. */
public class TrackerViewModel {
    public final TrackerItem2 item = new TrackerItem2();
    /** 1 while adding a new channel, 0 while editing one. */
    public int mode;
    /** Whether the dialog shows its expand button. */
    public final androidx.databinding.ObservableBoolean showButton = new androidx.databinding.ObservableBoolean();
}
