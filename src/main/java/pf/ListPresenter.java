package pf;

import androidx.recyclerview.widget.ListAdapter;

/** Presents a torrent-manager list through its adapter; new lists are submitted to it. */
public class ListPresenter {
    public ListAdapter adapter;
}
