/*
 * Mutable pair of a name and an integer count.
 */
package app.consent;

public final class NameCount {
    public String name;
    public int count;
}
