// Stand-in for Google UMP's store of consent values kept on the device (renamed): none are kept here.
package app.consent;

import java.util.Collections;
import java.util.Map;

public class ConsentStore {
    public Map readAll() {
        return Collections.emptyMap();
    }
}
