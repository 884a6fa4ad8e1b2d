package app.dispatch2;

import java.util.List;

/**
 * Keeps the ids of the torrents added and not yet removed, and after every removal runs the task,
 * which finishes the waiting stream once no id is left.
 */
public final class ChangeListener extends SaverListener {
    public final List ids;
    public final Runnable task;

    public ChangeListener(List ids, Runnable task) {
        this.ids = ids;
        this.task = task;
    }

    @Override
    public void onTorrentAdded(String id) {
        ids.add(id);
    }

    @Override
    public void onTorrentRemoved(String id) {
        ids.remove(id);
        task.run();
    }
}
