/*
 * Builds DeeplinkViewModel for ViewModelProvider. The factory holds the same eight dependencies
 * the view model needs and passes them through in constructor order. It supports only that one
 * class; any other class fails with an exception that names it.
 */
package app.deeplinking2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.bravivan.contract.auth.domain.usecase.GetTokenUseCase
import de.bravivan.contract.auth.domain.usecase.InvalidateTokenUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.android.util.config.domain.usecase.OnlyInternalBuildsUseCase
import de.bravivan.deeplinking.domain.usecase.ResolveDeepLinkUseCase
import de.bravivan.deeplinking.domain.usecase.SendDeeplinkRequestUseCase
import kotlinx.coroutines.CoroutineScope
import session.SessionStorage

class DeeplinkViewModelFactory(
        private val translator: Translator,
        private val sendRequest: SendDeeplinkRequestUseCase,
        private val onlyInternalBuilds: OnlyInternalBuildsUseCase,
        private val getTokenUseCase: GetTokenUseCase,
        private val invalidateTokenUseCase: InvalidateTokenUseCase,
        private val globalCoroutineScope: CoroutineScope,
        private val resolveDeepLink: ResolveDeepLinkUseCase,
        private val fraudDetectionManager: SessionStorage
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // The check is exact equality, so a request for a subclass of DeeplinkViewModel is rejected as
    // well.
    if (modelClass == DeeplinkViewModel::class.java) {
      // The unchecked cast to T holds because on this path modelClass is exactly
      // DeeplinkViewModel.
      return DeeplinkViewModel(
              translator,
              sendRequest,
              onlyInternalBuilds,
              getTokenUseCase,
              invalidateTokenUseCase,
              globalCoroutineScope,
              resolveDeepLink,
              fraudDetectionManager
      )
              as T
    }
    // Unsupported classes fail loudly here instead of returning a wrong instance.
    throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.simpleName}")
  }
}
