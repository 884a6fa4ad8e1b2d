// Stand-in for firebase-iid's EnhancedIntentService (obfuscated iid.zzc): d handles one intent off the main thread.
package com.google.firebase.iid;

import android.content.Intent;

public abstract class zzc {
    public abstract void d(Intent intent);
}
