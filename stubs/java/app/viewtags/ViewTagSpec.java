// Stand-in for an unidentified library's view-tag stamper (renamed app.viewtags.ViewTagSpec): tag keys, -1 for none.
package app.viewtags;

public final class ViewTagSpec {
    public final int timeTagKey;
    public final int resetTagKey;

    public ViewTagSpec(int timeTagKey, int resetTagKey) {
        this.timeTagKey = timeTagKey;
        this.resetTagKey = resetTagKey;
    }
}
