// Stand-in for OneSignal influence channel enum (in-app message / notification).
package ha;

public enum b_2 {
    IAM,
    NOTIFICATION
}
