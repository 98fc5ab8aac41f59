package app.login.zentevan

import de.bravivan.authentication.login.zentevan.view.SelriLixFragment

/**
 * Component of the login pre-selector (e-mail or Google sign-in) in the application graph.
 * ExtendedComponentAccessors.selriLixFactory() hands out its [Factory]; AppComponentDelegate passes
 * it on through app.login.zentevan.SelriLixComponentProvider. It injects [SelriLixFragment], whose
 * navigator acts on the fragment's own context and nav controller.
 */
interface SelriLixComponent {
    /**
     * Call before the fragment reads its injected members, as they stay unset until then.
     */
    fun inject(fragment: SelriLixFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        fun create(): SelriLixComponent
    }
}
