/*
 * Joins MenuBase and Android's SubMenu into one type with no members.
 */
package app.menu2;

import android.view.SubMenu;

public interface MenuItemsSubMenu extends MenuBase, SubMenu {
}
