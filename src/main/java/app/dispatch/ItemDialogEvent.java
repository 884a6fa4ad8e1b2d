package app.dispatch;

/** An item picked in a torrent-manager list dialog, with the dialog's tag. */
public final class ItemDialogEvent {
    public final String tag;
    public final String item;

    public ItemDialogEvent(String tag, String item) {
        this.tag = tag;
        this.item = item;
    }
}
