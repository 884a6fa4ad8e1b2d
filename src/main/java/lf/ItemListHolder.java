package lf;

import androidx.recyclerview.widget.ListAdapter;

/** Holds the adapter of a torrent-manager list; new lists are submitted to it. */
public class ItemListHolder {
    public ListAdapter adapter;
}
