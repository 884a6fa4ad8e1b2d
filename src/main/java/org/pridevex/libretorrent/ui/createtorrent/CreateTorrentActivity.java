package org.pridevex.libretorrent.ui.createtorrent;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import create.CreateTorrentFragment;

/** Hosts the create-torrent dialog; the dialog closes this screen when it is done or cancelled. */
public class CreateTorrentActivity extends AppCompatActivity {
    public static final String TAG_CREATE_TORRENT_DIALOG = "create_torrent_dialog";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentManager fm = getSupportFragmentManager();
        if (fm.findFragmentByTag(TAG_CREATE_TORRENT_DIALOG) == null) {
            new CreateTorrentFragment().show(fm, TAG_CREATE_TORRENT_DIALOG);
        }
    }
}
