/*
 * Dagger module binding the mapper from a nullable ApprovalStatus to NameReviewTagUiState, so
 * callers may pass null as the status.
 */
package dorsano.di

import app.mapping.Mapper
import dagger.Module
import dagger.Provides
import de.bravivan.core.models.ApprovalStatus
import dorsano.header.state.NameReviewTagUiState
import dorsano.mapping.ApprovalStatusToReviewTagStateMapper

@Module
class ApprovalStatusMapperModule {

    @Provides
    fun provideApprovalStatusMapper(): Mapper<ApprovalStatus?, NameReviewTagUiState> {
        return ApprovalStatusToReviewTagStateMapper()
    }

}
