package settings;

import config.ConfigData;

/**
 * Interface for classes providing configuration settings.
 */
public interface SettingsProvider {
	/**
	 * Returns the configuration data this provider supplies.
	 */
	ConfigData getSettings();
}
