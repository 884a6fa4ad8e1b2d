// Stand-in for the measurement script engine's argument-count check (renamed args.ArgumentChecks).
package args;

import java.util.List;

public final class ArgumentChecks {
    public static void checkArgCount(String name, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(name + " operation requires " + count + " parameters found " + args.size());
        }
    }
}
