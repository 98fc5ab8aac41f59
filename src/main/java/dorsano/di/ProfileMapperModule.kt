/*
 * Dagger module binding response-to-domain mappers for location, photo, profile element, profile
 * similarity and similarity value, each a new instance per request. Only the similarity mapper has
 * a dependency: it wraps the similarity value mapper, which Dagger resolves from
 * provideProfileSimilarityValueMapper in this module.
 */
package dorsano.di

import app.dorsano.mapping.LocationResponseMapper
import app.dorsano.mapping.PhotoResponseMapper
import app.dorsano.mapping.ProfileElementResponseMapper
import app.dorsano.mapping.ProfileSimilarityResponseMapper
import app.dorsano.mapping.ProfileSimilarityValueResponseMapper
import app.mapping.Mapper
import dagger.Module
import dagger.Provides
import de.bravivan.dorsano.core.data.model.LocationResponse
import de.bravivan.dorsano.core.data.model.PhotoResponse
import de.bravivan.dorsano.core.data.model.ProfileElementResponse
import de.bravivan.dorsano.core.data.model.ProfileSimilarityResponse
import de.bravivan.dorsano.core.data.model.ProfileSimilarityValueResponse
import de.bravivan.dorsano.core.domain.model.Location
import de.bravivan.dorsano.core.domain.model.Photo
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.core.domain.model.ProfileSimilarity
import de.bravivan.dorsano.core.domain.model.ProfileSimilarityValue

@Module
class ProfileMapperModule {

    @Provides
    fun provideLocationMapper(): Mapper<LocationResponse, Location> {
        return LocationResponseMapper()
    }

    @Provides
    fun providePhotoMapper(): Mapper<PhotoResponse, Photo> {
        return PhotoResponseMapper()
    }

    @Provides
    fun provideProfileElementMapper(): Mapper<ProfileElementResponse, ProfileElement> {
        return ProfileElementResponseMapper()
    }

    /**
     * Dagger matches this parameter by its full generic type, so changing either type argument
     * here or in provideProfileSimilarityValueMapper leaves the dependency unresolved and the
     * graph fails to compile.
     */
    @Provides
    fun provideProfileSimilarityMapper(
        profileSimilarityValueResponseMapper: Mapper<ProfileSimilarityValueResponse,
            ProfileSimilarityValue>
    ): Mapper<ProfileSimilarityResponse, ProfileSimilarity> {
        return ProfileSimilarityResponseMapper(profileSimilarityValueResponseMapper)
    }

    @Provides
    fun provideProfileSimilarityValueMapper(): Mapper<ProfileSimilarityValueResponse,
        ProfileSimilarityValue> {
        return ProfileSimilarityValueResponseMapper()
    }
}
