package toggles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.staticCompositionLocalOf
import de.bravivan.contract.featuretoggle.domain.IsFeatureEnabledUseCase
import de.bravivan.contract.featuretoggle.domain.model.Toggle

/**
 * The toggle check that composables read their toggles through. A screen provides the use case from
 * its graph with CompositionLocalProvider; without one, every toggle reads as disabled.
 */
val LocalIsFeatureEnabledUseCase: ProvidableCompositionLocal<IsFeatureEnabledUseCase?> =
    staticCompositionLocalOf { null }

/**
 * Whether [toggle] is enabled, read through [LocalIsFeatureEnabledUseCase]. False while the check
 * runs and when no use case is provided; the check runs again when the toggle or use case changes.
 */
@Composable
fun isFeatureEnabled(toggle: Toggle): Boolean {
    // Read through a static local: providing a different use case recomposes the whole subtree
    // under the provider.
    val isFeatureEnabledUseCase = LocalIsFeatureEnabledUseCase.current
    // The state is not reset when the keys change; the previous answer stays until the new check
    // finishes.
    val isEnabled by produceState(initialValue = false, toggle, isFeatureEnabledUseCase) {
        value = isFeatureEnabledUseCase?.invoke(toggle) ?: false
    }
    return isEnabled
}
