/*
 * Single-method callback that hands a Bundle to whoever implements onSaved.
 */
package savedstate;

import android.os.Bundle;

public interface BundleCallback {
    void onSaved(Bundle b);
}
