// Stand-in for a Volley response inside AdMob (renamed).
package responses;

public class ResponseData {
}
