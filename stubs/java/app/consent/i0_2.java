// Stand-in for AdMob internal provider holding a fixed value.
package app.consent;

public class i0_2 implements j0_2 {
    public Object value;

    @Override
    public Object zza_3() {
        return value;
    }
}
