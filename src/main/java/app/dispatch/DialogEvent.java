package app.dispatch;

/**
 * An event from a torrent-manager alert dialog: the dialog's tag and what happened to it. The
 * receivers compare the tag with their own dialog's tag and branch on the type's ordinal.
 */
public final class DialogEvent {
    /** In ordinal order: 0 positive button, 1 negative button, 2 neutral button, 3 dialog shown. */
    public enum Type {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        NEUTRAL_BUTTON_CLICKED,
        DIALOG_SHOWN
    }

    public final String tag;
    public final Type type;

    public DialogEvent(String tag, Type type) {
        this.tag = tag;
        this.type = type;
    }
}
