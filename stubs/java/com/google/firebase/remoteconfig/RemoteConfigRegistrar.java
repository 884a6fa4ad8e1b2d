// Stand-in for Firebase Remote Config's RemoteConfigRegistrar: a(...) is its component factory
// lambda; here it hands out the remote config component of the default app stand-in (h8.g_2).
package com.google.firebase.remoteconfig;

import components.QualifiedKey;
import components.ServiceLocator;

public final class RemoteConfigRegistrar {
    private RemoteConfigRegistrar() {
    }

    public static Object a(QualifiedKey blockingExecutor, ServiceLocator container) {
        return h8.g_2.c().b(t9.k_2.class);
    }
}
