package core;

import app.dispatch2.TorrentSaver;

import io.reactivex.functions.Action;

/** Engine work run off the main thread: kind 2 pauses all torrents, kind 3 resumes them all. */
public final class TorrentEngineTask implements Action {
    public final TorrentSaver engine;
    public final int kind;

    public TorrentEngineTask(TorrentSaver engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                engine.pauseAll();
                break;
            case 3:
                engine.resumeAll();
                break;
        }
    }
}
