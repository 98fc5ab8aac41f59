/*
 * Toggles menu group visibility. It gathers the distinct group ids of all items by walking the
 * menu with a private iterator, then shows or hides each group depending on whether it is the
 * chosen group. Only groups that have at least one item are touched, and an empty menu is left
 * unchanged.
 */
package org.obtebex.android;

import android.view.Menu;
import android.view.MenuItem;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.obtebex.mobile.exception.NotImplementedException;

public class Menus {
    
    public static final int DEFAULT_GROUP_ID = 0;
    
    /**
     * If groupId matches no item's group, every group is hidden.
     */
    public static void showGroupAndHideOthers(Menu menu, int groupId) {
        for (Integer id : getGroupIds(menu)) {
            // The Integer is unboxed here, so this compares values, not references.
            if (id == groupId) {
                menu.setGroupVisible(groupId, true);
            } else {
                menu.setGroupVisible(id, false);
            }
        }
    }
    
    public static void hideGroupAndShowOthers(Menu menu, int groupId) {
        for (Integer id : getGroupIds(menu)) {
            if (id == groupId) {
                menu.setGroupVisible(groupId, false);
            } else {
                menu.setGroupVisible(id, true);
            }
        }
    }
    
    private static Set<Integer> getGroupIds(Menu menu) {
        Set<Integer> groupIds = new HashSet<Integer>();
        Iterator<MenuItem> menuItems = new MenuItemIterator(menu);
        while (menuItems.hasNext()) {
            int id = menuItems.next().getGroupId();
            if ( !groupIds.contains(id)) {
                groupIds.add(id);
            }
        }
        return groupIds;
    }
    
    /**
     * Iterates items by index up to menu.size(), which is read again on each call; removal is not
     * supported.
     */
    private static class MenuItemIterator implements Iterator<MenuItem> {
        
        int index = 0;
        
        private final Menu menu;
        
        public MenuItemIterator(Menu menu) {
            this.menu = menu;
        }

        public boolean hasNext() {
            return getMenu().size() > getIndex();
        }

        public MenuItem next() {
            Menu menu = getMenu();
            int index = getIndex();
            // Reads the old index and then advances, so the first call returns item 0.
            setIndex(index+1);
            return menu.getItem(index);
        }

        public void remove() {
            throw new NotImplementedException();
        }
        
        private int getIndex() {
            return index;
        }

        private void setIndex(int index) {
            this.index = index;
        }
        
        private Menu getMenu() {
            return menu;
        }
        
    }

}
