/*
 * Keeps one picture-list state flow per partner chiffre and fills it from the remote data source.
 * Observers get a flow at once, and it starts empty. A refresh maps each response picture and
 * replaces the whole list, so every collector for that chiffre sees the update.
 */
package gallery2

import app.util.getDefaultInstance
import de.bravivan.core.models.Result
import de.bravivan.pictures.domain.mapper.PhotoResponseToMatchPictureMapper
import de.bravivan.pictures.domain.model.GalleryPicture
import de.bravivan.pictures.domain.repository.PartnerGalleryRepository
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class PartnerGalleryRepositoryImpl(
    private val pictureUrlsRemoteDataSource: PictureUrlsRemoteDataSource,
    private val photoResponseToMatchPictureMapper: PhotoResponseToMatchPictureMapper
) : PartnerGalleryRepository {
    /**
     * One flow per partnerChiffre, created on first observation or refresh and kept for the repository's
     * lifetime.
     */
    private val pictureStates = ConcurrentHashMap<String, MutableStateFlow<List<GalleryPicture>>>()

    override fun observeGalleryPictures(partnerChiffre: String): StateFlow<List<GalleryPicture>> {
        return pictureStates.getOrPut(partnerChiffre) { MutableStateFlow(emptyList()) }
    }

    override suspend fun refreshGalleryPictures(partnerChiffre: String) {
        when (val result = pictureUrlsRemoteDataSource.loadPictures(partnerChiffre)) {
            is Result.Success ->
                pictureStates.getOrPut(partnerChiffre) { MutableStateFlow(emptyList()) }.tryEmit(
                    result.data.pictureURLs.map { photoResponseToMatchPictureMapper.map(it) }
                )
            is Result.Error -> getDefaultInstance()
        }
    }
}
