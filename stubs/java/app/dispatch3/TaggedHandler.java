// Stands in for an R8-merged library class used by consent.TaggedHolder: kind 13 = Gson's
// no-arg-constructor ObjectConstructor; kind 5 = Google UMP's SDK-info part of a consent request
// (value = SDK version); as a Crashlytics AnalyticsEventReceiver it drops the events.
package app.dispatch3;

import android.os.Bundle;

import java.lang.reflect.Constructor;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import analytics.EventReceiver;

public class TaggedHandler implements ObjectConstructor, EventReceiver {
    public final int kind;
    public Object target;
    public Object value;

    public TaggedHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public TaggedHandler(int kind, boolean unused) {
        this.kind = kind;
    }

    @Override
    public Object construct() {
        try {
            return ((Constructor) target).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new JsonIOException("Failed to invoke constructor " + target + " with no args", e);
        }
    }

    @Override
    public void onEvent(Bundle params, String name) {
    }
}
