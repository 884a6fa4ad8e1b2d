// Stand-in for Google UMP's internal error exception, under the name this app's code uses: an
// error code and message, turned into the public FormError for the listeners.
package app.consent;

import com.google.android.ump.FormError;

public final class ConsentError extends Exception {
    private final int code;

    public ConsentError(int code, String message) {
        super(message);
        this.code = code;
    }

    public FormError toError() {
        return new FormError(code, getMessage());
    }

    /** The same conversion under the name DataAccessor calls. */
    public FormError toFormError() {
        return toError();
    }
}
