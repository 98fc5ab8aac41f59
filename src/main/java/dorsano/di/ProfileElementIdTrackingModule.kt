/*
 * Dagger module binding the mapper that turns a ProfileElementId into the String used as a
 * tracking target id, injectable as Mapper<ProfileElementId, String>.
 */
package dorsano.di

import app.mapping.Mapper
import dagger.Module
import dagger.Provides
import de.bravivan.dorsano.core.domain.tracking.ProfileElementIdToProfileElementTrackingTargetIdMapper
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId

@Module
class ProfileElementIdTrackingModule {
    @Provides
    fun provideProfileElementIdMapper(): Mapper<ProfileElementId, String> {
        return ProfileElementIdToProfileElementTrackingTargetIdMapper()
    }
}
