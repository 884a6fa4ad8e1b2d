// Stand-in for androidx.core's TraceCompat state (renamed): a static state value read before tracing.
package trace;

public final class TraceHelper {
    public static int state;
}
