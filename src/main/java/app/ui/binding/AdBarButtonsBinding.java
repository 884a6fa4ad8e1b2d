/*
 * Finds the views of the ad bar layout by resource id and passes them into the base class fields.
 * The static viewIds table tells ViewDataBinding.mapBindings which array slot each view goes to,
 * and the private constructor then casts each slot into the base constructor. The layout has no
 * variables and no observed fields. So the single dirty bit is set only by construction and
 * invalidateAll, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class AdBarButtonsBinding extends AdBarButtonsBaseBinding {
	/**
	 * Maps each view id to its slot in the array that mapBindings returns. Slots run from 1 to 27,
	 * and slot 0 holds the root, which the constructor casts to LinearLayout.
	 */
	public static final SparseIntArray viewIds;
	public long dirtyFlags = -1L;

	@Override
	public final boolean hasPendingBindings() {
		// Uses the same lock as executeBindings and invalidateAll, so this check cannot interleave
		// with a clear or reset of the mask.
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
			// No expressions are bound, so clearing the mask is the whole rebind, and
			// hasPendingBindings then reports false.
			this.dirtyFlags = 0;
		}
	}

	static {
		viewIds = new SparseIntArray();
		viewIds.put(com.free.movie.tube.R.id.adbar, 1);
		viewIds.put(com.unity3d.ads.R.id.text, 2);
		viewIds.put(com.free.movie.tube.R.id.linear1, 3);
		viewIds.put(com.free.movie.tube.R.id.button1, 4);
		viewIds.put(com.free.movie.tube.R.id.icon1, 5);
		viewIds.put(com.free.movie.tube.R.id.text1, 6);
		viewIds.put(com.free.movie.tube.R.id.button2, 7);
		viewIds.put(com.free.movie.tube.R.id.icon2, 8);
		viewIds.put(com.unity3d.ads.R.id.text2, 9);
		viewIds.put(com.free.movie.tube.R.id.linear2, 10);
		viewIds.put(com.free.movie.tube.R.id.button3, 11);
		viewIds.put(com.free.movie.tube.R.id.icon3, 12);
		viewIds.put(com.free.movie.tube.R.id.text3, 13);
		viewIds.put(com.free.movie.tube.R.id.button4, 14);
		viewIds.put(com.free.movie.tube.R.id.icon4, 15);
		viewIds.put(com.free.movie.tube.R.id.text4, 16);
		viewIds.put(com.free.movie.tube.R.id.linear3, 17);
		viewIds.put(com.free.movie.tube.R.id.button5, 18);
		viewIds.put(com.free.movie.tube.R.id.icon5, 19);
		viewIds.put(com.free.movie.tube.R.id.text5, 20);
		viewIds.put(com.free.movie.tube.R.id.button6, 21);
		viewIds.put(com.free.movie.tube.R.id.icon6, 22);
		viewIds.put(com.free.movie.tube.R.id.text6, 23);
		viewIds.put(com.free.movie.tube.R.id.button7, 24);
		viewIds.put(com.free.movie.tube.R.id.icon7, 25);
		viewIds.put(com.free.movie.tube.R.id.text7, 26);
		viewIds.put(com.free.movie.tube.R.id.adbar2, 27);
	}

	public AdBarButtonsBinding(View root) {
		// The array size 28 is one more than the highest slot, 27, so every index in viewIds fits.
		this(root, ViewDataBinding.mapBindings(null, root, 28, null, viewIds));
	}

	private AdBarButtonsBinding(View root, Object[] bindings) {
		// Slots are read by the numbers in viewIds. For example, bindings[4] holds the view with
		// id button1 and becomes btnMovies, and bindings[27] holds adbar2.
		super(root,
				(FrameLayout) bindings[1],
				(FrameLayout) bindings[27],
				(LinearLayout) bindings[4],
				(LinearLayout) bindings[7],
				(LinearLayout) bindings[11],
				(LinearLayout) bindings[14],
				(LinearLayout) bindings[18],
				(LinearLayout) bindings[21],
				(LinearLayout) bindings[24],
				(ImageView) bindings[5],
				(ImageView) bindings[8],
				(ImageView) bindings[12],
				(ImageView) bindings[15],
				(ImageView) bindings[19],
				(ImageView) bindings[22],
				(ImageView) bindings[25],
				(LinearLayout) bindings[3],
				(TextView) bindings[2],
				(TextView) bindings[6],
				(TextView) bindings[9],
				(TextView) bindings[13],
				(TextView) bindings[16],
				(TextView) bindings[20],
				(TextView) bindings[23],
				(TextView) bindings[26]);
		((LinearLayout) bindings[0]).setTag(null);
		// Stores this binding as the root view's binding tag, so the binding can later be looked
		// up from the view.
		setRootTag(root);
		synchronized (this) {
			// Sets a dirty bit before requestRebind, so the scheduled pass finds pending work.
			this.dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// No observable fields are registered, so every change is reported as unhandled.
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
		// The layout declares no variables, so every id is rejected with false.
		return false;
	}
}
