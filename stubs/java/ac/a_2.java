// Stand-in for a Glide internal holder (obfuscated ac.a) of the two parts a pooled object is built from.
package ac;

public class a_2 {
    public Object c;
    public Object d;
}
