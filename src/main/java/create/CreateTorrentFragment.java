package create;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import app.ui.binding.AddTorrentBinding;
import createtorrent.TorrentCreator;

import io.reactivex.disposables.CompositeDisposable;

/** The create-torrent dialog: its form binding, model, and the work it disposes when it goes. */
public class CreateTorrentFragment extends DialogFragment {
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

    @Override
    public void onStop() {
        super.onStop();
        disposables.clear();
    }

    /** Passes the result code and data to the hosting activity, then closes the dialog. */
    public void finish(int resultCode, Intent data) {
        if (activity != null) {
            activity.setResult(resultCode, data);
        }
        dismissAllowingStateLoss();
        if (activity != null) {
            activity.finish();
        }
    }
}
