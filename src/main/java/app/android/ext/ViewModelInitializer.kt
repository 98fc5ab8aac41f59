package app.android.ext

import androidx.lifecycle.ViewModel
import app.viewmodel2.DaggerViewModelFactory
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras

/**
 * Stores [callback] under the view model factory key of these extras and returns them.
 */
@Suppress("UNCHECKED_CAST")
fun <VMF> MutableCreationExtras.addFactory(
    callback: (VMF) -> ViewModel
): CreationExtras = apply {
    // The factory arrives untyped and is cast unchecked to VMF, so a mismatched type fails only
    // when the callback runs.
    set(DaggerViewModelFactory.CREATION_CALLBACK_KEY, { factory: Any -> callback(factory as VMF) })
}

/**
 * Copies these extras into new mutable extras and adds [callback] to them.
 */
fun <VMF> CreationExtras.addFactoryToBuilder(
    callback: (VMF) -> ViewModel
): CreationExtras = MutableCreationExtras(this).addFactory(callback = callback)
