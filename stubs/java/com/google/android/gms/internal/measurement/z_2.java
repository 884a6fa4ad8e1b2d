// Stand-in for play-services' base binder proxy (obfuscated z): the remote binder and its interface token.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class z_2 {
    public IBinder B;
    public String C;

    /** A request parcel that starts with the interface token. */
    public Parcel E() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(C);
        return data;
    }

    /** Sends data as call code to the binder and returns the reply; data is recycled. */
    public Parcel F(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            B.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
