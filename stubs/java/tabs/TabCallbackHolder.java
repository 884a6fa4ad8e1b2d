// Stand-in for AndroidX browser's CustomTabsClient callback wrapper (renamed tabs.TabCallbackHolder).
package tabs;

import android.os.Bundle;

public class TabCallbackHolder {
    /** Told of navigation events in the custom tab. */
    public interface Callback {
        void onNavigationEvent(int navigationEvent, Bundle extras);
    }

    public final Callback callback;

    public TabCallbackHolder(Callback callback) {
        this.callback = callback;
    }
}
