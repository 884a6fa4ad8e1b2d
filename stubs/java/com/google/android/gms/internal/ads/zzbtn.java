// Stand-in for play-services-ads internal zzbtn (binder callback receiving click/impression URLs or an error).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public interface zzbtn {
    void zze(String error) throws RemoteException;

    void zzf(List list) throws RemoteException;
}
