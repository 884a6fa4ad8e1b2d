// Stand-in for GMS AppSet internal error: storing the app set id data failed.
package app.settings;

public class AppSetIdException extends appset.SettingsException {
    public AppSetIdException(String message) {
        super(message);
    }
}
