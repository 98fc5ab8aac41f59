/*
 * Adapts a no-argument Kotlin lambda to Runnable, discarding its return value.
 */
package com.caldevik.auth.view

internal class Function0Runnable(private val function: () -> Any) : Runnable {
    override fun run() {
        function()
    }
}
