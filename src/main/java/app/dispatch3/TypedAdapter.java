/*
 * Puts many unrelated callback interfaces behind one object. Each constructor stores a target and
 * an integer kind, and each interface method casts target to the type it expects; where several
 * uses share a method, it switches on kind to pick the behaviour. The kind and target given at
 * construction therefore decide which methods may be called, and a cast that doesn't match the
 * stored target throws ClassCastException. The largest path handles torrent session alerts: it
 * builds per-torrent tasks, caches magnet metadata and appends entries to the session log under
 * its lock. Other paths log profile-installer results, copy streams to files through a pooled
 * buffer, adjust edit-text views and route log messages by level.
 */
package app.dispatch3;

import app.torrent.alerts.l0_2;
import app.torrent.alerts.n0_2;

import app.dispatch.UriResolver;
import app.dispatch2.MultiCallback;
import app.dispatch2.TorrentSessionListener;
import app.docs.DocumentsApi;
import app.helper.DataAccessor;
import app.logs.LogEntry;
import app.session.SessionLog;
import app.session.SessionTask;
import app.session.TaskState;
import app.session.SessionEngine;
import app.session.TorrentTask;
import app.state.StateExecutor;
import app.torrent.alerts2.TaggedAdapter;
import app.util.MultiHandler;

import android.app.Service;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowInsetsController;
import android.widget.EditText;

import androidx.collection.SparseArrayCompat;
import androidx.profileinstaller.ProfileInstallReceiver;
import androidx.profileinstaller.ProfileInstaller;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.BaseTransientBottomBar;

import com.google.android.gms.tasks.Task;
import com.takisoft.preferencex.EditTextPreference;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import app.dispatch3.b_2;
import app.dispatch3.q_2;
import app.dispatch3.r_2;
import app.dispatch3.w_2;

import org.libtorrent4j.swig.alert;
import org.libtorrent4j.swig.dht_log_alert;
import org.libtorrent4j.swig.log_alert;
import org.libtorrent4j.swig.peer_log_alert;
import org.libtorrent4j.swig.portmap_log_alert;
import org.libtorrent4j.swig.session_params;
import org.libtorrent4j.swig.sha1_hash;
import org.libtorrent4j.swig.torrent_alert;
import org.libtorrent4j.swig.torrent_handle;
import org.libtorrent4j.swig.torrent_info;
import org.libtorrent4j.swig.torrent_log_alert;
import org.pridevex.libretorrent.core.model.data.entity.Torrent;

import app.consent.j0_2;
import app.consent.k0_2;

import app.analytics.r0_2;
import app.analytics.u2_2;
import app.analytics.w0_2;
import app.analytics.w2_2;

public final class TypedAdapter implements r_2, Encoder, androidx.preference.EditTextPreference.OnBindEditTextListener, k0_2, j0_2, qa.b_2, zd.b_2, ProfileInstaller.DiagnosticsCallback, w2_2, Continuation {
    /**
     * Its concrete type depends on kind, and every method casts it, so it must match the interface
     * the instance is used through.
     */
    public Object target;
	
	/**
	 * Chooses the branch in methods shared by several uses (e, onAdLoaded, zza_3); constructors
	 * also set 4, 10, 16 and 20.
	 */
	public int kind;

    public TypedAdapter(Object target, int kind) {
		this.kind = kind;
        this.target = target;
    }

	/**
	 * Kind 4 starts with a new MultiCallback and kind 16 with an empty ArrayList; any other kind
	 * leaves target null.
	 */
	public TypedAdapter(int kind) {
		this.kind = kind;
		switch (kind) {
			case 4:
				target = new MultiCallback();
				break;
			case 16:
				target = new ArrayList();
				break;
		}
	}

	/**
	 * Wraps a native session_params built from params.a, under kind 20.
	 */
	public TypedAdapter(zd.p_2 params) {
		this(new session_params(params.a), 20);
	}
	
    @Override
    public int[] m() {
        // Hands out the engine's shared array itself rather than a copy, so callers must not
        // modify it.
        return SessionEngine.ALERT_TYPES;
    }

