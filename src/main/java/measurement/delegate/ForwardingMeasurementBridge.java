/*
 * Implements each MeasurementDelegate method by passing its arguments unchanged to a wrapped
 * delegate and returning that delegate's result. It adds no checks, threading rules or state of
 * its own, so any MeasurementDelegate can be used where a MeasurementDelegateBase is expected.
 */
package measurement.delegate;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

import app.analytics.MeasurementDelegate;

public final class ForwardingMeasurementBridge extends MeasurementDelegateBase {
	public final MeasurementDelegate delegate;

	public ForwardingMeasurementBridge(MeasurementDelegate delegate) {
		// No null check is made here; a null delegate only fails with a NullPointerException when
		// a method is first called.
		this.delegate = delegate;
	}

	@Override
	public void logEvent(String name, String event, Bundle params) {
		delegate.logEvent(name, event, params);
	}

	@Override
	public List getConditionalUserProperties(String app, String filter) {
		return delegate.getConditionalUserProperties(app, filter);
	}

	@Override
	public Map getUserProperties(String app, String name, boolean system) {
		return delegate.getUserProperties(app, name, system);
	}

	@Override
	public void logEventInternal(String name, String event, Bundle params) {
		delegate.logEventInternal(name, event, params);
	}

	@Override
	public int getLimit(String s) {
		return delegate.getLimit(s);
	}

	@Override
	public long nextEventId() {
		return delegate.nextEventId();
	}

	@Override
	public String getInstanceId() {
		return delegate.getInstanceId();
	}

	@Override
	public String getCurrentScreenName() {
		return delegate.getCurrentScreenName();
	}

	@Override
	public String getCurrentScreenClass() {
		return delegate.getCurrentScreenClass();
	}

	@Override
	public String getInstanceIdentifier() {
		return delegate.getInstanceIdentifier();
	}

	@Override
	public void startExposure(String s) {
		delegate.startExposure(s);
	}

	@Override
	public void stopExposure(String s) {
		delegate.stopExposure(s);
	}

	@Override
	public void setConditionalProperty(Bundle b) {
		delegate.setConditionalProperty(b);
	}
}
