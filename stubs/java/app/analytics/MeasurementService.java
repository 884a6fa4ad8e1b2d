// Stand-in for Firebase Analytics' IMeasurementService binder (renamed app.analytics.MeasurementService).
package app.analytics;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzq;

public interface MeasurementService {
    /** Sends one user property, event or conditional user property for the app in appMetadata. */
    void send(AbstractSafeParcelable payload, zzq appMetadata);
}
