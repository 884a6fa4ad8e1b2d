/*
 * Bundles many small jobs into one Runnable: each instance holds an integer kind and two untyped
 * operands, and run() casts the operands to whatever that kind expects before acting. The jobs
 * include list-diff dispatch, queue draining, coroutine task batching, activity recreation, IPC
 * timeouts, app set ID lookup, WebView script evaluation and observer notification. Kind 28 runs
 * the long analytics start-up sequence in initialize(), and kind 14 drains a sequential worker's
 * queue through drainQueue(). The mutable first slot is shared state: kinds 5 and 14 keep the task
 * they are running in it, and toString reads it for kind 14. Callers must pair each kind with
 * operands of matching types, because a mismatch only shows up as a ClassCastException once run()
 * executes.
 */
package app.task;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.preference.x_2;
import androidx.core.provider.FontsContractCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.p_2;
import androidx.recyclerview.widget.q_2;
import androidx.recyclerview.widget.s_2;
import androidx.work.Logger;
import androidx.work.impl.model.WorkSpec;

import app.consent.Preconditions;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.internal.measurement.b0_2;
import com.google.android.gms.internal.measurement.l7_2;
import com.google.android.gms.internal.measurement.zzcl;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzq;
import com.google.firebase.iid.zzc;

import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

import org.json.JSONObject;

import app.analytics.AppComponent;
import analytics.AppConfig;
import app.analytics.AppLogger;
import analytics.ComponentHost;
import analytics.ConfigLoader;
import analytics.ConsentManager;
import analytics.ConsentType;
import app.analytics.Constants;
import analytics.DelayedTask;
import app.analytics.Event;
import app.analytics.EventDataHelper;
import app.analytics.EventManager;
import app.torrent.alerts.ImageLoader;
import analytics.LongPreference;
import app.analytics.MainThreadChecker;
import analytics.MeasurementPrefs;
import analytics.ReferrerConnection;
import analytics.ReferrerServiceClient;
import app.analytics.ServiceBridge;
import app.analytics.ServiceContext;
import analytics.ServiceStub;
import analytics.SessionHandler;
import app.analytics.TaskExecutor;
import analytics.UploadService;
import appset.SettingsException;
import app.settings.SettingsHolder;
import appsetinfo.SettingsResult;
import background.BackgroundTask;
import callbacks.IndexedCallback;
import consumers.ValueConsumer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import coroutines.TaskScheduler;
import delayedwork.DelayedScheduler;
import dispatching.BoundedDispatcher;
import disposable.CallbackDisposable;
import disposables.CallbackOwner;
import ipc.EnhancedTask;
import ipc.EnhancedTaskHolder;
import ipc.IpcConnection;
import ipc.IpcException;
import ipc.IpcRequest;
import lifecycle.ActivityTracker;
import livedata.ObserverEntry;
import logging.LogWriter;
import monitor.HealthMonitor;
import observers.ScheduledObserver;
import app.support.AppUtils;
import prefstore.StringPreference;
import recreation.RecreationCallbacks;
import recreation.RecreationMethods;
import requestqueue.RequestDispatcher;
import requests.QueuedRequest;
import sequential.SequentialWorker;
import sessionevents.SessionEvent;
import sessions.SessionController;
import signalcallbacks.SignalsCallback;
import app.helper.DataAccessor;
import statesource.StateSource;
import threading.ExecutorThread;
import webview.JavascriptSupport;
import webview.ReferenceHolder;
import webview.ResultSubscriber;
import webview.ScriptWebView;
import wrappers.ResultWrapper;

