// Stand-in for an R8 outline of StringBuilder calls used by the ConstraintLayout solver's toString.
package solver;

public final class TextUtils2 {
    private TextUtils2() {
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder joinToBuilder(String a, String b) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        return builder;
    }
}
