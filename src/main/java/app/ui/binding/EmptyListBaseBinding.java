/*
 * Holds the empty-state text view and the list view of a data-bound layout as final fields that
 * subclasses pass in through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.pridevex.libretorrent.ui.customviews.EmptyRecyclerView;

public abstract class EmptyListBaseBinding extends ViewDataBinding {

    public final TextView emptyText;
    public final EmptyRecyclerView recyclerView;

    public EmptyListBaseBinding(View view, TextView emptyText, EmptyRecyclerView recyclerview) {
        // Reserves zero observable slots because this binding observes no fields.
        super(null, view, 0);
        this.emptyText = emptyText;
        this.recyclerView = recyclerview;
    }
}
