// Stand-in for a Volley delivery callback inside AdMob (renamed).
package delivery;

public interface DeliveryCallback {
}
