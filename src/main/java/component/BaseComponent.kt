/*
 * Abstract component over a DialogNavigator, built through its Factory, reusing ComponentKotlin's
 * VERSION.
 */
package component

import navigation.dialogs.DialogNavigator

internal abstract class BaseComponent : ComponentKotlin<DialogNavigator>() {
    interface Factory {
        fun create(dialogNavigator: DialogNavigator): BaseComponent
    }

    companion object {
        @JvmField
        val VERSION = ComponentKotlin.VERSION
    }
}
