// Stand-in for AdMob internal component (type name only).
package app.consent;

public class l0_2 {
}
