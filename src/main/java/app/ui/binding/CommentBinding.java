/*
 * Writes the string in detailError into a header TextView under a LinearLayout root, whose views
 * are found through viewIdMap. The constructor marks bit 2 pending, and executeBindings applies
 * the text when bit 1 or bit 2 is set. No field is observed, so the text is rewritten only on the
 * first pass or after invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.free.movie.tube.R;

public final class CommentBinding extends CommentBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.expansion_header, 2);
        viewIdMap.put(R.id.expandable_layout, 3);
        viewIdMap.put(R.id.divider1, 4);
        viewIdMap.put(R.id.divider2, 5);
        viewIdMap.put(R.id.layout_comment, 6);
        viewIdMap.put(R.id.comment, 7);
    }

    public long pendingFlags = -1L;
    /** The error's details (stack trace) shown under the expansion header. */
    public String detailError;

    public CommentBinding(View v) {
        // Eight slots: slot 0 is the root layout, slot 1 is the tagged header, and slots 2 to 7
        // follow viewIdMap.
        this(v, ViewDataBinding.mapBindings(null, v, 8, null, viewIdMap));
    }

    private CommentBinding(View v, Object[] bindings) {
        super(v, (TextView) bindings[1], (View) bindings[4], (View) bindings[5]);
        headerView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(v);
        synchronized(this) {
            // Narrowing -1 down to the full-rebind bit 2 keeps a pending bit from construction
            // until the first pass.
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        // headerView shows the error details the dialog hands over.
        if ((dirtyFlags & 3L) != 0L) {
            // Mask 3 covers bit 1 and the full-rebind bit 2.
            TextViewBindingAdapter.setText(headerView, detailError);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notice can mark anything pending.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
