package app.util;

import io.reactivex.functions.Action;

/**
 * The shared do-nothing Action (Preconditions.DEFAULT_ACTION), used where an onComplete callback
 * is required but nothing is to be done.
 */
public final class DefaultAction implements Action {

	@Override
	public void run() {
	}

	@Override
	public String toString() {
		return "EmptyAction";
	}
}
