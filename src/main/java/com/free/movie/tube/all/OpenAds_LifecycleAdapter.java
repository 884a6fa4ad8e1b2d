package com.free.movie.tube.all;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Sends lifecycle events to OpenAds. Only ON_START is acted on, and the ON_ANY pass is ignored.
 */
public class OpenAds_LifecycleAdapter implements GeneratedAdapter {
    public final OpenAds owner;

    public OpenAds_LifecycleAdapter(OpenAds owner) {
        this.owner = owner;
    }

    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event parent, boolean onAny, MethodCallsLogger caller) {
        // Without a logger, onStart runs on every ON_START with no duplicate check.
        boolean hasParentCaller = caller != null;
        if (onAny) {
            return;
        }
        if (parent == Lifecycle.Event.ON_START) {
            if (hasParentCaller) {
                // Skip the call if onStart was already delivered for this event
                // Bit 1 marks onStart as delivered before the early return.
                if (!caller.approveCall("onStart", 1)) {
                    return;
                }
            }
            this.owner.onStart();
        }
    }
}
