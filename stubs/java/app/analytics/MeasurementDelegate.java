// Stand-in for Firebase Analytics' AppMeasurement delegate interface (renamed app.analytics.MeasurementDelegate).
package app.analytics;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementDelegate {
    void logEvent(String origin, String name, Bundle params);

    List getConditionalUserProperties(String appId, String prefix);

    Map getUserProperties(String appId, String name, boolean includeInternal);

    void logEventInternal(String origin, String name, Bundle params);

    int getLimit(String name);

    long nextEventId();

    String getInstanceId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getInstanceIdentifier();

    void startExposure(String adUnitId);

    void stopExposure(String adUnitId);

    void setConditionalProperty(Bundle property);
}
