package of;

/** A screen whose loader reloads its data when the user pulls to refresh. */
public class ReloadHost {
    /** Something that loads the screen's data again. */
    public interface Loader {
        void reload();
    }

    public Loader loader;
}
