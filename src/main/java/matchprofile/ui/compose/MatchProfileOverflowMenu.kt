/*
 * Shows an icon button that opens and closes a dropdown built from a menu configuration. Items are
 * grouped by groupId, with a divider between groups. One remembered expanded flag is shared by the
 * button, the dismiss request and item clicks. Picking an item flips that flag before the item's
 * itemId reaches onMenuItemSelected.
 */
package matchprofile.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.menu.MenuItem2
import app.ui.theme.DlsFont
import de.bravivan.matchprofile.ui.core.model.MatchProfileMenuConfiguration
import ui.buttons.IconButton
import ui.dls.buttons.ButtonIcon
import ui.dls.buttons.DlsButtonSkin
import ui.dls.divider.DlsDivider

@Composable
fun MatchProfileOverflowMenu(
    menuConfiguration: MatchProfileMenuConfiguration,
    iconResId: Int,
    type: ButtonIcon,
    skin: DlsButtonSkin,
    contentDescription: String,
    onMenuItemSelected: (Int) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier.wrapContentSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        IconButton(
            iconResource = iconResId,
            size = type,
            skin = skin,
            contentDescription = contentDescription,
            onClick = { expanded = !expanded },
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // groupBy keeps groups in the order their groupId first appears, so groupIds 2, 1, 2
            // give two groups, 2 with two items and then 1 with one item.
            val groups = menuConfiguration.menuItems.groupBy {
                it.groupId
            }
            groups.values.forEachIndexed { index, groupMenuItems ->
                if (index != 0) {
                    DlsDivider()
                }
                MenuGroup(groupMenuItems) { itemId ->
                    expanded = !expanded
                    onMenuItemSelected(itemId)
                }
            }
        }
    }
}

@Composable
private fun MenuGroup(
    items: List<MenuItem2>,
    onItemClick: (itemId: Int) -> Unit,
) {
    // Hidden items are dropped before sorting. sortedWith is stable, so items with equal order
    // keep their configuration order.
    items.filter {
        it.isVisible
    }.sortedWith {
            item1,
            item2,
        ->
        compareValues(item1.order, item2.order)
    }.forEach {
        DropdownMenuItem(
            text = { Text(text = it.text, style = DlsFont.f100()) },
            onClick = { onItemClick(it.itemId) },
        )
    }
}
