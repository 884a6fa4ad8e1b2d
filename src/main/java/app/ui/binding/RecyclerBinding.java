/*
 * Finds the RecyclerView inside a LinearLayout root by id and stores it through the base class.
 * There are no variables or observed fields, so the 0x1 dirty bit comes only from the constructor
 * and invalidateAll, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding extends RecyclerBaseBinding {
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(com.free.movie.tube.R.id.recyclerview, 1);
	}

	public RecyclerBinding(View root) {
		// The array size 2 covers the root in slot 0 and the RecyclerView in slot 1.
		this(root, ViewDataBinding.mapBindings(null, root, 2, null, viewIds));
	}

	private RecyclerBinding(View root, Object[] bindings) {
		super(root, (RecyclerView) bindings[1]);
		((LinearLayout) bindings[0]).setTag(null);
		setRootTag(root);
		synchronized (this) {
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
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
		// No variables exist, so every id returns false.
		return false;
	}
}
