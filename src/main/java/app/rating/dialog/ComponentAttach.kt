package app.rating.dialog

import android.content.Context

/**
 * Hands the application's component provider of type [T] to [block]; fails fast, naming both
 * classes, when the application does not implement it.
 */
internal inline fun <reified T : Any> Context.onAttachToOtherComponent(block: (T) -> Unit) {
    // Only the application context is checked, so an Activity implementing T still fails with
    // IllegalStateException.
    val componentProvider = applicationContext
    check(componentProvider is T) {
        "${componentProvider.javaClass.simpleName} does not implement " +
            "${T::class.java.simpleName} required by ${javaClass.simpleName}"
    }
    block(componentProvider)
}
