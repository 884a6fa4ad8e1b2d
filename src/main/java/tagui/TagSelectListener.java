package tagui;

/**
 * Told the position of a tag tapped in a TagLayout whose choice mode is 0.
 */
public interface TagSelectListener {
    void onTagSelected(int position);
}
