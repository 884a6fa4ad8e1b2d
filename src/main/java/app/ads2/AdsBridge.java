/*
 * Holds one shared instance whose getVersion returns a_2.B() unchanged.
 */
package app.ads2;

public final class AdsBridge {
  public static final AdsBridge INSTANCE = new AdsBridge();
  public final int getVersion() {
    return com.google.android.gms.internal.ads.a_2.B();
  }
}
