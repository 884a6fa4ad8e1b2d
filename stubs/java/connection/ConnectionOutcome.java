// Stands in for GMS base ConnectionResult (renamed).
package connection;

public class ConnectionOutcome {
}
