package org.pridevex.libretorrent.ui.detailtorrent;

import androidx.appcompat.app.AppCompatActivity;

import if_.TorrentInfo;

/**
 * The torrent detail screen. info is the torrent shown, null until loaded; the screen closes when
 * that torrent is removed (CallbackDispatcher kind 11).
 */
public class DetailTorrentActivity extends AppCompatActivity {
    public TorrentInfo info;
}
