/*
 * Packs several unrelated roles into one class: each instance holds an int kind and one untyped
 * target, and each role's methods cast target to the type that role needs, so an instance must be
 * built with the target matching the methods that will be called. The torrent constructors decode
 * bencoded metadata through libtorrent4j into a torrent_info held in target. The ContentInfo
 * constructor starts a builder that the setters and build() then finish. The feed-list action-mode
 * callbacks act on a FeedListFragment's selection, the connection callbacks update a
 * CompositeConnection or ClientManager under its lock, and the analytics methods start and expire
 * sessions for an AnalyticsWorker. Apart from the int constructor, only apply and onAdLoaded
 * branch on kind.
 */
package app.util;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.view.ActionMode;
import androidx.core.graphics.Insets;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.AndroidViewModel;

import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.free.movie.tube.R;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.n9_2;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.navigationrail.NavigationRailView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantLock;


import org.libtorrent4j.swig.announce_entry_vector;
import org.libtorrent4j.swig.bdecode_node;
import org.libtorrent4j.swig.byte_vector;
import org.libtorrent4j.swig.error_code;
import org.libtorrent4j.swig.libtorrent_jni;
import org.libtorrent4j.swig.torrent_info;
import org.pridevex.libretorrent.core.model.data.entity.FeedChannel;
import org.pridevex.libretorrent.ui.addfeed.AddFeedActivity;
import org.pridevex.libretorrent.ui.feeds.FeedChannelItem;

import app.feeds.FeedFunctions;
import app.feeds.FeedListFragment;
import app.feeds.FeedListViewModel;
import app.feeds.ViewModelAction;

import app.compat.ViewSupport;



import app.analytics.AnalyticsPrefs;
import app.analytics.AnalyticsWorker;
import app.analytics.EventManager;
import app.analytics.Constants;
import app.analytics.AppComponent;
import app.analytics.AppLogger;

import app.selection.MutableSelectionSet;
import app.selection.SelectionSet;

import app.connection.AppSettings;
import app.connection.ClientCallbacks;
import app.connection.ClientManager;
import app.connection.CompositeConnection;
import app.connection.ConnectionState;

import app.adcache.AdCache;
import app.adloading.CacheLoadTask;
import app.ads.AdKey;
import app.ads.AdLoadListener;
import app.adslots.CachedAd;
import app.adtasks.AdLoadTask;
import app.adunits.LoadedAd;
import app.api.ApiClient;
import app.api.ApiInfo;
import app.dispatch.ErrorDialog;
import app.mediation.MediatedNativeAd;
import app.torrent.TrackerEntry;
import app.torrent.alerts.ImageLoader;
import app.utils.AppUtils;

/**
 * A call to any method whose cast does not match the held target fails with ClassCastException, so
 * each instance is only usable through the interfaces of its own role.
 */
public final class MultiHandler implements Function, ActionMode.Callback, ViewUtils.OnApplyWindowInsetsListener, AdLoadListener, MediaViewListener, ClientCallbacks, ConnectionState {

	/**
	 * Selects the role where code branches on it: 0 makes apply sort, 3 picks the AdLoadTask path
	 * in onAdLoaded, and the typed constructors set 4 (ContentInfo builder), 8 (Parcelable class)
	 * and 16 (parsed torrent).
	 */
	public int kind;

	/**
	 * The single object every role works on, for example a Comparator when kind is 0 or a
	 * CompositeConnection for the client callbacks.
	 */
	public Object target;

