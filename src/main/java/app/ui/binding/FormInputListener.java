/*
 * Two-way binding callback that copies one form value back into the torrent creation params
 * whenever its bound view changes. The stored case index picks the view: 0 reads the name field's
 * text, and any other value reads the start checkbox. Each branch walks from the binding to its
 * model and then to the params, returning quietly if either is null, so edits made before a model
 * is attached are dropped.
 */
package app.ui.binding;

import createtorrent.TorrentCreationParams;
import createtorrent.TorrentCreator;

public final class FormInputListener implements androidx.databinding.InverseBindingListener {
    public final int caseIndex;
    public final AddTorrentBinding target;

    public FormInputListener(AddTorrentBinding target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onChange() {
        // Only 0 is matched explicitly; 1, 5 or a negative index all fall to the default branch.
        switch (this.caseIndex) {
            case 0: {
                FormBaseBinding binding = this.target;
                // getTextString turns the field's current text into a String for the params' name.
                String name = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(binding.nameInput);
                TorrentCreator torrentCreator = binding.mModel;
                if (torrentCreator != null) {
                    TorrentCreationParams params = torrentCreator.params;
                    if (params != null) {
                        params.name = name;
                        // Announces the change under this numeric property id so views observing
                        // the params refresh.
                        params.notifyPropertyChanged(3);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                FormBaseBinding binding = this.target;
                // Reads the checkbox state at the moment of the callback rather than a cached
                // value.
                boolean start = binding.startBox.isChecked();
                TorrentCreator torrentCreator = binding.mModel;
                if (torrentCreator != null) {
                    TorrentCreationParams params = torrentCreator.params;
                    if (params != null) {
                        params.start = start;
                        // Same notify step as the name branch, with the start flag's own property
                        // id.
                        params.notifyPropertyChanged(23);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
