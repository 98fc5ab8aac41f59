/*
 * Builds the acknowledgment view model for ViewModelProvider and rejects any other requested
 * class.
 */
package app.lifestyle.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AcknowledgmentViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only the abstract class itself matches; any other class throws IllegalArgumentException.
        require(AcknowledgmentViewModel::class.java == modelClass) {
            "Unknown ViewModel class: ${modelClass.simpleName}"
        }
        return AcknowledgmentViewModelImpl() as T
    }
}
