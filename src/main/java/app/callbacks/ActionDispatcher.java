/*
 * Routes many unrelated callbacks through one class. Each instance holds an integer kind and two
 * payload objects, and whichever callback interface fires casts those payloads to the types it
 * expects and acts on them. The work covers torrent export, session and file updates, opening and
 * saving files, torrent-creation progress, preference binding, event-store loading and deletion,
 * traced component creation, remote-config fetch bookkeeping and ad-configuration parsing. Methods
 * that serve several cases switch on kind, and the others ignore it. The class keeps no mutable
 * state of its own, so construction fixes how an instance behaves.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.transition.Transition;

import com.free.movie.tube.R;
import com.free.movie.tube.act.SplashActivity;
import com.free.movie.tube.model.App;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.takisoft.preferencex.EditTextPreference;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import app.ads.AdLists;
import api.AdIds;
import androidx.core.os.CancellationSignal;
import app.dispatch.ErrorDialog;
import app.dispatch.UriResolver;
import app.dispatch.CallbackDispatcher;
import com.google.android.gms.internal.measurement.k3_2;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import io.reactivex.Completable;
import completable.WorkCompletion;
import components.ServiceLocator;
import components.TraceableCall;
import components.TracedComponent;
import configstore.ConfigValues;
import configstore.RemoteConfigFetchRunner;
import configstore.RemoteConfigPrefs;
import configstore.RemoteConfigStore;
import configstore.RemoteConfigTask;
import core.SystemInfoField;
import core.TorrentSaveController;
import create.CreateTorrentFragment;
import create.CreationListener;
import create.InvalidSourceException;
import create.InvalidUrlException;
import createtorrent.ProgressState;
import createtorrent.TorrentCreationParams;
import createtorrent.TorrentCreator;
import defaults.Defaults;
import torrent.TorrentController;
import io.reactivex.internal.disposables.DisposableHelper;
import eventstore.EventListener;
import eventstore.EventMetadata;
import eventstore.EventQuery;
import eventstore.EventStore;
import eventstore.StoredEvent;
import export.ExportController;
import export.ExportUriTask;
import files.FileListPresenter;
import d5.TorrentFileMoveTask;
import io.reactivex.functions.Consumer;
import logevents.ErrorCode;
import metadata.MetadataBuilder;
import observers.Observer;
import observers.ObserverRegistrar;
import app.settings.SettingsHolder;
import priorities.EventType;
import remoteconfig.ConfigFetchException;
import remoteconfig.RemoteConfigFetcher;
import remoteconfig.RemoteConfigListener;
import app.background.TaskRunner;
import app.task2.AdLoader2;
import app.dispatch2.TorrentSaver;
import io.reactivex.schedulers.Schedulers;
import session.TorrentHandle;
import session.TorrentSession;
import settings.RingtonePreferenceFragment;
import storage.NoFreeSpaceException;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import synchronization.TaskCallback;
import app.utils.AppUtils;
import text.TextHelper;
import transport.EventFilter;
import transport.EventMetadataSet;
import versions.LibraryVersion;
import work.CriticalWorkRunner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;
import org.pridevex.libretorrent.ui.detailtorrent.pages.files.TorrentContentFileItem;

/**
 * Implements many single-method callback interfaces, so one type can be passed wherever any of
 * them is expected. An instance only works for the callback that matches the payload types it was
 * built with; any other pairing fails at the first cast.
 */
