// Stands in for Material BaseTransientBottomBar (renamed).
package snackbar;

public class TransientBar {
    public int extraBottomInset;
    public int extraLeftInset;
    public int extraRightInset;

    public void updateMargins() {
    }
}
