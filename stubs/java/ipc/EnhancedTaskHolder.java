// Stand-in for firebase-iid's EnhancedIntentService binder (renamed ipc.EnhancedTaskHolder).
package ipc;

import com.google.firebase.iid.zzc;

public class EnhancedTaskHolder {
    public final zzc service;

    public EnhancedTaskHolder(zzc service) {
        this.service = service;
    }
}
