/*
 * Extension that supplies a LifestylePickerFragment's dependencies from an application-level
 * component factory.
 */
package lifestyle

import de.bravivan.dorsano.lifestyle.editstack.view.LifestylePickerFragment
import app.profile.consent.LifestylePickerFragmentComponentFactoryProvider

/**
 * The fragment must be attached, or requireContext throws. The application object must also
 * implement the provider interface, or the cast throws.
 */
internal fun LifestylePickerFragment.inject() = (requireContext().applicationContext as LifestylePickerFragmentComponentFactoryProvider)
        .provideLifestylePickerFragmentComponentFactory()
        .create()
        .inject(targetFragment = this)
