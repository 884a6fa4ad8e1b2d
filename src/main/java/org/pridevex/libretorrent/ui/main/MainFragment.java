package org.pridevex.libretorrent.ui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import common.BaseAlertDialog;
import io.reactivex.disposables.CompositeDisposable;
import selection.SelectionTracker;

/**
 * The torrent list screen; A is the activity it is attached to, B the list's adapter, E its
 * selection, K the delete dialog while shown and L the subscriptions of the list actions.
 */
public class MainFragment extends Fragment {
    public AppCompatActivity A;
    public RecyclerView.Adapter B;
    public final SelectionTracker E = new SelectionTracker();
    public BaseAlertDialog K;
    public final CompositeDisposable L = new CompositeDisposable();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            A = (AppCompatActivity) context;
        }
    }
}
