// Stand-in for appcompat TwilightManager.TwilightState (private in appcompat).
package androidx.appcompat.app;

public class n0_2 {
    public boolean isNight;
    public long nextUpdate;
}
