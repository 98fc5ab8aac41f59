/*
 * Dagger module binding ApprovalStatusToReviewTagUiStateMapper as the Mapper from ApprovalStatus
 * to ReviewTagUiState; unlike the name-tag mapper, its input is non-nullable.
 */
package dorsano.di

import app.mapping.Mapper
import dagger.Module
import dagger.Provides
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.edit.freetext.view.model.ReviewTagUiState
import dorsano.mapping.ApprovalStatusToReviewTagUiStateMapper

@Module
class ReviewTagMapperModule {

    @Provides
    fun provideReviewTagMapper(): Mapper<ApprovalStatus, ReviewTagUiState> {
        return ApprovalStatusToReviewTagUiStateMapper()
    }

}
