// Stand-in for Google UMP's consent-info request (renamed) with its screen and app parts.
package params;

import java.util.List;
import java.util.Map;

import device.DeviceInfo;

public class ConsentRequest {
    public Map storedValues;
    public List debugOptions;
    public String appId;
    public Boolean consentFlag;
    public String languageTag;
    public DeviceInfo deviceInfo;
    public ScreenInfo screenInfo;
    public AppInfo appInfo;
    public Object sdkInfo;

    public static class ScreenInfo {
        public List cutouts;
        public int widthDp;
        public int heightDp;
        public double density;
    }

    public static class AppInfo {
        public String packageName;
        public String appName;
        public String versionCode;
    }
}
