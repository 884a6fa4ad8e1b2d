// Stand-in for an AdMob internal factory interface (obfuscated): a provider whose value is built on request.
package app.consent;

public interface k0_2 extends j0_2 {
}
