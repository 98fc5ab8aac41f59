package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import app.viewmodel2.DaggerViewModelFactory

/**
 * The fragment's view model of type [VM], created on first access by the app's
 * DaggerViewModelFactory from the graph's view model providers.
 */
inline fun <reified VM : ViewModel> Fragment.injectedViewModels(): Lazy<VM> =
    viewModels<VM>(factoryProducer = { DaggerViewModelFactory(requireContext()) })
