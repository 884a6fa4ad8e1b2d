/*
 * Routes either a failure or a list of Uris to a zzbtn listener, with mode picking one of two
 * handling branches for results. zza receives a Throwable and passes an "Internal error" message
 * to listener.zze. zzb casts the result to List<Uri> and hands it to listener.zzf. Then, when a
 * generator flag or forceSend allows it, zzb sends each Uri through generator.L.zzd. A
 * RemoteException from the listener is logged through zzo.zzh and not rethrown.
 */
package obvinia;

import android.net.Uri;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.nonagon.signalgeneration.zzau;
import com.google.android.gms.internal.ads.zzbci;
import com.google.android.gms.internal.ads.zzbtn;
import com.google.android.gms.internal.ads.zzgbo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UriCallback implements zzgbo {
    /**
     * Selects the branch in zzb: 0 uses generator.M with Y and Z, and any other value uses
     * generator.N with W and X; zza acts the same for all modes.
     */
    public final int mode;
    public final zzau generator;
    public final zzbtn listener;
    /**
     * When true, the send loop in zzb runs even if the generator's M or N flag is false.
     */
    public final boolean forceSend;

    public UriCallback(zzau generator, zzbtn listener, boolean forceSend, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.forceSend = forceSend;
        this.generator = generator;
    }

    @Override
    public final void zza(final Throwable th) {
        final zzbtn listener = this.listener;
        switch (mode) {
            case 1:
                try {
                    // getMessage() may return null, which yields the text "Internal error: null".
                    listener.zze("Internal error: " + th.getMessage());
                } catch (final RemoteException e2) {
                    final int id = zze.zza;
                    zzo.zzh("", e2);
                }
                return;
            default:
                try {
                    listener.zze("Internal error: " + th.getMessage());
                } catch (final RemoteException e1) {
                    final int id = zze.zza;
                    zzo.zzh("", e1);
                }
        }
    }

    @Override
    public final void zzb(final Object result) {
        final boolean forceSend = this.forceSend;
        final zzbtn listener = this.listener;
        final zzau generator = this.generator;
        switch (mode) {
            default:
                List<Uri> list = (List<Uri>) result;
                try {
                    final ArrayList staticList = zzau.g0;
                    // Increments generator.S at most once per result, on the first Uri that zzau.I
                    // accepts with W and X. For example, three Uris with two matches raise S by 1.
                    for (final Uri uri : list) {
                        if (zzau.I(uri, generator.W, generator.X)) {
                            generator.S.getAndIncrement();
                            break;
                        }
                    }
                    // If zzf throws RemoteException, the catch below skips the send loop entirely.
                    listener.zzf(list);
                    if (generator.N || forceSend) {
                        final Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            final Uri uri2 = (Uri) iterator.next();
                            // Uris accepted by zzau.I are rewritten through zzau.K with V and "1"
                            // before sending. Others are sent unchanged only while the Boolean
                            // read from zzbd.zzc() for zzbci.zzhv is true, and are otherwise
                            // dropped.
                            if (zzau.I(uri2, generator.W, generator.X)) {
                                generator.L.zzd(zzau.K(uri2, generator.V, "1").toString(), null, null, null);
                            } else if ((Boolean) zzbd.zzc().zzb(zzbci.zzhv)) {
                                generator.L.zzd(uri2.toString(), null, null, null);
                            }
                        }
                    }
                } catch (RemoteException e) {
                    final int id = zze.zza;
                    zzo.zzh("", e);
                }
                return;
            case 0:
                List<Uri> list2 = (List<Uri>) result;
                try {
                    listener.zzf(list2);
                    // Unlike the default branch, this one leaves generator.S alone and tests Uris
                    // with Y and Z instead of W and X.
                    if (generator.M || forceSend) {
                        for (final Uri uri3 : list2) {
                            if (zzau.I(uri3, generator.Y, generator.Z)) {
                                generator.L.zzd(zzau.K(uri3, generator.V, "1").toString(), null, null, null);
                            } else if ((Boolean) zzbd.zzc().zzb(zzbci.zzhv)) {
                                generator.L.zzd(uri3.toString(), null, null, null);
                            }
                        }
                    }
                } catch (RemoteException e1) {
                    final int id = zze.zza;
                    zzo.zzh("", e1);
                }
        }
    }
}
