// Stand-in for a datatransport uptime clock.
package ae;

import android.os.SystemClock;

public class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }

    public long a() {
        return SystemClock.elapsedRealtime();
    }
}
