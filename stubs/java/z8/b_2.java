// Stand-in for Crashlytics FileStore (obfuscated z8.b): B is its files directory.
package z8;

public class b_2 {
    public Object B;
}
