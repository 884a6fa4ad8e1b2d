// Stand-in for play-services-base GmsClient (obfuscated g): hands out the bound service.
package com.google.android.gms.common.internal;

public abstract class g_2 {
    public abstract Object getService();
}
