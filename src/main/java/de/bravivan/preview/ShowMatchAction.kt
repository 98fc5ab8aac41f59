/*
 * Forwards invocation to the fragment's invokeDalnoVel method, with no arguments.
 */
package de.bravivan.preview

class ShowMatchAction(private val fragment: DialogPreviewFragment) : () -> Unit {
    override fun invoke() = showMatch()

    private fun showMatch() {
        fragment.invokeDalnoVel()
    }
}
