package callbacks;

import java.util.List;

import io.reactivex.functions.Consumer;

import app.dispatch2.TorrentSaver;
import app.session.TorrentTask;

import org.pridevex.libretorrent.ui.main.MainFragment;

/**
 * Runs a torrent list action on the ids of the selected torrents. Kind 4 forces a tracker
 * announce, kind 5 a recheck of the downloaded data. Ids with no running torrent are skipped.
 */
public final class FragmentAction implements Consumer<List<String>> {
    public final MainFragment fragment;
    public final int kind;

    public FragmentAction(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(List<String> ids) {
        TorrentSaver engine = TorrentSaver.getInstance(fragment.requireContext());
        for (String id : ids) {
            TorrentTask task = engine.session.tasks.get(id);
            if (task == null || task.handleInvalid()) {
                continue;
            }
            if (kind == 4) {
                task.handle.a.force_reannounce();
            } else {
                task.handle.a.force_recheck();
            }
        }
    }
}
