/*
 * Routes many unrelated callbacks through one class: each instance pairs a kind with a target
 * object, and each callback casts target to the type it needs and acts on it. The largest path is
 * onAlert, which drops alerts for other torrent handles, branches on the alert type's ordinal,
 * updates TorrentSession flags, saves changes through its DataAccessor and calls the session's
 * listeners. Other methods read bytes and big-endian integers from an InputStream, build
 * image-loading fetchers, drive the torrent list's action mode, and forward network, analytics,
 * ad, crash and Gson callbacks. Kind is fixed at construction and target is a public field, so the
 * caller must pair them with the interface it actually calls.
 */
package app.torrent.alerts2;

import androidx.appcompat.view.ActionMode;
import adcache.AdCache;
import ads.AdLoadListener;
import ads.AdRequestInfo;
import adtasks.AdLoadTask;
import adunits.LoadedAd;
import accessibility.NodeInfo;
import accessibility.NodeProviderApi19;
import accessibility.NodeProviderApi26;
import alerts.AlertWrapper;
import io.reactivex.functions.Consumer;
import app.torrent.alerts.FastResumeRejectedAlertWrapper;
import app.torrent.alerts.FileErrorAlertWrapper;
import app.torrent.alerts.MetadataFailedAlertWrapper;
import alerts.MetadataReceivedAlertWrapper;
import alerts.PieceFinishedAlertWrapper;
import alerts.ReadPieceAlertWrapper;
import app.torrent.alerts.SaveResumeDataAlertWrapper;
import app.torrent.alerts.StateChangedAlertWrapper;
import app.torrent.alerts.TorrentAlertType;
import alerts.TorrentAlertWrapper;
import app.torrent.alerts.TorrentErrorAlertWrapper;
import analytics.EventLogger;
import analytics.EventLoggerImpl;
import callbacks.FragmentAction;
import clients.ConnectionHandler;
import common.BaseAlertDialog;
import app.dispatch.UriResolver;
import connection.ConnectionOutcome;
import crashlytics.CrashController;
import crashlytics.TaskAwaiter;
import crashlytics.UncaughtExceptionTask;
import dao.FastResumeDao;
import app.helper.DataAccessor;
import errors.NoFreeSpaceException;
import events.BundleEventListener;
import flags.ResumeFlag;
import io.reactivex.Observable;
import app.ui2.TvListFragment;
import com.google.gson.JsonIOException;
import headers.ByteReader;
import headers.EndOfStreamException;
import insets.InsetsListener;
import insets.WindowInsetsData;
import com.google.gson.internal.ObjectConstructor;
import app.dispatch2.TorrentSessionListener;
import loaders.AssetFetcherFactory;
import loaders.ByteStreamFetcher;
import loaders.Loader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;
import loaders.ResourceLoader;
import loaders.ResourceType;
import loaders.UriFetcherFactory;
import mapping.SelectionMapper;
import measurement.ErrorEventListener;
import measurement.EventRecorder;
import measurement.MeasurementService;
import measurement.NetworkResultListener;
import measurement.NetworkResultProcessor;
import android.view.Menu;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import androidx.room.RoomDatabase;
import pieces.PieceData;
import io.reactivex.Single;
import reports.CrashReportListener;
import org.pridevex.libretorrent.core.model.data.entity.FastResume;
import selection.SelectionCopy;
import session.ErrorEntry;
import session.ErrorTable;
import session.TorrentSession;
import settings.SettingsSource;
import snackbar.TransientBar;
import androidx.room.EntityInsertionAdapter;
import supply.SupplierHolder;
import supply.ValueSupplier;
import tasks.PendingTask;
import torrent.HandleSupport;
import torrent.OperationType;
import torrent.SessionAlertListener;
import torrent.TorrentStates;
import ui.ActionModeUi;
import io.reactivex.internal.functions.Functions;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.load.data.DataFetcher;
import com.free.movie.tube.R;
import com.free.movie.tube.act.TVDetailActivity;
import com.free.movie.tube.model.TV;
import com.google.android.gms.ads.nonagon.signalgeneration.zzbk;
import com.google.android.gms.internal.ads.zzddr;
import com.google.android.gms.internal.ads.zzgbo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import org.libtorrent4j.swig.add_torrent_params;
import org.libtorrent4j.swig.alert;
import org.libtorrent4j.swig.byte_vector;
import org.libtorrent4j.swig.error_code;
import org.libtorrent4j.swig.fastresume_rejected_alert;
import org.libtorrent4j.swig.file_error_alert;
import org.libtorrent4j.swig.libtorrent_errors;
import org.libtorrent4j.swig.metadata_failed_alert;
import org.libtorrent4j.swig.operation_t;
import org.libtorrent4j.swig.piece_finished_alert;
import org.libtorrent4j.swig.read_piece_alert;
import org.libtorrent4j.swig.save_resume_data_alert;
import org.libtorrent4j.swig.state_changed_alert;
import org.libtorrent4j.swig.torrent_alert;
import org.libtorrent4j.swig.torrent_error_alert;
import org.libtorrent4j.swig.torrent_handle;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.core.model.data.metainfo.TorrentMetaInfo;
import org.pridevex.libretorrent.core.storage.AppDatabase;
import org.pridevex.libretorrent.core.storage.AppDatabase_Impl;
import org.pridevex.libretorrent.ui.main.MainFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Multi-purpose adapter whose behaviour is selected by {@link #kind}; {@link #target} holds the object it works on.
 */
public class TaggedAdapter implements Callback, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, zzgbo,
        BundleEventListener, ValueSupplier, ByteReader, ActionMode.Callback, CrashReportListener, SessionAlertListener,
        NetworkResultListener, ErrorEventListener, AdLoadListener, ObjectConstructor,
        com.google.android.gms.common.internal.f_2, InsetsListener, Runnable {
    /**
     * Fixed at construction. Only build() and the single-int constructor branch on it: 3 and 5
     * pick resource loaders, and 17 picks a node provider. Every other method ignores it and just
     * casts target, so a mismatched kind shows up only as a wrong cast.
     */
    public final int kind;
    /**
     * Public and mutable. Each method casts it to its own expected type, so calling a method whose
     * type does not match throws ClassCastException. With a null target, get() throws
     * IllegalStateException explicitly.
     */
    public Object target;

    /**
     * Leaves target null; it must be assigned through the public field before any method that
     * casts it is called.
     */
    public TaggedAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    /**
     * Skips up to total bytes of the InputStream target and returns how many were actually
     * skipped; a count below total means the stream ended.
     */
    @Override
    public long skip(long total) throws IOException {
        // A negative request counts as nothing to skip, so the stream is not touched and 0 is
        // returned.
        if (total < 0L) {
            return 0L;
        }
        long remaining = total;
        while (remaining > 0L) {
            InputStream stream = (InputStream) target;
            // InputStream.skip may return 0 even when data remains, so a non-positive result does
            // not by itself mean end of stream.
            long skipped = stream.skip(remaining);
            if (skipped > 0L) {
                remaining -= skipped;
                continue;
            }
            // When skip makes no progress, reading one byte tells the two cases apart. A -1 ends
            // the loop; any other value counts as one skipped byte, and the loop tries skip again.
            if (stream.read() == -1) {
                break;
            }
            remaining -= 1L;
        }
        // Example: total is 10. Skip returns 4, then returns 0 and one byte is read, then returns
        // 0 and read returns -1. Remaining is 10 - 4 - 1 = 5, so 10 - 5 = 5 is returned.
        return total - remaining;
    }

    /**
     * Handles taps on the contextual menu of the torrent list in the MainFragment target. Delete
     * opens a confirmation dialog, force announce and force recheck run the selected items through
     * an Rx chain, and select all selects every row.
     */
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int itemId = item.getItemId();
        // With ON_ERROR_MISSING, an error in either Rx chain is not handled here; RxJava passes it
        // to its global error handler as a missing-handler error.
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        MainFragment fragment = (MainFragment) target;
        // R.id values are not constants in this build, so an if chain stands for the switch.
        actions: {
            if (itemId == R.id.delete_torrent_menu)
                {
                    // getChildFragmentManager throws when the fragment is not attached, so a tap
                    // that arrives after detaching does nothing.
                    if (!fragment.isAdded()) {
                        break actions;
                    }
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // Looking the dialog up by tag keeps repeated taps from stacking a second
                    // dialog. The message switches to the plural string when E.a has more than one
                    // entry, and the new dialog is also kept in fragment.K.
                    if (childFragmentManager.findFragmentByTag("delete_torrents_dialog") == null) {
                        (fragment.K = BaseAlertDialog.newInstance(fragment.getString(R.string.deleting),
                                fragment.E.a.size() > 1 ? fragment.getString(R.string.delete_selected_torrents)
                                : fragment.getString(R.string.delete_selected_torrent), R.layout.dialog_delete_torrent,
                                fragment.getString(R.string.ok), fragment.getString(R.string.cancel), null, false))
                                .show(childFragmentManager, "delete_torrents_dialog");
                    }
                    // Unlike the announce and recheck branches, this one leaves the action mode
                    // open while the dialog is shown.
                    break actions;
                }
            else if (itemId == R.id.force_announce_torrent_menu)
                {
                    // Calling getClass here only forces a NullPointerException when the cast
                    // target is null, before any work starts.
                    fragment.getClass();
                    SelectionCopy selection = new SelectionCopy();
                    fragment.E.f(selection);
                    // Each element of the filled SelectionCopy is mapped by the SelectionMapper,
                    // and the results are collected into one list. The FragmentAction consumer
                    // therefore runs once with the whole list, not once per item.
                    Observable source = Observable.fromIterable(selection);
                    SelectionMapper mapper = new SelectionMapper(17);
                    Single single = source.map(mapper).toList();
                    FragmentAction action = new FragmentAction(fragment, 4);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(action, onError);
                    // subscribe starts the chain. The observer is then added to fragment.L, and
                    // the mode is closed without waiting for the list to arrive.
                    single.subscribe(observer);
                    fragment.L.add(observer);
                    mode.finish();
                    break actions;
                }
            else if (itemId == R.id.force_recheck_torrent_menu)
                {
                    // Same chain as force announce, with mapper 18 and action 5 instead of 17 and
                    // 4.
                    fragment.getClass();
                    SelectionCopy selection = new SelectionCopy();
                    fragment.E.f(selection);
                    Observable source = Observable.fromIterable(selection);
                    SelectionMapper mapper = new SelectionMapper(18);
                    Single single = source.map(mapper).toList();
                    FragmentAction action = new FragmentAction(fragment, 5);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(action, onError);
                    single.subscribe(observer);
                    fragment.L.add(observer);
                    mode.finish();
                    break actions;
                }
            else if (itemId == R.id.select_all_torrent_menu) {
                // Nothing happens on an empty list. Otherwise E.q() runs first, then the range
                // from the last position down to 0 is selected; with 5 items that is
                // selectRange(4, 0).
                if (fragment.B.getItemCount() > 0) {
                    fragment.E.q();
                    fragment.E.selectRange(fragment.B.getItemCount() - 1, 0);
                }
            }
        }
        // Returns true for every item, including IDs that no branch matches, so the click is
        // always reported as handled.
        return true;
    }

    /**
     * Reacts to a libtorrent alert for the TorrentSession target. Alerts that are not torrent
     * alerts, or whose handle differs from the session's, are dropped. The rest are routed by type
     * ordinal to update session flags, the stored Torrent record and the listeners. Any Throwable,
     * checked or not, leaves through rethrow unchanged.
     */
    @Override
    public void onAlert(AlertWrapper alertWrapper) {
        try {
            if (!(alertWrapper instanceof TorrentAlertWrapper)) {
                return;
            }
            AlertWrapper torrentAlert = (TorrentAlertWrapper) alertWrapper;
            torrentAlert.getClass();
            Object handleDefaults = HandleSupport.DEFAULT;
            // The wrapped SWIG alert is cast down to torrent_alert to reach its handle; a
            // non-torrent alert never gets here because of the instanceof check above.
            torrent_handle handle = ((torrent_alert) (alert) torrentAlert.swigAlert).getHandle();
            TorrentSession session = (TorrentSession) target;
            // Ignore alerts that belong to another torrent
            if (!handle.op_eq(session.handle.swig)) {
                return;
            }
            // Routing is by ordinal, so it depends on the declaration order of TorrentAlertType;
            // inserting or reordering constants there changes which branch each alert takes. The
            // casts in the branches show that 10 is save resume data, 13 is metadata received, 41
            // is piece finished, 27 is read piece and 28 is state changed.
            int ordinal = ((TorrentAlertType) alertWrapper.type).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                if (ordinal != 10) {
                                    if (ordinal != 13) {
                                        if (ordinal != 41) {
                                            if (ordinal != 44) {
                                                if (ordinal != 61) {
                                                    if (ordinal != 27) {
                                                        if (ordinal != 28) {
                                                            // Every ordinal not matched above lands here. Types
                                                            // 6, 11, 14 and 18 build an error message. Any other
                                                            // type leaves the message null, so only the
                                                            // fast-resume check below can change anything and no
                                                            // listener is called.
                                                            TorrentAlertType alertType = (TorrentAlertType) alertWrapper.type;
                                                            int typeOrdinal = alertType.ordinal();
                                                            // Only the first two entries of this table are
                                                            // consulted below. An error counts as critical when
                                                            // its code equals an entry's code and its message
                                                            // equals the entry's message, ignoring case.
                                                            ErrorEntry[] entries = ErrorTable.entries;
                                                            // Non-zero when the error matches one of the known critical entries
                                                            int critical;
                                                            String errorMessage;
                                                            collectError: {
                                                                // From the casts: 6 is a torrent error, 11 a
                                                                // rejected fast resume, 14 a metadata failure and 18
                                                                // a file error.
                                                                if (typeOrdinal != 6) {
                                                                    if (typeOrdinal != 11) {
                                                                        if (typeOrdinal != 14) {
                                                                            if (typeOrdinal != 18) {
                                                                                critical = 0;
                                                                                errorMessage = null;
                                                                            } else {
                                                                                AlertWrapper fileError = (FileErrorAlertWrapper) alertWrapper;
                                                                                file_error_alert swigFileError = (file_error_alert) (alert) fileError.swigAlert;
                                                                                error_code error = swigFileError.getError();
                                                                                int value = error.value();
                                                                                String message = error.message();
                                                                                // op_bool is the error code's truth test. A cleared
                                                                                // code gives no message, and the alert is treated as
                                                                                // not critical.
                                                                                boolean failed = error.op_bool();
                                                                                alert first;
                                                                                alert second = first = (alert) fileError.swigAlert;
                                                                                // Keeps only the part after the last slash:
                                                                                // "/data/dl/a.bin" gives "a.bin". A name with no
                                                                                // slash gives lastIndexOf -1, so substring(0) keeps
                                                                                // it whole.
                                                                                String fileName = ((file_error_alert) first)
                                                                                        .filename()
                                                                                        .substring(((file_error_alert) second)
                                                                                        .filename().lastIndexOf("/") + 1);
                                                                                if (failed) {
                                                                                    StringBuilder builder = new StringBuilder("[");
                                                                                    operation_t op = swigFileError.getOp();
                                                                                    OperationType unknownOp = OperationType.UNKNOWN;
                                                                                    int swigValue = op.swigValue();
                                                                                    // A linear scan finds the OperationType whose
                                                                                    // swigValue equals the alert's operation; an
                                                                                    // unmatched value falls back to UNKNOWN instead of
                                                                                    // failing.
                                                                                    OperationType[] enumConstants = (OperationType[]) OperationType.class
                                                                                            .getEnumConstants();
                                                                                    int length = enumConstants.length;
                                                                                    int index = 0;
                                                                                    OperationType operation;
                                                                                    while (true) {
                                                                                        if (index >= length) {
                                                                                            operation = OperationType.UNKNOWN;
                                                                                            break;
                                                                                        }
                                                                                        operation = enumConstants[index];
                                                                                        if (operation.swigValue == swigValue) {
                                                                                            break;
                                                                                        }
                                                                                        index++;
                                                                                    }
                                                                                    // The message reads "[operation][file] text, code
                                                                                    // N". With the operation printing as UNKNOWN, file
                                                                                    // a.bin, message "disk error" and code 5, it becomes
                                                                                    // "[UNKNOWN][a.bin] disk error, code 5".
                                                                                    errorMessage = builder.append(operation).append("][").append(fileName)
                                                                                            .append("] ")
                                                                                            .append(message + ", code " + value)
                                                                                            .toString();
                                                                                    checkKnown: {
                                                                                        if (failed) {
                                                                                            int entryIndex = 0;
                                                                                            while (true) {
                                                                                                // Reaching index 2 without a match leaves the file
                                                                                                // error non-critical. A match breaks out of the loop
                                                                                                // and falls through to critical = 1.
                                                                                                if (entryIndex >= 2) {
                                                                                                critical = 0;
                                                                                                break checkKnown;
                                                                                                }
                                                                                                ErrorEntry entry = entries[entryIndex];
                                                                                                if (value == entry.code && entry.message.equalsIgnoreCase(message)) {
                                                                                                break;
                                                                                                }
                                                                                                entryIndex++;
                                                                                            }
                                                                                        }
                                                                                        critical = 1;
                                                                                    }
                                                                                } else {
                                                                                    critical = 0;
                                                                                    errorMessage = null;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            error_code error = ((metadata_failed_alert) (alert) ((MetadataFailedAlertWrapper) alertWrapper).swigAlert)
                                                                                    .getError();
                                                                            int value = error.value();
                                                                            String message = error.message();
                                                                            if (!error.op_bool()) {
                                                                                critical = 0;
                                                                                errorMessage = null;
                                                                            } else {
                                                                                // A metadata failure only produces the text
                                                                                // "message, code N" and is never critical.
                                                                                errorMessage = message + ", code " + value;
                                                                                critical = 0;
                                                                            }
                                                                        }
                                                                    } else {
                                                                        error_code error = ((fastresume_rejected_alert) (alert) ((FastResumeRejectedAlertWrapper) alertWrapper).swigAlert)
                                                                                .getError();
                                                                        int value = error.value();
                                                                        String message = error.message();
                                                                        if (!error.op_bool()) {
                                                                            critical = 0;
                                                                            errorMessage = null;
                                                                        } else {
                                                                            // A file size mismatch gets the fixed text "file
                                                                            // sizes mismatch". Any other rejection reads "fast
                                                                            // resume data was rejected, reason: message, code
                                                                            // N". Neither is critical.
                                                                            if (value
                                                                                    == libtorrent_errors.mismatching_file_size.swigValue()) {
                                                                                errorMessage = "file sizes mismatch";
                                                                            } else {
                                                                                String reason = message + ", code " + value;
                                                                                errorMessage = "fast resume data was rejected, reason: "
                                                                                        + reason;
                                                                            }
                                                                            critical = 0;
                                                                        }
                                                                    }
                                                                } else {
                                                                    AlertWrapper errorAlert = (TorrentErrorAlertWrapper) alertWrapper;
                                                                    error_code error = ((torrent_error_alert) (alert) errorAlert.swigAlert)
                                                                            .getError();
                                                                    int value = error.value();
                                                                    String message = error.message();
                                                                    boolean failed = error.op_bool();
                                                                    if (failed) {
                                                                        // The torrent error message is "[file] message, code
                                                                        // N" when the alert has a file name, otherwise just
                                                                        // "message, code N".
                                                                        StringBuilder builder = new StringBuilder();
                                                                        alert swigError = (alert) errorAlert.swigAlert;
                                                                        String fileName = ((torrent_error_alert) swigError)
                                                                                .filename()
                                                                                .substring(((torrent_error_alert) swigError)
                                                                                .filename().lastIndexOf("/") + 1);
                                                                        if (((torrent_error_alert) swigError).filename()
                                                                                != null) {
                                                                            builder.append("[");
                                                                            builder.append(fileName);
                                                                            builder.append("] ");
                                                                        }
                                                                        errorMessage = builder.append(message + ", code " + value)
                                                                                .toString();
                                                                        if (failed) {
                                                                            // Same two-entry check as for file errors: no match
                                                                            // breaks out of collectError with critical 0, and a
                                                                            // match sets critical to 1 and ends the block
                                                                            // normally.
                                                                            int entryIndex = 0;
                                                                            while (true) {
                                                                                if (entryIndex >= 2) {
                                                                                    critical = 0;
                                                                                    break collectError;
                                                                                }
                                                                                ErrorEntry entry = entries[entryIndex];
                                                                                if (value == entry.code && entry.message.equalsIgnoreCase(message)) {
                                                                                    break;
                                                                                }
                                                                                entryIndex++;
                                                                            }
                                                                            critical = 1;
                                                                        } else {
                                                                            critical = 1;
                                                                        }
                                                                    } else {
                                                                        critical = 0;
                                                                        errorMessage = null;
                                                                    }
                                                                }
                                                            }
                                                            // These flags are set whether or not the error code
                                                            // is set. Ordinal 5 later reactivates the session
                                                            // only when fastResumeRejected is true and
                                                            // sizeMismatch is false, and ordinal 0 clears
                                                            // sizeMismatch again.
                                                            if (alertType == TorrentAlertType.FASTRESUME_REJECTED) {
                                                                session.fastResumeRejected = true;
                                                                error_code error = ((fastresume_rejected_alert) (alert) ((FastResumeRejectedAlertWrapper) alertWrapper).swigAlert)
                                                                        .getError();
                                                                int value = error.value();
                                                                error.message();
                                                                error.op_bool();
                                                                if (value
                                                                        == libtorrent_errors.mismatching_file_size.swigValue()) {
                                                                    session.sizeMismatch = true;
                                                                }
                                                            }
                                                            String hash = session.hash;
                                                            // A message is logged with the torrent hash. A
                                                            // critical one calls session.markFailed() and
                                                            // returns at once, so the stored record,
                                                            // notifyChanged and the listeners are skipped. A
                                                            // non-critical one is assigned to the record's E
                                                            // field when the record exists, and then
                                                            // notifyChanged runs.
                                                            if (errorMessage != null) {
                                                                Log.e(TorrentSession.TAG, "Torrent " + hash + ": " + errorMessage);
                                                                if (critical != 0) {
                                                                    session.markFailed();
                                                                    return;
                                                                }
                                                                DataAccessor accessor = session.accessor;
                                                                Torrent torrent = accessor.getTorrentById(hash);
                                                                if (torrent != null) {
                                                                    torrent.E = errorMessage;
                                                                    accessor.updateTorrent(torrent);
                                                                }
                                                                session.notifyChanged();
                                                            }
                                                            // Listeners receive only the hash. With a null
                                                            // message none are called, and a critical error
                                                            // never reaches this loop.
                                                            for (TorrentSessionListener listener : (ConcurrentLinkedQueue<TorrentSessionListener>) session.listeners) {
                                                                if (listener != null && errorMessage != null) {
                                                                    new Exception(errorMessage);
                                                                    listener.onError(hash);
                                                                }
                                                            }
                                                        } else {
                                                            // State change: each listener gets the hash and the
                                                            // new state, converted from the SWIG value through
                                                            // TorrentStates.fromSwig and
                                                            // TorrentSession.mapState. Only the new state is
                                                            // passed on.
                                                            AlertWrapper stateAlert = (StateChangedAlertWrapper) alertWrapper;
                                                            for (TorrentSessionListener listener : (ConcurrentLinkedQueue<TorrentSessionListener>) session.listeners) {
                                                                if (listener != null) {
                                                                    String hash = session.hash;
                                                                    state_changed_alert swigState = (state_changed_alert) (alert) stateAlert.swigAlert;
                                                                    TorrentSession.mapState(TorrentStates.fromSwig(swigState.getPrev_state()
                                                                            .swigValue()));
                                                                    listener.onStateChanged(hash, TorrentSession.mapState(TorrentStates.fromSwig(swigState.getState()
                                                                            .swigValue())));
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Read piece: a set error code becomes an Exception
                                                        // carrying its message, otherwise the error is null.
                                                        // The piece index, size and native buffer pointer
                                                        // are copied from the alert.
                                                        AlertWrapper readAlert = (ReadPieceAlertWrapper) alertWrapper;
                                                        error_code error = ((read_piece_alert) (alert) readAlert.swigAlert).getError();
                                                        error.value();
                                                        error.message();
                                                        boolean failed = error.op_bool();
                                                        alert swigRead = (alert) readAlert.swigAlert;
                                                        Exception readError;
                                                        if (failed) {
                                                            error_code readErrorCode = ((read_piece_alert) swigRead).getError();
                                                            readErrorCode.value();
                                                            String message = readErrorCode.message();
                                                            readErrorCode.op_bool();
                                                            readError = new Exception(message);
                                                        } else {
                                                            readError = null;
                                                        }
                                                        read_piece_alert swigPiece = (read_piece_alert) swigRead;
                                                        int piece = swigPiece.getPiece();
                                                        int size = swigPiece.getSize();
                                                        long buffer_ptr = swigPiece.buffer_ptr();
                                                        // One PieceData instance is built and handed to
                                                        // every listener, so a change one listener makes to
                                                        // it is visible to the listeners after it.
                                                        PieceData pieceData = new PieceData();
                                                        pieceData.piece = piece;
                                                        pieceData.size = size;
                                                        pieceData.bufferPtr = buffer_ptr;
                                                        pieceData.error = readError;
                                                        for (TorrentSessionListener listener : (ConcurrentLinkedQueue<TorrentSessionListener>) session.listeners) {
                                                            if (listener != null) {
                                                                listener.onPieceRead(session.hash, pieceData);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Ordinal 61 calls applyPauseState with false;
                                                    // ordinal 44 below calls it with true.
                                                    TorrentSession.applyPauseState(session, false);
                                                }
                                            } else {
                                                TorrentSession.applyPauseState(session, true);
                                            }
                                        } else {
                                            // Piece finished: the session is marked inactive
                                            // before listeners are told, and listeners receive
                                            // only the hash.
                                            session.setActive(false);
                                            ((piece_finished_alert) (alert) ((PieceFinishedAlertWrapper) alertWrapper).swigAlert).getPiece_index();
                                            for (TorrentSessionListener listener : (ConcurrentLinkedQueue<TorrentSessionListener>) session.listeners) {
                                                if (listener != null) {
                                                    listener.onPieceFinished(session.hash);
                                                }
                                            }
                                        }
                                    } else {
                                        // Metadata received. The record must exist, the metadata
                                        // size must be in range, the bytes must parse as
                                        // TorrentMetaInfo and storage must have room. Success
                                        // saves the record and reports a null error. An Exception
                                        // saves its text in E, calls onError and then
                                        // onMetadataReceived with it. An out-of-range size saves
                                        // the record with no listener call. Any other Throwable
                                        // saves the record and is rethrown. All but the last path
                                        // end in setActive(true).
                                        MetadataReceivedAlertWrapper metadataAlert = (MetadataReceivedAlertWrapper) alertWrapper;
                                        Collection sessionListeners = session.listeners;
                                        String hash = session.hash;
                                        DataAccessor accessor = session.accessor;
                                        // A one-element array carries the failure across the
                                        // labelled blocks, so the later save steps and
                                        // onMetadataReceived see the same Exception.
                                        Exception[] errors = new Exception[1];
                                        finish: {
                                            invalidSize: {
                                                skipSave: {
                                                    Torrent torrent;
                                                    save: {
                                                        Exception storedError;
                                                        saveError: {
                                                            String name;
                                                            Throwable fatal;
                                                            fatalNoName: {
                                                                fatalWithName: {
                                                                    Exception failure;
                                                                    failedWithName: {
                                                                        failed: {
                                                                            Torrent current;
                                                                            TorrentMetaInfo info;
                                                                            try {
                                                                                current = accessor.getTorrentById(hash);
                                                                                // A missing record is turned into a
                                                                                // NullPointerException so that it takes the same
                                                                                // failure path as a parse error.
                                                                                if (current == null) {
                                                                                    String reason = hash + " doesn't exists";
                                                                                    throw new NullPointerException(reason);
                                                                                }
                                                                                int metadataSize = metadataAlert.metadataSize();
                                                                                // The accepted range is 0 to 2,097,152 (2 × 1024 ×
                                                                                // 1024), inclusive. Outside it the data is never
                                                                                // parsed, and control jumps to the invalidSize block
                                                                                // near the end.
                                                                                if (metadataSize < 0 || metadataSize > 2097152) {
                                                                                    break invalidSize;
                                                                                }
                                                                                // Any Exception from parsing goes to the failed path
                                                                                // with no name; an Error or other non-Exception
                                                                                // Throwable goes to the fatal path.
                                                                                byte[] data = metadataAlert.torrentData(false);
                                                                                info = new TorrentMetaInfo(data);
                                                                            } catch (Exception e) {
                                                                                failure = e;
                                                                                break failed;
                                                                            } catch (Throwable e) {
                                                                                fatal = e;
                                                                                name = null;
                                                                                break fatalNoName;
                                                                            }
                                                                            AtomicReference nameRef = session.pendingName;
                                                                            try {
                                                                                String pending = (String) nameRef.get();
                                                                                // When the pending name is null, empty or equal to
                                                                                // info.B, info.A is stored as the pending name and
                                                                                // later assigned to the record's B field. Otherwise
                                                                                // name stays null and B is left as it is.
                                                                                if (!info.B.equals(pending) && !TextUtils.isEmpty(pending)) {
                                                                                    name = null;
                                                                                } else {
                                                                                    nameRef.set(info.A);
                                                                                    name = info.A;
                                                                                }
                                                                            } catch (Exception e) {
                                                                                failure = e;
                                                                                break failed;
                                                                            } catch (Throwable e) {
                                                                                fatal = e;
                                                                                name = null;
                                                                                break fatalNoName;
                                                                            }
                                                                            try {
                                                                                try {
                                                                                    // Fails with NoFreeSpaceException when getUriLength
                                                                                    // for the record's C value is below info.E. The name
                                                                                    // found above is kept on this failure path.
                                                                                    if (session.storageAccessor.getUriLength(current.C) < info.E) {
                                                                                        throw new NoFreeSpaceException("Not enough free space");
                                                                                    }
                                                                                } catch (Exception e) {
                                                                                    failure = e;
                                                                                    break failedWithName;
                                                                                }
                                                                            } catch (Throwable e) {
                                                                                fatal = e;
                                                                                break fatalWithName;
                                                                            }
                                                                            // Success path: the record is read again, G is set
                                                                            // to null and H to false, the name is applied, and
                                                                            // the record is saved through the save label.
                                                                            torrent = accessor.getTorrentById(hash);
                                                                            if (torrent != null) {
                                                                                torrent.G = null;
                                                                                torrent.H = false;
                                                                                if (name != null) {
                                                                                    torrent.B = name;
                                                                                }
                                                                                // errors[0] decides the label: a stored Exception
                                                                                // goes to saveError, which writes its text into E
                                                                                // before saving; otherwise the record is saved as it
                                                                                // is. A record that vanished between reads is not
                                                                                // saved, but listeners still run.
                                                                                storedError = errors[0];
                                                                                if (storedError != null) {
                                                                                    break saveError;
                                                                                }
                                                                                break save;
                                                                            }
                                                                            break skipSave;
                                                                        }
                                                                        // Failures before the name step carry no name, so
                                                                        // the record's B field is left alone.
                                                                        name = null;
                                                                    }
                                                                    try {
                                                                        // The failure is kept for the later save. The
                                                                        // session is told it changed, and each listener gets
                                                                        // onError before the record is touched.
                                                                        errors[0] = failure;
                                                                        session.notifyChanged();
                                                                        for (TorrentSessionListener listener : (Collection<TorrentSessionListener>) sessionListeners) {
                                                                            if (listener != null) {
                                                                                listener.onError(hash);
                                                                            }
                                                                        }
                                                                    } catch (Throwable e) {
                                                                        fatal = e;
                                                                        break fatalWithName;
                                                                    }
                                                                    // The record is then re-read and saved with the
                                                                    // failure's toString in E; a record that no longer
                                                                    // exists is skipped.
                                                                    torrent = accessor.getTorrentById(hash);
                                                                    if (torrent != null) {
                                                                        torrent.G = null;
                                                                        torrent.H = false;
                                                                        if (name != null) {
                                                                            torrent.B = name;
                                                                        }
                                                                        storedError = errors[0];
                                                                        if (storedError != null) {
                                                                            break saveError;
                                                                        }
                                                                        break save;
                                                                    }
                                                                    break skipSave;
                                                                }
                                                            }
                                                            // Fatal path for Throwables that are not Exceptions.
                                                            // The record is still cleared and saved, with any
                                                            // stored error, before the original Throwable is
                                                            // thrown again. The outer catch passes it out of
                                                            // onAlert unchanged, and setActive(true) is not
                                                            // reached.
                                                            Torrent reloaded = accessor.getTorrentById(hash);
                                                            if (reloaded != null) {
                                                                reloaded.G = null;
                                                                reloaded.H = false;
                                                                if (name != null) {
                                                                    reloaded.B = name;
                                                                }
                                                                Exception pendingError = errors[0];
                                                                if (pendingError != null) {
                                                                    reloaded.E = pendingError.toString();
                                                                }
                                                                accessor.updateTorrent(reloaded);
                                                            }
                                                            throw fatal;
                                                        }
                                                        torrent.E = storedError.toString();
                                                    }
                                                    accessor.updateTorrent(torrent);
                                                }
                                                // Listeners get the hash and errors[0], which is
                                                // null on success.
                                                for (TorrentSessionListener listener : (Collection<TorrentSessionListener>) sessionListeners) {
                                                    if (listener != null) {
                                                        listener.onMetadataReceived(hash, errors[0]);
                                                    }
                                                }
                                                break finish;
                                            }
                                            // Out-of-range metadata size: G and H are cleared and
                                            // the record is saved, but no listener is told.
                                            // errors[0] is still null here, so E is unchanged.
                                            Torrent torrent = accessor.getTorrentById(hash);
                                            if (torrent != null) {
                                                torrent.G = null;
                                                torrent.H = false;
                                                Exception pendingError = errors[0];
                                                if (pendingError != null) {
                                                    torrent.E = pendingError.toString();
                                                }
                                                accessor.updateTorrent(torrent);
                                            }
                                        }
                                        // Reached after success, after handled failures, and after
                                        // the out-of-range size case.
                                        session.setActive(true);
                                    }
                                } else {
                                    // Save resume data: the alert's parameters are written as
                                    // resume data, bencoded, and stored as a FastResume row for
                                    // this hash inside a Room transaction. The resume flag is
                                    // cleared afterwards whether or not that worked.
                                    AlertWrapper resumeAlert = (SaveResumeDataAlertWrapper) alertWrapper;
                                    ResumeFlag resumeFlag = session.resumeFlag;
                                    try {
                                        byte_vector encoded = add_torrent_params.write_resume_data(((save_resume_data_alert) (alert) resumeAlert.swigAlert)
                                                .getParams()).bencode();
                                        DataAccessor accessor = session.accessor;
                                        String hash = session.hash;
                                        byte[] bytes = com.bumptech.glide.e_2.a(encoded);
                                        FastResume fastResume = new FastResume(hash, bytes);
                                        FastResumeDao dao = ((AppDatabase) accessor.delegate).n();
                                        RoomDatabase database = (AppDatabase_Impl) dao.database;
                                        // Room throws IllegalStateException here on the main
                                        // thread; that, like any other failure below, is caught
                                        // and only logged.
                                        database.assertNotMainThread();
                                        database.beginTransaction();
                                        // endTransaction in finally commits only when
                                        // setTransactionSuccessful was reached. If insert throws,
                                        // the transaction is rolled back and the Throwable goes to
                                        // the logging catch.
                                        try {
                                            ((EntityInsertionAdapter) dao.insertAdapter).insert(fastResume);
                                            database.setTransactionSuccessful();
                                        } finally {
                                            database.endTransaction();
                                        }
                                    } catch (Throwable e) {
                                        try {
                                            Log.e(TorrentSession.TAG, Log.getStackTraceString(e));
                                        } catch (Throwable logError) {
                                            // If logging itself throws, the flag is still cleared
                                            // before that Throwable propagates.
                                            resumeFlag.set(false);
                                            throw logError;
                                        }
                                    }
                                    resumeFlag.set(false);
                                }
                            } else if (session.fastResumeRejected && !session.sizeMismatch) {
                                session.setActive(true);
                            }
                        } else {
                            // Ordinal 4 clears the stored error text in E, saves the record if it
                            // exists, and calls onResumed on each listener.
                            String hash = session.hash;
                            DataAccessor accessor = session.accessor;
                            Torrent torrent = accessor.getTorrentById(hash);
                            if (torrent != null) {
                                torrent.E = null;
                                accessor.updateTorrent(torrent);
                            }
                            for (TorrentSessionListener listener : (ConcurrentLinkedQueue<TorrentSessionListener>) session.listeners) {if (listener != null) listener.onResumed(session.hash);}
                        }
                    } else {
                        // Ordinal 3 only notifies listeners with onPaused; no flags or stored
                        // record change.
                        for (TorrentSessionListener listener : (ConcurrentLinkedQueue<TorrentSessionListener>) session.listeners) {
                            if (listener != null) {
                                listener.onPaused(session.hash);
                            }
                        }
                    }
                } else {
                    // Ordinal 1: listeners get onRemoved first. Then the session is marked
                    // finished, its alerts are cleared and its files are deleted.
                    for (TorrentSessionListener listener : (ConcurrentLinkedQueue<TorrentSessionListener>) session.listeners) {
                        if (listener != null) {
                            listener.onRemoved(session.hash);
                        }
                    }
                    session.finished = true;
                    session.clearAlerts();
                    DataAccessor storage = session.storageAccessor;
                    Uri sourceUri = session.sourceFileUri;
                    // The source file is deleted through the resolver for its URI. A
                    // FileNotFoundException is ignored, while any other exception ends onAlert
                    // before the files below are touched.
                    if (sourceUri != null) {
                        try {
                            ((UriResolver) storage.delegate).resolve(sourceUri).delete(sourceUri);
                        } catch (FileNotFoundException e) {}
                    }
                    HashSet filesToDelete = session.filesToDelete;
                    String tag = TorrentSession.TAG;
                    if (filesToDelete != null) {
                        // Each URI is tried in turn; a false result or an exception is logged as a
                        // warning, and the loop moves on to the next one.
                        for (Uri uri : (HashSet<Uri>) filesToDelete) {
                            try {
                                if (!((UriResolver) storage.delegate).resolve(uri).delete(uri)) {
                                    Log.w(tag, "Can't delete file " + uri);
                                }
                            } catch (Exception e) {
                                Log.w(tag, "Can't delete file " + uri + ", ex: " + e.getMessage());
                            }
                        }
                    }
                }
            } else {
                // Ordinal 0 clears sizeMismatch, tells listeners onFinished and reactivates the
                // session.
                session.sizeMismatch = false;
                for (TorrentSessionListener listener : (ConcurrentLinkedQueue<TorrentSessionListener>) session.listeners) {
                    if (listener != null) {
                        listener.onFinished(session.hash);
                    }
                }
                session.setActive(true);
            }
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables leave a method that declares none, without wrapping
            // them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Kind 5: an alert the session forwarded as a task (target is the alert). Session, listen and
     * port-mapping errors are logged.
     */
    @Override
    public void run() {
        AlertWrapper forwarded = (AlertWrapper) target;
        TorrentAlertType type = (TorrentAlertType) forwarded.type;
        // Only these three types are logged, using the alert's toString; any other forwarded alert
        // is ignored.
        if (type == TorrentAlertType.SESSION_ERROR || type == TorrentAlertType.LISTEN_FAILED
                || type == TorrentAlertType.PORTMAP_ERROR) {
            Log.e(TorrentSession.TAG, forwarded.toString());
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the action mode that the menu needs no update on prepare.
        return false;
    }

    @Override
    public Loader build(LoaderRegistry registry) {
        // Kind 3 builds a loader over the AssetManager target, and kind 5 one over the Resources
        // target with ResourceType.DEFAULT. Every other kind wraps this adapter in a
        // ByteStreamFetcher.
        switch (kind) {
            case 3:
                {
                    AssetManager manager = (AssetManager) target;
                    // This adapter is passed along; its buildFetcher(AssetManager, String) returns
                    // a StreamAssetPathFetcher for an asset path.
                    return new ResourceLoader(manager, 0, this);
                }
            case 5:
                {
                    ResourceType resourceType = ResourceType.DEFAULT;
                    Resources resources = (Resources) target;
                    return new ResourceLoader(resources, resourceType);
                }
            default:
                return new ByteStreamFetcher(this);
        }
    }

    @Override
    public short getUInt8() throws IOException {
        // Returns the next byte as 0 to 255. End of stream throws EndOfStreamException instead of
        // returning -1, so callers never see a sentinel.
        int read = ((InputStream) target).read();
        if (read == -1) {
            throw new EndOfStreamException();
        }
        return (short) read;
    }

    @Override
    public DataFetcher buildFetcher(Uri uri) {
        // Each call gets a new fetcher bound to the ContentResolver target and the given URI.
        return new com.bumptech.glide.load.data.StreamLocalUriFetcher((ContentResolver) target, uri);
    }

    /**
     * Passes every argument to the NetworkResultProcessor target unchanged.
     */
    @Override
    public void onNetworkResult(String url, int status, IOException error, byte[] body, Map headers) {
        ((NetworkResultProcessor) target).process(url, status, error, body, headers);
    }

    @Override
    public DataFetcher buildFetcher(AssetManager manager, String path) {
        // Uses only its arguments; target is not read.
        return new com.bumptech.glide.load.data.StreamAssetPathFetcher(manager, path);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Inflates the action-mode menu and refreshes ActionModeUi for A, then returns true so the
        // mode starts.
        mode.getMenuInflater().inflate(R.menu.main_action_mode, menu);
        ActionModeUi.refresh(((MainFragment) target).A);
        return true;
    }

    @Override
    public int getUInt16() throws IOException {
        // Big-endian: Java evaluates the left getUInt8 first, so bytes 0x12 then 0x34 give 0x1234
        // = 4660. End of stream on either byte throws EndOfStreamException.
        return getUInt8() << 8 | getUInt8();
    }

    /**
     * The outcome is ignored; every call reports a failed connection to the ConnectionHandler
     * target.
     */
    @Override
    public void l(ConnectionOutcome outcome) {
        ((ConnectionHandler) target).onConnectionFailed();
    }

    @Override
    public int[] alertTypes() {
        // Returns the shared array itself, not a copy, so a caller that writes into it changes it
        // for everyone.
        return TorrentSession.supportedTypes;
    }

    @Override
    public int read(int length, byte[] buffer) throws IOException {
        int total = 0;
        int count = 0;
        // Keeps reading into buffer from index 0 until length bytes are in or the stream ends,
        // because one read may return fewer bytes than asked.
        for (; total < length; total += count) {
            count = ((InputStream) target).read(buffer, total, length - total);
            if (count == -1) {
                break;
            }
        }
        // End of stream throws only when nothing was read. A short read returns the partial count:
        // length 8 with 5 bytes left returns 5. A length of 0 returns 0 without reading.
        if (total == 0 && count == -1) {
            throw new EndOfStreamException();
        }
        return total;
    }

    /**
     * Logs the bundle through the EventLoggerImpl target under the fixed origin "clx" and event
     * name "_ae".
     */
    @Override
    public void onEvent(Bundle bundle) {
        ((EventLoggerImpl) (EventLogger) target).logEvent("clx", "_ae", bundle);
    }

    @Override
    public void onAdLoaded() {
        // Stores the task's loaded ad in the cache's loadedAds, keyed by the request's ad unit ID.
        AdLoadTask task = (AdLoadTask) target;
        ((AdCache) task.cache).loadedAds.put(((AdRequestInfo) task.request).adUnitId, (LoadedAd) task.ad);
    }

    @Override
    public void onFailure(Call call, Throwable error) {
        // The stack trace is printed and the page loader dismissed; nothing else is shown to the
        // user.
        error.printStackTrace();
        ((TvListFragment) target).pageLoader.dismiss();
    }

    @Override
    public void onResponse(Call call, Response response) {
        TvListFragment fragment = (TvListFragment) target;
        // The loader is dismissed on every response. Only a successful one (HTTP 2xx) stores the
        // body as the selected TV in settings and opens TVDetailActivity.
        fragment.pageLoader.dismiss();
        if (response.isSuccessful()) {
            fragment.settings.selectedTv = (TV) response.body();
            fragment.startActivity(new Intent(fragment.getActivity(), TVDetailActivity.class));
        }
    }

    @Override
    public Object construct() {
        Type type = (Type) target;
        // Gson needs the element class. A raw EnumSet, or one whose argument is a wildcard or type
        // variable, cannot be built and throws JsonIOException. For EnumSet<TimeUnit> the result
        // is EnumSet.noneOf(TimeUnit.class), an empty set.
        if (!(type instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (!(elementType instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + type.toString());
        }
        return EnumSet.noneOf((Class) elementType);
    }

    /**
     * No node info is created for any virtual view ID.
     */
    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public WindowInsetsData onApplyInsets(View view, WindowInsetsData insets) {
        // Copies the bottom, left and right insets (not top) into the bar before updateMargins,
        // and returns the insets object unchanged.
        int bottomInset = insets.getBottomInset();
        TransientBar bar = (TransientBar) target;
        bar.extraBottomInset = bottomInset;
        bar.extraLeftInset = insets.getLeftInset();
        bar.extraRightInset = insets.getRightInset();
        bar.updateMargins();
        return insets;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        MainFragment fragment = (MainFragment) target;
        // When the mode ends, E.d() runs and then ActionModeUi is refreshed for A, matching the
        // refresh in onCreateActionMode.
        fragment.E.d();
        ActionModeUi.refresh(fragment.A);
    }

    /**
     * No focused virtual node is reported.
     */
    public NodeInfo findFocus(int focus) {
        return null;
    }

    /**
     * Hands an uncaught exception to the CrashController target and blocks the crashing thread
     * until the report task finishes or waiting fails.
     */
    public void onUncaughtException(SettingsSource settings, Thread thread, Throwable error) {
        CrashController controller = (CrashController) target;
        // Locking on the controller makes crashing threads handle their exceptions one at a time.
        synchronized (controller) {
            String message = "Handling uncaught exception \"" + error + "\" from thread " + thread.getName();
            // Level 3 is Log.DEBUG. The message string is built even when debug logging is off.
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            // The timestamp is taken before submitting, so the task gets the moment of handling
            // rather than the moment the worker runs it.
            long currentTimeMillis = System.currentTimeMillis();
            PendingTask task = controller.worker.submit(new UncaughtExceptionTask(controller, currentTimeMillis, error, thread, settings));
            try {
                // A timeout is logged as a failure to fetch settings, and any other Exception is
                // logged with its trace. Neither is rethrown.
                TaskAwaiter.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * No action is performed for any virtual view.
     */
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    @Override
    public Object get() {
        // Delegates to the SupplierHolder target; an unset target throws IllegalStateException.
        SupplierHolder holder = (SupplierHolder) target;
        if (holder == null) {
            throw new IllegalStateException();
        }
        return holder.get();
    }

    /**
     * The value is cast to zzbk before reaching the target's zza, so a value of another type
     * throws ClassCastException.
     */
    @Override
    public void zzb(Object value) {
        ((zzddr) target).zza((zzbk) value);
    }

    /**
     * Pairs a caller-supplied target with kind. Nothing is checked, so a mismatch only surfaces
     * when a method casts target.
     */
    public TaggedAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds its own target. Kind 17 gets an accessibility node provider wrapping this adapter,
     * chosen by SDK level (26 and up versus older); every other kind gets an empty HashMap.
     */
    public TaggedAdapter(int kind) {
        this.kind = kind;
        switch (kind) {
            case 17:
                if (Build.VERSION.SDK_INT >= 26) {
                    target = new NodeProviderApi26(this);
                } else {
                    target = new NodeProviderApi19(this);
                }
                return;
            default:
                target = new HashMap<>();
                return;
        }
    }

    @Override
    public void onErrorEvent(String origin, Bundle bundle) {
        // A non-empty origin is rejected with IllegalStateException. A null or empty one records
        // the bundle as event "_err" with origin "auto".
        boolean empty = TextUtils.isEmpty(origin);
        EventRecorder recorder = (EventRecorder) target;
        if (!empty) {
            recorder.getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((MeasurementService) recorder.service).clock.getClass();
        // The timestamp comes from System.currentTimeMillis, not from the service's clock; the
        // clock is only null-checked by the getClass call above.
        recorder.recordEvent("auto", "_err", bundle, true, true, System.currentTimeMillis());
    }

    /**
     * Only the message text is forwarded, and it is null for a Throwable created without one.
     */
    @Override
    public void zza(Throwable error) {
        ((zzddr) target).zzb(error.getMessage());
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as it is, checked or
     * not. The RuntimeException return type only lets callers write throw rethrow(x); the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
