package mapping;

import io.reactivex.functions.Function;

/**
 * Maps a selected row of the torrent list (its selection key, the torrent id) to the torrent id
 * (info hash). Kind 17 serves the force-announce action and 18 the force-recheck action; both map
 * the same way.
 */
public final class SelectionMapper implements Function<Object, String> {
    public final int kind;

    public SelectionMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public String apply(Object item) {
        return (String) item;
    }
}
