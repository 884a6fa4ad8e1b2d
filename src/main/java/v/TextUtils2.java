package v;

/** Small helper: the position of an enum constant, used to switch on dialog event types. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }
}
