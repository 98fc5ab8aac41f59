/*
 * Function object that binds an inflated view to its dev settings binding.
 */
package de.bravivan.messenger.app.settings.debugsettings.view

import android.view.View
import mv.FragmentDevSettingsBinding

internal object BindViewFunction : (View) -> FragmentDevSettingsBinding {
    override fun invoke(view: View): FragmentDevSettingsBinding = FragmentDevSettingsBinding.bind(view)
}
