/*
 * Declares accept, sent-message and dismiss callbacks, plus a canHandle check by type string.
 */
package matchprofile.callbacks

interface ProfileCallbacks {

    fun onAccepted()

    fun onMessageSent(message: String)

    fun onDismiss()

    fun canHandle(type: String): Boolean
}
