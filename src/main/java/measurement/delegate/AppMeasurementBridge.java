/*
 * Adapts an AppComponent's measurement services to the MeasurementDelegate interface. Event
 * logging and conditional-property writes go to the EventManager, screen lookups go to the
 * ScreenTracker, exposure timing goes to the ExposureTracker and event ids come from the
 * EventDataHelper. The two property reads block the caller while the TaskExecutor runs a task that
 * fills an AtomicReference, waiting up to 5000 ms. Both reads refuse to run on the analytics
 * worker thread or the main thread and return empty results there, so callers must use another
 * background thread.
 */
package measurement.delegate;

import android.os.Bundle;
import android.os.SystemClock;

import androidx.media.h;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics.AppComponent;
import app.analytics.AppLogger;
import app.analytics.EventDataHelper;
import app.analytics.EventManager;
import app.analytics.ExposureTracker;
import app.analytics.MainThreadChecker;
import app.analytics.ScreenInfo;
import app.analytics.ScreenTracker;
import app.analytics.TaskExecutor;
import app.analytics.UserPropertiesTask;
import androidx.collection.ArrayMap;

public final class AppMeasurementBridge extends MeasurementDelegateBase {
	public final AppComponent measurementContext;
	public final EventManager eventManager;

	/**
	 * Null context fails at once; the EventManager passes through AppComponent.checkInitialized
	 * before being cached for later calls.
	 */
	public AppMeasurementBridge(AppComponent context) {
		Preconditions.checkNotNull(context);
		measurementContext = context;
		EventManager mgr = context.eventManager;
		AppComponent.checkInitialized(mgr);
		eventManager = mgr;
	}

	@Override
	public void logEvent(String name, String event, Bundle params) {
		// Unlike the other methods, this reads the EventManager from the context and checks it
		// again on every call instead of using the cached field.
		EventManager mgr = measurementContext.eventManager;
		AppComponent.checkInitialized(mgr);
		mgr.logEvent(name, event, params);
	}

	@Override
	public List getConditionalUserProperties(String app, String prefix) {
		EventManager mgr = eventManager;
		AppComponent ctx = (AppComponent) mgr.appComponent;
		TaskExecutor executor = ctx.taskExecutor;
		AppComponent.checkServiceInitialized(executor);
		boolean onWorker = executor.isOnWorkerThread();
		AppLogger logger = ctx.logger;
		List users;

		// The worker-thread and main-thread cases each log a warning and return a new empty
		// mutable list without scheduling any task.
		if (onWorker) {
			AppComponent.checkServiceInitialized(logger);
			logger.warningLogger.warn("Cannot get conditional user properties from analytics worker thread");
			users = new ArrayList(0);
		} else if (MainThreadChecker.isMainThread()) {
			AppComponent.checkServiceInitialized(logger);
			logger.warningLogger.warn("Cannot get conditional user properties from main thread");
			users = new ArrayList(0);
		} else {
			AtomicReference ref = new AtomicReference();
			TaskExecutor exec2 = ctx.taskExecutor;
			AppComponent.checkServiceInitialized(exec2);
			// The task gets the EventManager, the reference and both filter strings; after the
			// wait, a null reference is treated as a timeout.
			exec2.runWithTimeout(ref, 5000L, "get conditional user properties",
					new h(mgr, ref, app, prefix, 3));
			List list = (List) ref.get();
			if (list == null) {
				AppComponent.checkServiceInitialized(logger);
				logger.warningLogger.warnWithValue(null, "Timed out waiting for get conditional user properties");
				users = new ArrayList();
			} else {
				// A non-null result is not returned as-is but passed through
				// EventDataHelper.convertList.
				users = EventDataHelper.convertList(list);
			}
		}
		return users;
	}

