package updates;

import java.util.List;

/** Delivers one item to a receiver as a one-item list (androidx.activity.d_2 kind 24). */
public class UpdateTask {
    /** Takes a list of new items. */
    public interface Receiver {
        void onItems(List items);
    }

    public final Receiver receiver;
    public final Object item;

    public UpdateTask(Receiver receiver, Object item) {
        this.receiver = receiver;
        this.item = item;
    }
}
