// Stand-in for Firebase Cloud Messaging's RemoteMessage: a message held as its Bundle (parcel.TypedParcelCreator kind 6).
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {
    public final Bundle A;

    public RemoteMessage(Bundle bundle) {
        this.A = bundle;
    }
}
