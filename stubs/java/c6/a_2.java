// Stand-in for play-services-base telemetry service proxy (obfuscated c6.a).
package c6;

public class a_2 extends com.google.android.gms.internal.measurement.z_2 {
}
