/*
 * A UI callback contract for reporting a text message or a parameterless action.
 */
package app.ui.listeners

internal interface UiActionListener {
    fun onMessage(message: String)
    fun onAction()
}
