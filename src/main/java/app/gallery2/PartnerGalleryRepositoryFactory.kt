/*
 * Combines a remote picture-URL data source and a photo-response mapper into a
 * PartnerGalleryRepositoryImpl, which is returned typed only as the PartnerGalleryRepository
 * interface.
 */
package app.gallery2

import de.bravivan.pictures.domain.mapper.PhotoResponseToMatchPictureMapper
import de.bravivan.pictures.domain.repository.PartnerGalleryRepository
import gallery2.PartnerGalleryRepositoryImpl
import gallery2.PictureUrlsRemoteDataSource

class PartnerGalleryRepositoryFactory {

    fun createPartnerGalleryRepository(
        pictureUrlsRemoteDataSource: PictureUrlsRemoteDataSource,
        photoResponseToMatchPictureMapper: PhotoResponseToMatchPictureMapper
    ): PartnerGalleryRepository {
        // Each call constructs a new repository; nothing is cached or shared between calls.
        return PartnerGalleryRepositoryImpl(pictureUrlsRemoteDataSource, photoResponseToMatchPictureMapper)
    }
}
