package collection;


/**
 * Represents a predicate (boolean-valued function) of one argument.
 */
public interface Predicate extends io.reactivex.functions.Predicate {

	/**
	 * Evaluates this predicate on the given argument.
	 * 
	 * @param value
	 *            the input argument
	 * @return <code>true</code> if the input argument matches the predicate,
	 *         otherwise <code>false</code>
	 */
	boolean test(final Object value);
}
