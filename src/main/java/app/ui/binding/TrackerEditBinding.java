/*
 * Binds a tracker edit form (name and url fields, a filter field and several check boxes) to a
 * TrackerViewModel and its TrackerItem2. Two observables are registered: the showButton flag at
 * slot 0 and the item at slot 1. Item field changes set one bit each, so executeBindings rewrites
 * only the affected views, while bit 0x200 forces a full pass and is the only one that attaches
 * the listeners. The autoDownload value also enables or disables three other controls, and the
 * view model's mode decides whether one check box is visible.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.free.movie.tube.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui3.CallbackDispatcher;
import versions.TaggedHolder;
import net.cachapa.expandablelayout.ExpandableLayout;
import tracker.TrackerItem2;
import tracker.TrackerViewModel;

public final class TrackerEditBinding extends ExpandableFormBaseBinding {

    public static final SparseIntArray s_viewIdIndex;
    public final FormChangeListener mchecked;
    public final FormCheckListener mDelete;
    public final TaggedHolder mAction;
    public final CallbackDispatcher mEdit;
    public final FormChangeListener mAction_0;
    public final FormCheckListener meCallback;
    public long mDirtyFlags = -1L;

    static {
        s_viewIdIndex = new SparseIntArray();
        // Maps four views by resource id to slots 9 to 12. Slots 1 to 8 come from binding tags and
        // slot 0 is the root scroll view.
        s_viewIdIndex.put(R.id.layout_name, 9);
        s_viewIdIndex.put(R.id.layout_url, 10);
        s_viewIdIndex.put(R.id.expandable_layout, 11);
        s_viewIdIndex.put(R.id.divider, 12);
    }

    public TrackerEditBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, s_viewIdIndex));
    }

    private TrackerEditBinding(View view, Object aobj[]) {
        // Each view is cast from its mapped slot in the order the base constructor expects, so
        // slot numbers must stay aligned with the tags and the id table.
        super(view, (CheckBox) aobj[4], (ImageButton) aobj[3], (View) aobj[12], (CheckBox) aobj[5], (ExpandableLayout) aobj[11], (TextInputEditText) aobj[7], (TextInputLayout) aobj[6], (TextInputLayout) aobj[10], (TextInputEditText) aobj[1], (TextInputEditText) aobj[2], (CheckBox) aobj[8]);
        mchecked = new FormChangeListener(this, 0);
        mDelete = new FormCheckListener(this, 0);
        mAction = new TaggedHolder(this, 25);
        mEdit = new CallbackDispatcher(this, 23);
        mAction_0 = new FormChangeListener(this, 1);
        meCallback = new FormCheckListener(this, 1);
        checkbox.setTag(null);
        expandButton.setTag(null);
        radioButton.setTag(null);
        sourceInput.setTag(null);
        sourceLayout.setTag(null);
        ((NestedScrollView) aobj[0]).setTag(null);
        urlUserInput.setTag(null);
        urlUserInput2.setTag(null);
        userCheckbox.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // 512 is bit 0x200, the full-rebind bit, which every write mask below contains.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    /**
     * Handles slot 0, the showButton flag. Only field id 0 sets bit 0x1; other ids return false.
     */
    private boolean onChangeViewModel(ObservableBoolean observableboolean, int i) {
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
     * Each editItem field id gets its own bit, so i() rewrites only that view. 17 maps to 0x8
     * (name), 34 to 0x10 (url), 2 to 0x20 (autoDownload), 18 to 0x40 (notDownloadImmediately), 8 to
     * 0x80 (filter) and 23 to 0x100 (regexFilter), the ids the form listeners notify. Id 0 marks the whole item (0x2), and
     * unknown ids return false.
     */
    private boolean onChangeViewModelEditItem(TrackerItem2 trackeritem2, int i) {
        if (i == 0) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
            }
        } else if (i == 17) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 8L;
            }
        } else if (i == 34) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 16L;
            }
        } else if (i == 2) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 32L;
            }
        } else if (i == 18) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 64L;
            }
        } else if (i == 8) {
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 128L;
            }
        } else {
            if (i != 23) {
                return false;
            }
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 256L;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long l1;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so changes that arrive mid-pass set
            // bits for the next pass.
            l1 = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        TrackerViewModel trackerviewmodel = mViewModel;
        String optionText = null;
        int modeVisibility;
        int buttonVisibility;
        boolean modeChecked;
        String primaryText;
        String secondaryText;
        boolean toggleChecked;
        boolean extraChecked;
        // Suppose only 0x8 is set: mode and button are skipped, editItem is reread, and only
        // urlUserInput is written.
        if ((0x3ffL & l1) != 0L) {
            // 0x204 is 0x4 or 0x200. mode is a plain field with no registration, so only a pass
            // with one of these bits rereads it.
            long modeFlags = l1 & 0x204L;
            if (modeFlags != 0L) {
                boolean isModeOne = (trackerviewmodel != null ? trackerviewmodel.mode : 0) == 1;
                if (modeFlags != 0L) {
                    l1 |= isModeOne ? 8192L : 4096L;
                }
                if (!isModeOne) {
                    // Any mode other than 1, including a null view model (read as 0), hides the
                    // radio button with 8, View.GONE.
                    modeVisibility = 8;
                } else {
                    modeVisibility = 0;
                }
            } else {
                modeVisibility = 0;
            }
            // 0x205 adds bit 0x1, so a showButton change reaches this block. Example: the flag
            // turns true, bit 0x1 is set, buttonVisibility becomes 0 and only the expand button is
            // shown.
            long buttonFlags = l1 & 0x205L;
            if (buttonFlags != 0L) {
                ObservableBoolean observableboolean;
                if (trackerviewmodel != null) {
                    observableboolean = trackerviewmodel.showButton;
                } else {
                    observableboolean = null;
                }
                // Re-registers the showButton observable at slot 0 each time this block runs, so
                // observation follows the current view model.
                updateRegistration(0, observableboolean);
                boolean flag;
                if (observableboolean != null) {
                    flag = observableboolean.get();
                } else {
                    flag = false;
                }
                if (buttonFlags != 0L) {
                    l1 |= flag ? 2048L : 1024L;
                }
                if (!flag) {
                    buttonVisibility = 8;
                } else {
                    buttonVisibility = 0;
                }
            } else {
                buttonVisibility = 0;
            }
            // 0x3fe is every bit except 0x1, so a change to showButton alone never rereads the
            // item.
            if ((0x3feL & l1) != 0L) {
                TrackerItem2 trackeritem2loaded;
                if (trackerviewmodel != null) {
                    trackeritem2loaded = trackerviewmodel.item;
                } else {
                    trackeritem2loaded = null;
                }
                // Registers the item at slot 1, so its field changes reach
                // onChangeViewModelEditItem through onFieldChange.
                updateRegistration(1, trackeritem2loaded);
                // Each item value is read only if its own bit, 0x2 (whole item) or 0x200 is set;
                // otherwise it stays false or null and its view is skipped by the matching mask
                // below.
                modeChecked = (l1 & 0x246L) != 0L && trackeritem2loaded != null ? trackeritem2loaded.notDownloadImmediately : false;
                if ((l1 & 0x20eL) != 0L && trackeritem2loaded != null) {
                    primaryText = trackeritem2loaded.name;
                } else {
                    primaryText = null;
                }
                if ((l1 & 0x216L) != 0L && trackeritem2loaded != null) {
                    secondaryText = trackeritem2loaded.url;
                } else {
                    secondaryText = null;
                }
                if ((l1 & 0x286L) != 0L && trackeritem2loaded != null) {
                    optionText = trackeritem2loaded.filter;
                }
                if ((l1 & 0x306L) != 0L && trackeritem2loaded != null) {
                    extraChecked = trackeritem2loaded.regexFilter;
                } else {
                    extraChecked = false;
                }
                if ((l1 & 0x226L) != 0L && trackeritem2loaded != null) {
                    toggleChecked = trackeritem2loaded.autoDownload;
                } else {
                    toggleChecked = false;
                }
            } else {
                optionText = null;
                primaryText = null;
                secondaryText = null;
                extraChecked = false;
                toggleChecked = false;
                modeChecked = false;
            }
        } else {
            optionText = null;
            primaryText = null;
            secondaryText = null;
            extraChecked = false;
            modeVisibility = 0;
            toggleChecked = false;
            modeChecked = false;
            buttonVisibility = 0;
        }
        // Example: field id 2 sets 0x20, which matches 0x226, so the checkbox is updated and
        // radioButton, sourceLayout and userCheckbox follow its checked state; 0x246 lacks 0x20,
        // so radioButton's own checked state is left alone.
        if ((l1 & 0x226L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(checkbox, toggleChecked);
            radioButton.setEnabled(toggleChecked);
            sourceLayout.setEnabled(toggleChecked);
            userCheckbox.setEnabled(toggleChecked);
        }
        // Bit 0x200 is only set for the first bind, so listeners are attached once.
        if ((0x200L & l1) != 0L) {
            CompoundButtonBindingAdapter.setListeners(checkbox, null, mchecked);
            CompoundButtonBindingAdapter.setListeners(radioButton, null, mDelete);
            TextViewBindingAdapter.setTextWatcher(sourceInput, null, null, null, mAction);
            TextViewBindingAdapter.setTextWatcher(urlUserInput, null, null, null, mEdit);
            TextViewBindingAdapter.setTextWatcher(urlUserInput2, null, null, null, mAction_0);
            CompoundButtonBindingAdapter.setListeners(userCheckbox, null, meCallback);
        }
        // Write masks repeat the masks used for reading, so a view is never set from a value
        // defaulted by a skipped read.
        if ((l1 & 0x205L) != 0L) {
            expandButton.setVisibility(buttonVisibility);
        }
        if ((l1 & 0x204L) != 0L) {
            radioButton.setVisibility(modeVisibility);
        }
        if ((l1 & 0x246L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(radioButton, modeChecked);
        }
        if ((l1 & 0x286L) != 0L) {
            TextViewBindingAdapter.setText(sourceInput, optionText);
        }
        if ((l1 & 0x20eL) != 0L) {
            TextViewBindingAdapter.setText(urlUserInput, primaryText);
        }
        if ((0x216L & l1) != 0L) {
            TextViewBindingAdapter.setText(urlUserInput2, secondaryText);
        }
        if ((l1 & 0x306L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(userCheckbox, extraChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any leftover bit, including the constructor's 0x200, reports pending work.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j) {
        // Slot 0 is the showButton flag and slot 1 the edited item; any other slot returns false.
        switch (i) {
            case 0:
                return onChangeViewModel((ObservableBoolean) obj, j);

            case 1:
                return onChangeViewModelEditItem((TrackerItem2) obj, j);
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Restores the full-rebind bit, so the next pass rereads every value and also attaches
            // the listeners again.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts no variable by id; the view model is read from the inherited mViewModel field.
        return false;
    }
}
