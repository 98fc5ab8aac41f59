/*
 * Dagger module binding the mapper from ApprovalStatus to ProfilePhotoReviewTagUiState.
 */
package dorsano.di

import app.mapping.Mapper
import dagger.Module
import dagger.Provides
import de.bravivan.core.models.ApprovalStatus
import dorsano.header.state.ProfilePhotoReviewTagUiState
import dorsano.mapping.ApprovalStatusToPhotoReviewTagStateMapper

@Module
class ApprovalStatusTrackingModule {
    @Provides
    fun provideApprovalStatusTrackingMapper(): Mapper<ApprovalStatus, ProfilePhotoReviewTagUiState> {
        // The Mapper lambda constructs a new ApprovalStatusToPhotoReviewTagStateMapper on every
        // map call rather than reusing one instance.
        return Mapper { ApprovalStatusToPhotoReviewTagStateMapper().map(it) }
    }
}
