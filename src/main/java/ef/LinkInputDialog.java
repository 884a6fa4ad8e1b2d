package ef;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;

import com.free.movie.tube.R;

import app.ui.binding.LinkInputBinding;
import app.utils.AppUtils;
import link.LinkViewModel;

import org.pridevex.libretorrent.ui.addtorrent.AddTorrentActivity;

/**
 * The add-link dialog (dialog_add_link): a magnet link, an http(s) link to a .torrent file or an
 * info hash; "Add" opens the add-torrent screen with it, anything else shows an error under the
 * field. A link picked from the clipboard dialog is put into its view model.
 */
public class LinkInputDialog extends DialogFragment {
    public static final String TAG = "add_link_dialog";

    public final LinkViewModel viewModel = new LinkViewModel();
    public LinkInputBinding binding;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()), R.layout.dialog_add_link, null, false);
        binding.viewModel = viewModel;
        binding.invalidateAll();
        viewModel.link.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                viewModel.showClearButton.set(!TextUtils.isEmpty(viewModel.link.get()));
                binding.linkLayout.setError(null);
            }
        });
        binding.clearButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        binding.clearButton.setOnClickListener(v -> viewModel.link.set(""));

        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.add_link)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.add, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        // The positive button keeps the dialog open while the link is not valid.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> addLink()));
        return dialog;
    }

    private void addLink() {
        String link = viewModel.link.get();
        Uri uri = toTorrentUri(link);
        if (uri == null) {
            binding.linkLayout.setError(getString(R.string.invalid_url, link == null ? "" : link));
            return;
        }
        Intent i = new Intent(requireActivity(), AddTorrentActivity.class);
        i.putExtra("uri", uri);
        startActivity(i);
        dismiss();
    }

    /** A magnet or http(s) link as it is, an info hash as a magnet link; null for anything else. */
    static Uri toTorrentUri(String link) {
        if (TextUtils.isEmpty(link)) {
            return null;
        }
        link = link.trim();
        String lower = link.toLowerCase();
        if (lower.startsWith("magnet:") || lower.startsWith("http://") || lower.startsWith("https://")) {
            return Uri.parse(link);
        }
        if (AppUtils.isInfoHash(link)) {
            return Uri.parse(AppUtils.buildMagnetUri(link));
        }
        return null;
    }
}