	/**
	 * Stores the pair as given with no checks, so matching target to kind is the caller's job.
	 */
	public MultiHandler(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	public MultiHandler(int kind) {
		this.kind = kind;
		// Kind 15 leaves target null; every other kind starts with a new empty ArrayList, which
		// apply's default branch would return as is.
		switch (kind) {
			case 15:
				break;
			default:
				target = new ArrayList<>();
		}
	}

	public MultiHandler(Class cls) {
		this.kind = 8;
		this.target = cls;
		// Throws IllegalArgumentException for any class that is not Parcelable or a subtype of it,
		// after the fields are already set.
		com.google.android.gms.common.internal.Preconditions.checkArgument(Parcelable.class.isAssignableFrom(cls));
	}

	public MultiHandler(ClipData clipData, int flags) {
		this.kind = 4;
		// The platform ContentInfo.Builder needs API level 31. setLinkUri, setFlags, setExtras and
		// build all cast target back to it, so they only work on instances made here.
		this.target = new ContentInfo.Builder(clipData, flags);
	}

	/**
	 * Decodes in two stages: bdecode turns the raw bytes into a node tree, then torrent_info reads
	 * that tree as torrent metadata. A failure in either stage becomes IllegalArgumentException
	 * carrying libtorrent's message.
	 */
	public static torrent_info parseTorrent(byte[] data) {
		byte_vector bv = e_2.c(data);
		bdecode_node node = new bdecode_node();
		error_code ec = new error_code();
		int ret = bdecode_node.bdecode(bv, node, ec);
		// A nonzero return means the bytes are not valid bencoding, so torrent_info is never
		// attempted.
		if (ret != 0)
			throw new IllegalArgumentException("Can't decode data: " + ec.message());
		// The same error_code is reused for the second stage, so it is cleared first and any value
		// left in it can only come from torrent_info.
		ec.clear();
		torrent_info ti = new torrent_info(node, ec);
		// The native byte vector is cleared once torrent_info has been built from the node.
		bv.clear();
		if (ec.value() != 0)
			throw new IllegalArgumentException("Can't decode data: " + ec.message());
		return ti;
	}

	/**
	 * Wraps each announce entry in a TrackerEntry in index order. The native long size is cast to
	 * int for the loop, and an empty vector yields an empty list.
	 */
	public static ArrayList toTrackerList(announce_entry_vector vector) {
		int size = (int) vector.size();
		ArrayList<TrackerEntry> ret = new ArrayList<TrackerEntry>(size);
		for (int i = 0; i < size; i++)
			ret.add(new TrackerEntry(vector.get(i)));
		return ret;
	}

	public MultiHandler(byte[] data) {
		this.kind = 16;
		// Malformed bytes throw from parseTorrent before target is set, so no half-built instance
		// escapes.
		this.target = parseTorrent(data);
	}

	/**
	 * Obtains a stream and a byte array through helper calls and parses the array. Any IOException
	 * raised in that block is rethrown as IllegalArgumentException naming the file, so the
	 * declared IOException never comes from this body.
	 */
	public MultiHandler(File file) throws IOException {
		this.kind = 16;
		FileInputStream stream = null;
		try {
			stream = c_2.h(file);
			byte[] arr = c_2.m(stream, file.length());
			this.target = parseTorrent(arr);
		} catch (IOException e) {
			throw new IllegalArgumentException("Can't decode data from file: " + file, e);
		} finally {
			// The stream is closed on both success and failure. A close error is swallowed so it
			// cannot replace the decode exception already in flight.
			if (stream != null)
				try {
					stream.close();
				} catch (IOException ignore) {
					/* Ignore */
				}
		}
	}

	/**
	 * Hands torrent_info the mapped buffer's native address and capacity, so the Java side makes
	 * no byte-array copy. The capacity is cast to int for the call.
	 */
	public MultiHandler(MappedByteBuffer buffer) {
		this.kind = 16;
		try {
			long addr = libtorrent_jni.directBufferAddress(buffer);
			long capacity = libtorrent_jni.directBufferCapacity(buffer);
			error_code er = new error_code();
			this.target = new torrent_info(addr, (int) capacity, er);

			if (er.value() != 0)
				throw new IllegalArgumentException("Can't decode data: " + er.message());
		} catch (Throwable e) {
			throw new IllegalArgumentException(
				"Can't decode data mapped buffer: " + e.getMessage(), e);
		}
	}

	@Override
	public Object apply(Object o) {
		// Kind 0 sorts the incoming List in place using target as the Comparator and returns that
		// same list object: [3,1,2] with natural order comes back as [1,2,3]. Every other kind
		// ignores the input and returns target, making this a constant mapper.
		switch (kind) {
			case 0: {
				List list = (List) o;
				Collections.sort(list, (Comparator) target);
				return list;
			}
			default:
				return target;
		}
	}

	public ContentInfoCompat build() {
        // Finishes the builder made by the ContentInfo constructor and wraps the platform result
        // in the AndroidX compat type.
        return ContentInfoCompat.toContentInfoCompat(((ContentInfo.Builder) this.target).build());
    }

	@Override
    public void onConnected(Bundle bundle) {
	}

	@Override
	public void onClientConnectionSuspended(int i) {
		// Holds the connection's lock for the whole decision, so concurrent callbacks see
		// suspended and otherResult change together.
		CompositeConnection connection = (CompositeConnection) this.target;
		ReentrantLock reentrantLock = connection.lock;
		reentrantLock.lock();
		try {
			// The first suspension while otherResult is a success marks suspended, forwards the
			// cause straight to callbacks and returns. A call that finds suspended already true,
			// or no successful other result, resets the flag and takes the notifySuspended path.
			if (!connection.suspended) {
				ConnectionResult result = connection.otherResult;
				if (result != null && result.isSuccess()) {
					connection.suspended = true;
					connection.callbacks.onConnectionSuspended(i);
					return;
				}
			}
			connection.suspended = false;
			CompositeConnection.notifySuspended(connection, i);
		} finally {
			// Runs on the early return too, so the lock is never left held.
			reentrantLock.unlock();
		}
	}

	@Override
	public void onDestroyActionMode(ActionMode mode) {
		// Drops the whole selection when the mode ends and calls the same status-bar helper that
		// onCreateActionMode used.
		FeedListFragment fragment = (FeedListFragment) this.target;
		fragment.selectionTracker.clearSelection();
		AppUtils.setStatusBarColorPrimary(fragment.activity);
	}

	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
		// Each branch below is keyed on the tapped menu id. The method returns true for every id,
		// including unknown ones, so every click is reported as handled.
		int itemId = menuItem.getItemId();
		int i = 0;
		FeedListFragment fragment = (FeedListFragment) this.target;
		if (itemId == R.id.copy_feed_channel_url_menu) {
				// Copies the tracker's primary and provisional selections into insertion-ordered
				// sets; only the primary set is read afterwards.
				Set<FeedChannel> channels = new LinkedHashSet<>();
				Set<FeedChannel> deletion = new LinkedHashSet<>();
				SelectionSet selection = fragment.selectionTracker.selection;
				channels.clear();
				channels.addAll(selection.primary);
				deletion.clear();
				deletion.addAll(selection.provisional);
				Iterator<FeedChannel> iterator = channels.iterator();
				// Only the first selected channel is copied. onPrepareActionMode hides this item
				// when more than one channel is selected.
				if (iterator.hasNext()) {
					AndroidViewModel activityHolder = fragment.viewModel;
					FeedChannel channel = iterator.next();
					ClipboardManager clipboard =
							(ClipboardManager) activityHolder.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
					// If the clipboard service is unavailable, nothing is copied and no toast is
					// shown, but the mode still finishes.
					if (clipboard != null) {
						ClipData clip = ClipData.newPlainText("URL", channel.B);
						clipboard.setPrimaryClip(clip);
						Toast.makeText(fragment.activity, R.string.link_copied_to_clipboard,
								Toast.LENGTH_SHORT).show();
					}
				}
				mode.finish();
			} else if (itemId == R.id.delete_feed_channel_menu) {
				// getChildFragmentManager and getString need an attached fragment, so nothing
				// happens while the fragment is detached.
				if (fragment.isAdded()) {
					FragmentManager fm = fragment.getChildFragmentManager();
					// The tag lookup stops a repeated tap from stacking a second dialog. The mode
					// is left open here, so the selection stays in place while the dialog shows.
					if (fm.findFragmentByTag("delete_feeds_dialog") == null) {
						fragment.deleteFeedsDialog =
								ErrorDialog.newInstance(fragment.getString(R.string.deleting),
										fragment.selectionTracker.selection.size() > 1 ?
												fragment.getString(R.string.delete_selected_channels) :
												fragment.getString(R.string.delete_selected_channel),
										0,
										fragment.getString(R.string.ok),
										fragment.getString(R.string.cancel), null, false);

						fragment.deleteFeedsDialog.show(fm, "delete_feeds_dialog");
					}
				}
			} else if (itemId == R.id.edit_feed_channel_menu) {
				Set<FeedChannelItem> channels = new LinkedHashSet<>();
				Set<FeedChannelItem> deletion = new LinkedHashSet<>();
				SelectionSet selection = fragment.selectionTracker.selection;
				channels.clear();
				channels.addAll(selection.primary);
				deletion.clear();
				deletion.addAll(selection.provisional);
				Iterator<FeedChannelItem> iterator = channels.iterator();
				// Opens the editor for the first selected item only, sending that item's field as
				// the feed_id extra together with the edit action string.
				if (iterator.hasNext()) {
					Intent intent = new Intent(fragment.activity, AddFeedActivity.class);
					intent.setAction("com.free.movie.tube.ui.addfeed.AddFeedActivity.ACTION_EDIT_FEED");
					intent.putExtra("feed_id", iterator.next().A);
					fragment.startActivity(intent);
				}
				mode.finish();
			} else if (itemId == R.id.mark_as_read_menu) {
				// Mark feed channels as read
				MutableSelectionSet selection = new MutableSelectionSet();
				// Fills a new set from the tracker, maps each element through FeedFunctions(10)
				// and collects the results into one list. ViewModelAction receives that list on
				// success, and IMAGE_LOADER from Preconditions receives any error.
				fragment.selectionTracker.copySelection(selection);
				Observable stream = Observable.fromIterable(selection);
				FeedFunctions mapper = new FeedFunctions(10);
				Single result = stream.map(mapper).toList();
				FeedListViewModel viewModel = fragment.viewModel;
				ViewModelAction action = new ViewModelAction(viewModel, 0);
				ImageLoader errorHandler = Preconditions.IMAGE_LOADER;
				ConsumerSingleObserver observer = new ConsumerSingleObserver(action, errorHandler);
				result.subscribe(observer);
				// Adding the observer to the fragment's disposables lets it be disposed together
				// with the fragment's other subscriptions.
				fragment.disposables.add(observer);
				mode.finish();
			} else if (itemId == R.id.refresh_feed_channel_menu) {
				Set<FeedChannelItem> items = new LinkedHashSet<>();
				Set<FeedChannelItem> deletion1 = new LinkedHashSet<>();
				SelectionSet selection = fragment.selectionTracker.selection;
				items.clear();
				items.addAll(selection.primary);
				deletion1.clear();
				deletion1.addAll(selection.provisional);
				long[] ids = new long[items.size() + deletion1.size()];
				// Writes the primary items' fields into ids in set order, using the counter i
				// declared at the top of the method.
				for (FeedChannelItem channelItem : items) {
					ids[i] = channelItem.A;
					i++;
				}
				fragment.viewModel.refreshChannels(ids);
				mode.finish();
			} else if (itemId == R.id.select_all_channels_menu) {
				// With n items this selects the range from n-1 down to 0, which is the whole list.
				// An empty adapter is skipped, since n-1 would be -1. The mode stays open so the
				// user can act on the new selection.
				if (fragment.adapter.getItemCount() > 0) {
					fragment.selectionTracker.startRangeSelection();
					fragment.selectionTracker.selectRange(fragment.adapter.getItemCount() - 1, 0);
				}
			}
		return true;
	}

