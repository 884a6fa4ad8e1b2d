// Stand-in for GMS AppSet's storage error under the name the app-set task uses; app.settings.AppSetIdException is this error.
package appset;

public class SettingsException extends Exception {
    public SettingsException(String message) {
        super(message);
    }
}
