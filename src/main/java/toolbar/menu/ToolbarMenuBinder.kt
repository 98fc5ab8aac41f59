/*
 * Inflates a menu resource into a Toolbar, then replaces the titles of five of its items with
 * strings from the Translator. bindToolbar must inflate first, because the title lookups search
 * the menu that inflation fills.
 */
package toolbar.menu

import android.view.Menu
import androidx.appcompat.widget.Toolbar
import de.bravivan.contract.translation.domain.Translator
import toolbarresources.MenuItemIds
import toolbarresources.MenuResources
import toolbarresources.TranslationKeys

class ToolbarMenuBinder(private val translator: Translator) {

    private fun setMenuTitle(menu: Menu, menuItemId: Int, translationKey: Int) {
        // Each item id must already exist in the inflated menu, because findItem returns null for
        // an id it does not find.
        menu.findItem(menuItemId).title = translator.getTranslation(translationKey)
    }

    private fun setMenuTitles(menu: Menu) {
        setMenuTitle(menu, MenuItemIds.item1, TranslationKeys.key1)
        setMenuTitle(menu, MenuItemIds.item2, TranslationKeys.key2)
        setMenuTitle(menu, MenuItemIds.item3, TranslationKeys.key3)
        setMenuTitle(menu, MenuItemIds.item4, TranslationKeys.key4)
        setMenuTitle(menu, MenuItemIds.item5, TranslationKeys.key5)
    }

    fun bindToolbar(toolbar: Toolbar) {
        toolbar.inflateMenu(MenuResources.toolbarMenu)
        val menu = toolbar.menu
        setMenuTitles(menu)
    }
}
