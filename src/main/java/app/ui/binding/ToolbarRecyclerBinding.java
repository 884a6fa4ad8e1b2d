package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class ToolbarRecyclerBinding extends ToolbarRecyclerBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(com.free.movie.tube.R.id_2.app_bar, 1);
        viewIds.put(com.free.movie.tube.R.id_2.toolbar, 2);
        viewIds.put(com.free.movie.tube.R.id_2.banner, 3);
        viewIds.put(com.free.movie.tube.R.id_2.recyclerview, 4);
        viewIds.put(com.free.movie.tube.R.id_2.adbar, 5);
    }

    public ToolbarRecyclerBinding(View root) {
        // 6 slots: the highest index in viewIds is 5, so 5 + 1.
        this(root, androidx.databinding.o_2.n(root, 6, viewIds));
    }

    private ToolbarRecyclerBinding(View root, Object[] bindings) {
        // Slots follow the viewIds values (5 ad bar, 4 list, 2 toolbar); renumbering an entry
        // above means changing the matching index here.
        super(root, (FrameLayout) bindings[5], (RecyclerView) bindings[4], (Toolbar) bindings[2]);
        this.dirtyFlags = -1;
        AppBarLayout appBar = (AppBarLayout) bindings[1];
        ImageView banner = (ImageView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        u(root);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        s();
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            return this.dirtyFlags == 0 ? false : true;
        }
    }

    @Override
    public final boolean p(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void i() {
        // Nothing is bound from code here, so a pass only clears the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
