package app.feeds;

import io.reactivex.functions.Function;

import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;

/**
 * Small mapping functions of the feed channel list, picked by kind:
 * 10 = a selected channel to its id.
 */
public final class FeedFunctions implements Function {
    public final int kind;

    public FeedFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object o) {
        switch (kind) {
            case 10:
            default:
                return ((FeedChannel) o).A;
        }
    }
}
