// Stand-in for a Firebase Analytics internal event-logging interface (obfuscated): logs an event by name.
package app.analytics;

import android.os.Bundle;

public interface w2_2 {
    void zza(String eventName, Bundle bundle);
}
