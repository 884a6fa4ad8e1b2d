package org.pridevex.libretorrent.ui.feeditems;

import org.pridevex.libretorrent.core.model.data.entity.FeedItem;

/** One row of a feed's item list: a copy of the feed item it shows. */
public class FeedItemsListItem extends FeedItem {
    public FeedItemsListItem(String id, long feedId, String downloadUrl, String articleUrl, String title, long pubDate) {
        super(id, feedId, downloadUrl, articleUrl, title, pubDate);
    }
}
