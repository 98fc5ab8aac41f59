/*
 * Turns a profile's picture list into list elements: single photos for small sets, or two preview
 * photos followed by a photo deck for larger ones. The first picture is left out. Each remaining
 * non-blank picture becomes a SingleProfilePhoto with its own teaser button. When there are more
 * than three such photos, the ones after the previews go into a deck, and the deck's teaser item
 * is chosen from the profile-level mitigation.
 */
package matchprofile.mapper

import app.resources2.StyleIds
import de.bravivan.contract.matchprofile.domain.model.PictureMitigation
import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement
import de.bravivan.matchprofile.ui.detailslist.model.PhotoDeckItem
import de.bravivan.matchprofile.ui.detailslist.model.PhotoTeaserType

/**
 * The deck appears only when the single-photo count is strictly greater than this; exactly three
 * photos stay as singles.
 */
private const val MAX_PHOTOS_BEFORE_DECK = 3
/**
 * Derived as one less than the deck threshold, so there are 2 previews and any deck holds at least
 * 2 photos.
 */
private const val PREVIEW_PHOTO_COUNT = MAX_PHOTOS_BEFORE_DECK - 1
private const val TEASER_INSERT_INDEX = 1

internal class PhotoDeckMapper(
    private val pictureTeaserButtonConfigurationFactory: ButtonConfigurationFactory
) {

    fun toProfileElements(matchProfile: MatchProfile): List<MatchProfileElement> {

        val singlePhotos = collectSinglePhotos(matchProfile)
        // Example: six pictures, all non-blank, give singles with indices 1 to 5. Since 5 > 3, the
        // result is photos 1 and 2 followed by a deck holding 3, 4 and 5 plus any teaser.
        if (singlePhotos.size > MAX_PHOTOS_BEFORE_DECK) {
            val photoItems = buildPhotoDeckItems(singlePhotos, matchProfile.photosPictureMitigation, matchProfile.profileInformation.displayName)
            val labelId = StyleIds.STYLE_EXTRA_2
            val subLabelId = StyleIds.STYLE_EXTRA_3
            val buttonConfiguration = pictureTeaserButtonConfigurationFactory.buttonConfiguration(matchProfile.photosPictureMitigation, labelId, subLabelId)

            return buildList {
                // The previews are the first two singles. buildPhotoDeckItems takes the
                // complementary tail, so no photo appears twice.
                addAll(singlePhotos.take(PREVIEW_PHOTO_COUNT))
                add(MatchProfileElement.ProfilePhotoDeck(buttonConfiguration, photoItems))
            }
        }

        return singlePhotos
    }

    private fun collectSinglePhotos(matchProfile: MatchProfile): List<MatchProfileElement.SingleProfilePhoto> {
        return buildList {
            val pictures = matchProfile.profileInformation.pictures
            // The first picture is skipped; the remaining ones are numbered from 1
            if (pictures.size > 1) {
                pictures.takeLast(pictures.size - 1)
                    .forEachIndexed { index, appPicture ->
                        val labelId = StyleIds.STYLE_EXTRA_2
                        val subLabelId = StyleIds.STYLE_EXTRA_3
                        val buttonConfiguration = pictureTeaserButtonConfigurationFactory.buttonConfiguration(appPicture.mitigation,labelId,subLabelId)
                        // The index counts from the second picture and advances even for blank
                        // URLs that are skipped, so the indices can have gaps.
                        val normalizedIndex = index + 1
                        // Pictures with blank URLs produce no element and do not count towards the
                        // deck threshold.
                        if (appPicture.url.isNotBlank()) {
                            add(
                                MatchProfileElement.SingleProfilePhoto(
                                    buttonConfiguration = buttonConfiguration,
                                    photo = appPicture,
                                    index = normalizedIndex
                                )
                            )
                        }
                    }
            }
        }
    }

    private fun buildPhotoDeckItems(singlePhotos: List<MatchProfileElement.SingleProfilePhoto>, mitigation: PictureMitigation, displayName: String): List<PhotoDeckItem> {
        // Keeps each photo's original index, so deck items stay numbered consistently with the
        // previews.
        val photoItems = singlePhotos
            .takeLast(singlePhotos.size - PREVIEW_PHOTO_COUNT)
            .map { PhotoDeckItem.PhotoItem(it.photo, it.index) }

        // Both unlock mitigations give an UNLOCK teaser, PURCHASE_SUBSCRIPTION and UNKNOWN give
        // SUBSCRIPTION, and NONE adds no teaser. The when has no else, so a new enum value must be
        // handled here.
        return when (mitigation) {
            PictureMitigation.PURCHASE_MATCH_UNLOCK -> photoItems.appendTeaser(PhotoDeckItem.TeaserItem(PhotoTeaserType.UNLOCK, displayName))
            PictureMitigation.PURCHASE_SUBSCRIPTION,
            PictureMitigation.UNKNOWN -> photoItems.appendTeaser(PhotoDeckItem.TeaserItem(PhotoTeaserType.SUBSCRIPTION, displayName))
            PictureMitigation.REDEEM_MATCH_UNLOCK -> photoItems.appendTeaser(PhotoDeckItem.TeaserItem(PhotoTeaserType.UNLOCK, displayName))
            PictureMitigation.UPGRADE_SUBSCRIPTION -> photoItems.appendTeaser(PhotoDeckItem.TeaserItem(PhotoTeaserType.UPGRADE_SUBSCRIPTION, displayName))
            PictureMitigation.NONE -> photoItems
        }
    }

    private fun List<PhotoDeckItem>.appendTeaser(teaser: PhotoDeckItem.TeaserItem): List<PhotoDeckItem> {
        // Inserts the teaser at position 1 instead of the end, so it follows the first deck photo;
        // for example [3, 4, 5] becomes [3, teaser, 4, 5]. The deck path always has at least two
        // items, so index 1 is in range.
        return toMutableList().apply { add(TEASER_INSERT_INDEX, teaser) }
    }
}
