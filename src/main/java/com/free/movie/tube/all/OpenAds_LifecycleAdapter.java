package com.free.movie.tube.all;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.HashMap;

/**
 * Sends lifecycle events to OpenAds. Only ON_START is acted on, and the ON_ANY pass is ignored.
 */
public class OpenAds_LifecycleAdapter {
    public final OpenAds owner;

    public OpenAds_LifecycleAdapter(OpenAds owner) {
        this.owner = owner;
    }

    public final void callMethods(Lifecycle.Event parent, boolean onAny, MethodCallsLogger caller) {
        // Without a logger, onStart runs on every ON_START with no duplicate check.
        boolean hasParentCaller = caller != null;
        if (onAny) {
            return;
        }
        if (parent == Lifecycle.Event.ON_START) {
            if (hasParentCaller) {
                // Skip the call if onStart was already delivered for this event
                HashMap calledMethods = caller.a;
                Integer previous = (Integer) calledMethods.get("onStart");
                int previousMask = previous != null ? previous : 0;
                boolean alreadyCalled = (previousMask & 1) != 0;
                // Bit 1 marks onStart as delivered before the early return.
                calledMethods.put("onStart", previousMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            this.owner.onStart();
        }
    }
}
