/*
 * Resolves 27 layout slots and hands slots 1 to 26 to the AbstractSettingsBinding constructor, in
 * that class's parameter order. On a pass with bit 0 set, it reads one flag from the view model
 * into secondCheck and attaches three callback objects to the input and check views. dirtyFlags is
 * the only binding state. invalidateAll sets bit 0 and requests a pass. executeBindings takes and
 * clears the flags under the lock, then touches the views outside it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.free.movie.tube.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds the add-torrent info page (fragment_add_torrent_info). Each view's id is its
 * AbstractSettingsBinding field name; the page fills the views from its view model. The first pass
 * writes the start-after-adding option (secondCheck) from the view model and attaches the listeners
 * that copy edits back: the name field (inputField) to value (property 11), secondCheck to checked
 * (property 22), enableCheck to selectAllEnabled (property 20).
 */
public final class FragmentAddTorrentInfoBinding extends AbstractSettingsBinding {
    /**
     * Slot 0 is the root LinearLayout, so the ids take slots 1 to 26.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.label_text, 1);
        viewIndexMap.put(R.id.caption_text, 2);
        viewIndexMap.put(R.id.helper_text, 3);
        viewIndexMap.put(R.id.prefix_text, 4);
        viewIndexMap.put(R.id.suffix_text, 5);
        viewIndexMap.put(R.id.action_button, 6);
        viewIndexMap.put(R.id.note_text, 7);
        viewIndexMap.put(R.id.status_text, 8);
        viewIndexMap.put(R.id.option_text, 9);
        viewIndexMap.put(R.id.title_text, 10);
        viewIndexMap.put(R.id.subtitle_text, 11);
        viewIndexMap.put(R.id.enable_check, 12);
        viewIndexMap.put(R.id.row_container, 13);
        viewIndexMap.put(R.id.input_layout, 14);
        viewIndexMap.put(R.id.section_one, 15);
        viewIndexMap.put(R.id.section_two, 16);
        viewIndexMap.put(R.id.section_three, 17);
        viewIndexMap.put(R.id.input_field, 18);
        viewIndexMap.put(R.id.hint_text, 19);
        viewIndexMap.put(R.id.summary_text, 20);
        viewIndexMap.put(R.id.error_text, 21);
        viewIndexMap.put(R.id.second_check, 22);
        viewIndexMap.put(R.id.value_text, 23);
        viewIndexMap.put(R.id.unit_text, 24);
        viewIndexMap.put(R.id.third_check, 25);
        viewIndexMap.put(R.id.footer_text, 26);
    }

    /**
     * Starts all ones, so the binding counts as pending before the first invalidateAll.
     */
    public long dirtyFlags = -1L;
    /**
     * Each callback is built once per binding, with this binding and its own id (19, 20 or 21).
     * Every pass that runs bit 0 attaches the same instances again.
     */
    public final app.ui3.CallbackDispatcher mCallback19 = new app.ui3.CallbackDispatcher(this, 19);
    public final app.torrent.alerts2.DispatchAdapter mCallback20 = new app.torrent.alerts2.DispatchAdapter(this, 20);
    public final app.dispatch2.MultiCallback mCallback21 = new app.dispatch2.MultiCallback(this, 21);

    public FragmentAddTorrentInfoBinding(View root) {
        // 27 is the slot count: the root plus the 26 mapped ids.
        this(root, ViewDataBinding.mapBindings(null, root, 27, null, viewIndexMap));
    }

    private FragmentAddTorrentInfoBinding(View root, Object[] bindings) {
        // Each cast must match that view's type in the layout. The slots are passed in order from
        // 1 to 26, matching the parent constructor's parameters.
        super(root, (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (ImageButton) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (CheckBox) bindings[12],
                (LinearLayout) bindings[13],
                (TextInputLayout) bindings[14],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[16],
                (LinearLayout) bindings[17],
                (TextInputEditText) bindings[18],
                (TextView) bindings[19],
                (TextView) bindings[20],
                (TextView) bindings[21],
                (CheckBox) bindings[22],
                (TextView) bindings[23],
                (TextView) bindings[24],
                (CheckBox) bindings[25],
                (TextView) bindings[26]);
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then sets bit 0 so the
        // first pass attaches the listeners.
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
        // The flags are copied and cleared inside the lock. An invalidateAll that arrives during
        // the view work sets bit 0 again and is not lost.
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // Bit 0 is the only flag. It is set on construction and by each invalidateAll, so this
        // block runs on the first pass and after every invalidateAll.
        if ((flags & 0x1L) != 0) {
            // viewModel may be unset. Then options is null and the check below evaluates to false,
            // leaving secondCheck unchecked.
            viewmodel.TorrentItemObservable options = viewModel != null ? viewModel.observable : null;
            // checked is read once per pass and is not observed. A later change shows only after
            // invalidateAll triggers another pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(secondCheck, options != null && options.checked);
            // The before, on and after text-change slots stay null. mCallback19 fills the last
            // slot, the inverse-binding listener, which is notified when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(inputField, null, null, null, mCallback19);
            // No plain checked-change listener is set. mCallback20 becomes the inverse-binding
            // listener for enableCheck's checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(enableCheck, null, mCallback20);
            // Same wiring for secondCheck: mCallback21 is told when the box is toggled, while the
            // pass above writes the box's checked state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(secondCheck, null, mCallback21);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // requestRebind schedules a pass, which then runs the bit 0 block.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so viewModel is never set through this method.
        return false;
    }
}
