package viewmodel

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The activity's view model, made by [factory] the first time it is read and then kept by the
 * activity's view model store, so it outlives configuration changes like any other view model.
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModelOf(noinline factory: () -> VM): Lazy<VM> =
    viewModels {
        // viewModels asks for VM's class, so the unchecked cast of factory's result holds.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory() as T
        }
    }
