/*
 * Shows a torrent's peers in a list that refreshes while the page is started. onCreateView
 * inflates the layout and attaches the PeerAdapter created with the fragment. onStart reads the
 * engine and torrent id from DetailTorrentActivity and starts a one-second poll whose results
 * reach the adapter through CallbackDispatcher, and onStop clears that poll. PeerAdapter diffs
 * each new list against the last one and binds a peer's address, client, speeds and progress into
 * an item_peers_list row.
 */
package lf;

import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.free.movie.tube.R;

import app.dispatch.CallbackDispatcher;
import app.dispatch2.TorrentSaver;
import app.ui.MultiFunctionCallback;
import app.ui.binding.ItemPeersListBinding;
import app.ui.binding.PeerListBinding;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentActivity;
import org.pridevex.libretorrent.ui.detailtorrent.pages.peers.PeerItem;

/**
 * The peers page of the torrent detail screen: it holds the adapter of the peer list, to which the
 * torrent's peers are submitted every second (rows made by MultiFunctionCallback kind 7, handed over
 * by CallbackDispatcher kind 21).
 */
public class ItemListHolder extends Fragment {
    /**
     * The adapter is built with the fragment, not in onCreateView, so a recreated view reattaches
     * the same adapter and the list it last received.
     */
    public ListAdapter adapter = new PeerAdapter();
    public PeerListBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_torrent_peer_list, container, false);
        binding.torrentList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.emptyView.setText(R.string.peer_list_empty);
        binding.torrentList.setEmptyView(binding.emptyView);
        binding.torrentList.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        DetailTorrentActivity activity = (DetailTorrentActivity) requireActivity();
        TorrentSaver engine = activity.engine;
        String id = activity.controller.torrentId;
        // The interval fires at once and then every second, so the first peers arrive without a
        // one-second wait. Each tick issues one engine.getPeers query mapped to a Single, and
        // flatMapSingle does not wait for one Single to finish before taking the next tick.
        // observeOn hands results to the dispatcher on the main thread.
        disposables.add(Observable.interval(0, 1, java.util.concurrent.TimeUnit.SECONDS)
                .flatMapSingle(tick -> (Single) new MultiFunctionCallback(7).apply(engine.getPeers(id)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this, 21)));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear, not dispose, stops polling while the page is hidden and keeps the container
        // usable, so the next onStart can add a fresh subscription.
        disposables.clear();
    }

    /** The peer rows: address, client, speeds and progress. */
    static final class PeerAdapter extends ListAdapter<PeerItem, PeerAdapter.Holder> {
        PeerAdapter() {
            // DiffUtil applies these two checks to each submitted list to decide which rows move,
            // get inserted or get rebound.
            super(new DiffUtil.ItemCallback<PeerItem>() {
                @Override
                public boolean areItemsTheSame(@NonNull PeerItem a, @NonNull PeerItem b) {
                    return a.equals(b);
                }

                @Override
                public boolean areContentsTheSame(@NonNull PeerItem a, @NonNull PeerItem b) {
                    // Only the client, I, J and K count as content, so a change of address alone
                    // does not rebind a row. A null client on the old item always counts as
                    // changed, so that row is rebound on every refresh.
                    return a.C != null && a.C.equals(b.C) && a.I == b.I && a.J == b.J && a.K == b.K;
                }
            });
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.item_peers_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            PeerItem peer = getItem(position);
            ItemPeersListBinding row = holder.row;
            row.ip.setText(peer.B);
            row.client.setText(peer.C);
            // J and K are each turned into a readable size by Formatter.formatFileSize, then fill
            // the template in that order.
            row.downloadUploadSpeed.setText(row.getRoot().getContext().getString(R.string.download_upload_speed_template,
                    Formatter.formatFileSize(row.getRoot().getContext(), peer.J),
                    Formatter.formatFileSize(row.getRoot().getContext(), peer.K)));
            row.progress.setProgress(peer.I);
        }

        static final class Holder extends RecyclerView.ViewHolder {
            /**
             * The item binding is kept so onBindViewHolder reaches the row's views directly.
             */
            final ItemPeersListBinding row;

            Holder(ItemPeersListBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
