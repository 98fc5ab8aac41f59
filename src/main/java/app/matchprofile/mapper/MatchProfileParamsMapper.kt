/*
 * Turns favorite and visitor list entries into the params that open a match profile, so both lists
 * lead to the same profile screen.
 */
package app.matchprofile.mapper

import de.bravivan.contract.matchprofile.domain.model.MatchProfileInitialAction
import de.bravivan.contract.matchprofile.domain.model.MatchProfileParams
import de.bravivan.aldarex.favorite.domain.model.Favorite
import de.bravivan.aldarex.favorite.view.model.FavoriteListTrackingPath
import de.bravivan.aldarex.visitor.domain.model.Visitor
import de.bravivan.aldarex.visitor.view.model.tracking.VisitorListTrackingPath

class MatchProfileParamsMapper {
    /**
     * Matching points are turned into a string, and hasPicture is true only for a non-empty
     * picture URL. An empty URL, for example, gives hasPicture false while pictureUrl is still
     * passed through as it is. No initial action is set, and the favorites tracking path marks
     * where the profile was opened from.
     */
    fun fromFavorite(
        favorite: Favorite,
    ) = MatchProfileParams(
        userId = favorite.userId,
        displayName = favorite.displayName,
        age = favorite.age,
        occupation = favorite.occupation,
        matchingPoints = favorite.matchingPoints.toString(),
        pictureUrl = favorite.pictureURL,
        unlockedByMe = favorite.isUnlockedByMe,
        initialAction = MatchProfileInitialAction.None,
        trackingPath = FavoriteListTrackingPath,
        hasPicture = favorite.pictureURL.isNotEmpty(),
    )

    /**
     * The mapping is the same as fromFavorite and differs only in the visitor list tracking path.
     */
    fun fromVisitor(visitor: Visitor) = MatchProfileParams(
        userId = visitor.userId,
        displayName = visitor.displayName,
        age = visitor.age,
        occupation = visitor.occupation,
        matchingPoints = visitor.matchingPoints.toString(),
        pictureUrl = visitor.pictureURL,
        unlockedByMe = visitor.isUnlockedByMe,
        initialAction = MatchProfileInitialAction.None,
        trackingPath = VisitorListTrackingPath,
        hasPicture = visitor.pictureURL.isNotEmpty(),
    )
}