public final class ActionDispatcher implements TaskCallback, EventListener, Consumer,
        androidx.lifecycle.Observer, CancellationSignal.OnCancelListener, OnCompleteListener, ObserverRegistrar, TraceableCall,
        SuccessContinuation, Continuation, androidx.preference.EditTextPreference.OnBindEditTextListener,
        Preference.OnPreferenceClickListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    /**
     * Selects the branch in methods that handle several cases (onBindEditText, accept, execute,
     * create, then(Task)); the other callbacks never read it.
     */
    public final int kind;
    /**
     * The payload's type depends on the callback and kind and is only checked by the casts at each
     * use, so a mismatched payload throws ClassCastException when the callback runs, not at
     * construction.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * The parameter order (primary, kind, secondary) differs from the field order, so callers must
     * pass kind second.
     */
    public ActionDispatcher(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    // Uses the text as the field displays it (e.g. masked) for the preference summary.
    @Override
    public void onBindEditText(EditText editText) {
        // The two branches differ only in the cast: kind 20 treats primary as an androidx
        // Preference, and every other kind treats it as the preferencex EditTextPreference.
        // secondary must be the raw text String.
        switch (kind) {
            case 20: {
                String editTextSummary = editText.getTransformationMethod()
                        .getTransformation((String) secondary, editText).toString();
                ((Preference) primary).setSummary(editTextSummary);
                break;
            }
            default: {
                String editTextSummary = editText.getTransformationMethod()
                        .getTransformation((String) secondary, editText).toString();
                ((EditTextPreference) primary).setSummary(editTextSummary);
                break;
            }
        }
    }

    /**
     * Consumer callback whose argument type depends on kind: a Boolean for 3, a TorrentSession for
     * 6, a List of Uri for 7, a Uri for 8, a Torrent for 10 and a Throwable for any other kind.
     */
    @Override
    public void accept(Object arg) {
        switch (kind) {
            // Export runs only when the argument is true, and then on the shared AsyncTask thread
            // pool with secondary as the destination Uri. A false argument does nothing.
            case 3:
                Uri outUri = (Uri) secondary;
                if ((boolean) arg) {
                    ExportController exporter = (ExportController) primary;
                    exporter.exportTask = new ExportUriTask(exporter);
                    exporter.exportTask
                            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, outUri);
                    // The exporter's subscription is disposed once the export task has started, so
                    // this one-shot trigger cannot start a second export.
                    if (exporter.disposable != null) {
                        DisposableHelper.dispose(exporter.disposable);
                    }
                }
                break;
            // The session applies the handle first, then the controller refreshes, and only then
            // is the job marked changed and notified, so anything reacting to the notification
            // sees the updated state.
            case 6:
                TorrentSession mS = (TorrentSession) arg;
                TorrentHandle handle = (TorrentHandle) secondary;
                TorrentController controller = (TorrentController) primary;
                mS.apply(handle, true, true);
                controller.refresh();
                controller.job.changed = true;
                controller.job.notifyChanged(15);
                break;
            // Passes the chosen Uris and the torrent handle from secondary straight to the
            // controller; nothing is filtered here.
            case 7:
                List<Uri> uris = (List<Uri>) arg;
                TorrentHandle handle1 = (TorrentHandle) secondary;
                FileListPresenter presenter = (FileListPresenter) primary;
                presenter.controller.applyFiles(uris, handle1);
                break;
            // Opens a file through a system chooser so the user picks the viewing app.
            case 8:
                Uri path = (Uri) arg;
                TorrentContentFileItem file = (TorrentContentFileItem) secondary;
                FileListPresenter fileListPresenter = (FileListPresenter) primary;
                // Does nothing when either the item's B value or the Uri is null.
                if (file.B != null && path != null) {
                    String fileName = file.B;
                    TorrentController controller1 = fileListPresenter.controller;
                    String ext = controller1.fileSystem.getExtension(fileName);
                    String mime = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                    // An extension the platform has no MIME type for falls back to the wildcard
                    // type, so the chooser still lists apps for unknown file kinds.
                    if (mime == null) {
                        mime = "*/*";
                    }
                    android.content.Intent intent = new android.content.Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    intent.setDataAndType(path, mime);
                    intent.addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION); //Permission to read from this Uri
                    fileListPresenter.startActivity(android.content
                            .Intent.createChooser(intent,
                                    controller1.getContext().getString(R.string.open_using)));
                }
                break;
            // secondary carries the error from loading the torrent. On success the .torrent file
            // is copied only if the save-torrent-files preference is on, and that preference
            // defaults to false.
            case 10:
                Torrent loadedTorrent = (Torrent) arg;
                TorrentSaver saver = (TorrentSaver) ((TorrentSaveController) primary).owner;
                Exception e = (Exception) secondary;
                if (e == null) {
                    SettingsHolder pref = saver.settings;
                    String key = ((Context) pref.primary).getString(R.string.pref_key_save_torrent_files);
                    // The setting is read from the SharedPreferences held in the holder's
                    // secondary, using the key resolved through the holder's Context.
                    if (((SharedPreferences) pref.secondary).getBoolean(key, false)) {
                        TorrentSaver.saveTorrentFile(saver, loadedTorrent,
                                android.net.Uri.parse(saver.settings.getSaveTorrentFilesDir()));
                    }
                } else if (e instanceof NoFreeSpaceException) {
                    // Only a lack of free space is reported to the user; other exceptions produce
                    // no action in this branch.
                    saver.notifier.showError(loadedTorrent.B,
                            saver.context.getString(R.string.error_free_space));
                }
                break;
            // Handles a failure while waiting for critical work: it logs the stack trace under the
            // runner's tag, then winds the work down.
            default:

                Throwable e1 = (Throwable) arg;
                CriticalWorkRunner runner = (CriticalWorkRunner) primary;
                android.util.Log.e(CriticalWorkRunner.TAG,
                        "Error waiting for critical work: " +
                                android.util.Log.getStackTraceString(e1));
                WorkCompletion completion = (WorkCompletion) secondary;
                // The done check stops the runner and completes the completion at most once, even
                // if errors arrive after it has already finished.
                if (!completion.isDone()) {
                    runner.stop();
                    completion.complete();
                }
                break;
        }
    }

    /**
     * Loads one batch of stored events for a database and filter, filling it first from the
     * filter's own priority and then from the other priorities, and attaches each event's metadata
     * rows.
     */
    @Override
    public Object apply(Object arg) {
        android.database.sqlite.SQLiteDatabase db = (android.database.sqlite.SQLiteDatabase) arg;
        EventStore eventStore = (EventStore) primary;
        EventQuery query = eventStore.config;
        EventFilter filter = (EventFilter) secondary;
        List<StoredEvent> events =
                eventStore.loadEvents(db, filter, query.loadBatchSize);
        // Other priorities are visited in EventType declaration order, and the filter's own
        // priority is skipped because it was loaded first.
        for (EventType type : EventType.values()) {
            if (type == filter.priority) {
                continue;
            }
            // The remaining room shrinks as events are added. With a batch size of 200 and 150
            // events from the first query, the next priority may add at most 50; if it adds all
            // 50, the next pass computes 0 and the loop stops.
            int eventLimit = query.loadBatchSize - events.size();
            if (eventLimit <= 0) {
                break;
            }
            List<StoredEvent> subList = eventStore.loadEvents(db, filter
                    .withPriority(type), eventLimit);
            events.addAll(subList);
        }
        java.util.Map<Long, Set<EventMetadata>> metadataMap = new HashMap<>();
        // Builds a comma-separated id list, so events with ids 4, 7 and 9 give "event_id IN
        // (4,7,9)". The ids come from stored rows, not user text.
        StringBuilder where = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            where.append(events.get(i).id);
            if (i < events.size() - 1) {
                where.append(',');
            }
        }
        where.append(')');
        // One query fetches metadata for the whole batch instead of one query per event.
        android.database.Cursor cursor = db.query("event_metadata",
                new String[]{"event_id", "name", "value"}, where.toString(), null,
                null, null, null);
        try {
            // Rows are grouped by event id into sets, so each event collects all of its name/value
            // pairs from the single cursor pass.
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                Set<EventMetadata> s = metadataMap.get(eventId);
                if (s == null) {
                    s = new HashSet<>();
                    metadataMap.put(eventId, s);
                }
                s.add(new EventMetadata(cursor.getString(1), cursor
                        .getString(2)));
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        // ListIterator.set swaps in the rebuilt event at the same position, so the batch keeps its
        // order. Events without metadata rows stay as they were.
        for (ListIterator<StoredEvent> it = events.listIterator(); it.hasNext(); ) {
            StoredEvent ev = it.next();
            if (!metadataMap.containsKey(ev.id)) {
                continue;
            }
            MetadataBuilder metadataBuilder = ev.event.toBuilder();
            long eventId = ev.id;
            for (EventMetadata m : metadataMap.get(eventId)) {
                metadataBuilder.addMetadata(m.name, m.value);
            }
            EventMetadataSet mSet = metadataBuilder.build();
            StoredEvent newEv = new StoredEvent(eventId, ev.context, mSet);
            it.set(newEv);
        }
        return events;
    }

    // Opens the system ringtone picker for the notification sound.
    @Override
    public boolean onPreferenceClick(Preference preference) {
        RingtonePreferenceFragment frag = (RingtonePreferenceFragment) primary;
        android.content.Intent intent = new android.content.Intent(RingtoneManager.ACTION_RINGTONE_PICKER);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager
                .TYPE_NOTIFICATION);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, Settings
                .System.DEFAULT_NOTIFICATION_URI);
        SettingsHolder sharedPreferences = (SettingsHolder) secondary;
        String key = ((Context) sharedPreferences.primary).getString(R.string.pref_key_notify_sound);
        String val = ((SharedPreferences) sharedPreferences.secondary)
                .getString(key, Defaults.DEFAULT_NOTIFY_SOUND);
        // The current selection is derived from the stored value: an empty string maps to no
        // existing ringtone, any other string is parsed as its Uri, and a null value selects the
        // system default notification sound.
        if (val != null) {
            if (val.length() == 0) {
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                        (Uri) null);
            } else {
                intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                        Uri.parse(val));
            }
        } else {
            intent.putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                    Settings.System.DEFAULT_NOTIFICATION_URI);
        }
        // Request code 1 tags this pick when the result returns to the fragment; the click is
        // always reported as handled.
        frag.startActivityForResult(intent, 1);
        return true;
    }

    /**
     * Forwards the same observer to both registrars, primary first, so it receives events from
     * both sources.
     */
    @Override
    public void register(Observer observer) {
        ((ObserverRegistrar) primary).register(observer);
        ((ObserverRegistrar) secondary).register(observer);
    }

    /**
     * Runs one database action chosen by kind and always returns null.
     */
    @Override
    public Object execute() {
        switch (kind) {
            case 0:
                EventStoreHolder eventStoreHolder = (EventStoreHolder) primary;
                EventStore store = (EventStore) eventStoreHolder.eventStore;
                Iterable<Long> ids = (Iterable<Long>) secondary;
                // Kind 0 deletes the given event rows in one statement, and an empty id collection
                // runs no statement at all.
                if (ids.iterator().hasNext()) {
                    String header = "DELETE FROM events WHERE _id in ";
                    String sql = header + EventStore.toIdList(ids);
                    store.getDatabase().compileStatement(sql).execute();
                }
                break;
            // Every other kind records each map entry as a dropped event with the INVALID_PAYLOD
            // code, passing the entry's value as the id and its key as the schema Uri.
            default:
                EventStoreHolder storeHolder = (EventStoreHolder) primary;
                java.util.HashMap<String, Integer> uris = (java.util.HashMap<String, Integer>) secondary;
                for (java.util.Map.Entry<String, Integer> e : uris.entrySet()) {
                    int id = e.getValue();
                    ErrorCode err = ErrorCode.INVALID_PAYLOD;
                    String schemaUri = e.getKey();
                    ((EventStore) storeHolder.dropRecorder).recordDropped(id, err, schemaUri);
                }
                break;
        }
        return null;
    }

    /**
     * Component factory callback. Kind 14 builds a LibraryVersion from system details, and every
     * other kind delegates to a wrapped factory inside a trace section.
     */
    @Override
    public Object create(ServiceLocator locator) {
        switch (kind) {
            case 14:
                String type = (String) primary;
                Context ctx = (Context) locator.get(Context.class);
                String version = "";
                // The field's kind picks the value: 21 gives the target SDK, 22 the minimum SDK,
                // 23 the device form factor, and anything else the installer package run through
                // FirebaseCommonRegistrar.a. The value stays empty when none applies.
                switch (((SystemInfoField) secondary).kind) {
                    case 21:
                        ApplicationInfo appInfo = ctx.getApplicationInfo();
                        if (appInfo != null) {
                            version = String.valueOf(appInfo.targetSdkVersion);
                        }
                        break;
                    case 22:
                        appInfo = ctx.getApplicationInfo();
                        if (appInfo != null) {
                            version = String.valueOf(appInfo.minSdkVersion);
                        }
                        break;
                    // Form factors are tested in a fixed order (tv, watch, auto, then embedded),
                    // so a device reporting several features gets the first match. The embedded
                    // check runs only from API 26 (O) onward.
                    case 23:
                        int sdk = Build.VERSION.SDK_INT;
                        if (ctx.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            version = "tv";
                        } else if (ctx.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            version = "watch";
                        } else if (ctx.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            version = "auto";
                        } else if (sdk >= Build.VERSION_CODES.O && ctx.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            version = "embedded";
                        }
                        break;
                    default:
                        // getInstallerPackageName can return null, for example for a sideloaded
                        // install, and then the value stays empty.
                        String installer = ctx.getPackageManager().getInstallerPackageName(ctx.getPackageName());
                        if (installer != null) {
                            version = com.google.firebase.FirebaseCommonRegistrar.a(installer);
                        }
                        break;
                }
                return new LibraryVersion(type, version);
            default:

                // primary is the trace section name and secondary is the component whose factory
                // does the real work.
                String token = (String) primary;
                TracedComponent tracedComponent = (TracedComponent) secondary;
                // endSection in finally keeps begin and end balanced on this thread even when the
                // factory throws.
                try {
                    android.os.Trace.beginSection(token);
                    Object res = tracedComponent.factory.create(locator);
                    return res;
                } finally {
                    android.os.Trace.endSection();
                }
        }
    }

    /**
     * Cancellation just runs the Runnable held in secondary.
     */
    @Override
    public void onCancel() {
        ((Runnable) secondary).run();
    }

    /**
     * Observes torrent-creation progress and updates the dialog, the button in secondary and the
     * follow-up actions for each status change.
     */
    @Override
    public void onChanged(Object state) {
        ProgressState progressState = (ProgressState) state;
        CreateTorrentFragment mV = (CreateTorrentFragment) primary;
        View button = (Button) secondary;

        // Status 2: creating, 3: created, 4: failed
        if (progressState.status == 2) {
            mV.dialog.setTitle(R.string.creating_torrent_progress);
            button.setVisibility(View.GONE);
        } else {
            mV.dialog.setTitle(R.string.create_torrent);
            button.setVisibility(View.VISIBLE);
        }

        // On success a toast shows where the torrent was saved, and then the result is either
        // added for seeding (when params.start is set) or the fragment finishes with result code
        // 1.
        if (progressState.status == 3) {
            Uri savePath = mV.viewModel.params.savePath;
            if (savePath != null) {
                Toast toast = Toast.makeText(mV.activity.getApplicationContext(),
                        mV.getString(R.string.torrent_saved_to, savePath.getPath()),
                        Toast.LENGTH_SHORT);
                toast.show();
            }
            TorrentCreator mR = mV.viewModel;
            TorrentCreationParams params = mR.params;
            if (params.start) {
                Uri torrentContent = (Uri) params.sourceField.value;
                Uri filesParentDir = null;
                // Seeding downloads into the source's parent directory. If that cannot be resolved,
                // or no source is set, the save path is used instead.
                if (torrentContent != null) {
                    filesParentDir = ((UriResolver) mR.fileSystem.resolver)
                            .resolve(torrentContent)
                            .getParentUri(torrentContent);
                    // Example: for a source folder Uri whose parent cannot be resolved, the parent
                    // directory falls back to params.savePath.
                    if (filesParentDir == null) {
                        filesParentDir = params.savePath;
                    }
                } else {
                    filesParentDir = params.savePath;
                }
                Uri torrentFile = params.savePath;
                Completable task;
                // Without both Uris an already-completed Completable is used, so the creation
                // listener still receives completion but no move task runs.
                if (filesParentDir == null || torrentFile == null) {
                    task = Completable.complete();
                } else {
                    task = Completable.fromAction(new TorrentFileMoveTask(mR,
                            torrentFile, filesParentDir, 4));
                }
                // The add runs on the IO scheduler. Its disposable is kept in the fragment's set
                // so it can be disposed with the fragment.
                Completable scheduledTask = task.subscribeOn(Schedulers.io());
                CallbackCompletableObserver observer = new CallbackCompletableObserver(new CreationListener(mV, 0));
                scheduledTask.subscribe(observer);
                // Keeping the observer in the fragment's disposables lets the fragment cancel the
                // background work when it is torn down.
                mV.disposables.add(observer);
            } else {
                mV.finish(1, new Intent());
            }
        } else if (progressState.status == 4) {
            // A failure without a Throwable changes only the title and button, which were already
            // reset above.
            Throwable throwable = progressState.error;
            if (throwable != null) {
                String msg = android.util.Log.getStackTraceString(throwable);
                android.util.Log.e("d", msg);

                // The exception type decides where the error shows. URL and source errors go on
                // their input fields, and the rest go to dialogs. FileNotFoundException is a
                // subclass of IOException, so its branch must stay before the IOException branch
                // or it would get the generic report.
                if (throwable instanceof InvalidUrlException) {
                    InvalidUrlException e = (InvalidUrlException) throwable;
                    mV.binding.urlLayout.setErrorEnabled(true);
                    mV.binding.urlLayout.setError(mV.getString(R.string.invalid_url, e.url));
                    mV.binding.urlLayout.requestFocus();
                } else if (throwable instanceof InvalidSourceException) {
                    InvalidSourceException e = (InvalidSourceException) throwable;
                    mV.binding.pathLayout.setErrorEnabled(true);
                    mV.binding.pathLayout.setError(mV.getString(R.string.invalid_url, e.url));
                    mV.binding.pathLayout.requestFocus();
                } else if (throwable instanceof FileNotFoundException) {
                    FileNotFoundException e = (FileNotFoundException) throwable;
                    if (mV.isAdded()) {
                        FragmentManager fm = mV.getChildFragmentManager();
                        if (fm != null) {
                            String dialogTag = "file_or_folder_not_found_error_fialog";
                            // The tag lookup stops a second copy of the dialog when one is already
                            // shown, for example when the same error state is delivered again.
                            if (fm.findFragmentByTag(dialogTag) == null) {
                                ErrorDialog
                                        .newInstance(mV.getString(R.string.error),
                                                e.getMessage(), 0,
                                                mV.getString(R.string.ok), null,
                                                null, true)
                                        .show(fm, dialogTag);
                            }
                        }
                    }
                } else if (throwable instanceof IOException) {
                    // An IOException whose message contains the empty-content text is shown as an
                    // empty-folder error, and any other IOException falls through to the generic
                    // error report with the stack trace.
                    if (throwable.getMessage() != null
                            && throwable.getMessage().contains("content total size can't be 0")) {
                        if (mV.isAdded()) {
                            FragmentManager fm = mV.getChildFragmentManager();
                            if (fm != null) {
                                String dialogTag = "open_path_error_dialog";
                                if (fm.findFragmentByTag(dialogTag) == null) {
                                    ErrorDialog
                                            .newInstance(mV.getString(R.string.error),
                                                    mV.getString(R.string.folder_is_empty), 0,
                                                    mV.getString(R.string.ok), null,
                                                    null, true)
                                            .show(fm, dialogTag);
                                }
                            }
                        }
                    } else {
                        FragmentManager fm = mV.getChildFragmentManager();
                        if (fm != null) {
                            String dialogTag = "error_report_dialog";
                            if (fm.findFragmentByTag(dialogTag) == null) {
                                ErrorDialog.newInstance(mV.getString(R.string.error), mV.getString(R.string.error_create_torrent) + ": " + throwable.getMessage(), msg).show(fm, dialogTag);
                            }
                        }
                    }
                } else {
                    FragmentManager fm = mV.getChildFragmentManager();
                    if (fm != null) {
                        String dialogTag = "error_report_dialog";
                        if (fm.findFragmentByTag(dialogTag) == null) {
                            ErrorDialog.newInstance(mV.getString(R.string.error), mV.getString(R.string.error_create_torrent) + ": " + throwable.getMessage(), msg).show(fm, dialogTag);
                        }
                    }
                }
            }
        }
    }

    // Kind 9: the consent info update failed; the consent step still goes on to the ad request.
    @Override
    public void onConsentInfoUpdateFailure(FormError error) {
        ((k3_2) primary).o((CallbackDispatcher) secondary);
    }

    /**
     * Runs when the remote-config task finishes. A failed task does nothing, and a successful one
     * reads parameter "m" and, if it mentions "ads", rebuilds the ad settings and launches the
     * loader.
     */
    @Override
    public void onComplete(Task task) {
        AdLoader2 adLoader = (AdLoader2) primary;
        RemoteConfigFetcher configFetcher = (RemoteConfigFetcher) secondary;
        if (task.isSuccessful()) {
            String conf = null;
            RemoteConfigStore store = configFetcher.store;
            ConfigValues activeValues = RemoteConfigStore.getValues(store.activeCache);
            String str = null;
            if (activeValues != null) {
                try {
                    // A missing "m" key throws JSONException, which is swallowed, so conf stays
                    // null and the defaults cache is tried next.
                    conf = activeValues.configs.getString("m");
                } catch (JSONException err) {
                }
            }

            if (conf != null) {
                ConfigValues storedValues = RemoteConfigStore.getValues(store.activeCache);
                if (storedValues != null) {
                    // Listeners are iterated under the set's lock so registrations cannot change
                    // it mid-loop. Each listener is notified on the store's executor, not on this
                    // thread.
                    synchronized (store.listeners) {
                        for (RemoteConfigListener l : (HashSet<RemoteConfigListener>) store.listeners) {
                            store.executor.execute(new TaskRunner(l, 26, storedValues));
                        }
                    }
                }
            } else {
                ConfigValues defaultValues = RemoteConfigStore.getValues(store.defaultsCache);
                if (defaultValues != null) {
                    try {
                        str = defaultValues.configs.getString("m");
                    } catch (JSONException err) {
                    }
                }
                if (str != null) {
                    conf = str;
                } else {
                    Log.w("FirebaseRemoteConfig", "No value of type 'String' exists for parameter key 'm'.");
                    // When neither cache has "m", conf becomes empty, contains("ads") is false and
                    // nothing further happens.
                    conf = "";
                }
            }

            if (conf.contains("ads")) {
                SplashActivity activity = adLoader.activity;
                AdLists adLists = adLoader.settings;

                try {
                    // Both resource strings are decoded into the static AdIds fields before the
                    // JSON is parsed, so they are set even if parsing then fails.
                    AdIds.aId =
                            TextHelper.decode(activity.getResources().getString(R.string.aId));
                    AdIds.eId =
                            TextHelper.decode(activity.getResources().getString(R.string.eId));

                    // conf must be a JSON object holding an array "ads". If it is not, the outer
                    // catch logs the error and launch() is skipped.
                    JSONArray array = new JSONObject(conf).getJSONArray("ads");

                    // Clearing first makes each successful fetch replace the app lists instead of
                    // appending to entries from an earlier fetch.
                    adLists.bannerApps.clear();
                    adLists.interstitialApps.clear();
                    adLists.nativeApps.clear();

                    String base = "";

                    for (int i = 0; i < array.length(); i++) {

                        // Only the first array element holds the global settings, and "base" from
                        // it prefixes every logo, including logos of later elements.
                        if (i == 0) {
                            adLists.searchApiUrl =
                                    array.getJSONObject(i).optString("result", "");
                            adLists.bannerAdId = array.getJSONObject(i).optString("banner");
                            adLists.interstitialAdId = array.getJSONObject(i).optString("interstitial");
                            adLists.nativeAdId = array.getJSONObject(i).optString("native");
                            adLists.openAdId = array.getJSONObject(i).optString("open");
                            // The defaults apply when a key is missing. optString without a
                            // default gives an empty string, optInt "status" gives 0, and
                            // optDouble "version" gives NaN, which makes the later "greater than"
                            // comparison false.
                            adLists.rewardedAdId = array.getJSONObject(i).optString("reward", "0");
                            adLoader.position = array.getJSONObject(i).optInt("status");
                            adLoader.type = array.getJSONObject(i).optInt("force");
                            adLoader.ratio =
                                    array.getJSONObject(i).optDouble("version");
                            adLoader.query = array.getJSONObject(i).optString("change");
                            adLoader.delay = array.getJSONObject(i).optDouble("adVersion"
                                    , 14);
                            adLists.isShowList = array.getJSONObject(i).optInt("isShowList", 15);
                            base = array.getJSONObject(i).optString("base", "");
                            adLists.interstitialCooldownSeconds = array.getJSONObject(i).optInt("iS", 42);

                            adLists.isl = array.getJSONObject(i).optBoolean("isl", true);
                            adLists.useAppOpenAd = array.getJSONObject(i).optBoolean("sao", true);
                            adLists.unityEnabled = array.getJSONObject(i).optBoolean("isu", true);
                            adLists.nativeButtonColor = array.getJSONObject(i).optString("nbc", "");

                            adLists.blockedKeywords.clear();

                            // If "list" is missing, optJSONArray returns null and the exception
                            // from length() is caught here, so blockedKeywords stays empty and
                            // parsing goes on.
                            try {
                                JSONArray listArray = array.getJSONObject(i).optJSONArray(
                                        "list");

                                for (int j = 0; j < listArray.length(); j++) {
                                    adLists.blockedKeywords.add(listArray.getString(j));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }

                        // Each element, the first included, joins at most one list: "ads" is
                        // tested before "int", which is tested before "ntv_big", so an element
                        // with several of these keys goes to the first match.
                        if (array.getJSONObject(i).has("ads")) {
                            App applicationList = new App();
                            applicationList.setBanner(base + array.getJSONObject(i)
                                    .optString("logo"));
                            applicationList.setPackageName(array.getJSONObject(i)
                                    .optString(
                                            "package"));
                            adLists.bannerApps.add(applicationList);
                        } else if (array.getJSONObject(i).has("int")) {
                            App applicationList = new App();
                            applicationList.setBanner(base + array.getJSONObject(i)
                                    .optString("logo"));
                            applicationList.setPackageName(array.getJSONObject(i)
                                    .optString(
                                            "package"));
                            adLists.interstitialApps.add(applicationList);
                        } else if (array.getJSONObject(i).has("ntv_big")) {
                            App applicationList = new App();
                            applicationList.setBanner(base + array.getJSONObject(i)
                                    .optString("logo"));
                            applicationList.setPackageName(array.getJSONObject(i)
                                    .optString(
                                            "package"));
                            adLists.nativeApps.add(applicationList);
                        }
                    }
                    /** SHUFFLE */
                    Collections.shuffle(adLists.bannerApps);
                    // Each fetch puts the three lists in a new random order.
                    Collections.shuffle(adLists.interstitialApps);
                    Collections.shuffle(adLists.nativeApps);
                    try {

                        // A status of 501 or 503 enables ads regardless of the app version, and
                        // any other status compares against the installed versionName.
                        if (adLoader.position == 501) {
                            adLoader.enabled = true;
                        } else if (adLoader.position == 503) {
                            adLoader.enabled = true;
                        } else {
                            try {
                                PackageInfo pInfo =
                                        activity.getPackageManager().getPackageInfo(activity
                                                .getPackageName(), 0);
                                // The installed versionName is parsed as a double. With "version"
                                // 2.5 and versionName "2.4", ads are enabled; with versionName
                                // "2.5" they are not. A versionName such as "1.2.3" fails to
                                // parse, and the outer catch handles it.
                                if (adLoader.ratio > (Double.parseDouble(pInfo.versionName
                                ))) {
                                    adLoader.enabled = true;
                                } else {
                                    adLoader.enabled = false;
                                }
                                // When "adVersion" (default 14) is not above the installed
                                // version, unityEnabled and updateAvailable are forced off,
                                // overriding the value just read from "isu".
                                if (!(adLoader.delay > (Double.parseDouble(pInfo
                                        .versionName)))) {
                                    adLists.unityEnabled = false;
                                    adLists.updateAvailable = false;
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                        // This catch keeps a version-check failure from blocking launch(), leaving
                        // enabled as it was before the check.
                        e.printStackTrace();
                    }
                    // The loader launches only when the JSON above parsed without throwing.
                    adLoader.launch();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Success continuation that ignores its result. It caches a completed task holding the config
     * values in secondary, under the task's lock, and returns another completed task with the same
     * values.
     */
    @Override
    public Task then(Object result) {
        RemoteConfigTask task = (RemoteConfigTask) primary;
        synchronized (task) {
            task.cachedTask = AppUtils.completedTask((ConfigValues) secondary);
        }
        return AppUtils.completedTask((ConfigValues) secondary);
    }

    @Override
    public Object then(Task task) {
        switch (kind) {
            // Kind 17 starts a backend fetch with 0 as the time argument and the map in secondary,
            // and returns the fetch's task.
            case 17:
                HashMap<String, String> mp = (HashMap<String, String>) secondary;
                return ((RemoteConfigFetchRunner) primary)
                        .fetchFromBackend(task, 0L, mp);
            default:
                RemoteConfigFetchRunner mC = (RemoteConfigFetchRunner) primary;
                final java.util.Date date = (java.util.Date) secondary;
                // The fetch outcome is written under the prefs lock: success stores -1 with the
                // fetch time from secondary, a ConfigFetchException stores 2 and any other
                // exception stores 1. A failed task without an exception writes nothing.
                if (task.isSuccessful()) {
                    RemoteConfigPrefs prefs = mC.prefs;
                    synchronized (prefs.lock) {
                        prefs.preferences.edit().putInt("last_fetch_status", -1).putLong(
                                "last_fetch_time_in_millis", date.getTime()).apply();
                    }
                } else {
                    Exception ex = task.getException();
                    if (ex != null) {
                        if (ex instanceof ConfigFetchException) {
                            RemoteConfigPrefs prefs = mC.prefs;
                            synchronized (prefs.lock) {
                                prefs.preferences.edit().putInt("last_fetch_status", 2).apply();
                            }
                        } else {
                            RemoteConfigPrefs prefs = mC.prefs;
                            synchronized (prefs.lock) {
                                prefs.preferences.edit().putInt("last_fetch_status", 1).apply();
                            }
                        }
                    }
                }
                // The original task is returned unchanged, so later steps in the chain see the
                // same success or failure.
                return task;
        }

    }
}
