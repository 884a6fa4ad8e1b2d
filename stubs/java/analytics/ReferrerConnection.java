// Stand-in for Firebase Analytics' Install Referrer service connection (renamed analytics.ReferrerConnection).
package analytics;

public class ReferrerConnection {
    public final ReferrerServiceClient client;
    public final String packageName;

    public ReferrerConnection(ReferrerServiceClient client, String packageName) {
        this.client = client;
        this.packageName = packageName;
    }
}
