package text;

/**
 * The helper the app passes its ad-id strings (R.string.aId / eId) through before storing them.
 * Those strings are hidden in the original product; no decoding done here: decode returns its
 * input unchanged.
 */
public final class TextHelper {
    private TextHelper() {
    }

    public static String decode(String text) {
        return text;
    }
}
