// Stand-in for Firebase Analytics' conditional-user-property SafeParcelable (measurement.internal.zzac).
package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class zzac extends AbstractSafeParcelable {
    /**
     * Reading through this CREATOR throws, unlike the real one, which builds a zzac from the
     * parcel.
     */
    public static final Parcelable.Creator CREATOR = new StandInCreator("zzac");

    public final String A;
    public final String origin;
    public final zzlk C;
    public final long creationTimestamp;
    public final boolean active;
    public final String triggerEventName;
    public final zzau timedOutEvent;
    public final long triggerTimeout;
    public final zzau triggeredEvent;
    public final long timeToLive;
    public final zzau expiredEvent;

    public zzac(String appId, String origin, zzlk userAttribute, long creationTimestamp, boolean active,
            String triggerEventName, zzau timedOutEvent, long triggerTimeout, zzau triggeredEvent,
            long timeToLive, zzau expiredEvent) {
        this.A = appId;
        this.origin = origin;
        this.C = userAttribute;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    /**
     * Throws here, unlike the real class, which writes its fields to the parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        throw new UnsupportedOperationException("zzac stand-in");
    }
}
