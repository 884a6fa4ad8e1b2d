/*
 * Binds a torrent-creation form to the model in mModel: its text fields and check boxes mirror the
 * fields of its params object, the progress bar follows its progress LiveData, and its state
 * LiveData switches between the bar and the scrolling form. Change notices arrive through
 * onFieldChange, which routes by registration slot to handlers that OR one bit per changed source
 * into pendingFlags. requestRebind then leads to executeBindings, which snapshots and clears those
 * bits and rewrites only the views whose masks they hit. The 0x1000 bit forces a full pass, and
 * only that pass installs the input listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.free.movie.tube.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import createtorrent.ProgressState;
import createtorrent.TorrentCreationParams;
import createtorrent.TorrentCreator;

import versions.TaggedHolder;

public final class AddTorrentBinding extends FormBaseBinding {
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills; slots 11 to 18
     * come from this table, and the constructor hands all of them to the superclass.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout_file_or_dir_path, 11);
        viewIdMap.put(R.id.folder_chooser_button, 12);
        viewIdMap.put(R.id.file_chooser_button, 13);
        viewIdMap.put(R.id.layout_skip_files, 14);
        viewIdMap.put(R.id.layout_tracker_urls, 15);
        viewIdMap.put(R.id.layout_web_seed_urls, 16);
        viewIdMap.put(R.id.pieces_size, 17);
        viewIdMap.put(R.id.layout_comments, 18);
    }

    public final LinearLayout scrollContent;
    /**
     * Each listener is built with this binding and an index, and the index tells apart the two
     * instances of one listener type; executeBindings attaches all seven to the form inputs during
     * a full pass.
     */
    public final FormInputListener speedCallback = new FormInputListener(this, 0);
    public final FormValueListener limitCallback = new FormValueListener(this, 0);
    public final FormStateListener seedCallback = new FormStateListener(this, 0);
    public final TaggedHolder pathCallback = new TaggedHolder(this, 27);
    public final FormInputListener skipCallback = new FormInputListener(this, 1);
    public final FormValueListener trackerCallback = new FormValueListener(this, 1);
    public final FormStateListener webSeedCallback = new FormStateListener(this, 1);
    /**
     * Holds one bit per change source and is read and cleared under the lock on this binding; the
     * start value -1 marks every bit dirty until the constructor narrows it to the full-rebind bit
     * 0x1000.
     */
    public long pendingFlags = -1L;

    public AddTorrentBinding(View v) {
        // Asks mapBindings for 19 slots, filled from the view tree under v and from viewIdMap.
        this(v, ViewDataBinding.mapBindings(null, v, 19, null, viewIdMap));
    }

    private AddTorrentBinding(View v, Object[] bindings) {
        // Slot 0 is the NestedScrollView root, slot 2 is the form content, and slots 1 and 3 to 10
        // are the tagged views; the argument order must match the superclass parameter list, not
        // the slot order.
        super(v, (TextInputEditText) bindings[10], (ProgressBar) bindings[1], (ImageButton) bindings[13], (TextInputEditText) bindings[3], (ImageButton) bindings[12], (TextInputLayout) bindings[11], (TextInputLayout) bindings[15], (TextInputLayout) bindings[16], (CheckBox) bindings[6], (Spinner) bindings[17], (CheckBox) bindings[5], (TextInputEditText) bindings[7], (CheckBox) bindings[4], (TextInputEditText) bindings[8], (TextInputEditText) bindings[9]);
        nameInput.setTag(null);
        progressBar.setTag(null);
        pathInput.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        scrollContent = (LinearLayout) bindings[2];
        scrollContent.setTag(null);
        sequentialBox.setTag(null);
        firstLastBox.setTag(null);
        tagsInput.setTag(null);
        startBox.setTag(null);
        labelInput.setTag(null);
        trackerInput.setTag(null);
        setRootTag(v);
        synchronized(this) {
            // Only the full-rebind bit is set, so the first executeBindings writes every view and
            // installs the listeners.
            pendingFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String name = null;
        boolean sequential = false;
        String label = null;
        String tags = null;
        boolean started = false;
        String trackers = null;
        String path = null;
        boolean firstLast = false;
        TorrentCreationParams params = null;
        LiveData<ProgressState> progress = null;
        LiveData<Integer> percent = null;
        int pct = 0;
        boolean finished = false;
        int progressVis = 0;
        int formVis = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change reported while the views are being
            // written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0L;
        }
        TorrentCreator m = mModel;
        // 0x1FF9 is the union of every params mask below: 0x1000 for a full pass, 0x8, 0x1 for the
        // whole params object, and 0x10 through 0x800 for the single fields.
        if ((dirtyFlags & 0x1FF9L) != 0L) {
            if (m != null) {
                params = m.params;
            }
            // Slot 0 ties params notifications to onChangeParams; passing null when mModel or
            // params is null drops any earlier registration.
            updateRegistration(0, params);
            // Each field is read only when its own mask is hit. For example, 0x1089 is 0x1000 plus
            // 0x80 (field 13 in onChangeParams) plus 0x8 and 0x1. A null params leaves every value
            // at its default: null text and unchecked boxes.
            if (((dirtyFlags & 0x1089L) != 0L) && (params != null)) {
                sequential = params.sequential;
            }
            if (((dirtyFlags & 0x1209L) != 0L) && (params != null)) {
                label = params.label;
            }
            if (((dirtyFlags & 0x1109L) != 0L) && (params != null)) {
                tags = params.tags;
            }
            if (((dirtyFlags & 0x1029L) != 0L) && (params != null)) {
                started = params.start;
            }
            if (((dirtyFlags & 0x1409L) != 0L) && (params != null)) {
                trackers = params.trackers;
            }
            if (((dirtyFlags & 0x1019L) != 0L) && (params != null)) {
                path = params.path;
            }
            if (((dirtyFlags & 0x1049L) != 0L) && (params != null)) {
                firstLast = params.firstLast;
            }
            if (((dirtyFlags & 0x1809L) != 0L) && (params != null)) {
                // 0x800 in this mask is raised when onChangeParams sees field 3.
                name = params.name;
            }
        }
        if ((dirtyFlags & 0x100AL) != 0L) {
            // A null mModel leaves progress null, so the registration call below observes nothing
            // in slot 1.
            progress = m != null ? m.stateData : null;
            // Observe the state LiveData, re-registering only when the instance changed
            updateLiveDataRegistration(1, progress);
            ProgressState ps = null;
            if (progress != null) {
                ps = progress.getValue();
            }
            // A missing LiveData or value counts as state 0; only state 2 sets finished.
            finished = (ps != null ? ps.state : 0) == 2;
            if ((dirtyFlags & 0x100AL) != 0L) {
                dirtyFlags |= finished ? 81920L : 40960L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE. At state 2 the bar shows and the form leaves
            // the layout; otherwise the reverse holds.
            progressVis = finished ? 0 : 8;
            formVis = finished ? 8 : 0;
        }
        if ((dirtyFlags & 0x100CL) != 0L) {
            if (m != null) {
                percent = m.progressData;
            }
            // Observe the progress LiveData, re-registering only when the instance changed
            updateLiveDataRegistration(2, percent);
            Integer val = null;
            if (percent != null) {
                val = percent.getValue();
            }
            // An absent LiveData or value yields 0, so the bar resets instead of keeping an old
            // level.
            pct = val != null ? val : 0;
        }
        // Every write is guarded by the same mask that guarded its read above, so no view is
        // written with a value whose read was skipped.
        if ((dirtyFlags & 0x1809L) != 0L) {
            TextViewBindingAdapter.setText(nameInput, name);
        }
        // Listeners go on only during a full pass, and later field changes never reattach them.
        // Each callback goes in as the last argument, the one notified when the view's text or
        // checked state changes.
        if ((dirtyFlags & 0x1000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, speedCallback);
            CompoundButtonBindingAdapter.setListeners(sequentialBox, null, limitCallback);
            CompoundButtonBindingAdapter.setListeners(firstLastBox, null, seedCallback);
            TextViewBindingAdapter.setTextWatcher(tagsInput, null, null, null, pathCallback);
            CompoundButtonBindingAdapter.setListeners(startBox, null, skipCallback);
            TextViewBindingAdapter.setTextWatcher(labelInput, null, null, null, trackerCallback);
            TextViewBindingAdapter.setTextWatcher(trackerInput, null, null, null, webSeedCallback);
        }
        if ((dirtyFlags & 0x100CL) != 0L) {
            progressBar.setProgress(pct);
        }
        if ((dirtyFlags & 0x100AL) != 0L) {
            progressBar.setVisibility(progressVis);
            scrollContent.setVisibility(formVis);
        }
        if ((dirtyFlags & 0x1019L) != 0L) {
            TextViewBindingAdapter.setText(pathInput, path);
        }
        if ((dirtyFlags & 0x1089L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(sequentialBox, sequential);
        }
        if ((dirtyFlags & 0x1049L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(firstLastBox, firstLast);
        }
        if ((dirtyFlags & 0x1109L) != 0L) {
            TextViewBindingAdapter.setText(tagsInput, tags);
        }
        if ((dirtyFlags & 0x1029L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(startBox, started);
        }
        if ((dirtyFlags & 0x1209L) != 0L) {
            TextViewBindingAdapter.setText(labelInput, label);
        }
        if ((dirtyFlags & 0x1409L) != 0L) {
            TextViewBindingAdapter.setText(trackerInput, trackers);
        }
    }

    /**
     * Returns true while any bit remains, including the -1 start value before the constructor
     * narrows it.
     */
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
        switch(localFieldId) {
            case 0:
                return onChangeParams((TorrentCreationParams)object, fieldId);
            case 1:
                return onChangeProgress((LiveData)object, fieldId);
            case 2:
                return onChangeProgressData((LiveData)object, fieldId);
        }
        return false;
    }

    /**
     * Field 0 means the whole params object changed and sets 0x1. Each other recognised id sets
     * the single bit whose mask guards its view in executeBindings, and returning true asks for a
     * rebind. Unknown ids return false and mark nothing.
     */
    private boolean onChangeParams(TorrentCreationParams object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        if (fieldId == 19) {
            synchronized(this) {
                pendingFlags |= 16L;
            }
            return true;
        }
        if (fieldId == 23) {
            synchronized(this) {
                pendingFlags |= 32L;
            }
            return true;
        }
        if (fieldId == 16) {
            synchronized(this) {
                pendingFlags |= 64L;
            }
            return true;
        }
        if (fieldId == 13) {
            synchronized(this) {
                pendingFlags |= 128L;
            }
            return true;
        }
        if (fieldId == 21) {
            synchronized(this) {
                pendingFlags |= 256L;
            }
            return true;
        }
        if (fieldId == 27) {
            synchronized(this) {
                pendingFlags |= 512L;
            }
            return true;
        }
        if (fieldId == 30) {
            synchronized(this) {
                pendingFlags |= 1024L;
            }
            return true;
        }
        if (fieldId == 3) {
            synchronized(this) {
                pendingFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(LiveData<ProgressState> object, int fieldId) {
        // The LiveData reports only field 0, which marks 0x2 so the visibility step reruns.
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressData(LiveData<Integer> object, int fieldId) {
        // Marks 0x4, which is in the mask that guards the bar's level.
        if (fieldId == 0) {
            synchronized(this) {
                pendingFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing rather than OR-ing is enough, because 0x1000 appears in every mask.
            pendingFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
        return false;
    }
}