	@Override
	public void zza(final String eventName, final Bundle bundle) {
		u2_2 serviceContext = (u2_2) target;
		// A null or empty event name is never passed on; the error is reported only if the
		// component exists, and the method returns either way.
		if (TextUtils.isEmpty(eventName)) {
			w0_2 appComponent = serviceContext.L;
			if (appComponent!=null) {
				v6.e0_2 appLogger = appComponent.I;
				w0_2.f(appLogger);
				kd.b_2 callbacks = appLogger.F;
				callbacks.c("_err", "AppId not known when logging event");
			}
			return;
		}
		// The adapter, name and bundle are packed into one object tagged 27 and passed to
		// zzaB().m; the bundle is not copied here.
		serviceContext.zzaB().m(new a9.d_2(this, eventName, bundle, 27));
	}

	@Override
	public void onBindEditText(EditText text) {
		// target must be the preferencex EditTextPreference whose own bind listener is chained at
		// the end of this method.
		EditTextPreference master = (EditTextPreference) target;
		// The bottom margin of the sibling message view is cleared only when x0 is false, the
		// parent is a ViewGroup and the params carry margins.
		// x0 (disableMessagePaddingFix) is private in the real preferencex class; its default, false, is used.
		boolean employMessageMargin = true;
		if (employMessageMargin) {
			ViewParent decorView = text.getParent();
			if (decorView instanceof ViewGroup) {
				ViewGroup decorViewViewGroup = (ViewGroup) decorView;
				View viewById = decorViewViewGroup.findViewById(android.R.id.message);
				if (viewById!=null) {
					ViewGroup.LayoutParams layoutParams = viewById.getLayoutParams();
					if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
						ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
						marginLayoutParams.bottomMargin = 0;
						// Re-setting the params after zeroing the margin makes the view request a
						// layout, so the change shows.
						viewById.setLayoutParams(marginLayoutParams);
					}
				}
			}
		}
		
		// Reads the first C entries of the parallel arrays A and B. Every B entry must be a
		// TypedValue, and its raw data is applied unchanged.
		// w0 (editTextAttributes) is private in the real preferencex class, which applies them itself.
		SparseArrayCompat l = new SparseArrayCompat();
        int n = l.size();
		for (int i = 0; i<n; i++) {
            int attr = l.keyAt(i);
			Object wrap = l.valueAt(i);
			TypedValue value = (TypedValue) wrap;
			int intValue = value.data;
			switch (attr) {
				case android.R.attr.minEms:
					text.setMinEms(intValue);
					break;
				case android.R.attr.ems:
					text.setEms(intValue);
					break;
				case android.R.attr.maxEms:
					text.setMaxEms(intValue);
					break;
				case android.R.attr.minLines:
					text.setMinLines(intValue);
					break;
				case android.R.attr.lines:
					text.setLines(intValue);
					break;
				case android.R.attr.maxLines:
					text.setMaxLines(intValue);
					break;
				case android.R.attr.inputType:
					text.setInputType(intValue);
					break;
				case android.R.attr.textAllCaps:
					// Only a data value of exactly 1 turns all-caps on; 0 and any other value turn
					// it off.
					boolean whereBoolean = (intValue==1);
					text.setAllCaps(whereBoolean);
					break;
				}
		}
		
