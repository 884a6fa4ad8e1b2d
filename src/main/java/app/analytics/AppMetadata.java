/*
 * Keeps one app's record of identifiers, version strings, timestamps, flags and a bundle sequence
 * counter, and uses the changed flag to note whether any setter altered it. Every constructor,
 * getter and setter first fetches taskExecutor from appContext, null-checks it and calls
 * ensureThread, so each access goes through that check. Setters compare old and new values, using
 * ValueUtils.equal for strings and the list and != for primitives, and OR the result into changed.
 * So changed only becomes true through these methods, and none of them sets it back to false.
 * consumeReferrer and incrementSequence are built on the same setters and flag.
 */
package app.analytics;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * All state lives in public fields, so code that assigns them directly skips both the ensureThread
 * check and the changed bookkeeping that the setters provide.
 */
public final class AppMetadata {
    /**
     * Non-null and non-empty, which the constructor enforces before storing it.
     */
    public final String appId;
    /**
     * Supplies the taskExecutor checked by every method and the appLogger used when the sequence
     * wraps.
     */
    public final AppComponent appContext;
    /**
     * setAppInstanceId stores null here when it receives null or an empty string.
     */
    public String appInstanceId;
    /**
     * setAppName normalizes empty input to null in the same way.
     */
    public String appName;
    public String appVersion;
    public String clientToken;
    /**
     * Holds a private copy made by setAttributeNames, so later edits to the caller's list do not
     * show up here; it is null when a null list was set.
     */
    public ArrayList attributeNames;
    public Boolean adsPersonalization;
    public long firstTime;
    /**
     * Set by any setter whose value differs from the stored one and by every incrementSequence
     * call; no method in this class resets it to false.
     */
    public boolean changed;
    public long sessionStart;
    public String gmpAppId;
    public long installDate;
    /**
     * Written by setFirebaseInstanceId.
     */
    public String previousAppVersion;
    public long lastLaunchTime;
    public long lastAdvertisingTime;
    public long lastAppInstallTime;
    public long lastResetTime;
    public long lastExperimentTime;
    public long lastDisableTime;
    /**
     * Written by setLastAdTime.
     */
    public long trialStartTime;
    /**
     * Written by setTrialStartTime.
     */
    public long lastAdTime;
    public long lastEventTime;
    public long lastPauseTime;
    public String googleAppId;
    public boolean analyticsEnabled;
    public long lastClearTime;
    public long lastUploadTime;
    /**
     * incrementSequence keeps its own results within 0..2147483647, while setSequence accepts any
     * non-negative long.
     */
    public long sequence;
    /**
     * consumeReferrer reads and clears this in one step.
     */
    public String referrer;
    public long firstOpenTime;
    /**
     * Only setFirebaseInstanceIdValue writes this field.
     */
    public String firebaseInstanceId;
    public boolean measurementEnabled;
    public boolean enabled;

    /**
     * Throws before storing anything if appContext is null or appId is null or empty, then runs
     * the same thread check that the accessors use.
     */
    public AppMetadata(AppComponent appContext, String appId) {
        Preconditions.checkNotNull(appContext);
        Preconditions.checkNotEmpty(appId);
        this.appContext = appContext;
        this.appId = appId;
        TaskExecutor taskExecutor = appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
    }

