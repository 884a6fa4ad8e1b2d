// Stand-in for appcompat's CascadingMenuPopup (package-private in appcompat): the submenu hover handler and the menus it shows.
package menu;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class MenuHost {
    public Handler handler;
    public List<MenuItemHolder> menus = new ArrayList<>();
}
