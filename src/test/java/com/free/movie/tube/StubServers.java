package com.free.movie.tube;

import java.io.File;
import java.io.IOException;

import stubs.server.StubServer;

/** Starts the stand-in servers on loopback once per test JVM and points the app's settings at them. */
public final class StubServers {
    private static StubServer server;

    private StubServers() {
    }

    public static synchronized StubServer start() throws IOException {
        if (server == null) {
            server = StubServer.start(0, new File("stubs/data"));
        }
        System.setProperty("remote.config.url", server.url("remote-config.json"));
        System.setProperty("tmdb.base.url", server.base() + "/tmdb/3/");
        System.setProperty("suggest.url", server.base() + "/suggest?client=firefox&q=");
        return server;
    }
}
