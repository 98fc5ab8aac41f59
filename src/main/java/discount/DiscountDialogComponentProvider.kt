package discount

/**
 * Implemented by the Application through AppComponentDelegate, which hands out a new discount
 * dialog component from the application graph.
 */
interface DiscountDialogComponentProvider {
    /**
     * Returns the injector factory type, not a finished component.
     */
    fun discountDialogComponent(): contract.injection.DiscountDialogInjector.DiscountDialogInjectorFactory
}
