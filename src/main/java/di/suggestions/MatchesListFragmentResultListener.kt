/*
 * Routes fragment results posted to the match list into MatchesListViewModel events, choosing the
 * event by request key and reading that key's own Bundle entry.
 */
package di.suggestions

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import de.bravivan.brivetro.list.view.model.MatchesListUiEvent
import app.matches.viewmodel.MatchesListViewModel
import app.util.CommonUtils

internal class MatchesListFragmentResultListener(private val viewModel: MatchesListViewModel) : FragmentResultListener {
    override fun onFragmentResult(
        requestKey: String,
        result: Bundle,
    ) {
        when (requestKey) {
            "SORT" -> {
                // getBoolean yields false when the entry is absent, so a result without
                // HAS_SORT_OPTION_CHANGED reports no change.
                val hasChanged = result.getBoolean("HAS_SORT_OPTION_CHANGED")
                viewModel.onEvent(MatchesListUiEvent.SortOptionsClosed(hasChanged))
            }

            "searchSettingsResult" -> {
                val hasChanged = result.getBoolean("settingsChanged")
                viewModel.onEvent(MatchesListUiEvent.SearchSettingsClosed(hasChanged))
            }

            "valleZoResult" -> {
                // Only the exact string searchSettingsChanged counts as a change. A missing or
                // different value gives false, yet SearchSettingsClosed is still sent.
                val hasChanged = result.getString("event") == "searchSettingsChanged"
                viewModel.onEvent(MatchesListUiEvent.SearchSettingsClosed(hasChanged))
            }

            "MatchesListOnboardingDialogDismiss" -> {
                viewModel.onEvent(MatchesListUiEvent.OnboardingDialogDismissed)
            }

            "MatchesListOnboardingDialogDismissParent" -> {
                viewModel.onEvent(MatchesListUiEvent.OnboardingDialogDismissed)
            }

            else -> CommonUtils.doNothing()
        }
    }
}