	@Override
    public boolean disconnect() {
        return true;
    }

    /**
     * This setter and the next two only work on instances from the ContentInfo constructor; on any
     * other instance the cast throws.
     */
    public void setLinkUri(Uri uri) {
        ((ContentInfo.Builder) this.target).setLinkUri(uri);
    }

    public void setFlags(int flags) {
        ((ContentInfo.Builder) this.target).setFlags(flags);
    }

    public void setExtras(Bundle bundle) {
        ((ContentInfo.Builder) this.target).setExtras(bundle);
    }

	@Override
    public void begin() {
		// Disconnects every registered client, then gives the API client an empty scope set.
		ClientManager manager = (ClientManager) this.target;
		for (ApiClient connection : manager.clients.values()) {
			connection.disconnect();
		}
		manager.apiClient.scopes = Collections.emptySet();
    }

	@Override
    public void onClientConnected(Bundle bundle) {
		CompositeConnection connection = (CompositeConnection) this.target;
		ReentrantLock reentrantLock = connection.lock;
		reentrantLock.lock();
		try {
			// The first hint bundle is stored as is; later non-null bundles are merged into it
			// with putAll, so a later key overwrites an earlier one. A null bundle leaves the
			// stored hint unchanged.
			if (connection.connectionHint == null) {
				connection.connectionHint = bundle;
			} else if (bundle != null) {
				connection.connectionHint.putAll(bundle);
			}
			// Records success before checkState runs, and both happen inside the lock so
			// checkState reads a consistent clientResult.
			connection.clientResult = ConnectionResult.RESULT_SUCCESS;
			CompositeConnection.checkState(connection);
		} finally {
			reentrantLock.unlock();
		}
    }

