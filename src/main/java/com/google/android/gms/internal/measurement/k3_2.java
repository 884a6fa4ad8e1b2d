package com.google.android.gms.internal.measurement;

import app.dispatch.CallbackDispatcher;

import com.google.android.ump.ConsentInformation;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Small holder merged with other roles; A is the kind. Kind 21 is the app's consent manager
 * (Google's GoogleMobileAdsConsentManager sample, as AdLoader2 builds it): B is the
 * ConsentInformation and C the AtomicBoolean that records whether the ads start has run.
 */
public final class k3_2 implements download.UrlDownloader.Listener {
    public final int A;
    public Object B;
    public Object C;

    public k3_2(Object b, int kind, Object c) {
        this.A = kind;
        this.B = b;
        this.C = c;
    }

    public k3_2(int kind, boolean unused) {
        this.A = kind;
    }

    /** Kind 16: holds the EditText of an emoji EditText helper (TaggedHolder's EditText role). */
    public k3_2(android.widget.EditText editText) {
        this.A = 16;
        this.B = editText;
    }

    /**
     * Kind 1 is a link download's listener (AppUtils.fetchUrlBytes): B is the one-slot byte[][]
     * for the body, C the ArrayList of errors. An OK response's body goes to B[0]; any other
     * response code is an error.
     */
    @Override
    public final void onResponse(java.net.HttpURLConnection connection, int code, String message) {
        if (code != java.net.HttpURLConnection.HTTP_OK) {
            ((java.util.ArrayList) C).add(new errors.FetchException("Failed to fetch link, response code: " + code));
            return;
        }
        try (java.io.InputStream in = connection.getInputStream()) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            ((byte[][]) B)[0] = out.toByteArray();
        } catch (java.io.IOException e) {
            ((java.util.ArrayList) C).add(e);
        }
    }

    /** Kind 1: the download failed with an I/O error. */
    @Override
    public final void onIOException(java.io.IOException e) {
        ((java.util.ArrayList) C).add(e);
    }

    /** Kind 1: the download was redirected too many times. */
    @Override
    public final void onTooManyRedirects() {
        ((java.util.ArrayList) C).add(new errors.FetchException("Too many redirects"));
    }

    /**
     * The consent manager's "can request ads" step. It runs when consent gathering ends (form
     * dismissed or not needed, or the update failed) and once right after the request is queued.
     * Only when ads may be requested, and only the first time, it hands over to the listener.
     */
    public final void o(CallbackDispatcher listener) {
        if (!((ConsentInformation) B).canRequestAds()) {
            return;
        }
        if (((AtomicBoolean) C).getAndSet(true)) {
            return;
        }
        listener.accept(null);
    }
}
