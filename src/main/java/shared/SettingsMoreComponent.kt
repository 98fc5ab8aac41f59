package shared

import android.content.Context
import androidx.navigation.NavController
import de.bravivan.settings.more.view.SettingsMoreFragment

/**
 * Injects the "more" settings screen. The screen builds it in injectDependencies with its context
 * and nav controller (settings.more.nav.SettingsMoreFragmentExtensions);
 * ComponentAccessors.settingsMoreFactory() hands out the [Factory].
 */
interface SettingsMoreComponent {
    /**
     * Inject only the screen whose context and nav controller built this component, or it receives
     * another screen's objects.
     */
    fun inject(fragment: SettingsMoreFragment)

    /**
     * The context and nav controller are the screen's own, so each screen builds its own component.
     */
    interface Factory {
        fun create(context: Context, navController: NavController): SettingsMoreComponent
    }
}
