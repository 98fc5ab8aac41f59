package fragmentext

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

/**
 * Runs [onResult] each time a screen opened from this one leaves a result under [key] for the
 * current back stack entry (see setPreviousResult). The result is removed when delivered, so each
 * one is handled once; observation follows the fragment's view lifecycle.
 */
fun Fragment.observeResult(navController: NavController, key: String, onResult: () -> Unit) {
    // Without a current entry nothing is observed, and later results are lost.
    val entry = navController.currentBackStackEntry ?: return
    entry.savedStateHandle.getLiveData<Any?>(key).observe(viewLifecycleOwner) { value ->
        if (value != null) {
            // The value is removed before onResult runs, so each value fires once.
            entry.savedStateHandle.remove<Any?>(key)
            onResult()
        }
    }
}