/**
 * Each instance is one job whose meaning is fixed by kind, so a single class can be posted to any
 * executor, handler or queue that accepts a Runnable.
 */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch taken by run(); kinds 14 and 27 are also fixed by their dedicated
     * constructors, 28 leads to initialize(), and any value without its own case falls through to
     * the default upload-service branch.
     */
    public final int kind;
    /**
     * Not final because kinds 5 and 14 overwrite it with the task currently being executed; for
     * kind 14 it is reset to null after each task so toString can tell running from idle.
     */
    public Object first;
    public final Object second;

    /**
     * Stores the operands in the order given, with first as the receiver for most kinds and second
     * as the argument or owner.
     */
    public DispatchRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Reverses the operand order of the three-argument constructor: the first parameter lands in
     * second and the second parameter in first. The boolean only separates the two signatures and
     * is never stored.
     */
    public DispatchRunnable(Object o, Object second2, int kind2, boolean b) {
        this.kind = kind2;
        this.second = o;
        this.first = second2;
    }

    /**
     * Fixes kind 27, keeping the connection in second and the referrer service binder in first;
     * the third connection argument is accepted but not stored.
     */
    public DispatchRunnable(ReferrerConnection connection, com.google.android.gms.internal.measurement.e0_2 service,
            ReferrerConnection unusedConnection) {
        this.kind = 27;
        this.second = connection;
        this.first = service;
    }

    /**
     * Fixes kind 14 with only the worker in second; first stays null until drainQueue pulls a
     * task, which is also what toString checks.
     */
    public DispatchRunnable(SequentialWorker sequentialExecutor) {
        this.kind = 14;
        this.second = sequentialExecutor;
    }

    /**
     * Builds the analytics component on its worker thread in a fixed order: config loader, event
     * manager, service context and bridge, then the random id, preferences, app identity, start-up
     * logging, consent, and finally app id reconciliation and collection start. Each sub-step
     * throws IllegalStateException when it finds its initialized flag already set, so this runs at
     * most once per component, and the components it creates here must exist before the later
     * steps read them through component getters.
     */
    private final void initialize() {
        AppComponent component = (AppComponent) this.second;
        TaskExecutor executor = component.taskExecutor;
        // Fails fast unless the executor has started and the caller is on its worker thread; the
        // preference reads and service calls below rely on running there.
        AppComponent.checkStarted(executor);
        executor.checkOnWorkerThread();
        AppConfig config = component.config;
        ConfigLoader configLoader = new ConfigLoader(component);
        configLoader.initializeComponent();
        component.configLoader = configLoader;
        // The first operand carries the initialization parameters; its values feed the event
        // manager here and the consent bundle further down.
        x_2 params = (x_2) this.first;
        EventManager eventManager = new EventManager(component, params.c);
        eventManager.initializeComponent();
        component.eventManager = eventManager;
        ServiceContext serviceContext = new ServiceContext(component);
        serviceContext.initializeComponent();
        component.serviceContext = serviceContext;
        ServiceBridge serviceBridge = new ServiceBridge(component);
        serviceBridge.initializeComponent();
        component.serviceBridge = serviceBridge;
        // Later steps call dataHelper for name validation and permission checks, so it must be
        // initialized first and only once.
        EventDataHelper dataHelper = component.eventDataHelper;
        if (dataHelper.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        dataHelper.checkOnWorkerThread();
        // A zero draw from SecureRandom is treated as unusable and drawn again; a second zero is
        // only logged, so in that rare case the stored random id is still zero.
        Random random = new SecureRandom();
        long nextLong = random.nextLong();
        if (nextLong == 0L) {
            nextLong = random.nextLong();
            if (nextLong == 0L) {
                AppLogger helperLogger = ((AppComponent) dataHelper.owner).logger;
                AppComponent.checkStarted(helperLogger);
                helperLogger.monitorLog.log("Utils falling back to Random for random id");
            }
        }
        dataHelper.randomId.set(nextLong);
        AppComponent helperOwner = (AppComponent) dataHelper.owner;
        // initialize later compares componentCount with initializedComponents and logs a mismatch,
        // so each sub-component marked here counts toward that check.
        helperOwner.markInitialized();
        dataHelper.initialized = true;
        MeasurementPrefs prefs = component.prefs;
        if (prefs.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // Opens the private (mode 0) measurement preferences file; has_been_opened is read first
        // so hasBeenOpened is false only on the very first run, and it is then written true for
        // all later runs.
        prefs.preferences = ((AppComponent) prefs.owner).context
                .getSharedPreferences("com.google.android.gms.measurement.prefs", 0);
        prefs.hasBeenOpened = prefs.preferences.getBoolean("has_been_opened", false);
        if (!prefs.hasBeenOpened) {
            SharedPreferences.Editor edit = prefs.preferences.edit();
            edit.putBoolean("has_been_opened", true);
            edit.apply();
        }
        // The configured sample period is clamped to zero or above before it becomes the health
        // monitor period.
        long max = Math.max(0L, ((Long) Constants.MONITORING_SAMPLE_PERIOD.get(null)).longValue());
        HealthMonitor healthMonitor = new HealthMonitor();
        healthMonitor.prefs = prefs;
        Preconditions.e("health_monitor");
        Preconditions.b(max > 0L);
        // Fixed keys under which the health monitor persists its start time, count and value in
        // the same preferences file.
        healthMonitor.startKey = "health_monitor:start";
        healthMonitor.countKey = "health_monitor:count";
        healthMonitor.valueKey = "health_monitor:value";
        healthMonitor.period = max;
        prefs.healthMonitor = healthMonitor;
        ((AppComponent) prefs.owner).markInitialized();
        prefs.initialized = true;
        // Resolves the app identity: package name, installer, version name and code, app ids,
        // safelisted events and instant app status, storing each on the event manager.
        EventManager identity = component.eventManager;
        if (identity.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        AppComponent identityOwner = (AppComponent) identity.owner;
        Context context = identityOwner.context;
        String resourcePackage = identityOwner.resourcePackage;
        String packageName = context.getPackageName();
        PackageManager packageManager = context.getPackageManager();
        AppLogger identityLogger = identityOwner.logger;
        // Defaults used whenever the package manager or the package lookup fails; versionCode uses
        // Integer.MIN_VALUE as its unknown marker in every failing path.
        String versionName = "Unknown";
        String installer = "unknown";
        int versionCode;
        // Without a package manager the installer stays unknown, version data keeps its defaults
        // and instant app status is later forced to 0.
        if (packageManager == null) {
            AppComponent.checkStarted(identityLogger);
            identityLogger.errorLog.log(AppLogger.safeId(packageName),
                    "PackageManager is null, app identity information might be inaccurate. appId");
            versionCode = Integer.MIN_VALUE;
        } else {
            try {
                // getInstallerPackageName throws IllegalArgumentException for a package it does
                // not know; the error is logged and installer keeps its previous value.
                installer = packageManager.getInstallerPackageName(packageName);
            } catch (IllegalArgumentException e) {
                AppComponent.checkStarted(identityLogger);
                identityLogger.errorLog.log(AppLogger.safeId(packageName),
                        "Error retrieving app installer package name. appId");
            }
            // A null installer means none was recorded and becomes manual_install; the exact store
            // package literal becomes an empty string; any other installer name is kept as
            // returned.
            if (installer == null) {
                installer = "manual_install";
            } else if ("com.android.vending".equals(installer)) {
                installer = "";
            }
            // appName is only used in the error message below; a successful lookup copies
            // versionName and versionCode straight from PackageInfo, for example versionCode 42 is
            // stored as 42.
            String appName = "Unknown";
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    CharSequence applicationLabel = packageManager.getApplicationLabel(packageInfo.applicationInfo);
                    appName = !TextUtils.isEmpty(applicationLabel) ? applicationLabel.toString() : "Unknown";
                    versionName = packageInfo.versionName;
                    versionCode = packageInfo.versionCode;
                } else {
                    versionCode = Integer.MIN_VALUE;
                }
            } catch (PackageManager.NameNotFoundException e2) {
                AppComponent.checkStarted(identityLogger);
                identityLogger.errorLog.log(AppLogger.safeId(packageName),
                        "Error retrieving package info. appId, appName", appName);
                versionCode = Integer.MIN_VALUE;
            }
        }
        identity.packageName = packageName;
        identity.installerPackage = installer;
        identity.versionName = versionName;
        identity.versionCode = versionCode;
        // Install time is always reset to 0 here rather than read from the package.
        identity.installTime = 0L;
        String customAppId = identityOwner.customAppId;
        // A custom app id is only honored when it is non-empty and the origin is exactly the
        // literal am.
        boolean useCustomAppId = !TextUtils.isEmpty(customAppId) && "am".equals(identityOwner.origin);
        // States 0 to 7 each log their own reason, with 0 meaning collection is enabled; any other
        // value is reported as denied storage consent. Only state 0 later logs the resolved app
        // id.
        int collectionState = identityOwner.getCollectionState();
        switch (collectionState) {
            case 0:
                AppComponent.checkStarted(identityLogger);
                identityLogger.verboseLog.log("App measurement collection enabled");
                break;
            case 1:
                AppComponent.checkStarted(identityLogger);
                identityLogger.infoLog.log("App measurement deactivated via the manifest");
                break;
            case 2:
                AppComponent.checkStarted(identityLogger);
                identityLogger.verboseLog.log("App measurement deactivated via the init parameters");
                break;
            case 3:
                AppComponent.checkStarted(identityLogger);
                identityLogger.infoLog.log("App measurement disabled by setAnalyticsCollectionEnabled(false)");
                break;
            case 4:
                AppComponent.checkStarted(identityLogger);
                identityLogger.infoLog.log("App measurement disabled via the manifest");
                break;
            case 5:
                AppComponent.checkStarted(identityLogger);
                identityLogger.verboseLog.log("App measurement disabled via the init parameters");
                break;
            case 6:
                AppComponent.checkStarted(identityLogger);
                identityLogger.warnLog.log("App measurement deactivated via resources. This method is being deprecated. Please refer to https://firebase.google.com/support/guides/disable-analytics");
                break;
            case 7:
                AppComponent.checkStarted(identityLogger);
                identityLogger.infoLog.log("App measurement disabled via the global data collection setting");
                break;
            default:
                AppComponent.checkStarted(identityLogger);
                identityLogger.infoLog.log("App measurement disabled due to denied storage consent");
                break;
        }
        // Both ids start empty so neither stays null if the lookup below throws; a custom admob id
        // set here is replaced whenever a google app id is found.
        identity.googleAppId = "";
        identity.admobAppId = "";
        if (useCustomAppId) {
            identity.admobAppId = customAppId;
        }
        try {
            // An empty or null google app id is stored as an empty string, and in that case the
            // admob id keeps its custom or empty value.
            String googleAppId = ImageLoader.getGoogleAppId(context, resourcePackage);
            identity.googleAppId = !TextUtils.isEmpty(googleAppId) ? googleAppId : "";
            if (!TextUtils.isEmpty(googleAppId)) {
                Resources resources = context.getResources();
                // The admob resource is looked up in resourcePackage, or in the context's resource
                // package when resourcePackage is empty; a zero identifier or a missing resource
                // stores null rather than an empty string.
                int identifier = resources.getIdentifier("admob_app_id", "string",
                        TextUtils.isEmpty(resourcePackage) ? ImageLoader.getResourcePackage(context) : resourcePackage);
                String string;
                if (identifier != 0) {
                    try {
                        string = resources.getString(identifier);
                    } catch (Resources.NotFoundException e) {
                        string = null;
                    }
                } else {
                    string = null;
                }
                identity.admobAppId = string;
            }
            // Logs the google app id when present and otherwise falls back to the admob id.
            if (collectionState == 0) {
                AppComponent.checkStarted(identityLogger);
                identityLogger.verboseLog.log(identity.packageName, "App measurement enabled for app package, google app id",
                        TextUtils.isEmpty(identity.googleAppId) ? identity.admobAppId : identity.googleAppId);
            }
        } catch (IllegalStateException e3) {
            // An IllegalStateException from the lookup is logged, leaving whichever ids were
            // already assigned.
            AppComponent.checkStarted(identityLogger);
            identityLogger.errorLog.log(AppLogger.safeId(packageName),
                    "Fetching Google App Id failed with exception. appId", e3);
        }
        // The safelist starts null and is only replaced by a list that passes every check below.
        identity.safelistedEvents = null;
        AppConfig ownerConfig = identityOwner.config;
        Preconditions.e("analytics.safelisted_events");
        // The list's resource id comes from the config metadata bundle under
        // analytics.safelisted_events; a null bundle is logged, and a missing key simply means no
        // safelist.
        BaseBundle metadata = ownerConfig.getMetadata();
        AppComponent configOwner = (AppComponent) ownerConfig.owner;
        Integer resourceId;
        if (metadata == null) {
            AppLogger configLogger = configOwner.logger;
            AppComponent.checkStarted(configLogger);
            configLogger.errorLog.log("Failed to load metadata: Metadata bundle is null");
            resourceId = null;
        } else if (metadata.containsKey("analytics.safelisted_events")) {
            resourceId = metadata.getInt("analytics.safelisted_events");
        } else {
            resourceId = null;
        }
        List<String> safelisted;
        if (resourceId != null) {
            try {
                // A resource id that does not resolve to a string array is logged and treated as
                // no safelist.
                String[] stringArray = configOwner.context.getResources().getStringArray(resourceId);
                if (stringArray != null) {
                    safelisted = Arrays.asList(stringArray);
                } else {
                    safelisted = null;
                }
            } catch (Resources.NotFoundException e) {
                AppLogger configLogger = configOwner.logger;
                AppComponent.checkStarted(configLogger);
                configLogger.errorLog.log(e, "Failed to load string array from metadata: resource not found");
                safelisted = null;
            }
        } else {
            safelisted = null;
        }
        // An empty list or one with an invalid event name is not applied.
        boolean acceptSafelist = true;
        // An empty list is warned about and rejected; a non-empty list is rejected as soon as one
        // name fails isValidName, so with two names where the second fails, safelistedEvents stays
        // null.
        if (safelisted != null) {
            if (safelisted.isEmpty()) {
                AppComponent.checkStarted(identityLogger);
                identityLogger.warnLog.log("Safelisted event list is empty. Ignoring");
                acceptSafelist = false;
            } else {
                for (String name : safelisted) {
                    EventDataHelper nameChecker = identityOwner.eventDataHelper;
                    AppComponent.checkNotNull(nameChecker);
                    if (!nameChecker.isValidName("safelisted event", name)) {
                        acceptSafelist = false;
                        break;
                    }
                }
            }
        }
        if (acceptSafelist) {
            identity.safelistedEvents = safelisted;
        }
        // Stored as 1 or 0 so it can be sent as a number; without a package manager it is 0
        // without querying.
        if (packageManager != null) {
            identity.instantApp = AppUtils.isInstantApp(context) ? 1 : 0;
        } else {
            identity.instantApp = 0;
        }
        identityOwner.markInitialized();
        identity.initialized = true;
        // Start-up logging: version line, debug hints and a check that every component reported
        // itself initialized.
        AppLogger logger = component.logger;
        AppComponent.checkStarted(logger);
        config.getAppVersion();
        Long valueOf1 = 79000L;
        LogWriter logWriter = logger.infoLog;
        logWriter.log(valueOf1, "App measurement initialized, version");
        AppComponent.checkStarted(logger);
        logWriter.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
        String debugPackage = eventManager.getAppPackage();
        // The debug hint is skipped when a custom app id is set; if the
        // debug.firebase.analytics.app system property equals the app package the disable command
        // is shown, otherwise the enable command with the package appended.
        if (TextUtils.isEmpty(component.customAppId)) {
            if (TextUtils.isEmpty(debugPackage) ? false
                    : helperOwner.config.getSystemProperty("debug.firebase.analytics.app").equals(debugPackage)) {
                AppComponent.checkStarted(logger);
                logWriter.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
            } else {
                AppComponent.checkStarted(logger);
                logWriter.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app "
                        .concat(String.valueOf(debugPackage)));
            }
        }
        AppComponent.checkStarted(logger);
        logger.debugLog.log("Debug-level message logging enabled");
        // A count mismatch is only logged with expected and actual values; initialization still
        // continues and initialized is set true.
        int componentCount = component.componentCount;
        AtomicInteger initializedComponents = component.initializedComponents;
        if (componentCount != initializedComponents.get()) {
            AppComponent.checkStarted(logger);
            Integer expected = component.componentCount;
            Integer actual = initializedComponents.get();
            logger.errorLog.log(expected, "Not all components initialized", actual);
        }
        component.initialized = true;
        // initParams may be null, in which case the init bundle cannot supply consent.
        zzcl initParams = (zzcl) params.h;
        TaskExecutor executor2 = component.taskExecutor;
        AppComponent.checkStarted(executor2);
        executor2.checkOnWorkerThread();
        AppComponent.checkNotNull(prefs);
        // Consent resolution starts from the stored consent and may replace it with a newer source
        // before it is applied.
        Event consent = prefs.getConsent();
        Boolean allowAdStorage = config.getMetadataBoolean("google_analytics_default_allow_ad_storage");
        Boolean allowAnalyticsStorage = config.getMetadataBoolean("google_analytics_default_allow_analytics_storage");
        long startTime = component.startTime;
        ConsentManager consentManager = component.consentManager;
        Event newConsent;
        // Default storage flags from metadata take effect when either flag is set and the -10
        // source is currently allowed to overwrite the stored consent.
        if ((allowAdStorage != null || allowAnalyticsStorage != null) && prefs.isConsentSourceAllowed(-10)) {
            newConsent = new Event(allowAdStorage, allowAnalyticsStorage, -10);
        } else {
            newConsent = null;
            // When a google app id exists and the stored consent's priority is 0, 10, 30 or 40, an
            // all-null consent at -10 is persisted, but newConsent stays null so the stored
            // consent is what gets applied below.
            if (!TextUtils.isEmpty(component.getEventManager().getGoogleAppId())) {
                int priority = consent.priority;
                if (priority == 0 || priority == 30 || priority == 10 || priority == 30 || priority == 30 || priority == 40) {
                    AppComponent.checkInitialized(consentManager);
                    consentManager.setConsent(new Event(null, null, -10), startTime);
                }
            } else if (initParams != null) {
                // Without a google app id, the init bundle is tried at priority 30 when that
                // source is allowed.
                Bundle consentBundle = initParams.G;
                if (consentBundle != null && prefs.isConsentSourceAllowed(30)) {
                    Event bundleConsent = Event.fromBundle(30, consentBundle);
                    // Only applied when the bundle sets at least one value.
                    for (Object value : bundleConsent.values.values()) {
                        if (value != null) {
                            newConsent = bundleConsent;
                            break;
                        }
                    }
                }
            }
        }
        // A new consent is persisted through setConsent and also replaces the local value, so
        // applyConsent below sees it; otherwise the stored consent is applied unchanged.
        if (newConsent != null) {
            AppComponent.checkInitialized(consentManager);
            consentManager.setConsent(newConsent, startTime);
            consent = newConsent;
        }
        AppComponent.checkInitialized(consentManager);
        consentManager.applyConsent(consent);
        // First open time is written only while it is still 0, that is on a first run or after it
        // was reset; later runs keep the original value.
        LongPreference firstOpenTime = prefs.firstOpenTime;
        if (firstOpenTime.get() == 0L) {
            AppComponent.checkStarted(logger);
            Long firstOpen = startTime;
            logger.verboseLog.log(firstOpen, "Persisting first open");
            firstOpenTime.set(startTime);
        }
        AppComponent.checkInitialized(consentManager);
        // A stale referrer cache is cleared when the referrer service is available, so a fresh
        // value can be fetched.
        ReferrerServiceClient referrerClient = consentManager.referrerClient;
        if (referrerClient.isServiceAvailable() && referrerClient.isStale()) {
            MeasurementPrefs clientPrefs = referrerClient.component.prefs;
            AppComponent.checkNotNull(clientPrefs);
            clientPrefs.referrerCache.set(null);
        }
        // Without an upload path nothing is started; if collection is enabled, each missing
        // permission or component is logged before the final disabled message.
        if (!component.isUploadAvailable()) {
            if (component.isEnabled()) {
                AppComponent.checkNotNull(dataHelper);
                if (!dataHelper.hasPermission("android.permission.INTERNET")) {
                    AppComponent.checkStarted(logger);
                    logger.errorLog.log("App is missing INTERNET permission");
                }
                if (!dataHelper.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                    AppComponent.checkStarted(logger);
                    logger.errorLog.log("App is missing ACCESS_NETWORK_STATE permission");
                }
                Context appContext = component.context;
                // Receiver and service registration are not checked for instant apps or when the
                // config overrides the service.
                if (!Wrappers.packageManager(appContext).isCallerInstantApp() && !config.hasServiceOverride()) {
                    if (!EventDataHelper.isReceiverRegistered(appContext)) {
                        AppComponent.checkStarted(logger);
                        logger.errorLog.log("AppMeasurementReceiver not registered/enabled");
                    }
                    if (!EventDataHelper.isServiceRegistered(appContext)) {
                        AppComponent.checkStarted(logger);
                        logger.errorLog.log("AppMeasurementService not registered/enabled");
                    }
                }
                AppComponent.checkStarted(logger);
                logger.errorLog.log("Uploading is not possible. App measurement disabled");
            }
        } else {
            // hasAppId becomes false only when both the google app id and the admob app id are
            // empty.
            boolean empty = TextUtils.isEmpty(component.getEventManager().getGoogleAppId());
            StringPreference appInstanceId = prefs.appInstanceId;
            boolean hasAppId = true;
            if (empty) {
                EventManager appIdSource = component.getEventManager();
                appIdSource.checkInitialized();
                if (TextUtils.isEmpty(appIdSource.admobAppId)) {
                    hasAppId = false;
                }
            }
            if (hasAppId) {
                AppComponent.checkNotNull(dataHelper);
                String googleAppId = component.getEventManager().getGoogleAppId();
                prefs.checkOnWorkerThread();
                // The stored ids from the previous run are compared with the current ones to
                // detect an app id change.
                String storedGoogleAppId = prefs.getPreferences().getString("gmp_app_id", null);
                EventManager admobSource = component.getEventManager();
                admobSource.checkInitialized();
                String admobAppId = admobSource.admobAppId;
                prefs.checkOnWorkerThread();
                // On a change every measurement preference is wiped; measurement_enabled is read
                // first and written back afterwards, so only that user setting survives the clear.
                if (EventDataHelper.hasAppIdChanged(googleAppId, storedGoogleAppId, admobAppId,
                        prefs.getPreferences().getString("admob_app_id", null))) {
                    AppComponent.checkStarted(logger);
                    logger.infoLog.log("Rechecking which service to use due to a GMP App Id change");
                    prefs.checkOnWorkerThread();
                    prefs.checkOnWorkerThread();
                    Boolean measurementEnabled;
                    if (prefs.getPreferences().contains("measurement_enabled")) {
                        measurementEnabled = prefs.getPreferences().getBoolean("measurement_enabled", true);
                    } else {
                        measurementEnabled = null;
                    }
                    SharedPreferences.Editor edit2 = prefs.getPreferences().edit();
                    edit2.clear();
                    edit2.apply();
                    if (measurementEnabled != null) {
                        prefs.checkOnWorkerThread();
                        SharedPreferences.Editor edit3 = prefs.getPreferences().edit();
                        edit3.putBoolean("measurement_enabled", measurementEnabled);
                        edit3.apply();
                    }
                    // After the wipe the data store is reset, the service connection restarted,
                    // first open time set to this start, and the instance id cleared so a new one
                    // is obtained.
                    component.getDataStore().resetData();
                    component.serviceBridge.resetService();
                    component.serviceBridge.reconnect();
                    firstOpenTime.set(startTime);
                    appInstanceId.set(null);
                }
                // The current ids are always written back so the next start compares against them,
                // whether or not they changed.
                String currentGoogleAppId = component.getEventManager().getGoogleAppId();
                prefs.checkOnWorkerThread();
                SharedPreferences.Editor edit4 = prefs.getPreferences().edit();
                edit4.putString("gmp_app_id", currentGoogleAppId);
                edit4.apply();
                EventManager currentSource = component.getEventManager();
                currentSource.checkInitialized();
                String currentAdmobAppId = currentSource.admobAppId;
                prefs.checkOnWorkerThread();
                SharedPreferences.Editor edit5 = prefs.getPreferences().edit();
                edit5.putString("admob_app_id", currentAdmobAppId);
                edit5.apply();
            }
            // Without analytics storage consent the stored instance id is cleared before it is
            // cached.
            if (!prefs.getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                appInstanceId.set(null);
            }
            AppComponent.checkInitialized(consentManager);
            String instanceId = appInstanceId.get();
            // The cached instance id may be null here, which is the case after a reset or a
            // consent denial.
            consentManager.cachedAppInstanceId.set(instanceId);
            l7_2.B.A.zza();
            // When the remote config class cannot be loaded, a non-empty stored rollout state is
            // logged and cleared; if the class loads, the state is kept.
            if (config.isFeatureEnabled(null, Constants.FEATURE_ROLLOUTS_CHECK)) {
                AppComponent.checkNotNull(dataHelper);
                try {
                    ((AppComponent) dataHelper.owner).context.getClassLoader()
                            .loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                } catch (ClassNotFoundException e5) {
                    StringPreference rolloutState = prefs.rolloutState;
                    if (!TextUtils.isEmpty(rolloutState.get())) {
                        AppComponent.checkStarted(logger);
                        logger.monitorLog.log("Remote config removed with active feature rollouts");
                        rolloutState.set(null);
                    }
                }
            }
            // With neither app id collection is not started, but the initialization flag is still
            // set before returning, so both exits of this branch mark start-up done.
            if (TextUtils.isEmpty(component.getEventManager().getGoogleAppId())) {
                EventManager appIdSource = component.getEventManager();
                appIdSource.checkInitialized();
                if (TextUtils.isEmpty(appIdSource.admobAppId)) {
                    prefs.initializationFlag.set(true);
                    return;
                }
            }
            boolean enabled = component.isEnabled();
            // The deferred setting is only written when neither the preferences nor the config
            // already hold one, and then as the inverse of enabled: enabled false stores deferred
            // true.
            SharedPreferences preferences = prefs.preferences;
            if ((preferences == null ? true : !preferences.contains("deferred_analytics_collection"))
                    && !config.isDeferredCollectionSet()) {
                prefs.setDeferredCollection(!enabled);
            }
            if (enabled) {
                AppComponent.checkInitialized(consentManager);
                consentManager.startCollection();
            }
            // Any running session timer is cancelled before the service is asked for an instance
            // id with a fresh reference.
            SessionHandler sessionHandler = component.sessionHandler;
            AppComponent.checkInitialized(sessionHandler);
            sessionHandler.timer.cancel();
            component.getServiceBridge().requestAppInstanceId(new AtomicReference<>());
            ServiceBridge bridge = component.getServiceBridge();
            // The stored bundle is sent to the service together with app info built by the bridge.
            Bundle storedBundle = prefs.storedBundle.getBundle();
            bridge.checkOnWorkerThread();
            bridge.checkInitialized();
            zzq appInfo = bridge.buildAppInfo(false);
            bridge.runOnService(new BackgroundTask(bridge, appInfo, storedBundle, 25));
        }
        // Marks initialization complete in preferences for every path except the early return
        // above, which sets it itself.
        prefs.initializationFlag.set(true);
    }

    /**
     * Runs tasks from the worker's queue until it is empty. The queue's monitor guards the state
     * checks and the poll, while each task runs outside the lock so other threads can enqueue in
     * the meantime.
     */
    public void drainQueue() {
        // markedRunning makes the state claim happen once per call; interrupted collects
        // interrupts seen between tasks so they can be restored at exit.
        boolean markedRunning = false;
        boolean interrupted = false;
        try {
            while (true) {
                Runnable localRunnable;
                synchronized (((SequentialWorker) this.second).queue) {
                    // On the first pass only: state 4 means another drain is already active, so
                    // this call returns without running anything; otherwise it counts the run and
                    // claims state 4.
                    if (!markedRunning) {
                        SequentialWorker sequentialExecutor = (SequentialWorker) this.second;
                        if (sequentialExecutor.state == 4) {
                            return;
                        }
                        sequentialExecutor.workerRunCount += 1L;
                        sequentialExecutor.state = 4;
                        markedRunning = true;
                    }
                    // The polled task is kept in first so toString can report it while it runs.
                    this.first = (Runnable) ((SequentialWorker) this.second).queue.poll();
                    localRunnable = (Runnable) this.first;
                    // An empty queue sets state 1 under the same lock that found it empty, and the
                    // drain ends.
                    if (localRunnable == null) {
                        ((SequentialWorker) this.second).state = 1;
                        return;
                    }
                }
                // Clearing the interrupt flag before each task keeps one task's interrupt from
                // reaching the next; the collected flag is restored once in the outer finally.
                interrupted |= Thread.interrupted();
                try {
                    localRunnable.run();
                } catch (RuntimeException e) {
                    // A RuntimeException is logged and the loop moves on to the next task; an
                    // Error escapes to run(), which resets the worker state.
                    SequentialWorker.LOG.log(Level.SEVERE, "Exception while executing runnable " + localRunnable, e);
                } finally {
                    this.first = null;
                }
            }
        } finally {
            // Re-asserts any interrupt seen during the drain so the owning thread still observes
            // it.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Dispatches on kind; each case casts first and second to the types it was built with and
     * returns once its work is done.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            // Hands the queued task in second to the scheduler in first.
            case 0:
                ((TaskScheduler) this.first).dispatchTask((QueuedTask) this.second);
                return;
            // Applies a computed diff to a list differ and reports the changes to its callback
            // through a batching wrapper.
            case 1: {
                androidx.recyclerview.widget.c_2 diffRequest = (androidx.recyclerview.widget.c_2) this.second;
                androidx.recyclerview.widget.e_2 differ = (androidx.recyclerview.widget.e_2) diffRequest.E;
                // The result is applied only when differ.g equals diffRequest.B; otherwise nothing
                // is stored or reported. On a match the new list is stored and an unmodifiable
                // view of it is exposed.
                if (differ.g == diffRequest.B) {
                    differ.f = Collections.unmodifiableList(differ.e = (List) diffRequest.D);
                    p_2 diffResult = (p_2) this.first;
                    ListUpdateCallback listUpdateCallback = differ.a;
                    androidx.recyclerview.widget.f_2 batchingListUpdateCallback = new androidx.recyclerview.widget.f_2(listUpdateCallback);
                    ArrayList postponedUpdates = new ArrayList<>();
                    ArrayList diagonals = diffResult.a;
                    // Diagonals are walked from last to first while currentOldSize and
                    // currentNewSize mark where the unmatched region after each diagonal ends, so
                    // every reported position stays valid as updates are applied back to front.
                    int i = diagonals.size() - 1;
                    int currentOldSize = diffResult.e;
                    int currentNewSize = diffResult.f;
                    for (; i >= 0; i--) {
                        s_2 diagonal = (s_2) diagonals.get(i);
                        int size = diagonal.c;
                        int endOld = diagonal.a + size;
                        int endNew = diagonal.b + size;
                        int[] oldStatuses = diffResult.b;
                        boolean detectMoves = diffResult.g;
                        DiffUtil.Callback callback = diffResult.d;
                        // For example with old size 5, new size 6 and a last diagonal starting at
                        // 1,1 of length 3, endOld is 4 and endNew is 4, so old position 4 and new
                        // positions 4 and 5 are handled here before the diagonal itself.
                        if (endOld < currentOldSize) {
                            int count = currentOldSize - endOld;
                            // Without move detection a whole unmatched old range is reported at
                            // once; with it, each position is examined from the end.
                            if (!detectMoves) {
                                batchingListUpdateCallback.e(endOld, count);
                            } else {
                                for (int offset = count - 1; offset >= 0; offset--) {
                                    int pos = endOld + offset;
                                    int status = oldStatuses[pos];
                                    // The low five bits of a status hold the flag and the bits
                                    // above hold the paired position in the other list.
                                    int flag = status & 0x1f;
                                    if (flag != 0) {
                                        // A flag of 16 queues a postponed entry for this old
                                        // position; flags 4 and 8 resolve it against the entry
                                        // that p_2.b finds for the paired new position, with 4
                                        // also reporting a change. Any other nonzero flag throws
                                        // with its binary form.
                                        if (flag != 4 && flag != 8) {
                                            if (flag != 16) {
                                                throw new IllegalStateException("unknown flag for pos " + pos
                                                        + " " + Long.toBinaryString(flag));
                                            }
                                            postponedUpdates.add(new q_2(pos, pos, true));
                                        } else {
                                            int newPos = status >> 5;
                                            q_2 update = p_2.b(newPos, postponedUpdates, false);
                                            batchingListUpdateCallback.d(pos, update.b - 1);
                                            if (flag == 4) {
                                                int changedPos = update.b - 1;
                                                callback.getChangePayload(pos, newPos);
                                                batchingListUpdateCallback.b(changedPos, 1, null);
                                            }
                                        }
                                    } else {
                                        // Flag 0 is a plain removal, after which every postponed
                                        // entry's position shifts down by one.
                                        batchingListUpdateCallback.e(pos, 1);
                                        Iterator it = postponedUpdates.iterator();
                                        while (it.hasNext()) {
                                            ((q_2) it.next()).b--;
                                        }
                                    }
                                }
                            }
                        }
                        // Insertions mirror removals: flag 0 inserts at endOld and shifts
                        // postponed entries up, flag 16 queues an entry, flags 4 and 8 resolve
                        // one.
                        if (endNew < currentNewSize) {
                            int count = currentNewSize - endNew;
                            if (!detectMoves) {
                                batchingListUpdateCallback.c(endOld, count);
                            } else {
                                for (int offset = count - 1; offset >= 0; offset--) {
                                    int pos = endNew + offset;
                                    int status = diffResult.c[pos];
                                    int flag = status & 0x1f;
                                    if (flag != 0) {
                                        if (flag != 4 && flag != 8) {
                                            if (flag != 16) {
                                                throw new IllegalStateException("unknown flag for pos " + pos
                                                        + " " + Long.toBinaryString(flag));
                                            }
                                            postponedUpdates.add(new q_2(pos, endOld, false));
                                        } else {
                                            int oldPos = status >> 5;
                                            batchingListUpdateCallback.d(p_2.b(oldPos, postponedUpdates, true).b, endOld);
                                            if (flag == 4) {
                                                callback.getChangePayload(oldPos, pos);
                                                batchingListUpdateCallback.b(endOld, 1, null);
                                            }
                                        }
                                    } else {
                                        batchingListUpdateCallback.c(endOld, 1);
                                        Iterator it2 = postponedUpdates.iterator();
                                        while (it2.hasNext()) {
                                            ((q_2) it2.next()).b++;
                                        }
                                    }
                                }
                            }
                        }
                        // Within the matched diagonal only entries flagged 2 are reported, each as
                        // a single change carrying the callback's payload.
                        for (int offset = size - 1; offset >= 0; offset--) {
                            int pos = diagonal.a + offset;
                            if ((oldStatuses[pos] & 0x1f) == 2) {
                                batchingListUpdateCallback.b(pos, 1, callback.getChangePayload(pos, diagonal.b + offset));
                            }
                        }
                        // The next diagonal's tail region ends where this diagonal begins.
                        currentOldSize = diagonal.a;
                        currentNewSize = diagonal.b;
                    }
                    // Flushes any updates still held by the batching wrapper before the differ is
                    // notified.
                    batchingListUpdateCallback.a();
                    differ.a();
                }
                return;
            }
            // Does nothing.
            case 2:
                return;
            // If put is interrupted the request is not queued and the thread's interrupt flag is
            // restored for the caller.
            case 3:
                try {
                    ((RequestDispatcher) this.second).queue.put((QueuedRequest) this.first);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            // Forwards the activity in first to the tracker's listener.
            case 4:
                ((ActivityTracker) this.second).listener.onActivityChanged((Activity) this.first);
                return;
            case 5: {
                // Runs queued tasks on this worker, handing it back to the dispatcher after 16 of them.
                int ranTasks = 0;
                BoundedDispatcher current;
                do {
                    try {
                        ((Runnable) this.first).run();
                    } catch (Throwable e2) {
                        // Any Throwable from a task goes to the coroutine exception handler with
                        // an empty context, so one failing task does not stop the batch.
                        CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, e2);
                    }
                    current = (BoundedDispatcher) this.second;
                    Runnable next = current.obtainTask();
                    // An empty dispatcher queue ends the loop without re-posting this runnable.
                    if (next == null) {
                        return;
                    }
                    this.first = next;
                } while (++ranTasks < 16);
                // After the 16th task first already holds the next task, which runs first when the
                // parent dispatcher executes this runnable again.
                current.parent.dispatch(current, this);
                return;
            }
            // Records the object in second as the callbacks' current activity.
            case 6:
                ((RecreationCallbacks) this.first).currentActivity = this.second;
                return;
            // Removes the recreation callbacks from the application's lifecycle callbacks.
            case 7:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((RecreationCallbacks) this.second);
                return;
            // Stops an activity through reflection, using the variant with a reason string when it
            // is available and the older two-argument form otherwise.
            case 8: {
                try {
                    Method performStopWithReason = RecreationMethods.performStopWithReason;
                    Object token = this.second;
                    Object activityThread = this.first;
                    // Exceptions thrown inside the invoked method reach the Throwable handler
                    // wrapped by reflection and are logged rather than rethrown.
                    if (performStopWithReason != null) {
                        performStopWithReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreationMethods.performStop.invoke(activityThread, token, Boolean.FALSE);
                    }
                    return;
                } catch (RuntimeException e3) {
                    // Only a plain RuntimeException whose message starts with Unable to stop is
                    // rethrown; subclasses and other messages are swallowed.
                    if (e3.getClass() == RuntimeException.class) {
                        String message = e3.getMessage();
                        if (message != null && message.startsWith("Unable to stop")) {
                            throw e3;
                        }
                    }
                    return;
                } catch (Throwable e4) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e4);
                    return;
                }
            }
            // Times out one IPC request if it is still pending on the connection.
            case 9: {
                IpcConnection connection = (IpcConnection) this.first;
                int requestId = ((IpcRequest) this.second).requestId;
                // Runs under the connection's monitor; a request id no longer in the pending map
                // is ignored.
                synchronized (connection) {
                    IpcRequest request = (IpcRequest) connection.pendingRequests.get(requestId);
                    if (request != null) {
                        Log.w("MessengerIpcClient",
                                new StringBuilder(31).append("Timing out request: ").append(requestId).toString());
                        connection.pendingRequests.remove(requestId);
                        // The request fails with code 3, and the connection is given the chance to
                        // release itself if nothing else is pending.
                        request.fail(new IpcException(3, "Timed out waiting for response"));
                        connection.releaseIfIdle();
                    }
                }
                return;
            }
            // Fires when processing an intent takes too long: logs a warning naming the action and
            // finishes the task anyway.
            case 10: {
                String action = ((Intent) this.second).getAction();
                // The capacity covers the action text plus the fixed message; a null action is
                // printed as the word null.
                int capacity = String.valueOf(action).length() + 61;
                Log.w("EnhancedIntentService",
                        new StringBuilder(capacity).append("Service took too long to process intent: ").append(action)
                        .append(" App may get closed.").toString());
                ((EnhancedTask) this.first).finish();
                return;
            }
            case 11: {
                // Log level 3 is Log.DEBUG, so the start message appears only when debug logging
                // is enabled for this tag.
                if (Log.isLoggable("EnhancedIntentService", 3)) {
                    Log.d("EnhancedIntentService", "bg processing of the intent starting now");
                }
                // The task is finished after the service handles its intent.
                zzc service = ((EnhancedTaskHolder) this.second).service;
                EnhancedTask task = (EnhancedTask) this.first;
                service.d(task.intent);
                task.finish();
                return;
            }
            // Runs one executor task on this thread, optionally under a strict network policy.
            case 12: {
                ExecutorThread executorThread = (ExecutorThread) this.second;
                // With network operations prevented, any network access on this thread kills the
                // process through StrictMode's penaltyDeath.
                if (executorThread.preventNetworkOperations) {
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                }
                try {
                    ((Runnable) this.first).run();
                } catch (Throwable uncaughtThrowable) {
                    // A throwable from the task is swallowed and logged only when level 6
                    // (Log.ERROR) is enabled, so the executor thread keeps running.
                    if (Log.isLoggable("GlideExecutor", 6)) {
                        Log.e("GlideExecutor", "Request threw uncaught throwable", uncaughtThrowable);
                    }
                }
                return;
            }
            // Returns an app set ID through the task completion source, reusing a stored ID while
            // it has not expired and generating a new one otherwise.
            case 13: {
                SettingsHolder holder = (SettingsHolder) this.first;
                Context context = (Context) holder.primary;
                String string = SettingsHolder.getPreferences(context).getString("app_set_id", null);
                long lastUsed = SettingsHolder.getAppSetIdPrefs((Context) holder.primary).getLong("app_set_id_last_used_time", -1L);
                // Expiry is the last-used time plus a fixed offset in milliseconds; a missing
                // last-used time gives -1, so the check fails and a new ID is generated even if
                // one is stored.
                long expiry = lastUsed != -1L ? 33696000000L + lastUsed : -1L;
                TaskCompletionSource resultCallback = (TaskCompletionSource) this.second;
                // A reused ID only refreshes its last-used time; failing to do so fails the task
                // with that exception.
                if (string != null && System.currentTimeMillis() <= expiry) {
                    try {
                        SettingsHolder.updateLastUsedTime(context);
                    } catch (SettingsException e7) {
                        resultCallback.setException(e7);
                        return;
                    }
                } else {
                    // A new ID is a random UUID, written with commit so failure is detected at
                    // once; a failed write of the ID or of its creation time fails the task.
                    string = UUID.randomUUID().toString();
                    try {
                        if (!context.getSharedPreferences("app_set_id_storage", 0).edit()
                                .putString("app_set_id", string).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    packageName.length() != 0 ? "Failed to store app set ID generated for App ".concat(packageName)
                                    : new String("Failed to store app set ID generated for App "));
                            throw new SettingsException("Failed to store the app set ID.");
                        }
                        SettingsHolder.updateLastUsedTime(context);
                        SharedPreferences storage = context.getSharedPreferences("app_set_id_storage", 0);
                        long currentTimeMillis = System.currentTimeMillis();
                        if (!storage.edit().putLong("app_set_id_creation_time", currentTimeMillis).commit()) {
                            String packageName = String.valueOf(context.getPackageName());
                            Log.e("AppSet",
                                    packageName.length() != 0
                                    ? "Failed to store app set ID creation time for App ".concat(packageName)
                                    : new String("Failed to store app set ID creation time for App "));
                            throw new SettingsException("Failed to store the app set ID creation time.");
                        }
                    } catch (SettingsException e6) {
                        resultCallback.setException(e6);
                        return;
                    }
                }
                // Both the reused and the new path finish with the ID and scope value 1.
                resultCallback.setResult(new SettingsResult(string, 1));
                return;
            }
            // Drains the sequential worker's queue.
            case 14:
                try {
                    drainQueue();
                    return;
                } catch (Error e) {
                    // An Error escaping the drain resets the worker state to 1 under the queue
                    // lock before it is rethrown, so the worker is not left marked as running.
                    synchronized (((SequentialWorker) this.second).queue) {
                        ((SequentialWorker) this.second).state = 1;
                    }
                    throw e;
                }
            // Logs and schedules the single WorkSpec in first on the delayed scheduler's
            // underlying scheduler.
            case 15: {
                Logger workLogger = Logger.get();
                String tag = DelayedScheduler.TAG;
                WorkSpec[] items = new WorkSpec[1];
                WorkSpec item = (WorkSpec) this.first;
                String id = item.id;
                items[0] = item;
                workLogger.debug(tag, Intrinsics.stringPlus("Scheduling work ", id));
                ((DelayedScheduler) this.second).scheduler.schedule(items);
                return;
            }
            // Subscribes to the result source with a wrapper around the holder's AtomicReference
            // and an indexed callback.
            case 16: {
                AtomicReference reference = ((ReferenceHolder) this.first).reference;
                ResultWrapper resultWrapper = new ResultWrapper(reference, 4);
                IndexedCallback indexedCallback = new IndexedCallback(28);
                ((ResultSubscriber) this.second).subscribe(resultWrapper, indexedCallback);
                return;
            }
            // Runs a script in a WebView, using evaluateJavascript when supported and a
            // javascript: URL otherwise.
            case 17: {
                WebView view = (ScriptWebView) this.first;
                String script = (String) this.second;
                boolean booleanValue;
                // Support is probed once per process under the class lock: an empty function is
                // evaluated, and an IllegalStateException records false; the cached answer is then
                // used for every view.
                synchronized (JavascriptSupport.class) {
                    if (JavascriptSupport.evaluateSupported == null) {
                        try {
                            view.evaluateJavascript("(function(){})()", null);
                            JavascriptSupport.evaluateSupported = Boolean.TRUE;
                        } catch (IllegalStateException e) {
                            JavascriptSupport.evaluateSupported = Boolean.FALSE;
                        }
                    }
                    // Read inside the lock so a probe in progress on another thread is not seen
                    // half done.
                    booleanValue = JavascriptSupport.evaluateSupported;
                }
                if (booleanValue) {
                    view.evaluateJavascript(script, null);
                } else {
                    // The fallback prefixes the script with the javascript: scheme and loads it as
                    // a URL.
                    view.loadUrl("javascript:".concat(script));
                }
                return;
            }
            // Delivers the retrieved typeface to the font request callback.
            case 18: {
                ((FontsContractCompat.FontRequestCallback) this.first).onTypefaceRetrieved((Typeface) this.second);
                return;
            }
            // Passes second to the consumer in first.
            case 19:
                ((ValueConsumer) this.first).accept(this.second);
                return;
            // Reports collected signals: a non-empty map is sent as its JSON text, for example a
            // map with key a and value 1 becomes {"a":"1"}.
            case 20: {
                DataAccessor accessor = (DataAccessor) this.second;
                HashMap signals = (HashMap) accessor.owner;
                int size = signals.size();
                SignalsCallback signalsCallback = (SignalsCallback) this.first;
                if (size > 0) {
                    signalsCallback.onSignalsCollected(new JSONObject(signals).toString());
                } else {
                    // With no signals, a non-null message reports failure, while a null message
                    // reports success with an empty string.
                    String errorMessage = (String) accessor.delegate;
                    if (errorMessage == null) {
                        signalsCallback.onSignalsCollected("");
                    } else {
                        signalsCallback.onSignalsCollectionFailed(errorMessage);
                    }
                }
                return;
            }
            // Delivers the error and then disposes the worker; the finally block disposes it even
            // if onError throws.
            case 21: {
                ScheduledObserver observer = (ScheduledObserver) this.second;
                try {
                    observer.downstream.onError((Throwable) this.first);
                } finally {
                    observer.worker.dispose();
                }
                return;
            }
            // Delivers the value in first to the downstream observer.
            case 22:
                ((ScheduledObserver) this.second).downstream.onNext(this.first);
                return;
            // Hands the session event to the controller's event handler.
            case 23: {
                SessionEvent sessionEvent = (SessionEvent) this.first;
                SessionController.handleEvent((SessionController) this.second, sessionEvent);
                // Removes the disposable in first from its owner's container.
                return;
            }
            case 24:
                ((CallbackOwner) this.second).container.remove((CallbackDisposable) this.first);
                return;
            // Each entry receives the source's current value, read again for every entry, and is
            // then dispatched to its observer.
            case 25:
                for (ObserverEntry entry : (ArrayList<ObserverEntry>) this.first) {
                    Object value = entry.value = ((StateSource) this.second).currentValue;
                    entry.dispatch(entry.observer, value);
                }
                return;
            // Runs a delayed task off the main thread after checking that the host is ready.
            case 26: {
                ComponentHost host = (ComponentHost) this.first;
                host.checkReady();
                // On the main thread this runnable is re-posted to the host's task executor, so
                // the work happens on another thread.
                if (MainThreadChecker.isMainThread()) {
                    host.getTaskExecutor().post(this);
                } else {
                    // The scheduled time is cleared before execution, so a second run of the same
                    // delayed task finds 0 and does nothing.
                    DelayedTask delayedTask = (DelayedTask) this.second;
                    boolean scheduled = delayedTask.scheduledTime != 0L;
                    delayedTask.scheduledTime = 0L;
                    if (scheduled) {
                        delayedTask.execute();
                    }
                }
                return;
            }
            // Queries the install referrer service over its binder on the worker thread, sending
            // the package name in a bundle.
            case 27: {
                ReferrerConnection connection = (ReferrerConnection) this.second;
                ReferrerServiceClient client = connection.client;
                com.google.android.gms.internal.measurement.e0_2 referrerService = (com.google.android.gms.internal.measurement.e0_2) this.first;
                AppComponent component = client.component;
                TaskExecutor executor = component.taskExecutor;
                AppComponent.checkStarted(executor);
                executor.checkOnWorkerThread();
                Bundle info = new Bundle();
                info.putString("package_name", connection.packageName);
                try {
                    com.google.android.gms.internal.measurement.z_2 binder = (com.google.android.gms.internal.measurement.c0_2) referrerService;
                    Parcel data = binder.E();
                    b0_2.c(data, info);
                    // The request is sent as transaction code 1, and the reply is read back as a
                    // Bundle.
                    Parcel reply = binder.F(1, data);
                    Bundle referrer = (Bundle) b0_2.a(reply, Bundle.CREATOR);
                    reply.recycle();
                    // A null response is logged as an error.
                    if (referrer == null) {
                        AppLogger referrerLogger = component.logger;
                        AppComponent.checkStarted(referrerLogger);
                        referrerLogger.errorLog.log("Install Referrer Service returned a null response");
                    }
                } catch (Exception e9) {
                    // Any exception from the binder call is logged with its message rather than
                    // propagated from this point.
                    AppLogger referrerLogger = component.logger;
                    AppComponent.checkStarted(referrerLogger);
                    String message = e9.getMessage();
                    referrerLogger.errorLog.log(message, "Exception occurred while retrieving the Install Referrer");
                }
                TaskExecutor executor2 = component.taskExecutor;
                AppComponent.checkStarted(executor2);
                executor2.checkOnWorkerThread();
                throw new IllegalStateException("Unexpected call on client side");
            }
            // Runs the analytics start-up sequence.
            case 28:
                initialize();
                return;
            // Any kind without its own case sets or clears a conditional property through the
            // upload service.
            default: {
                ServiceStub stub = (ServiceStub) this.second;
                // The upload service must be started before app info can be looked up.
                stub.service.ensureStarted();
                zzac zzacVar = (zzac) this.first;
                Object value = zzacVar.C.G();
                UploadService uploadService = stub.service;
                // A null value clears the conditional property and a non-null value sets it; in
                // both cases nothing happens when no app info exists for the app id.
                if (value == null) {
                    String appId = zzacVar.A;
                    Preconditions.i(appId);
                    zzq appInfo = uploadService.findAppInfo(appId);
                    if (appInfo != null) {
                        uploadService.clearConditionalProperty(zzacVar, appInfo);
                    }
                } else {
                    String appId = zzacVar.A;
                    Preconditions.i(appId);
                    zzq appInfo = uploadService.findAppInfo(appId);
                    if (appInfo != null) {
                        uploadService.setConditionalProperty(zzacVar, appInfo);
                    }
                }
                return;
            }
        }
    }

    /**
     * Describes kind 14 workers by their running task or state; every other kind uses the default
     * Object form.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 14:
                String sb;
                Runnable runnable = (Runnable) this.first;
                // While a task runs, the running task is shown, for example
                // SequentialExecutorWorker{running=task}.
                if (runnable != null) {
                    sb = "SequentialExecutorWorker{running=" + runnable + "}";
                } else {
                    StringBuilder builder = new StringBuilder("SequentialExecutorWorker{state=");
                    int i = ((SequentialWorker) this.second).state;
                    String stateName;
                    // States 1 to 4 map to IDLE, QUEUING, QUEUED and RUNNING; state 3, for
                    // example, gives SequentialExecutorWorker{state=QUEUED}, and any other value
                    // prints null.
                    switch (i) {
                        case 1:
                            stateName = "IDLE";
                            break;
                        case 2:
                            stateName = "QUEUING";
                            break;
                        case 3:
                            stateName = "QUEUED";
                            break;
                        case 4:
                            stateName = "RUNNING";
                            break;
                        default:
                            stateName = "null";
                            break;
                    }
                    sb = builder.append(stateName).append("}").toString();
                }
                return sb;
            default:
                return super.toString();
        }
    }
}
