/*
 * Shows the add or edit feed form as an AlertDialog hosted by this activity and turns the form's
 * TrackerItem2 into a FeedChannel row. When editing, onCreate loads the stored channel on the io
 * scheduler and hands it to CallbackDispatcher kind 3 over the view model, so the form fills in; a
 * failed load closes the screen. The positive button is bound to save() only after the dialog
 * shows. save() checks the url, then inserts or updates the row on the io scheduler, signals
 * FeedListViewModel.changes and closes the screen without waiting.
 */
package org.pridevex.libretorrent.ui.addfeed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.URLUtil;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.free.movie.tube.R;

import app.consent.TaggedHolder;
import app.dispatch.CallbackDispatcher;
import app.dispatch.UriResolver;
import app.feeds.FeedListViewModel;
import app.ui.binding.TrackerEditBinding;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import tracker.TrackerItem2;
import tracker.TrackerViewModel;

import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.core.storage.AppDatabase;

/**
 * Adds a feed channel, or with ACTION_EDIT_FEED edits the channel whose id is in "feed_id": the
 * dialog_add_feed_channel form (TrackerEditBinding over a TrackerViewModel) with its url, name and
 * auto-download options (filter, regular expression, and on adding "don't download now"). Saving
 * writes the FeedChannel row, fetches a new channel, and closes the screen.
 */
public class AddFeedActivity extends AppCompatActivity {
    public static final String ACTION_EDIT_FEED = "com.free.movie.tube.ui.addfeed.AddFeedActivity.ACTION_EDIT_FEED";
    public static final String TAG_FEED_ID = "feed_id";

    public TrackerEditBinding binding;
    public final TrackerViewModel viewModel = new TrackerViewModel();
    public AlertDialog dialog;
    /**
     * -1 marks adding; save() inserts when the value is -1 and updates otherwise. An edit intent
     * without "feed_id" also leaves -1, so its save inserts a new row.
     */
    public long feedId = -1;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.dialog_add_feed_channel, null, false);
        binding.mViewModel = viewModel;
        viewModel.showButton.set(true);
        boolean editing = ACTION_EDIT_FEED.equals(getIntent().getAction());
        viewModel.mode = editing ? 0 : 1;
        binding.invalidateAll();
        // The advanced options section starts collapsed; the expand button toggles it between
        // VISIBLE and GONE.
        binding.secondLayout.setVisibility(View.GONE);
        binding.expandButton.setImageResource(android.R.drawable.arrow_down_float);
        binding.expandButton.setOnClickListener(v -> binding.secondLayout.setVisibility(
                binding.secondLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.urlLayout.setHint(getString(R.string.feed_channel_url));
        binding.sourceLayout.setHint(getString(R.string.feed_auto_download_filter));
        binding.checkbox.setText(R.string.feed_auto_download);
        binding.radioButton.setText(R.string.feed_do_not_download_immediately);
        binding.userCheckbox.setText(R.string.feed_use_regex);

        if (editing) {
            feedId = getIntent().getLongExtra(TAG_FEED_ID, -1);
            TaggedHolder repository = new TaggedHolder(AppDatabase.getInstance(this), 23);
            // The local copy fixes the id the background load reads.
            long id = feedId;
            // The load runs on the io scheduler and its result is delivered on the main thread.
            // Any error, including a failed lookup, finishes the activity.
            disposables.add(Single.fromCallable(() -> repository.getChannel(id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new CallbackDispatcher(viewModel, 3), e -> finish()));
        }

        dialog = new AlertDialog.Builder(this)
                .setTitle(editing ? R.string.edit_feed_channel : R.string.add_feed_channel)
                .setView(binding.getRoot())
                .setPositiveButton(editing ? R.string.edit : R.string.add, null)
                .setNegativeButton(R.string.cancel, (d, w) -> finish())
                .setOnCancelListener(d -> finish())
                .create();
        // getButton works only once the dialog is shown, so the listener is set here. Replacing
        // the button's own click handling keeps the dialog open when save() rejects the url and
        // returns early.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> save()));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here stops the dialog's window outliving the activity.
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /** Checks the url, writes the channel (a new one is fetched at once) and closes the screen. */
    public void save() {
        TrackerItem2 item = viewModel.item;
        String url = item.url == null ? "" : item.url.trim();
        if (!URLUtil.isNetworkUrl(url)) {
            binding.urlLayout.setError(getString(R.string.invalid_url, url));
            return;
        }
        binding.urlLayout.setError(null);
        // A blank name is stored as null. A new row starts with lastUpdate 0 and no fetch error.
        FeedChannel channel = new FeedChannel(url, TextUtils.isEmpty(item.name) ? null : item.name.trim(), 0,
                item.autoDownload, item.filter, item.regexFilter, null);
        FeedListViewModel feeds = (FeedListViewModel) new UriResolver(this).get(FeedListViewModel.class);
        // This is true only when auto-download and "don't download now" are both checked. It is
        // passed to the first fetch of a new channel.
        boolean firstFetchOnly = item.autoDownload && item.notDownloadImmediately;
        Completable write;
        if (feedId == -1) {
            write = Completable.fromAction(() -> {
                // The insert returns the new row id, which refreshChannel needs to fetch the
                // channel.
                long id = AppDatabase.getInstance(this).feedDao().insertAdapter.insertAndReturnId(channel);
                FeedListViewModel.changes.onNext(Boolean.TRUE);
                feeds.refreshChannel(id, firstFetchOnly);
            });
        } else {
            channel.A = feedId;
            write = Completable.fromAction(() -> {
                // The form carries no lastUpdate or fetchError, so they are copied from the stored
                // row. If the row is missing, they become 0 and null.
                FeedChannel old = feeds.repository.getChannel(feedId);
                channel.D = old == null ? 0 : old.D;
                channel.H = old == null ? null : old.H;
                feeds.repository.updateChannel(channel);
                FeedListViewModel.changes.onNext(Boolean.TRUE);
            });
        }
        // The channel is written on the io scheduler; the fetch of a new one goes on after the
        // screen closes, so it is not tied to this screen's subscriptions.
        write.subscribeOn(Schedulers.io()).subscribe(() -> { }, e -> { });
        // The activity closes at once and does not wait for the write.
        finish();
    }
}
