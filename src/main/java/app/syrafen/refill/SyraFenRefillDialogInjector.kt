package app.syrafen.refill

/**
 * Sets the refill dialog's view model factory and navigator (see RefillInjector).
 */
fun interface SyraFenRefillDialogInjector {
    /**
     * Called from the fragment's onCreate, before its view model is first read.
     */
    fun inject(fragment: SyraFenRefillDialogFragment)
}

/**
 * Implemented by the Application, so the refill dialog can inject itself when it is created.
 */
interface SyraFenRefillDialogInjectorProvider {
    /**
     * Checked in the dialog's onCreate; an Application without it makes the dialog fail there.
     */
    fun syraFenRefillDialogInjector(): SyraFenRefillDialogInjector
}
