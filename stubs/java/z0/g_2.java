// Stand-in for androidx.core InputContentInfoCompat implementation interface (private in androidx.core).
package z0;

import android.content.ClipDescription;
import android.net.Uri;

public interface g_2 {
    Uri e();

    ClipDescription getDescription();

    Uri j();

    Object b();

    void h();
}
