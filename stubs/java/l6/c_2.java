// Stands in for GMS DynamiteModule.VersionPolicy.SelectionResult (obfuscated): a = local, b = remote version, c = selection.
package l6;

public class c_2 {
    public int a;
    public int b;
    public int c;
}
