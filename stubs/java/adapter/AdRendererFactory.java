// Stand-in for the Facebook AdMob-mediation adapter's renderer factory (renamed); the code only names the type.
package adapter;

public class AdRendererFactory {
}
