// Stands in for Material ViewUtils insets view (renamed).
package insets;

public class WindowInsetsData {
    private final int left;
    private final int right;
    private final int bottom;

    public WindowInsetsData(int left, int right, int bottom) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    public int getBottomInset() {
        return bottom;
    }

    public int getLeftInset() {
        return left;
    }

    public int getRightInset() {
        return right;
    }
}
