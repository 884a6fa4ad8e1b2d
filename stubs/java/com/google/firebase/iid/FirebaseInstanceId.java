// Stand-in for Firebase Instance ID (j: the token store; c: app metadata).
package com.google.firebase.iid;

import v2.g_2;

public class FirebaseInstanceId {
    public static g_2 j = new g_2(null);

    public final Metadata c = new Metadata();

    public static final class Metadata {
        public String versionCode = "1";

        /** The app version code. */
        public String e() {
            return versionCode;
        }
    }
}