		// The preference's own listener runs last, so it can override any attribute set above.
		androidx.preference.EditTextPreference.OnBindEditTextListener delegate = master.getOnBindEditTextListener();
		if (delegate!=null) {
			delegate.onBindEditText(text);
		}
	}

	@Override
	public void onDiagnosticReceived(int code, Object data) {
		// An unlisted code leaves msg empty, and an empty debug line is still logged.
		String msg = "";
		switch (code) {
			case ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS:
				msg += "DIAGNOSTIC_CURRENT_PROFILE_EXISTS";
				break;
			case ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST:
				msg += "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST";
				break;
			case ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS:
				msg += "DIAGNOSTIC_REF_PROFILE_EXISTS";
				break;
			case ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST:
				msg += "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST";
				break;
			case ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED:
				msg += "DIAGNOSTIC_PROFILE_IS_COMPRESSED";
				break;
		}
		Log.d("ProfileInstaller", msg);
	}

	@Override
	public void onResultReceived(int diagnosticCode, Object e) {
		String msg = "";
		switch (diagnosticCode) {
			case 1:
				msg += "RESULT_INSTALL_SUCCESS";
				break;
			case 2:
				msg += "RESULT_ALREADY_INSTALLED";
				break;
			case 3:
				msg += "RESULT_UNSUPPORTED_ART_VERSION";
				break;
			case 4:
				msg += "RESULT_NOT_WRITABLE";
				break;
			case 5:
				msg += "RESULT_DESIRED_FORMAT_UNSUPPORTED";
				break;
			case 6:
				msg += "RESULT_BASELINE_PROFILE_NOT_FOUND";
				break;
			case 7:
				msg += "RESULT_IO_EXCEPTION";
				break;
			case 8:
				msg += "RESULT_PARSE_EXCEPTION";
				break;
			case 10:
				msg += "RESULT_INSTALL_SKIP_FILE_SUCCESS";
				break;
			case 11:
				msg += "RESULT_DELETE_SKIP_FILE_SUCCESS";
				break;
		}
		// Codes 6, 7 and 8 are logged as errors with data cast to Throwable; every other code is
		// logged at debug level without it.
		if (diagnosticCode==6 || diagnosticCode==7 || diagnosticCode==8) {
			Log.e("ProfileInstaller", msg, (Throwable) e);
		} else {
			Log.d("ProfileInstaller", msg);
		}

		// Every code, including unlisted ones, becomes the receiver's broadcast result code.
		ProfileInstallReceiver receiver = (ProfileInstallReceiver) target;
		receiver.setResultCode(diagnosticCode);
	}

	// Branches on the ordinal of the alert type
	@Override
	public void c(ae.a_2 event) {
		// Ordinal 9 builds and registers a torrent task, and 13 handles metadata for hashes in
		// magnetHashes. 43 submits a SessionTask when the engine isn't running. Every other
		// ordinal is forwarded as a kind-5 TaggedAdapter and may be logged.
		int ordinal = ((app.torrent.alerts.TorrentAlertType) event.C).ordinal();
		SessionEngine session = (SessionEngine) target;
		if (ordinal != 9) {
			if (ordinal != 13) {
				if (ordinal != 43) {
					session.submit(new TaggedAdapter(event, 5));
					// Entries are built only with session logging on; ordinals 22, 76, 70, 71 and
					// 72 produce one, and any other ordinal leaves entry null.
					if (session.settings.sessionLogging) {
						SessionLog log = session.sessionLog;
						long currentTimeMillis = System.currentTimeMillis();
						LogEntry entry = null;
						int type = ((app.torrent.alerts.TorrentAlertType) event.C).ordinal();
						if (type == 22) {
							app.torrent.alerts.PeerAlertHandler portmapEvent = (app.torrent.alerts.PeerAlertHandler) event;
							StringBuilder builder = new StringBuilder("[");
							portmap_log_alert portmapAlert = (portmap_log_alert) (alert) portmapEvent.B;
							int swigValue = portmapAlert.getMap_transport().swigValue();
							// The transport is found by scanning enum constants for field A equal
							// to the native swig value; no match throws IllegalArgumentException
							// out of this call, after the alert was already submitted.
							zd.k_2[] transports = (zd.k_2[]) zd.k_2.class.getEnumConstants();
							int length = transports.length;
							int index = 0;
							while (true) {
								if (index >= length) {
									String error = f8.a_2.h("No enum ", zd.k_2.class, " with value ", swigValue);
									throw new IllegalArgumentException(error);
								}
								zd.k_2 transport = transports[index];
								if (transport.A == swigValue) {
									String message = builder.append(transport.name()).append("] ")
											.append(portmapAlert.log_message()).toString();
									// Each entry takes the current static counter and advances it,
									// e.g. id 7 is used and 8 is left for the next entry.
									int id = SessionLog.nextId++;
									entry = new LogEntry(currentTimeMillis, "PORTMAP_LOG", message, id);
									break;
								}
								index++;
							}
						} else if (type == 76) {
							ae.m_2 dhtEvent = (ae.m_2) event;
							StringBuilder builder = new StringBuilder("[");
							dht_log_alert dhtAlert = (dht_log_alert) (alert) dhtEvent.B;
							int swigValue = dhtAlert.getModule().swigValue();
							// Unlike the transport lookup, an unmatched module falls back to
							// UNKNOWN instead of throwing.
							ae.l_2 unknownModule = ae.l_2.UNKNOWN;
							ae.l_2[] modules = (ae.l_2[]) ae.l_2.class.getEnumConstants();
							int length = modules.length;
							int index = 0;
							ae.l_2 module;
							while (true) {
								if (index >= length) {
									module = ae.l_2.UNKNOWN;
									break;
								}
								module = modules[index];
								if (module.A == swigValue) {
									break;
								}
								index++;
							}
							String message = builder.append(module.name()).append("] ").append(dhtAlert.log_message())
									.toString();
							int id = SessionLog.nextId++;
							entry = new LogEntry(currentTimeMillis, "DHT_LOG", message, id);
						} else {
							switch (type) {
								case 70:
									{
										int id = SessionLog.nextId++;
										String message = ((log_alert) (alert) ((ae.u_2) event).B).log_message();
										entry = new LogEntry(currentTimeMillis, "SESSION_LOG", message, id);
										break;
									}
								case 71:
									{
										int id = SessionLog.nextId++;
										String message = ((torrent_log_alert) (alert) ((n0_2) event).B).log_message();
										entry = new LogEntry(currentTimeMillis, "TORRENT_LOG", message, id);
										break;
									}
								case 72:
									{
										ae.z_2 peerEvent = (ae.z_2) event;
										StringBuilder builder = new StringBuilder("[");
										peer_log_alert peerAlert = (peer_log_alert) (alert) peerEvent.B;
										int swigValue = peerAlert.getDirection().swigValue();
										ae.y_2 unknownDirection = ae.y_2.UNKNOWN;
										ae.y_2[] directions = (ae.y_2[]) ae.y_2.class.getEnumConstants();
										int length = directions.length;
										int index = 0;
										ae.y_2 direction;
										while (true) {
											if (index >= length) {
												direction = ae.y_2.UNKNOWN;
												break;
											}
											direction = directions[index];
											if (direction.A == swigValue) {
												break;
											}
											index++;
										}
										// Unlike the other formats, this one appends the enum's
										// own string and then the event type in a second bracket
										// pair before the text.
										String message = builder.append(direction).append("] [")
												.append(peerAlert.get_event_type()).append("] ")
												.append(peerAlert.log_message()).toString();
										int id = SessionLog.nextId++;
										entry = new LogEntry(currentTimeMillis, "PEER_LOG", message, id);
										break;
									}
								default:
									break;
							}
						}
						if (entry != null) {
							// Add and size update happen under the log's lock. Size grows by one
							// per entry until it reaches maxSize and then stays there, e.g. with
							// maxSize 3 a fourth entry leaves size at 3.
							ReentrantLock lock = log.lock;
							lock.lock();
							try {
								log.buffer().add(entry);
								int size = log.size;
								if (size < log.maxSize) {
									log.size = size + 1;
								}
							} finally {
								lock.unlock();
							}
						}
					}
				} else if (!session.isRunning()) {
					// Ordinal 43 is not forwarded or logged; it only resubmits a SessionTask when
					// the engine reports it isn't running.
					session.submit(new SessionTask(session));
				}
			} else {
				ae.w_2 metadataEvent = (ae.w_2) event;
				Object handleDefaults = zd.x_2.d;
				torrent_handle nativeHandle = ((torrent_alert) (alert) metadataEvent.B).getHandle();
				zd.x_2 handle = new zd.x_2(nativeHandle);
				String id = nativeHandle.info_hash().to_hex();
				// Only hashes in magnetHashes are handled here; any other torrent's alert for this
				// ordinal is dropped.
				if (session.magnetHashes.contains(id)) {
					Object metadata = null;
					// A size of zero or less, or over the limit, leaves metadata null, so nothing
					// is cached and listeners get whatever an earlier put left for the id,
					// possibly null.
					int size = metadataEvent.r();
					// metadata larger than 2 MiB is not kept
					if (size > 0 && size <= 2097152) {
						metadata = metadataEvent.s(true);
					}
					ConcurrentHashMap loaded = session.loadedMagnets;
					if (metadata != null) {
						loaded.put(id, metadata);
					}
					// The torrent is removed with option zd.m_2.d before listeners are told,
					// whether or not metadata was kept.
					session.removeTorrent(handle, zd.m_2.d);
					for (TorrentSessionListener listener : (ConcurrentLinkedQueue<TorrentSessionListener>) session.listeners) {
						if (listener != null) {
							listener.onMagnetLoaded(id, (byte[]) loaded.get(id));
						}
					}
				}
			}
		} else {
			ae.a_2 addedEvent = (l0_2) event;
			Object handleDefaults = zd.x_2.d;
			sha1_hash infoHash = ((torrent_alert) (alert) addedEvent.B).getHandle().info_hash();
			zd.x_2 handle;
			torrent_handle nativeHandle;
			// The handle is looked up again through the native session; a missing session, a
			// missing torrent or an invalid handle makes handle null and nothing further happens.
			if (session.session != null && (nativeHandle = session.session.find_torrent(infoHash)) != null && nativeHandle.is_valid()) {
				handle = new zd.x_2(nativeHandle);
			} else {
				handle = null;
			}
			if (handle != null) {
				String id = handle.a.info_hash().to_hex();
				// Hashes in magnetHashes get no task; only the other torrents are registered
				// below.
				if (!session.magnetHashes.contains(id)) {
					ConcurrentHashMap tasks = session.tasks;
					Object taskLock = TorrentTask.LOCK;
					ConcurrentLinkedQueue listeners = session.listeners;
					boolean autoManaged = session.settings.autoManaged;
					TorrentTask task = new TorrentTask();
					// Each task gets its own executor with two threads and a BehaviorSubject
					// seeded with a TaskState of the current time and two false flags, so a new
					// subscriber receives a value at once.
					StateExecutor stateExecutor = new StateExecutor(1);
					stateExecutor.executor = Executors.newFixedThreadPool(2);
					long currentTimeMillis = System.currentTimeMillis();
					TaskState state = new TaskState(currentTimeMillis, false, false);
					io.reactivex.subjects.BehaviorSubject stateSubject = io.reactivex.subjects.BehaviorSubject.create();
					stateSubject.onNext(state);
					stateExecutor.stateSubject = stateSubject;
					task.stateExecutor = stateExecutor;
					task.stopped = false;
					task.finished = false;
					task.hash = id;
					DataAccessor repo = task.accessor = session.repo;
					DataAccessor fileSystem = task.storageAccessor = session.storageAccessor;
					task.session = session;
					task.autoManaged = autoManaged;
					task.listeners = listeners;
					task.handle = handle;
					String name = handle.a.status(torrent_handle.query_name).getName();
					task.pendingName = new AtomicReference<>(name);
					// partsUri stays null unless the handle is valid, torrent info exists, the
					// repository has the torrent and the hidden .<hash>.parts lookup in its
					// download path succeeds; a RuntimeException there is logged and swallowed.
					Uri partsUri = null;
					if (!task.handleInvalid()) {
						ob.b_2 torrentInfo = handle.c();
						if (torrentInfo != null) {
							Torrent torrent = repo.getTorrentById(id);
							if (torrent != null) {
								Uri downloadPath = torrent.C;
								sha1_hash hash = ((torrent_info) torrentInfo.B).info_hash();
								String partsName = "." + new zd.q_2(hash) + ".parts";
								DocumentsApi documents = ((UriResolver) fileSystem.delegate).resolve(downloadPath);
								try {
									partsUri = documents.findChildUri(downloadPath, partsName);
								} catch (RuntimeException e) {
									Log.e("a", Log.getStackTraceString(e));
								}
							}
						}
					}
					task.partsFile = partsUri;
					// The task's own kind-15 listener is registered before resume data is saved
					// and limits are applied.
					session.addListener(true, task.sessionListener = new TaggedAdapter(task, 15));
					if (task.handle.a.need_save_resume_data()) {
						task.saveResumeData(true);
					}
					// Connection and upload limits from settings are applied only while the handle
					// is still valid; each is checked separately.
					int maxConnections = session.settings.maxConnections;
					if (!task.handleInvalid()) {
						task.handle.a.set_max_connections(maxConnections);
					}
					int maxUploads = session.settings.maxUploads;
					if (!task.handleInvalid()) {
						task.handle.a.set_max_uploads(maxUploads);
					}
					// The task is stored before listeners are notified, so a listener can already
					// find it in tasks.
					tasks.put(id, task);
					// A hash waiting in pendingHashes is reported as loaded, any other as newly
					// added; the hash leaves pendingHashes in both cases.
					if (session.pendingHashes.contains(id)) {
						for (TorrentSessionListener listener : (ConcurrentLinkedQueue<TorrentSessionListener>) session.listeners) {
							if (listener != null) {
								listener.onTorrentLoaded(id);
							}
						}
					} else {
						for (TorrentSessionListener listener : (ConcurrentLinkedQueue<TorrentSessionListener>) session.listeners) {
							if (listener != null) {
								listener.onTorrentAdded(id);
							}
						}
					}
					session.pendingHashes.remove(id);
					if (session.stopRequested && session.tasks.isEmpty() && session.pendingHashes.isEmpty()) {
						session.stopSession();
					}
					// refresh runs after every registration, whether or not the stop check fired.
					session.refresh();
				}
			}
		}
	}

	@Override
	public boolean encode(Object data, File file, Options options) {
		InputStream input = (InputStream) data;
		ArrayPool arrayPool = (ArrayPool) target;
		// A 64 KiB array is borrowed from the pool and returned in finally, so it goes back
		// whether or not the copy fails.
		byte[] buffer = (byte[]) arrayPool.get(65536, byte[].class);
		boolean success = false;
		OutputStream output = null;
		try {
			output = new FileOutputStream(file);
			int read;
			// Copies until read returns -1; the input stream is not closed here, so its owner must
			// close it.
			while ((read = input.read(buffer)) != -1) {
				output.write(buffer, 0, read);
			}
			// Closing inside try means a failed flush on close counts as failure. The close in
			// finally runs on every path; closing an already closed FileOutputStream has no
			// effect, and its exception is swallowed.
			output.close();
			success = true;
		} catch (IOException e) {
			// A failure is logged only when the tag is loggable at DEBUG (3) and is reported to
			// the caller by returning false.
			if (Log.isLoggable("StreamEncoder", 3)) {
				Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
			}
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (IOException ignored) {}
			}
			arrayPool.put(buffer);
		}
		return success;
	}

	@Override
	public q_2 e(w_2 factories) {
		// Kind 0 expects a Resources target and builds on the registry's
		// Uri-to-AssetFileDescriptor loader; every other kind expects a MultiCallback target.
		switch (kind) {
			case 0:
			q_2 buildModelLoader = factories.b(Uri.class, AssetFileDescriptor.class);
			Resources memoryCache = (Resources) target;
			return new b_2(memoryCache, buildModelLoader);
		}
		
		MultiCallback master = (MultiCallback) target;
		return new p3.a_2(master);
	}

	@Override
	public void onAdLoaded() {
		// Each case stores request.B in the map b of request.D, keyed by request.C.a. The cases
		// differ in the expected target type and in the cast applied to the value.
		switch (kind) {
			case 8:
				{
					a9.d_2 request = (a9.d_2) target;
					((sa.a_2) request.D).b.put(((qa.c_2) request.C).a, (ta.b_2) request.B);
					return;
				}
			case 15:
				{
					a9.d_2 request = (a9.d_2) target;
					((sa.a_2) request.D).b.put(((qa.c_2) request.C).a, (wa.c_2) request.B);
					return;
				}
			default:
				{
					w2.a_2 request = (w2.a_2) target;
					((sa.a_2) request.D).b.put(((qa.c_2) request.C).a, (za.b_2) request.B);
					return;
				}
		}
	}

	@Override
	public Object zza_3() {
		// Kind 5 rewraps the target's inner field a. Kind 6 passes the pending value through
		// q6.w_2.c and pairs it with a nested adapter target. Every other kind returns target
		// itself.
		switch (kind) {
			case 5:
				q6.b_2 baseImpl = (q6.b_2) target;
				q6.b_2 wrapped = (q6.b_2) baseImpl.a;
				return new q6.c_2(wrapped);
			
			case 6:
				q6.u_2 pending = q6.v_2.b;
				q6.w_2.c(pending);
				return new q6.j_2 ((TypedAdapter) target, pending);
		}
		
		return target;
	}

	public void hideView(View view) {
		ViewParent parent = view.getParent();
		if (parent!=null) {
			// GONE is applied only to an attached view. a(0) on target runs
			// either way.
			view.setVisibility(View.GONE);
		}
		BaseTransientBottomBar transientBar = (BaseTransientBottomBar) target;
		// a(0) (dispatchDismiss with the swipe event) is protected in the real Material class.
		transientBar.dismiss();
	}

	public v6.e0_2 getAppComponent() {
		Service service = (Service) target;
		w0_2 appComponent = w0_2.m(service, null, null);
		v6.e0_2 appLogger = appComponent.I;
		w0_2.f(appLogger);
		
		return appLogger;
	}

	@Override
	public Object then(Task task2) {
		// Returns a completed task holding a fresh copy of the target list; the incoming task is
		// not read, and later changes to target don't reach the copy.
		ArrayList list = new ArrayList();
		List ctask = (List) target;
		list.addAll(ctask);
		
		return Tasks.forResult(list);
	}

	public TypedAdapter(View view) {
		kind = 10;
		
		// On API 30 and above the controller wraps the view directly, with H set to it; older
		// releases use h2.y_2 instead.
		if (Build.VERSION.SDK_INT >= 30) {
			u0.c0_2 controller = new u0.c0_2(view);
			controller.H = view;
			target = controller;
		} else {
			target = new h2.y_2(view);
		}
	}

	public TypedAdapter(WindowInsetsController insetsController) {
		kind = 10;
		// No view is kept here: the controller is built with a null view and holds the given
		// insets controller in I.
		target = new u0.c0_2((View) null);
		((u0.c0_2) target).I = insetsController;
	}

	public void logMessage(int level, String message, List args, boolean serviceFlag, boolean clientFlag) {
		// level becomes a zero-based index. Level 1 picks M, level 2 picks G, H or F, level 4
		// picks N and level 5 picks J, K or I. Any other value, including 3, picks L.
		int index = level - 1;
		ja.a_2 holder = (r0_2) target;
		kd.b_2 appLoggerLogger;
		if (index != 0) {
			if (index != 1) {
				if (index != 3) {
					if (index != 4) {
						v6.e0_2 appLogger = ((w0_2) holder.A).I;
						w0_2.f(appLogger);
						appLoggerLogger = appLogger.L;
					} else if (serviceFlag) {
						v6.e0_2 appLogger = ((w0_2) holder.A).I;
						w0_2.f(appLogger);
						appLoggerLogger = appLogger.J;
					} else if (!clientFlag) {
						v6.e0_2 appLogger = ((w0_2) holder.A).I;
						w0_2.f(appLogger);
						appLoggerLogger = appLogger.K;
					} else {
						v6.e0_2 appLogger = ((w0_2) holder.A).I;
						w0_2.f(appLogger);
						appLoggerLogger = appLogger.I;
					}
				} else {
					v6.e0_2 appLogger = ((w0_2) holder.A).I;
					w0_2.f(appLogger);
					appLoggerLogger = appLogger.N;
				}
			} else if (serviceFlag) {
				v6.e0_2 appLogger = ((w0_2) holder.A).I;
				w0_2.f(appLogger);
				appLoggerLogger = appLogger.G;
			} else if (!clientFlag) {
				v6.e0_2 appLogger = ((w0_2) holder.A).I;
				w0_2.f(appLogger);
				appLoggerLogger = appLogger.H;
			} else {
				v6.e0_2 appLogger = ((w0_2) holder.A).I;
				w0_2.f(appLogger);
				appLoggerLogger = appLogger.F;
			}
		} else {
			v6.e0_2 appLogger = ((w0_2) holder.A).I;
			w0_2.f(appLogger);
			appLoggerLogger = appLogger.M;
		}
		// The argument count picks the call: one argument goes to c, two to d with the message
		// between them, and three to e. Zero or more than three log the message alone through b,
		// dropping the arguments.
		int size = args.size();
		if (size != 1) {
			if (size != 2) {
				if (size != 3) {
					appLoggerLogger.b(message);
					return;
				}
				appLoggerLogger.e(message, args.get(0), args.get(1), args.get(2));
				return;
			}
			appLoggerLogger.d(args.get(0), message, args.get(1));
			return;
		}
		appLoggerLogger.c(args.get(0), message);
	}

}
