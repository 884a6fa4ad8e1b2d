package org.pridevex.libretorrent.ui;

import android.Manifest;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

/**
 * Activity that explains and requests the storage permission the torrent manager needs. The
 * explanation dialog is kept in permDialog while it is shown; its events go through
 * CallbackDispatcher kind 0.
 */
public class RequestPermissions extends AppCompatActivity {
    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public DialogFragment permDialog;
}
