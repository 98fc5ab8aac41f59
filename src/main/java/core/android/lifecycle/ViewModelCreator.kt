/*
 * Creates a ViewModel of type T without any saved-state handle.
 */
package core.android.lifecycle

import androidx.lifecycle.ViewModel

interface ViewModelCreator<T: ViewModel> {
    fun create(): T
}
