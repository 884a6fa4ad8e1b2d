// Stand-in for Firebase's ExecutorsRegistrar: the shared background, blocking and lite executors.
package com.google.firebase.concurrent;

import components.ExecutorHolder;

public final class ExecutorsRegistrar {
    public static final ExecutorHolder a = new ExecutorHolder(4);
    public static final ExecutorHolder b = new ExecutorHolder(2);
    public static final ExecutorHolder c = new ExecutorHolder(8);

    private ExecutorsRegistrar() {
    }
}
