/*
 * Inverse binding callback shared by two form views, told apart by the case index. Index 0 copies
 * the first/last checkbox state into the params, and every other index copies the tracker field's
 * text. The path runs from the view to binding.mModel to its params, and a null at either step
 * ends the call without writing anything.
 */
package app.ui.binding;

import createtorrent.TorrentCreationParams;
import createtorrent.TorrentCreator;

public final class FormStateListener implements androidx.databinding.InverseBindingListener {
    public final int caseIndex;
    public final AddTorrentBinding target;

    public FormStateListener(AddTorrentBinding target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChange() {
        // Index 0 selects the checkbox; any other index, including negatives, selects the tracker
        // text.
        switch (this.caseIndex) {
            case 0: {
                FormBaseBinding binding = this.target;
                boolean firstLast = binding.firstLastBox.isChecked();
                TorrentCreator torrentCreator = binding.mModel;
                if (torrentCreator != null) {
                    TorrentCreationParams params = torrentCreator.params;
                    if (params != null) {
                        params.firstLast = firstLast;
                        // Tells observers the flag changed, keyed by this numeric property id.
                        params.notifyPropertyChanged(16);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                FormBaseBinding binding = this.target;
                // The whole field text is taken as one String, with no splitting into separate
                // trackers here.
                String trackers = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.trackerInput);
                TorrentCreator torrentCreator = binding.mModel;
                if (torrentCreator != null) {
                    TorrentCreationParams params = torrentCreator.params;
                    if (params != null) {
                        // Only the field is updated here; unlike the other branch, no
                        // notifyPropertyChanged call follows the assignment.
                        params.trackers = trackers;
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
