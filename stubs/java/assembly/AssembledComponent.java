// Stand-in for datatransport's assembled Uploader component (renamed): holds its parts.
package assembly;

import app.settings.SettingsHolder;
import wiring.Dependency;

public class AssembledComponent {
    public final Object[] parts;

    public AssembledComponent(Dependency a, Dependency b, Dependency c, Dependency d, ComponentPart e, ComponentPart f, SettingsHolder g) {
        this.parts = new Object[]{a, b, c, d, e, f, g};
    }
}
