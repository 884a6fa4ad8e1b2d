/*
 * Looks up the dialog's views once, when the binding is built, and keeps them in final fields for
 * the activity. A single dirty bit drives the data binding lifecycle: invalidateAll sets it and
 * requests a pass, executeBindings clears it, and hasPendingBindings reports it. No pass touches
 * the views, so they keep whatever the activity last set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.R;

/**
 * Binds the file manager dialog (activity_filemanager_dialog): toolbar, the current folder path
 * and the file list. Nothing is bound from expressions; the activity fills the views.
 */
public final class ActivityFilemanagerDialogBinding extends ViewDataBinding {
    /**
     * Slot 0 of the array that mapBindings fills is the root LinearLayout, so the mapped ids start
     * at slot 1.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.toolbar, 1);
        viewIndexMap.put(R.id.cur_folder_path, 2);
        viewIndexMap.put(R.id.file_list, 3);
    }

    public final Toolbar toolbar;
    public final TextView curFolderPath;
    public final RecyclerView fileList;
    /**
     * Starts all ones, so hasPendingBindings reports pending work even before invalidateAll first
     * runs.
     */
    public long dirtyFlags = -1L;

    public ActivityFilemanagerDialogBinding(View root) {
        // The 4 is the slot count: the root plus the three mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, viewIndexMap));
    }

    private ActivityFilemanagerDialogBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.curFolderPath = (TextView) bindings[2];
        this.fileList = (RecyclerView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then sets the dirty bit and
        // asks for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is reported as not handled.
        return false;
    }
}
