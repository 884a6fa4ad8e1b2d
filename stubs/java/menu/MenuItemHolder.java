// Stand-in for appcompat's CascadingMenuPopup.CascadingMenuInfo (package-private in appcompat): one shown menu.
package menu;

import androidx.appcompat.view.menu.MenuBuilder;

public class MenuItemHolder {
    public MenuBuilder menu;
}