	@Override
	public Map getUserProperties(String app, String event, boolean b) {
		EventManager mgr = eventManager;
		AppComponent ctx = (AppComponent) mgr.appComponent;
		TaskExecutor executor = ctx.taskExecutor;
		AppComponent.checkServiceInitialized(executor);
		boolean onWorker = executor.isOnWorkerThread();
		AppLogger logger = ctx.logger;
		Map props;

		if (onWorker) {
			AppComponent.checkServiceInitialized(logger);
			logger.warningLogger.warn("Cannot get user properties from analytics worker thread");
			// Here and in the other refused or timed-out cases the result is the shared immutable
			// empty map, unlike the fresh lists returned by getConditionalUserProperties.
			props = Collections.emptyMap();
		} else if (MainThreadChecker.isMainThread()) {
			AppComponent.checkServiceInitialized(logger);
			logger.warningLogger.warn("Cannot get user properties from main thread");
			props = Collections.emptyMap();
		} else {
			AtomicReference ref = new AtomicReference();
			TaskExecutor exec2 = ctx.taskExecutor;
			AppComponent.checkServiceInitialized(exec2);
			exec2.runWithTimeout(ref, 5000L, "get user properties",
					new UserPropertiesTask(mgr, ref, app, event, b, 0));
			List list = (List) ref.get();
			if (list == null) {
				AppComponent.checkServiceInitialized(logger);
				Boolean bobj = b;
				// The boolean argument is logged with the timeout warning as the includeInternal
				// value.
				logger.warningLogger.warnWithValue(bobj, "Timed out waiting for handle get user properties, includeInternal");
				props = Collections.emptyMap();
			} else {
				// Properties whose G() result is null are skipped, so the map can be smaller than
				// the list: three properties with one null value give two entries.
				ArrayMap map = new ArrayMap(list.size());
				for (zzlk prop : (List<zzlk>) list) {
					Object v = prop.G();
					if (v != null) {
						map.put(prop.B, v);
					}
				}
				props = map;
			}
		}
		return props;
	}

	@Override
	public void logEventInternal(String event, String item, Bundle value) {
		EventManager mgr = eventManager;
		((AppComponent) mgr.appComponent).clock.getClass();
		// Stamps the event with wall-clock System.currentTimeMillis and passes both flags as true.
		mgr.logEventInternal(event, item, value, true, true, System.currentTimeMillis());
	}

	@Override
	public int getLimit(String s) {
		eventManager.getClass();
		// A null or empty name fails here; otherwise the result is 25 whatever the name.
		Preconditions.checkNotEmpty(s);
		((AppComponent) eventManager.appComponent).getClass();
		return 25;
	}

	@Override
	public long nextEventId() {
		EventDataHelper helper = measurementContext.eventDataHelper;
		AppComponent.checkHelperInitialized(helper);
		return helper.generateEventId();
	}

	@Override
	public String getInstanceId() {
		// Returns the same value as getInstanceIdentifier.
		return eventManager.getAppInstanceId();
	}

	@Override
	public String getCurrentScreenName() {
		ScreenTracker tracker = ((AppComponent) eventManager.appComponent).screenTracker;
		AppComponent.checkInitialized(tracker);
		ScreenInfo screen = tracker.currentScreen;
		// Returns null when no current screen is recorded; getCurrentScreenClass follows the same
		// rule.
		return screen != null ? screen.screenName : null;
	}

	@Override
	public String getCurrentScreenClass() {
		ScreenTracker tracker = ((AppComponent) eventManager.appComponent).screenTracker;
		AppComponent.checkInitialized(tracker);
		ScreenInfo screen = tracker.currentScreen;
		return screen != null ? screen.screenClass : null;
	}

	@Override
	public String getInstanceIdentifier() {
		return eventManager.getAppInstanceId();
	}

	@Override
	public void startExposure(String s) {
		AppComponent ctx = measurementContext;
		ExposureTracker exposureTracker = ctx.getExposureTracker();
		ctx.clock.getClass();
		// Start and stop both use SystemClock.elapsedRealtime, a monotonic clock, so wall-clock
		// changes between the two calls do not distort the measured interval.
		exposureTracker.beginExposure(s, SystemClock.elapsedRealtime());
	}

	@Override
	public void stopExposure(String s) {
		AppComponent ctx = measurementContext;
		ExposureTracker exposureTracker = ctx.getExposureTracker();
		ctx.clock.getClass();
		exposureTracker.endExposure(s, SystemClock.elapsedRealtime());
	}

	@Override
	public void setConditionalProperty(Bundle userProperty) {
		EventManager mgr = eventManager;
		((AppComponent) mgr.appComponent).clock.getClass();
		// The write is stamped with the current wall-clock time in milliseconds.
		mgr.setConditionalUserProperty(userProperty, System.currentTimeMillis());
	}
}
