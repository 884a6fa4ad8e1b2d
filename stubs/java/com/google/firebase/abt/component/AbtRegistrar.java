// Stand-in for Firebase A/B Testing's AbtRegistrar: builds the ABT component from the container.
package com.google.firebase.abt.component;

import components.ServiceLocator;

public final class AbtRegistrar {
    private AbtRegistrar() {
    }

    /** Returns the A/B testing component; this stand-in has none and returns null. */
    public static Object a(ServiceLocator serviceLocator) {
        return null;
    }
}
