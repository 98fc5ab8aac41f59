/*
 * Converts a stored rating parameters record into the domain RatingParams. A present record
 * becomes RatingParams.Stored with each field copied one to one, and a null input yields
 * RatingParams.None.
 */
package rating.mapper

import app.mapping.Mapper
import de.bravivan.rating.data.local.model.StoredRatingParamsDao
import de.bravivan.rating.domain.model.RatingParams

class StoredRatingParamsMapper : Mapper<StoredRatingParamsDao?, RatingParams> {
    override fun map(input: StoredRatingParamsDao?): RatingParams {
        // The nullable input type lets callers pass a missing record straight through without
        // checking it first.
        return input?.let { dao ->
            RatingParams.Stored(
                appInstallTimestamp = dao.appInstallTimestamp,
                appRatingShownTimestamp = dao.appRatingShownTimestamp,
                hasRatingButtonBeenClicked = dao.hasRatingButtonBeenClicked,
                hasSendFeedbackButtonBeenClicked = dao.hasSendFeedbackButtonBeenClicked,
                maybeLaterButtonClickCount = dao.maybeLaterButtonClickCount,
                maybeLaterButtonClickedTimestamp = dao.maybeLaterButtonClickedTimestamp,
                paywallVisitsCount = dao.paywallVisitsCount
            )
        } ?: RatingParams.None
    }
}
