// Stand-in for Firebase's FirebaseInstallationsRegistrar: builds the installations component from the container.
package com.google.firebase.installations;

import components.ServiceLocator;

public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    /** Returns the installations component; this stand-in has none and returns null. */
    public static Object a(ServiceLocator serviceLocator) {
        return null;
    }
}
