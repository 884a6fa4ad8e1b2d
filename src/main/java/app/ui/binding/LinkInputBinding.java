/*
 * Keeps a link text field and a clear button in step with two observables on a LinkViewModel. The
 * constructor maps the inflated views, marks everything dirty and requests a rebind. When an
 * observed value changes, onFieldChange sets a dirty bit: 0x1 for the link text and 0x2 for the
 * clear-button flag. executeBindings then takes and clears the bits under the lock and rewrites
 * only the views whose masks match. Bit 0x8 stands for a full rebind; it is set by the constructor
 * and invalidateAll and is the only pass that attaches the text watcher.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.free.movie.tube.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import link.LinkViewModel;
import versions.TaggedHolder;

public final class LinkInputBinding extends LinkInputBaseBinding {

    /**
     * Maps the single view found by resource id, the link layout, to slot 3. Slots 0 to 2 are
     * filled from the layout's binding tags.
     */
    public static final SparseIntArray s_viewIdIndex;

    public final TaggedHolder mClear;
    public long mDirtyFlags = -1L;

    static {
        s_viewIdIndex = new SparseIntArray();
        s_viewIdIndex.put(R.id.layout_link, 3);
    }

    public LinkInputBinding(View view) {
        // The count of 4 sizes the array mapBindings returns: root at 0, text field at 1, clear
        // button at 2, layout at 3.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, s_viewIdIndex));
    }

    private LinkInputBinding(View view, Object aobj[]) {
        super(view, (ImageButton) aobj[2], (TextInputLayout) aobj[3], (TextInputEditText) aobj[1]);
        mClear = new TaggedHolder(this, 26);
        // Clears the binding tags that mapBindings used to locate these views, so the tags cannot
        // be matched again.
        clearButton.setTag(null);
        linkInput.setTag(null);
        ((RelativeLayout) aobj[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Replaces the -1 from the field initializer with the full-rebind bit, which every
            // mask below includes.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Handles slot 0, the link field. Only field id 0, the id ObservableField uses for any change,
     * marks bit 0x1; other ids return false and trigger no rebind.
     */
    private boolean onChangeViewModel(androidx.databinding.ObservableField link, int i) {
        boolean flag = false;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 1L;
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Handles slot 1, the showClearButton flag, by marking bit 0x2 on field id 0, the same way as
     * the link handler.
     */
    private boolean onChangeViewModelCheckable(ObservableBoolean observableboolean, int i) {
        boolean flag = false;
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
                flag = true;
            }
        }
        return flag;
    }


    @Override
    public final void executeBindings() {
        String s;
        long l;
        synchronized (this) {
            // Takes a snapshot and clears the flags inside one lock, so a change arriving during
            // the pass sets fresh bits for the next pass.
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int i = 0;
        LinkViewModel linkviewmodel = viewModel;
        ObservableBoolean loaded = null;
        if ((l & 0x0fL) != 0) {
            // 0x0D is 0x1, 0x4 and 0x8, so the text is recomputed on a link change or a full
            // rebind. A flag-only change leaves s null and, because the write below checks the
            // same mask, the text is not touched.
            if ((l & 0x0DL) != 0) {
                androidx.databinding.ObservableField l0 = null;
                if (linkviewmodel != null) {
                    l0 = linkviewmodel.link;
                }
                // Registers the current link observable at slot 0, so its later changes reach
                // onChangeViewModel. A null view model registers null.
                updateRegistration(0, l0);
                s = l0 != null ? (String) l0.get() : null;
            }
            else
                s = null;
            // 0x0E is 0x2, 0x4 and 0x8. Example: showClearButton becomes false, so only bit 0x2 is
            // set, this branch reads false, i becomes 8 (View.GONE) and only the button's
            // visibility changes.
            long l1 = l & 0x0EL;
            if (l1 != 0) {
                if (linkviewmodel != null) {
                    loaded = linkviewmodel.showClearButton;
                }
                updateRegistration(1, loaded);

                boolean b = false;
                if (loaded != null) {
                    b = loaded.get();
                }
                if (l1 != 0) {
                    l |= b ? 0x20L : 0x10L;
                }
                if (!b) {
                    // The button is hidden when the flag is false or when it cannot be read
                    // because the view model or the observable is null.
                    i = 0x08;
                }
            }
        }
        else {
            s = null;
        }

        if ((l & 0x0EL) != 0) {
            this.clearButton.setVisibility(i);
        }
        if ((l & 0x0DL) != 0) {
            TextViewBindingAdapter.setText(linkInput, s);
        }
        // Only a full rebind attaches the watcher, so it is installed once and not stacked on
        // later passes.
        if ((l & 0x08L) != 0) {
            TextViewBindingAdapter.setTextWatcher(linkInput, null, null, null, mClear);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit counts as pending, including the 0x8 set by the constructor before
            // the first bind.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // The outer switch picks the registration slot: 0 is the link, 1 is the clear-button flag.
        // Any other slot returns false.
        switch (i) {
            case 0:
            {
                return onChangeViewModel((androidx.databinding.ObservableField) obj, j);
            }
            case 1:
                return onChangeViewModelCheckable((ObservableBoolean) obj, j);
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the full-rebind bit, the same state the constructor leaves, so the next pass
            // rewrites every view and attaches the watcher again.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no variable by id; the view model is assigned directly through the public field
        // instead.
        return false;
    }
}
