// Stands in for libtorrent4j's swig class org.libtorrent4j.swig.error_code (native libtorrent binding): plain Java, no native library.
package org.libtorrent4j.swig;

/** An error value and its message; value 0 means no error. */
public class error_code {
    private int value;
    private String message = "Success";

    public error_code() {}

    public error_code(int value, String message) {
        this.value = value;
        this.message = message;
    }

    public int value() { return value; }

    public String message() { return message; }

    public boolean op_bool() { return value != 0; }

    public void clear() {
        value = 0;
        message = "Success";
    }

    void set(int value, String message) {
        this.value = value;
        this.message = message;
    }
}
