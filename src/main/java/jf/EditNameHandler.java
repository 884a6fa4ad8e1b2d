package jf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.free.movie.tube.R;
import com.google.android.material.textfield.TextInputLayout;

import app.dispatch.CallbackDispatcher;
import app.dispatch.ErrorDialog;
import app.ui.binding.TorrentInfoBinding2;
import if_.TorrentParams;
import io.reactivex.disposables.CompositeDisposable;

import org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentActivity;

/**
 * The info page of the torrent detail screen (fragment_detail_torrent_info): it shows the torrent
 * and edits its name (the edit-name dialog, held while shown; its events go through
 * CallbackDispatcher kind 18), its save path (a folder chooser) and its sequential download (the
 * page's checkbox). The edited parameters are the detail screen's job.
 */
public class EditNameHandler extends Fragment {
    /** The parameters edited on this screen. */
    public static class NameViewModel {
        public TorrentParams params = new TorrentParams();
    }

    private static final int CHOOSE_DIR_REQUEST = 1;

    public DialogFragment editNameDialog;
    public final NameViewModel viewModel = new NameViewModel();
    public TorrentInfoBinding2 binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DetailTorrentActivity activity = (DetailTorrentActivity) requireActivity();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_torrent_info, container, false);
        binding.torrent = activity.controller;
        binding.invalidateAll();
        viewModel.params = activity.controller.job;
        // edit_name_button and folder_chooser_button, under the base binding's names
        binding.statusIcon.setOnClickListener(v -> {
            if (getChildFragmentManager().findFragmentByTag("edit_name_dialog") == null) {
                editNameDialog = ErrorDialog.newInstance(getString(R.string.torrent_name), null, R.layout.dialog_text_input,
                        getString(R.string.ok), getString(R.string.cancel), null, false);
                editNameDialog.show(getChildFragmentManager(), "edit_name_dialog");
            }
        });
        binding.priorityIcon.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE), CHOOSE_DIR_REQUEST));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        disposables.add(ErrorDialog.events.subscribe(new CallbackDispatcher(this, 18)));
    }

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    /** A chosen folder becomes the torrent's save path; its files move there. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CHOOSE_DIR_REQUEST && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            DetailTorrentActivity activity = (DetailTorrentActivity) requireActivity();
            Uri path = data.getData();
            String id = activity.controller.torrentId;
            activity.background(() -> activity.engine.changeSavePath(id, path));
            activity.controller.data.savePath = path.toString();
            activity.controller.data.notifyPropertyChanged(5);
        }
    }

    /** An empty name is refused with an error on the field; any other name clears the error. */
    public boolean validateName(CharSequence name, TextInputLayout layout) {
        if (TextUtils.isEmpty(name)) {
            layout.setErrorEnabled(true);
            layout.setError("The name can't be empty");
            layout.requestFocus();
            return false;
        }
        layout.setErrorEnabled(false);
        layout.setError(null);
        return true;
    }
}
