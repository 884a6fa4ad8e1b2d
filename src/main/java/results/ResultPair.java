package results;

/** Two results returned together, e.g. a file tree's root and its file nodes by index. */
public class ResultPair {
    public final Object first;
    public final Object second;

    public ResultPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
