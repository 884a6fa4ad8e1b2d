/*
 * Binds a title layout. mapBindings places the view with id main_linear in slot 1 and the one with
 * id title in slot 2, and the constructor passes them to the base as container and label. Nothing
 * is bound to them, so the pass requested at construction or by invalidateAll only clears
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TitleBinding extends TitleBaseBinding {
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
		viewIds.put(com.free.movie.tube.R.id.main_linear, 1);
		viewIds.put(com.unity3d.ads.R.id.title, 2);
	}

	public TitleBinding(View root) {
		// The array size 3 covers the root in slot 0 and the two id slots.
		this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
	}

	private TitleBinding(View root, Object[] bindings) {
		super(root, (LinearLayout) bindings[1], (TextView) bindings[2]);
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
		return false;
	}
}
