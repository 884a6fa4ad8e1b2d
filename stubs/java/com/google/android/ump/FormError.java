// Stand-in for Google UMP com.google.android.ump.FormError: an error code and message, as handed
// to consent listeners.
package com.google.android.ump;

public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }
}
