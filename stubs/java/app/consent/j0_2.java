// Stand-in for AdMob internal provider: zza_3() gives the provided value.
package app.consent;

public interface j0_2 {
    Object zza_3();
}
