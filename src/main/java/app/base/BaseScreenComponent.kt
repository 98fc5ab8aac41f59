/*
 * Abstract injector for screens, built by its Factory from a DialogNavigator; DEFAULT_KIND reuses
 * the parent injector's default value.
 */
package app.base

import navigation.dialogs.DialogNavigator
import evretra.ValleZoFragmentInjector

abstract class BaseScreenComponent : ValleZoFragmentInjector() {
    interface Factory {
        fun create(dialogNavigator: DialogNavigator): BaseScreenComponent
    }

    companion object {
        const val DEFAULT_KIND = ValleZoFragmentInjector.DEFAULT_VALUE
    }
}
