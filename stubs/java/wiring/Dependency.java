// Stand-in for a datatransport component dependency (renamed).
package wiring;

public class Dependency {
}
