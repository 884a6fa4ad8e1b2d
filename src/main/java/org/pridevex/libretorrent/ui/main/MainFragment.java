package org.pridevex.libretorrent.ui.main;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** The torrent list screen; A is the activity it is attached to. */
public class MainFragment extends Fragment {
    public AppCompatActivity A;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof AppCompatActivity) {
            A = (AppCompatActivity) context;
        }
    }
}
