package app.util;

import app.torrent.alerts.MultiPurposeConsumer;
import app.torrent.alerts.ConfigHelper;
import app.torrent.alerts.ImageLoader;

import androidx.emoji2.text.p_2;

/**
 * Simple static methods to be called at the start of your own methods to verify
 * correct arguments and state.
 */
public abstract class Preconditions {

	public static final ConfigHelper CONFIG_HELPER = new ConfigHelper(26);

	/**
	 * Ensures that value is positive
	 */
	public static void checkPositive(int value, String label) {
		// Zero is rejected too; checkPositive(0, "count") fails with "count > 0 required but it
		// was 0".
		if (value <= 0) {
			// "label > 0 required but it was value"
			throw new IllegalArgumentException(label + " > 0 required but it was " + value);
		}
	}

	public static final p_2 SHARED_TASK = new p_2(1);

	public static final DefaultAction DEFAULT_ACTION = new DefaultAction();

	/**
	 * Ensures a reference is not null.
	 *
	 * @param reference    a reference
	 * @param errorMessage the exception message use if the check fails
	 * @throws NullPointerException if {@code reference} is null
	 */
	public static void checkNotNull(Object reference, String errorMessage) {
		// The caller's message becomes the exception message as given.
		if (reference == null) {
			throw new NullPointerException(errorMessage);
		}
	}

	public static final MultiPurposeConsumer MULTI_PURPOSE_CONSUMER = new MultiPurposeConsumer(26);

	public static final ImageLoader IMAGE_LOADER = new ImageLoader(26);

	public static final io.reactivex.functions.Consumer<Throwable> fieldCache = IMAGE_LOADER;
}
