// Stand-in for an unidentified obfuscated library class (ue.e): only its static string a, which SettingsHolder's preference getters read and do not use.
package ue;

public class e_2 {
    public static String a;
}
