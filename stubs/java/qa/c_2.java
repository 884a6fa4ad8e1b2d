// Stand-in for Unity Ads SCAR request info (obfuscated qa.c): the placement key.
package qa;

public class c_2 {
    public String a;
}
