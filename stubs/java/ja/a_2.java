// Stand-in for a Firebase Analytics internal base of component parts (obfuscated): A is the owning app component.
package ja;

public class a_2 {
    public Object A;
}
