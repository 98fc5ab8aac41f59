/*
 * Forces a Lazy ViewModelStoreOwner and returns its value. Both public functions do the same, each
 * through its own private helper.
 */
package app.android.ext

import androidx.lifecycle.ViewModelStoreOwner

fun  getViewModelStoreOf(lazyStore : Lazy<ViewModelStoreOwner>) : ViewModelStoreOwner{
    return unwrapLazyViewModel(lazyStore = lazyStore)
}

fun getViewModelStoreOwner(lazyStoreOwner : Lazy<ViewModelStoreOwner>) : ViewModelStoreOwner{
    return unwrapLazyOwner(lazyStoreOwner = lazyStoreOwner)
}


private fun unwrapLazyViewModel(lazyStore : Lazy<ViewModelStoreOwner>) = lazyStore.value

private fun unwrapLazyOwner(lazyStoreOwner : Lazy<ViewModelStoreOwner>) = lazyStoreOwner.value
