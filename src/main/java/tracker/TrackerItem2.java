package tracker;

import androidx.databinding.BaseObservable;

/**
 * The feed channel being edited in the add/edit feed dialog. Each setter side notifies its own
 * binding field id, so only the bound view of that property refreshes.
 */
public class TrackerItem2 extends BaseObservable {
    public String url;
    public String name;
    public boolean autoDownload;
    public String filter;
    public boolean regexFilter;
    /** Shown only when adding a channel (TrackerViewModel.mode 1), enabled with autoDownload. */
    public boolean notDownloadImmediately;
}
