// Stand-in for a datatransport component part (renamed).
package assembly;

public class ComponentPart {
}
