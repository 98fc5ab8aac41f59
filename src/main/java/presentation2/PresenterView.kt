/*
 * Operations a view exposes: lifecycle, navigation, title, text formatting, translation and
 * dismissal.
 */
package presentation2

import navigation.NavigationTarget

interface PresenterView {
    fun onStart()
    fun onStop()
    fun formatMessage(user: String, message: String): String
    fun show(view: NavigationTarget)
    fun showTitle(title: String)
    fun translate(key: String): String
    fun dismiss()
}
