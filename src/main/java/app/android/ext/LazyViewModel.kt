package app.android.ext

import androidx.lifecycle.i0_2

fun  getViewModelStore(lazyStore: Lazy<i0_2>) : i0_2{
    // Reading the value forces initialisation of the lazy store.
    return unwrapLazy(lazyStore = lazyStore)
}

private fun unwrapLazy(lazyStore: Lazy<i0_2>) = lazyStore.value
