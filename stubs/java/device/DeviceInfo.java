// Stand-in for Google UMP's device-info part of a consent request (renamed).
package device;

public class DeviceInfo {
    public final int kind;
    public int platform;
    public int sdkVersion;
    public String model;

    public DeviceInfo(int kind, boolean unused) {
        this.kind = kind;
    }
}
