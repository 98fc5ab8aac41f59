package injection

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.viewmodel.createDaggerViewModelFactory

/**
 * The view model of type [VM] of the current ViewModelStoreOwner, created on first use by the
 * app's DaggerViewModelFactory from the graph's view model providers.
 *
 * Must be called inside a Composable.
 */
@Composable
inline fun <reified VM : ViewModel> daggerViewModel(): VM =
    viewModel(factory = createDaggerViewModelFactory())
