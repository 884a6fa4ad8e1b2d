// Stand-in for datatransport's PriorityMapping (renamed i5.PriorityCodec): stored priority numbers to priorities.
package i5;

public final class PriorityCodec {
    public enum Priority {
        DEFAULT,
        VERY_LOW,
        HIGHEST
    }

    private PriorityCodec() {
    }

    public static Priority decode(int value) {
        Priority[] values = Priority.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
