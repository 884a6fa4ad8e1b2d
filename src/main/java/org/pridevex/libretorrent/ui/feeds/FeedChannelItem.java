package org.pridevex.libretorrent.ui.feeds;

import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;

/** A feed channel as a row of the feed channel list (A is its id, B its url). */
public class FeedChannelItem extends FeedChannel {

    public FeedChannelItem(FeedChannel channel) {
        this.A = channel.A;
        this.B = channel.B;
        this.C = channel.C;
        this.D = channel.D;
        this.E = channel.E;
        this.F = channel.F;
        this.G = channel.G;
        this.H = channel.H;
    }
}
