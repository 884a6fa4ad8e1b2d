/*
 * Runs a dialog that collects create-torrent settings into a TorrentCreator model bound to the
 * layout. File-manager picks return through onActivityResult, sorted by request code.
 * onCreateDialog gives the model its file system and engine, then wires the binding and the
 * buttons; the model's state LiveData drives the create button through an ActionDispatcher. The
 * cancel button and a cancelled dialog both end through finish, which sets the host activity's
 * result and finishes it.
 */
package create;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.free.movie.tube.R;

import java.io.File;

import app.callbacks.ActionDispatcher;
import app.ui.binding.AddTorrentBinding;
import createtorrent.TorrentCreator;

import io.reactivex.disposables.CompositeDisposable;

import org.pridevex.libretorrent.ui.filemanager.FileManagerConfig;
import org.pridevex.libretorrent.ui.filemanager.FileManagerDialog;

import torrent.FileSystemFacade;

/**
 * The create-torrent dialog: its form binding, model, and the work it disposes when it goes. The
 * folder and file buttons pick the content in the file manager dialog; "create" asks for the folder
 * to save the .torrent file in, then creates it there as "name.torrent".
 */
public class CreateTorrentFragment extends DialogFragment {
    /**
     * Request codes that tell onActivityResult which pick returned: the source folder, the source
     * file, or the folder for the .torrent output.
     */
    public static final int CHOOSE_FOLDER_REQUEST = 1;
    public static final int CHOOSE_FILE_REQUEST = 2;
    public static final int CHOOSE_SAVE_FOLDER_REQUEST = 3;

    public AlertDialog dialog;
    public TorrentCreator viewModel = new TorrentCreator();
    public AppCompatActivity activity;
    public AddTorrentBinding binding;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            activity = (AppCompatActivity) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel.fileSystem = new FileSystemFacade(activity.getApplicationContext());
        viewModel.fileSystem.resolver = (app.dispatch.UriResolver) app.docs.CommonUtils.getImageLoader(activity.getApplicationContext()).delegate;
        viewModel.saver = app.dispatch2.TorrentSaver.getInstance(activity);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_create_torrent, null, false);
        binding.mModel = viewModel;
        // The lifecycle owner lets LiveData-bound views update while the fragment is active, and
        // invalidateAll forces the first bind now instead of on the next frame.
        binding.setLifecycleOwner(this);
        binding.invalidateAll();
        // browseButton is folder_chooser_button, clearButton file_chooser_button.
        binding.browseButton.setOnClickListener(v -> choose(FileManagerDialog.DIR_CHOOSER_MODE, R.string.choose_folder, CHOOSE_FOLDER_REQUEST));
        binding.clearButton.setOnClickListener(v -> choose(FileManagerDialog.FILE_CHOOSER_MODE, R.string.choose_file, CHOOSE_FILE_REQUEST));
        binding.spinnerPriority.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                viewModel.params.pieceSizeIndex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The buttons get null listeners here and real ones below, after dialog.create(), because
        // getButton returns null until the dialog is created.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.create_torrent)
                .setView(binding.getRoot())
                .setPositiveButton(R.string.create, null)
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.create();
        Button create = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // A listener set directly on the button replaces AlertDialog's own handler, so tapping
        // create leaves the dialog open instead of dismissing it.
        create.setOnClickListener(v -> {
            if (viewModel.params.sourceField.value == null) {
                viewModel.buildTorrent();
            } else {
                choose(FileManagerDialog.DIR_CHOOSER_MODE, R.string.save_torrent_file_in, CHOOSE_SAVE_FOLDER_REQUEST);
            }
        });
        // Cancel ends the same way as onCancel: a RESULT_CANCELED result, then the host activity
        // finishes.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> finish(Activity.RESULT_CANCELED, new Intent()));
        // Each state change of the model goes to an ActionDispatcher that holds this fragment and
        // the create button.
        viewModel.stateData.observe(this, new ActionDispatcher(this, 5, create));
        return dialog;
    }

    /**
     * Opens the file-manager activity in the given mode, titled with the given string; its pick
     * comes back to onActivityResult under requestCode.
     */
    private void choose(int mode, int title, int requestCode) {
        Intent i = new Intent(activity, FileManagerDialog.class);
        i.putExtra(FileManagerDialog.TAG_CONFIG, new FileManagerConfig(null, getString(title), mode));
        startActivityForResult(i, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or one without a Uri, leaves the form unchanged.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        if (requestCode == CHOOSE_SAVE_FOLDER_REQUEST) {
            String name = new File(viewModel.params.sourceField.value.getPath()).getName();
            viewModel.params.savePath = Uri.fromFile(new File(uri.getPath(), name + ".torrent"));
            viewModel.buildTorrent();
        } else {
            // A new source clears any earlier path error and stores both the Uri and its path in
            // the params.
            binding.pathLayout.setErrorEnabled(false);
            viewModel.params.sourceField.value = uri;
            viewModel.params.path = uri.getPath();
            viewModel.params.notifyPropertyChanged(19);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        finish(Activity.RESULT_CANCELED, new Intent());
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear disposes this fragment's subscriptions but keeps the container usable if the
        // dialog starts again.
        disposables.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The model's subscriptions are disposed here, not in onStop, so work running in the model
        // continues through a stop.
        viewModel.disposables.clear();
    }

    /** Passes the result code and data to the hosting activity, then closes the dialog. */
    public void finish(int resultCode, Intent data) {
        // activity is null when the host is not an AppCompatActivity (see onAttach); then only the
        // dialog closes.
        if (activity != null) {
            activity.setResult(resultCode, data);
        }
        // dismissAllowingStateLoss does not throw when it is called after the state has been
        // saved, as plain dismiss would.
        dismissAllowingStateLoss();
        if (activity != null) {
            activity.finish();
        }
    }
}
