/*
 * Inverse binding callback that moves one form value into the torrent creation params when its
 * view changes. Case index 0 copies the sequential checkbox, and any other index copies the label
 * field's text. Both branches follow binding.mModel and then its params, stop silently on a null
 * at either step, and otherwise assign the field and fire a property change so observers re-read
 * it.
 */
package app.ui.binding;

import createtorrent.TorrentCreationParams;
import createtorrent.TorrentCreator;

public final class FormValueListener implements androidx.databinding.InverseBindingListener {
    public final int caseIndex;
    public final AddTorrentBinding target;

    public FormValueListener(AddTorrentBinding target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChange() {
        // Index 0 is the only explicit case; every other value, including negatives, takes the
        // label branch.
        switch (this.caseIndex) {
            case 0: {
                FormBaseBinding binding = this.target;
                // The checked state is read live from the checkbox on each callback.
                boolean sequential = binding.sequentialBox.isChecked();
                TorrentCreator torrentCreator = binding.mModel;
                if (torrentCreator != null) {
                    TorrentCreationParams params = torrentCreator.params;
                    if (params != null) {
                        params.sequential = sequential;
                        // Notifies observers of the params using the sequential flag's numeric
                        // property id.
                        params.notifyPropertyChanged(13);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                FormBaseBinding binding = this.target;
                // Converts the label field's current text to a String before storing it.
                String label = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.labelInput);
                TorrentCreator torrentCreator = binding.mModel;
                if (torrentCreator != null) {
                    TorrentCreationParams params = torrentCreator.params;
                    if (params != null) {
                        params.label = label;
                        // Uses a different property id from the sequential branch, so each value's
                        // observers refresh independently.
                        params.notifyPropertyChanged(27);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
