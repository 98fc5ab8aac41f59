/*
 * Collects the profile's entertainment info items from the TV-and-movies, musical-taste and book
 * factories, in that order, which sets their display order; listOfNotNull drops each null result,
 * so the list holds zero to three items.
 */
package app.dorsano.stack

import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

class MatchProfileEntertainmentBuilder(
    private val favoriteTvShowsAndMoviesInfoItemFactory: FavoriteTvShowsAndMoviesInfoItemFactory,
    private val musicalTasteInfoItemFactory: MusicalTasteInfoItemFactory,
    private val favoriteBookInfoItemFactory: FavoriteBookInfoItemFactory
) {
    fun buildElements(matchProfile: MatchProfile): List<MatchProfileElement> {
        // With no interest items every factory would find nothing and return null anyway; this
        // check only skips the three calls.
        return if (matchProfile.interestItems.isNotEmpty()) {
            listOfNotNull(
                favoriteTvShowsAndMoviesInfoItemFactory.createFavoriteTvShowsAndMoviesInfoItem(matchProfile),
                musicalTasteInfoItemFactory.createMusicalTasteInfoItem(matchProfile),
                favoriteBookInfoItemFactory.createFavoriteBookInfoItem(matchProfile)
            )
        } else {
            emptyList()
        }
    }
}
