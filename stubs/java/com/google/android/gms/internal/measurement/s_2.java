// Stand-in for the measurement script engine's call node (renamed s_2): A is the called name.
package com.google.android.gms.internal.measurement;

public class s_2 {
    public String A;
}
