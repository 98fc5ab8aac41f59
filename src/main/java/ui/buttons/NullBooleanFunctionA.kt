/*
 * A function object that ignores the pressed flag and returns null, used as the default
 * leading-icon provider.
 */
package ui.buttons

internal object NullBooleanFunctionA : (Boolean) -> Nothing? {
    private fun returnNull(value: Boolean): Nothing? {
        return null
    }

    override fun invoke(pressed: Boolean): Nothing? {
        return returnNull(pressed)
    }
}
