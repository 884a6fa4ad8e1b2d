/*
 * Handles a click on one tag of a TagLayout, using the position and view captured when the child
 * was built. Depending on the layout's choiceMode at click time, it either forwards the position
 * to onTagClickListener or updates the shared selectedList. When it updates selectedList, it also
 * updates the view's selected state so that the two stay in step. Both switch branches run the
 * same steps, so the mode value does not change the outcome.
 */
package tagui;

import android.util.SparseBooleanArray;
import android.view.View;

import com.free.movie.tube.tag.TagLayout;

public final class TagClickListener implements View.OnClickListener {
    public final TagLayout tagLayout;
    public final View view;
    /**
     * The adapter index is fixed at construction, so a rebuild must create new listeners, as
     * TagAdapterObserver does, for positions to stay correct.
     */
    public final int position;
    public final int mode;

    public TagClickListener(TagLayout tagLayout, View view, int position, int mode) {
        this.mode = mode;
        this.tagLayout = tagLayout;
        this.view = view;
        this.position = position;
    }

    // Choice modes: 0 reports the click to the listener, 1 keeps a single tag selected,
    // 2 toggles each tag on its own.
    @Override
    public final void onClick(final View v) {
        // The clicked View v is ignored, and the stored view is the one updated.
        switch (mode) {
            case 1:
                final TagLayout tagLayout = this.tagLayout;
                final int choiceMode = tagLayout.choiceMode;
                final int position = this.position;
                // choiceMode is read from the layout on every click, so changing it affects
                // listeners that already exist.
                if (choiceMode != 0) {
                    final SparseBooleanArray selectedList = tagLayout.selectedList;
                    final View view = this.view;
                    if (choiceMode == 1) {
                        // SparseBooleanArray.get returns false for positions never stored.
                        // Clicking the tag that is already selected clears it and leaves nothing
                        // selected.
                        if (selectedList.get(position)) {
                            selectedList.put(position, false);
                            view.setSelected(false);
                        } else {
                            // Clears every position and child before selecting this one; with tag
                            // 1 selected, a click on tag 3 leaves only 3 selected. getChildAt(i)
                            // assumes one child per adapter item, in adapter order.
                            for (int i = 0; i < tagLayout.adapter.getCount(); i++) {
                                selectedList.put(i, false);
                                tagLayout.getChildAt(i).setSelected(false);
                            }
                            selectedList.put(position, true);
                            view.setSelected(true);
                        }
                    } else if (choiceMode == 2) {
                        // Each click flips only this position: with {0, 2} selected, a click on 2
                        // leaves {0}.
                        if (selectedList.get(position)) {
                            selectedList.put(position, false);
                            view.setSelected(false);
                        } else {
                            selectedList.put(position, true);
                            view.setSelected(true);
                        }
                    }
                } else {
                    // With choiceMode 0 no selection state changes; the click only reaches
                    // onTagClickListener, if one is set.
                    if (tagLayout.onTagClickListener != null) {
                        tagLayout.onTagClickListener.onTagSelected(position);
                    }
                }
                break;
            default:
                final TagLayout tagLayout1 = this.tagLayout;
                final int choiceMode1 = tagLayout1.choiceMode;
                final int position1 = this.position;
                // Same decisions as case 1, again reading choiceMode from the layout at click
                // time.
                if (choiceMode1 != 0) {
                    final SparseBooleanArray selectedList1 = tagLayout1.selectedList;
                    final View view1 = this.view;
                    if (choiceMode1 == 1) {
                        if (selectedList1.get(position1)) {
                            selectedList1.put(position1, false);
                            view1.setSelected(false);
                        } else {
                            for (int i = 0; i < tagLayout1.adapter.getCount(); i++) {
                                selectedList1.put(i, false);
                                tagLayout1.getChildAt(i).setSelected(false);
                            }
                            selectedList1.put(position1, true);
                            view1.setSelected(true);
                        }
                    } else if (choiceMode1 == 2) {
                        if (selectedList1.get(position1)) {
                            selectedList1.put(position1, false);
                            view1.setSelected(false);
                        } else {
                            selectedList1.put(position1, true);
                            view1.setSelected(true);
                        }
                    }
                } else {
                    // In this branch too, a missing onTagClickListener means the click has no
                    // effect.
                    if (tagLayout1.onTagClickListener != null) {
                        tagLayout1.onTagClickListener.onTagSelected(position1);
                    }
                }
                break;
        }
    }
}
