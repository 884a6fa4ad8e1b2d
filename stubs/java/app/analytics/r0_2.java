// Stand-in for a Firebase Analytics internal component part (obfuscated) whose A is the app component.
package app.analytics;

public class r0_2 extends ja.a_2 {
}
