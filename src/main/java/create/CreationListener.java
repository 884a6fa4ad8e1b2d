package create;

import android.content.Intent;

import io.reactivex.functions.Action;

/** Kind 0: once the created torrent was added for seeding, closes the create-torrent dialog with success. */
public class CreationListener implements Action {
    public final CreateTorrentFragment fragment;
    public final int kind;

    public CreationListener(CreateTorrentFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        fragment.finish(1, new Intent());
    }
}
