// Stand-in for appcompat PopupMenu's state (renamed): the item click listener it forwards to.
package popup;

public class PopupState {
    public Object dispatcher;
}
