// Stand-in for Firebase common's LibraryVersionComponent extractor (renamed core.SystemInfoField): kind picks which system value is read.
package core;

public final class SystemInfoField {
    public final int kind;

    public SystemInfoField(int kind) {
        this.kind = kind;
    }
}
