// Stand-in for an R8-merged Runnable holder (obfuscated p); kind 1 is RxJava's shared empty Runnable.
package androidx.emoji2.text;

public class p_2 implements Runnable {
    public final int kind;

    public p_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return kind == 1 ? "EmptyRunnable" : super.toString();
    }
}
