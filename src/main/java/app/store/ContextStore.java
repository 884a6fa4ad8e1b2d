/*
 * Keeps a version-report Observer and an initially empty header map; the Context argument is
 * accepted but not stored.
 */
package app.store;

import android.content.Context;

import inject.Observer;

import java.util.HashMap;

public final class ContextStore {
	public final Observer provider;

	public final HashMap headers = new HashMap();


    public ContextStore(Context context, Observer observer) {
		this.provider = observer;
	}
}
