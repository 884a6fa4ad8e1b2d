package org.pridevex.libretorrent.ui.detailtorrent.pages.state;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.free.movie.tube.R;

import app.ui.binding.TorrentDetailsBinding;

import org.pridevex.libretorrent.ui.detailtorrent.DetailTorrentActivity;

/** The state page of the torrent detail screen (fragment_detail_torrent_state): speeds, progress, peers, times. */
public class DetailTorrentStateFragment extends Fragment {
    public TorrentDetailsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_detail_torrent_state, container, false);
        binding.mController = ((DetailTorrentActivity) requireActivity()).controller;
        binding.invalidateAll();
        return binding.getRoot();
    }
}
