package app.android.ext

import androidx.lifecycle.d0_2
import app.viewmodel2.DaggerViewModelFactory
import E2.a_2
import E2.d_2

/**
 * Stores [callback] under the view model factory key of these extras and returns them.
 */
@Suppress("UNCHECKED_CAST")
fun <VMF> d_2.addFactory(
    callback: (VMF) -> d0_2
): a_2 = apply {
    // The factory arrives untyped and is cast unchecked to VMF, so a mismatched type fails only
    // when the callback runs.
    c(DaggerViewModelFactory.creationExtrasKey(), { factory: Any -> callback(factory as VMF) })
}

/**
 * Copies these extras into new mutable extras and adds [callback] to them.
 */
fun <VMF> a_2.addFactoryToBuilder(
    callback: (VMF) -> d0_2
): a_2 = d_2(this).addFactory(callback = callback)
