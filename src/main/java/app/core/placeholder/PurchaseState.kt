/*
 * Sealed set of purchase states: Idle and Loading, both stateless singletons.
 */
package app.core.placeholder

sealed interface PurchaseState {
    object Idle : PurchaseState
    object Loading : PurchaseState
}
