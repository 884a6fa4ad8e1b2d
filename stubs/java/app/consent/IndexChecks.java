// Stand-in for UMP consent's shaded Guava Preconditions index checks.
package app.consent;

public final class IndexChecks {
    private IndexChecks() {
    }

    /**
     * Guava's message names the bad bound instead, e.g. "end index (5) must not be greater than
     * size (3)".
     */
    public static void checkSubListRange(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start " + start + ", end " + end + ", size " + size);
        }
    }

    public static String outOfBoundsMessage(int index, int size, String desc) {
        if (index < 0) {
            return desc + " (" + index + ") must not be negative";
        }
        return desc + " (" + index + ") must be less than size (" + size + ")";
    }
}
