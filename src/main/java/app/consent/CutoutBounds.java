/*
 * Edges of one display cutout rectangle, copied from a Rect.
 */
package app.consent;

public final class CutoutBounds {
    public Integer left;
    public Integer right;
    public Integer top;
    public Integer bottom;
}
