// Stand-in for androidx.activity's internal fully-drawn reporter (obfuscated p_2); nothing in this tree creates one.
package androidx.activity;

public final class p_2 {
    public static void a(p_2 reporter) {
    }
}
