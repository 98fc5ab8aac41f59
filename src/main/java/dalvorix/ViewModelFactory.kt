/*
 * Single-method factory for the entry view-model implementation, usable as a lambda.
 */
package dalvorix

fun interface ViewModelFactory {
    fun create(): SyvaLioEntryViewModelImpl
}
