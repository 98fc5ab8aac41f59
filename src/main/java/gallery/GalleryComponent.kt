package gallery

import de.bravivan.gallery.view.ownprofile.OwnGalleryFragment
import de.bravivan.gallery.view.partnerprofile.PartnerGalleryFragment

/**
 * Component for the gallery in the application graph. ExtendedComponentAccessors.galleryFactory()
 * hands out its [Factory]; AppComponentDelegate passes it on through
 * gallery.GalleryComponentProvider, which the Application implements. It injects the full-screen
 * galleries of the own profile and of a partner's profile.
 */
interface GalleryComponent {

    /**
     * One overload per fragment type. A new gallery screen needs its own inject method here.
     */
    fun inject(fragment: OwnGalleryFragment)

    fun inject(fragment: PartnerGalleryFragment)

    /**
     * Takes no arguments; each call builds a new component from the application graph.
     */
    interface Factory {
        // Components are not shared between calls.
        fun create(): GalleryComponent
    }
}