    /**
     * Compares with ValueUtils.equal first, so an equal list leaves both changed and the stored
     * copy untouched; otherwise it marks changed and replaces the stored list.
     */
    public final void setAttributeNames(List list) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        if (!ValueUtils.equal(this.attributeNames, list)) {
            this.changed = true;
            // A non-null argument is copied into a new ArrayList, so the stored list is separate
            // from the argument; a null argument stores null, not an empty list.
            this.attributeNames = list != null ? new ArrayList(list) : null;
        }
    }

    public final void setLastEventTime(long lastEventTime) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        // The compound OR keeps changed true once set. For example, with changed false and old
        // value 100, passing 100 leaves it false, while passing 101 turns it true and later equal
        // writes keep it true.
        this.changed |= this.lastEventTime != lastEventTime;
        this.lastEventTime = lastEventTime;
    }

    public final void setFirstTime(long firstTime) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.firstTime != firstTime;
        this.firstTime = firstTime;
    }

    /**
     * Getters run the same thread check as the setters but never touch changed.
     */
    public final boolean getAnalyticsEnabled() {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        return this.analyticsEnabled;
    }

    public final boolean isEnabled() {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        return this.enabled;
    }

    public final long getInstallDate() {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        return this.installDate;
    }

    public final long getSessionStart() {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        return this.sessionStart;
    }

    public final String getAppName() {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        return this.appName;
    }

    /**
     * Returns the stored referrer and clears it through setReferrer(null), which marks changed
     * only if a non-null referrer was present; a second call returns null.
     */
    public final String consumeReferrer() {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        // The value must be captured before the clear, because setReferrer overwrites the field.
        String referrer = this.referrer;
        setReferrer(null);
        return referrer;
    }

    /**
     * appId is final, yet this accessor still runs the thread check like the others.
     */
    public final String getAppId() {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        return this.appId;
    }

    public final String getGmpAppId() {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        return this.gmpAppId;
    }

    public final String getAppVersion() {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        return this.appVersion;
    }

    public final String getGoogleAppId() {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        return this.googleAppId;
    }

    public final String getAppInstanceId() {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        return this.appInstanceId;
    }

    /**
     * Advances sequence by one and always marks changed. A result above 2147483647 logs a warning
     * keyed by appId and wraps to 0; for example, sequence 2147483647 gives next 2147483648, which
     * exceeds the limit, so sequence becomes 0.
     */
    public final void incrementSequence() {
        AppComponent appContext = this.appContext;
        TaskExecutor taskExecutor = appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        long next = this.sequence + 1;
        // The comparison is on the long value, so a sequence already above the limit (set through
        // setSequence) also wraps on the next call; for example, 5000000000 becomes 0.
        if (next > 2147483647L) {
            AppLogger appLogger = appContext.appLogger;
            AppComponent.checkNotNull(appLogger);
            appLogger.warning.logWithKey(AppLogger.keyFor(this.appId), "Bundle index overflow. appId");
            next = 0;
        }
        // No equality test is needed here: the new value always differs from the old one,
        // including in the wrap case, where the old value was at least 2147483647.
        this.changed = true;
        this.sequence = next;
    }

    /**
     * Empty input becomes null before the comparison, so switching between null and an empty
     * string never marks changed.
     */
    public final void setAppName(String appName) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        if (true == TextUtils.isEmpty(appName)) {
            appName = null;
        }
        this.changed |= !ValueUtils.equal(this.appName, appName);
        this.appName = appName;
    }

    public final void setGmpAppId(String gmpAppId) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= !ValueUtils.equal(this.gmpAppId, gmpAppId);
        this.gmpAppId = gmpAppId;
    }

    /**
     * Compares against and stores into previousAppVersion; firebaseInstanceId is written only by
     * setFirebaseInstanceIdValue.
     */
    public final void setFirebaseInstanceId(String previousAppVersion) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= !ValueUtils.equal(this.previousAppVersion, previousAppVersion);
        this.previousAppVersion = previousAppVersion;
    }

    public final void setAppVersion(String appVersion) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= !ValueUtils.equal(this.appVersion, appVersion);
        this.appVersion = appVersion;
    }

    public final void setInstallDate(long installDate) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.installDate != installDate;
        this.installDate = installDate;
    }

    public final void setLastLaunchTime(long lastLaunchTime) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.lastLaunchTime != lastLaunchTime;
        this.lastLaunchTime = lastLaunchTime;
    }

    public final void setLastAdvertisingTime(long lastAdvertisingTime) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.lastAdvertisingTime != lastAdvertisingTime;
        this.lastAdvertisingTime = lastAdvertisingTime;
    }

    public final void setLastAppInstallTime(long lastAppInstallTime) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.lastAppInstallTime != lastAppInstallTime;
        this.lastAppInstallTime = lastAppInstallTime;
    }

    public final void setLastResetTime(long lastResetTime) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.lastResetTime != lastResetTime;
        this.lastResetTime = lastResetTime;
    }

    public final void setLastExperimentTime(long lastExperimentTime) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.lastExperimentTime != lastExperimentTime;
        this.lastExperimentTime = lastExperimentTime;
    }

    public final void setLastDisableTime(long lastDisableTime) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.lastDisableTime != lastDisableTime;
        this.lastDisableTime = lastDisableTime;
    }

    /**
     * Compares against and stores into lastAdTime, not trialStartTime.
     */
    public final void setTrialStartTime(long lastAdTime) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.lastAdTime != lastAdTime;
        this.lastAdTime = lastAdTime;
    }

    /**
     * Compares against and stores into trialStartTime; setTrialStartTime is the method that writes
     * lastAdTime.
     */
    public final void setLastAdTime(long trialStartTime) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.trialStartTime != trialStartTime;
        this.trialStartTime = trialStartTime;
    }

    public final void setSessionStart(long sessionStart) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.sessionStart != sessionStart;
        this.sessionStart = sessionStart;
    }

    public final void setLastPauseTime(long lastPauseTime) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.lastPauseTime != lastPauseTime;
        this.lastPauseTime = lastPauseTime;
    }

    public final void setGoogleAppId(String googleAppId) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= !ValueUtils.equal(this.googleAppId, googleAppId);
        this.googleAppId = googleAppId;
    }

    /**
     * Uses the same empty-to-null normalization as setAppName, so an empty id is stored as null
     * and never differs from a stored null.
     */
    public final void setAppInstanceId(String appInstanceId) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        if (true == TextUtils.isEmpty(appInstanceId)) {
            appInstanceId = null;
        }
        this.changed |= !ValueUtils.equal(this.appInstanceId, appInstanceId);
        this.appInstanceId = appInstanceId;
    }

    public final void setLastClearTime(long lastClearTime) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.lastClearTime != lastClearTime;
        this.lastClearTime = lastClearTime;
    }

    /**
     * Also acts as the clearing step of consumeReferrer; setting null over an existing null leaves
     * changed as it was.
     */
    public final void setReferrer(String referrer) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= !ValueUtils.equal(this.referrer, referrer);
        this.referrer = referrer;
    }

    public final void setLastUploadTime(long lastUploadTime) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.lastUploadTime != lastUploadTime;
        this.lastUploadTime = lastUploadTime;
    }

    /**
     * Rejects negative values with IllegalArgumentException before the thread check runs; zero is
     * allowed, and values above 2147483647 are stored as given.
     */
    public final void setSequence(long sequence) {
        Preconditions.checkArgument(sequence >= 0);
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.sequence != sequence;
        this.sequence = sequence;
    }

    public final void setFirstOpenTime(long firstOpenTime) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.firstOpenTime != firstOpenTime;
        this.firstOpenTime = firstOpenTime;
    }

    /**
     * The boolean setter follows the same compare-then-OR pattern as the long setters.
     */
    public final void setMeasurementEnabled(boolean measurementEnabled) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= this.measurementEnabled != measurementEnabled;
        this.measurementEnabled = measurementEnabled;
    }

    /**
     * This is the method here that writes firebaseInstanceId; compare setFirebaseInstanceId, which
     * writes previousAppVersion.
     */
    public final void setFirebaseInstanceIdValue(String firebaseInstanceId) {
        TaskExecutor taskExecutor = this.appContext.taskExecutor;
        AppComponent.checkNotNull(taskExecutor);
        taskExecutor.ensureThread();
        this.changed |= !ValueUtils.equal(this.firebaseInstanceId, firebaseInstanceId);
        this.firebaseInstanceId = firebaseInstanceId;
    }
}
