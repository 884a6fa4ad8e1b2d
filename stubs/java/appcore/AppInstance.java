// Stand-in for FirebaseApp (renamed appcore.AppInstance) as the heartbeat component sees it: only its persistence key.
package appcore;

public class AppInstance {
    public final String name;
    public final String applicationId;

    public AppInstance(String name, String applicationId) {
        this.name = name;
        this.applicationId = applicationId;
    }

    /** Key that per-app storage is kept under: the app name and application id. */
    public String getPersistenceKey() {
        return name + "+" + applicationId;
    }
}
