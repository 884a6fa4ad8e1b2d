// Stand-in for play-services-base telemetry logging client (obfuscated c6.d).
package c6;

public class d_2 extends com.google.android.gms.common.internal.g_2 {
    public Object service;

    @Override
    public Object getService() {
        return service;
    }
}
