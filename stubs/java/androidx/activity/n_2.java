// Stand-in for androidx.activity's internal report-fully-drawn executor (obfuscated n_2): holds the pending runnable.
package androidx.activity;

public final class n_2 {
    public Runnable B;
}
