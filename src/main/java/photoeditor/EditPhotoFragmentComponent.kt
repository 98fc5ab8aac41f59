package photoeditor

import de.bravivan.photoeditor.view.EditPhotoFragment

/**
 * Injects the photo editor fragment (photoeditor.injectFragment); built without arguments from
 * the application graph.
 */
interface EditPhotoFragmentComponent {
    /**
     * Fills the fragment's injected members; call it before they are read.
     */
    fun inject(fragment: EditPhotoFragment)

    interface Factory {
        fun create(): EditPhotoFragmentComponent
    }
}
