/*
 * Holds a name beside a byte array; the constructor stores the array reference as given, without
 * copying.
 */
package parcel;

public final class NamedBlob {

	public final String name;

	public final byte[] data;

	public NamedBlob(final String name, final byte[] data) {
		this.name = name;
		this.data = data;
	}

}
