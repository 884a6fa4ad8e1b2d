/*
 * Binds the pieces page to the detail screen's controller and feeds it updates only while the
 * fragment is started. onStart subscribes to DetailTorrentActivity.observe for the current torrent
 * id and passes results, on the main thread, to CallbackDispatcher kind 22. onStop clears that
 * subscription.
 */
package mf;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.free.movie.tube.R;

import app.dispatch.CallbackDispatcher;
import app.ui.binding.PiecesBaseBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentActivity;

/**
 * The torrent pieces page (fragment_detail_torrent_pieces): its binding holds the piece map view,
 * which shows the downloaded pieces as they change (QueryRunnable/ResultConsumer kind 2, handed
 * over by CallbackDispatcher kind 22).
 */
public class PiecesHolder extends Fragment {
    public PiecesBaseBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_torrent_pieces, container, false);
        binding.mController = ((DetailTorrentActivity) requireActivity()).controller;
        // invalidateAll makes the binding re-read mController and refresh its views on the next
        // binding pass.
        binding.invalidateAll();
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        DetailTorrentActivity activity = (DetailTorrentActivity) requireActivity();
        // The subscription is made in onStart, not onCreateView, so updates flow only between
        // start and stop.
        disposables.add(DetailTorrentActivity.observe(activity, activity.controller.torrentId, 2, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 22)));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear keeps the container reusable for the next onStart.
        disposables.clear();
    }
}
