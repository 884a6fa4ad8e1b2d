// Stand-in for androidx.core ResourcesCompat's private TypedValue cache (obfuscated l0.o.a); SettingsHolder.getFontAttr reads it and does not use it.
package l0;

public class o_2 {
    public static final ThreadLocal a = new ThreadLocal();
}
