package app.android.ext

import androidx.lifecycle.i0_2

fun  getViewModelStoreOf(lazyStore : Lazy<i0_2>) : i0_2{
    // Both helpers force the lazy value on first call and return it.
    return unwrapLazyViewModel(lazyStore = lazyStore)
}

/**
 * Despite the owner name, this takes and returns the same store type as getViewModelStoreOf.
 */
fun getViewModelStoreOwner(lazyStoreOwner : Lazy<i0_2>) : i0_2{
    return unwrapLazyOwner(lazyStoreOwner = lazyStoreOwner)
}


private fun unwrapLazyViewModel(lazyStore : Lazy<i0_2>) = lazyStore.value

private fun unwrapLazyOwner(lazyStoreOwner : Lazy<i0_2>) = lazyStoreOwner.value
