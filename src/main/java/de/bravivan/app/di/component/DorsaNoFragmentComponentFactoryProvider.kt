package de.bravivan.app.di.component

import shared.EditableProfileComponent

/**
 * Implemented by the application object; the editable own profile (dorsa no) casts the
 * application context to it and builds its component without arguments
 * (app.ixletra.DorsaNoFragmentInjection).
 */
interface DorsaNoFragmentComponentFactoryProvider {
    /**
     * A property here, so the application object overrides it with a val or a getter.
     */
    val dorsaNoComponent: EditableProfileComponent.Factory
}
