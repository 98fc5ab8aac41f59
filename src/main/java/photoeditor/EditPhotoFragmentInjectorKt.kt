/*
 * Injects an EditPhotoFragment through the component factory exposed by its application context,
 * which must implement the provider interface.
 */
package photoeditor

import de.bravivan.photoeditor.view.EditPhotoFragment
import app.profile.consent.EditPhotoFragmentComponentFactoryProvider

fun EditPhotoFragment.injectFragment(){
    (requireContext().applicationContext as EditPhotoFragmentComponentFactoryProvider)
        .editPhotoFragmentComponentFactory().create().inject(this)
}
