// Stand-in for play-services-appset's AppSetIdInfo (renamed appsetinfo.SettingsResult): the id and its scope.
package appsetinfo;

public class SettingsResult {
    public final String id;
    public final int scope;

    public SettingsResult(String id, int scope) {
        this.id = id;
        this.scope = scope;
    }
}
