/*
 * Forces the given Lazy and returns its owner; the owner is created on the first call and the same
 * instance is returned afterwards.
 */
package app.android.ext

import androidx.lifecycle.ViewModelStoreOwner

fun  getViewModelStore(lazyStore: Lazy<ViewModelStoreOwner>) : ViewModelStoreOwner{
    return unwrapLazy(lazyStore = lazyStore)
}

private fun unwrapLazy(lazyStore: Lazy<ViewModelStoreOwner>) = lazyStore.value