	@Override
    public void onClientConnectionFailed(ConnectionResult connectionResult) {
		CompositeConnection connection = (CompositeConnection) this.target;
		ReentrantLock reentrantLock = connection.lock;
		reentrantLock.lock();
		try {
			// Takes the same lock as the success path, so a failure and a concurrent success
			// cannot interleave before checkState runs.
			connection.clientResult = connectionResult;
			CompositeConnection.checkState(connection);
		} finally {
			reentrantLock.unlock();
		}
    }

	@Override
    public void onConnectionFailed(ConnectionResult connectionResult, ApiInfo api, boolean flag) {
    }

	@Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsHolder, ViewUtils.RelativePadding padding) {
        int startInset;
        // Reads the insets for type mask 7 and adds them onto the rail's relative padding.
        Insets insets = insetsHolder.getInsets(7);
        NavigationRailView navigationRailView = (NavigationRailView) this.target;
        Boolean bool = null;
        // Each Boolean here is null, so each of the three checks reduces to
        // getFitsSystemWindows().
        boolean booleanValue =
                bool != null ? bool.booleanValue() : navigationRailView.getFitsSystemWindows();
        if (booleanValue) {
            padding.top += insets.top;
        }
        Boolean bool2 = null;
        boolean booleanValue2 =
                bool2 != null ? bool2.booleanValue() : navigationRailView.getFitsSystemWindows();
        if (booleanValue2) {
            padding.bottom += insets.bottom;
        }
        Boolean bool3 = null;
        boolean booleanValue3 =
                bool3 != null ? bool3.booleanValue() : navigationRailView.getFitsSystemWindows();
        if (booleanValue3) {
            // Start is the right edge in RTL layouts. For example, with left 0 and right 48 in
            // RTL, start grows by 48.
            if (ViewUtils.isLayoutRtl(view)) {
                startInset = insets.right;
            } else {
                startInset = insets.left;
            }
            padding.start += startInset;
        }
        int start = padding.start;
        int top = padding.top;
        int end = padding.end;
        int bottom = padding.bottom;
        WeakHashMap weakHashMap = ViewSupport.viewMap;
        // Applies the adjusted relative padding; end is never changed here. The insets are
        // returned unconsumed, so they keep propagating.
        view.setPaddingRelative(start, top, end, bottom);
        return insetsHolder;
    }

	/**
	 * From here through onEnterFullscreen, media events are ignored; only onComplete acts.
	 */
	@Override
	public void onVolumeChange(MediaView mediaView, float f) {
	}

	@Override
	public void onPlay(MediaView mediaView) {
	}

	@Override
	public void onPause(MediaView mediaView) {
	}

	@Override
	public void onFullscreenBackground(MediaView mediaView) {
	}

	@Override
	public void onFullscreenForeground(MediaView mediaView) {
	}

	@Override
	public void onExitFullscreen(MediaView mediaView) {
	}

	@Override
	public void onEnterFullscreen(MediaView mediaView) {
	}

	@Override
	public void onComplete(MediaView _mediaView) {
		// Video completion is forwarded only once a mediation callback has been set; before that,
		// the event is dropped.
		MediationNativeAdCallback mediationNativeAdCallback = ((MediatedNativeAd) target).nativeAdCallback;
		if (mediationNativeAdCallback != null) {
			mediationNativeAdCallback.onVideoComplete();
		}
	}

	@Override
    public boolean onPrepareActionMode(ActionMode mode, android.view.Menu p_menu) {
		boolean z;
		MenuItem edit = p_menu.findItem(R.id.edit_feed_channel_menu);
		MenuItem refresh = p_menu.findItem(R.id.refresh_feed_channel_menu);
		MenuItem copyURL = p_menu.findItem(R.id.copy_feed_channel_url_menu);
		FeedListFragment fragment = (FeedListFragment) this.target;
		// Edit, refresh and copy-URL act on one channel, so they are visible only when at most one
		// is selected. With 2 selected, all three are hidden.
		if (fragment.selectionTracker.selection.size() > 1) {
			z = false;
		} else {
			z = true;
		}
		edit.setVisible(z);
		refresh.setVisible(z);
		copyURL.setVisible(z);
		return true;
	}

	@Override
    public boolean onCreateActionMode(ActionMode mode, android.view.Menu menu) {
        // Returning true lets the action mode start, with the feed menu inflated and the status
        // bar recoloured.
        mode.getMenuInflater().inflate(R.menu.feed_action_mode, menu);
        FeedListFragment fragment = (FeedListFragment) this.target;
        AppUtils.setStatusBarColorPrimary(fragment.activity);
        return true;
    }

	@Override
	public void onConnectionSuspended(int cause) {
    }

	@Override
	public void connect() {
		ClientManager manager = (ClientManager) this.target;
		// Under the manager's lock, replaces its state with a new AppSettings built from the
		// stored configuration and starts it. signalAll then wakes every thread waiting on the
		// condition so it re-checks the new state.
		manager.lock.lock();
		try {
			manager.state = new AppSettings(manager, manager.clientSettings, manager.apiOptions, manager.availability, manager.clientBuilder, manager.lock, manager.context);
			manager.state.begin();
			manager.condition.signalAll();
		} finally {
			manager.lock.unlock();
		}
	}

	/**
	 * Must run on the worker thread. When the session has expired, it sets the new-session flag
	 * and starts a session immediately only if the process is in the foreground; otherwise
	 * onActivityTick starts it later from the flag.
	 */
	public void startIfForeground() {
		AnalyticsWorker worker = (AnalyticsWorker) this.target;
		worker.checkOnWorkerThread();
		AppComponent appComponent = (AppComponent) worker.component;
		AnalyticsPrefs prefs = appComponent.prefs;
		AppComponent.checkPrefs(prefs);
		if (prefs.isSessionExpired(System.currentTimeMillis())) {
			AnalyticsPrefs prefs2 = appComponent.prefs;
			AppComponent.checkPrefs(prefs2);
			prefs2.newSession.set(true);
			ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
			// Fills processInfo with this process's current importance, which is compared against
			// IMPORTANCE_FOREGROUND.
			ActivityManager.getMyMemoryState(processInfo);
			if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
				AppLogger logger = appComponent.logger;
				AppComponent.checkLogger(logger);
				logger.debug.log("Detected application was in foreground");
				startSession(System.currentTimeMillis(), false);
			}
		}
	}

	public void onActivityTick(long timeMillis, boolean flag) {
		AnalyticsWorker worker = (AnalyticsWorker) this.target;
		worker.checkOnWorkerThread();
		worker.checkInitialized();
		AppComponent appComponent = (AppComponent) worker.component;
		AnalyticsPrefs prefs = appComponent.prefs;
		AppComponent.checkPrefs(prefs);
		// On expiry, this marks a new session and, when RESET_FLAG is on, resets the state
		// manager.
		if (prefs.isSessionExpired(timeMillis)) {
			AnalyticsPrefs prefs2 = appComponent.prefs;
			AppComponent.checkPrefs(prefs2);
			prefs2.newSession.set(true);
			n9_2.b();
			if (appComponent.config.isFlagEnabled(null, Constants.RESET_FLAG)) {
				appComponent.getStateManager().reset();
			}
		}
		AnalyticsPrefs prefs3 = appComponent.prefs;
		AppComponent.checkPrefs(prefs3);
		// Last activity is recorded on every tick, expired or not. A session then starts if the
		// flag is set, whether this call set it or an earlier call such as startIfForeground did.
		prefs3.lastActivityTime.set(timeMillis);
		AnalyticsPrefs prefs4 = appComponent.prefs;
		AppComponent.checkPrefs(prefs4);
		if (prefs4.newSession.get()) {
			startSession(timeMillis, flag);
		}
	}

	public void startSession(long timeMillis, boolean flag) {
		AnalyticsWorker worker = (AnalyticsWorker) this.target;
		worker.checkOnWorkerThread();
		AppComponent appComponent = (AppComponent) worker.component;
		// Does nothing while analytics is disabled, and leaves newSession set in that case.
		if (!appComponent.isEnabled()) {
			return;
		}
		AnalyticsPrefs prefs = appComponent.prefs;
		AppComponent.checkPrefs(prefs);
		prefs.lastActivityTime.set(timeMillis);
		// elapsedRealtime is only logged; it does not affect the session id.
		long elapsedRealtime = SystemClock.elapsedRealtime();
		AppLogger logger = appComponent.logger;
		AppComponent.checkLogger(logger);
		logger.debug.logWithValue(Long.valueOf(elapsedRealtime), "Session started, time");
		// The id is the start time in whole seconds: 123456 ms gives 123.
		long sessionId = timeMillis / 1000;
		EventManager eventManager = appComponent.eventManager;
		AppComponent.checkEvents(eventManager);
		eventManager.setUserProperty(timeMillis, Long.valueOf(sessionId), "auto", "_sid");
		AnalyticsPrefs prefs2 = appComponent.prefs;
		AppComponent.checkPrefs(prefs2);
		prefs2.sessionId.set(Long.valueOf(sessionId).longValue());
		AnalyticsPrefs prefs3 = appComponent.prefs;
		AppComponent.checkPrefs(prefs3);
		// The new-session flag is cleared only here, after the id is saved, so later ticks do not
		// start another session until the next expiry.
		prefs3.newSession.set(false);
		Bundle bundle = new Bundle();
		bundle.putLong("_sid", sessionId);
		boolean enabled = appComponent.config.isFlagEnabled(null, Constants.BACKGROUND_FLAG);
		// _aib is added only when the background flag is on and the caller passed true.
		// startIfForeground always passes false.
		if (enabled && flag) {
			bundle.putLong("_aib", 1);
		}
		EventManager eventManager2 = appComponent.eventManager;
		AppComponent.checkEvents(eventManager2);
		eventManager2.logEvent(timeMillis, bundle, "auto", "_s");
		l7_2.B.A.zza();
		if (appComponent.config.isFlagEnabled(null, Constants.EXTRA_EVENT_FLAG)) {
			AnalyticsPrefs prefs4 = appComponent.prefs;
			AppComponent.checkPrefs(prefs4);
			String str = prefs4.extraValue.get();
			// The extra _ssr event is logged only when EXTRA_EVENT_FLAG is on and the stored value
			// is non-empty; TextUtils.isEmpty also treats null as empty.
			if (!TextUtils.isEmpty(str)) {
				Bundle bundle2 = new Bundle();
				bundle2.putString("_ffr", str);
				EventManager eventManager3 = appComponent.eventManager;
				AppComponent.checkEvents(eventManager3);
				eventManager3.logEvent(timeMillis, bundle2, "auto", "_ssr");
			}
		}
	}

	@Override
    public void onAdLoaded() {
		// Kind 3 reads target as an AdLoadTask holding a LoadedAd; every other kind reads it as a
		// CacheLoadTask holding a CachedAd. Either way, the ad goes into the cache's entries under
		// the key's id.
		switch (kind) {
			case 3: {
				AdLoadTask task = (AdLoadTask) target;
				((AdCache) task.cache).entries.put(((AdKey) task.key).id, (LoadedAd) task.ad);
				return;
			}
			default: {
				CacheLoadTask task = (CacheLoadTask) target;
				((AdCache) task.cache).entries.put(((AdKey) task.key).id, (CachedAd) task.ad);
				return;
			}
		}
    }
}
