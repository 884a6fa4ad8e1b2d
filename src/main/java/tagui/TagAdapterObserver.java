/*
 * Rebuilds a TagLayout's children from its adapter whenever the adapter reports a change,
 * resetting selection so that at most the stored position starts selected. Each rebuilt child gets
 * a TagClickListener with mode 1, so later clicks update the same selectedList.
 */
package tagui;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import app.adapter.TagAdapter;
import com.free.movie.tube.tag.TagLayout;

public final class TagAdapterObserver extends DataSetObserver {
    public final TagLayout layout;
    public final int position;

    public TagAdapterObserver(TagLayout layout, int position) {
        this.layout = layout;
        this.position = position;
    }

    @Override
    public final void onChanged() {
        super.onChanged();
        final int id = TagLayout.sharedValue;
        final TagLayout layout = this.layout;
        // Clearing every child first keeps child index i equal to adapter position i, which
        // TagClickListener relies on when it walks getChildAt.
        layout.removeAllViews();
        for (int i = 0; i < layout.adapter.getCount(); i++) {
            // Every position is reset to false before the optional preselection, so selections
            // from the previous data never survive.
            layout.selectedList.put(i, false);
            final View itemView = layout.adapter.getView(i, null, layout);
            final ViewGroup.MarginLayoutParams marginLayoutParams =
                    new ViewGroup.MarginLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            layout.addView(itemView, marginLayoutParams);
            // Preselection happens only for a TagAdapter in choice mode 1 or 2, and mode 0 leaves
            // all positions false. For example, position 2 over four items marks only index 2.
            if (layout.adapter instanceof TagAdapter) {
                if (layout.choiceMode == 1) {
                    if (i == position) {
                        layout.selectedList.put(i, true);
                        itemView.setSelected(true);
                    }
                } else if (layout.choiceMode == 2) {
                    if (i == position) {
                        layout.selectedList.put(i, true);
                        itemView.setSelected(true);
                    }
                }
            }
            itemView.setOnClickListener(new TagClickListener(layout, itemView, i, 1));
        }
    }
}
