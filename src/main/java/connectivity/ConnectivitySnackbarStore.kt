package connectivity

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Store where the visibility of the connectivity snackbar is observable
 */
class ConnectivitySnackbarStore {
    /**
     * False after the user swipes the snackbar away; reset to true on reconnection.
     */
    var snackbarShown = true
    val visibilityState = MutableStateFlow(true)
}
