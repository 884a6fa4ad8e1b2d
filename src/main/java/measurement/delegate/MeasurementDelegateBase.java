package measurement.delegate;

import app.analytics.MeasurementDelegate;

/**
 * Abstract base implementation of MeasurementDelegate.
 */
public abstract class MeasurementDelegateBase implements MeasurementDelegate {
}
