/*
 * Holds a single RecyclerView reference for a layout. The constructor stores it and registers no
 * observable fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final RecyclerView recyclerview;

    public RecyclerBaseBinding(View root,
            RecyclerView recyclerview) {
        super(null, root, 0);
        this.recyclerview = recyclerview;
    }
}
