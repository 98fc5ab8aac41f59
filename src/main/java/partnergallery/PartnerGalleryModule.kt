package partnergallery

import de.bravivan.contract.matchprofile.domain.usecase.LoadPartnerProfileUseCase
import de.bravivan.contract.matchprofile.domain.usecase.ObservePartnerProfileUseCase
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.gallery.view.partnerprofile.PartnerGalleryViewModelImpl
import de.bravivan.gallery.view.partnerprofile.model.PartnerGalleryFragmentParams

/**
 * Builds the partner gallery's view model from the fragment's params and the partner profile use
 * cases of the application graph; each call builds a new view model.
 */
class PartnerGalleryModule(
    private val loadPartnerProfileUseCase: LoadPartnerProfileUseCase,
    private val observePartnerProfileUseCase: ObservePartnerProfileUseCase,
    private val translator: Translator,
    private val trackEventUseCase: TrackEventUseCase,
) {
    /**
     * The arguments are positional, but each has a distinct type, so reordering the constructor
     * fails to compile instead of mixing them up. Only params differs per fragment; the use cases
     * and translator are passed in unchanged.
     */
    fun providePartnerGallery(params: PartnerGalleryFragmentParams): PartnerGalleryViewModelImpl =
        PartnerGalleryViewModelImpl(
            params,
            loadPartnerProfileUseCase,
            observePartnerProfileUseCase,
            translator,
            trackEventUseCase
        )
}
