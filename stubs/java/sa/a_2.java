// Stand-in for Unity Ads SCAR ad cache (obfuscated sa.a): loaded ads by placement.
package sa;

import java.util.HashMap;
import java.util.Map;

public class a_2 {
    public final Map b = new HashMap();
}
