/*
 * Draws the user's own profile header: a large round profile photo, a name-and-age row with
 * optional badges and a review tag, and, when enabled, a horizontal strip of gallery thumbnails.
 * No state is held here; everything is read from DorsaNoHeaderUiState, and every interaction is
 * reported through the single handleUiEvent callback as a DorsaNoAction. Taps on the big photo, a
 * thumbnail or the plus tile all send EditGallery, while taps on the name send EditName. Both
 * clickable areas also add an accessibility click action with its own label.
 */
package dorsano.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.remoteimage.RemoteImage
import app.ui.modifiers.clickableContent
import app.ui.modifiers.clickableImage
import app.ui.theme.ComponentSizeTokens
import app.ui.theme.DlsColor
import app.ui.theme.DlsFont
import de.bravivan.dorsano.core.view.DorsaNoAction
import de.bravivan.imageloading.domain.ErrorImage
import de.bravivan.imageloading.domain.PlaceholderImage
import dorsano.header.state.DorsaNoHeaderUiState
import dorsano.header.state.GalleryImage
import dorsano.header.state.NameReviewTagUiState.ShowNameReviewTag
import dorsano.header.state.ProfilePhotoReviewTagUiState.ShowProfilePhotoReviewTag
import icons.R as IconsR
import resources.localizedString
import reviewtag.BadgeReviewTag
import reviewtag.TextReviewTag
import spacers.ColumnSpacerXxs
import strings.R
import translation.compose.clearAndSetSemantics
import translation.compose.semantics

/**
 * Shared by the gallery thumbnails and the trailing plus tile so both render at the same diameter.
 */
private val smallImageSize: Dp = 62.dp
private val bigImageSize: Dp = 135.dp
/**
 * Used as the width and height of the shield and help badge icons, not as padding.
 */
private val iconPadding: Dp = 24.dp

@Composable
fun DorsaNoHeader(
    uiState: DorsaNoHeaderUiState,
    handleUiEvent: (DorsaNoAction) -> Unit
) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .background(color = DlsColor.supportLight100)
            .padding(ComponentSizeTokens.componentSize32),
            verticalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize8),
            horizontalAlignment = Alignment.Start
        ) {
            // The photo always comes first and is always shown, whatever showProfilePhoto says;
            // only the gallery strip depends on that flag.
            BigProfilePicture(
                uiState = uiState,
                onEditPictureClick = {
                    handleUiEvent(DorsaNoAction.EditGallery)
                }
            )
            NameAndAgeRow(uiState, handleUiEvent)

            if (uiState.showProfilePhoto) {
                GallerySlider(uiState.galleryImages, handleUiEvent)
            }
        }
}

@Composable
private fun NameAndAgeRow(uiState: DorsaNoHeaderUiState, handleUiEvent: (DorsaNoAction) -> Unit) {
    // The accessibility click action labelled edit_name sends the same EditName action as tapping
    // the name text.
    Column(
        modifier = Modifier.semantics(true) {
            onClick(label = R.string.edit_name.str()) {
                handleUiEvent(DorsaNoAction.EditName)
                // Returning true reports the accessibility action as handled.
                true
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start){
        Row(
            horizontalArrangement = Arrangement.spacedBy(ComponentSizeTokens.componentSize4),
            verticalAlignment = Alignment.CenterVertically,
        ){
            // weight(1f, false) lets the name shrink inside the row so the age and badges keep
            // their room; with fill set to false a short name only takes its own width and leaves
            // no gap before the age.
            OwnProfileName(
                uiState = uiState,
                modifier = Modifier
                    .clearAndSetSemantics { contentDescription = uiState.name }
                    .clickableContent { handleUiEvent(DorsaNoAction.EditName) }
                    .weight(1f, false)
            )
            OwnProfileAge(age = uiState.age)
            // The shield icon carries a localized description, so it is the only badge a screen
            // reader announces.
            if(uiState.showIdVerificationBadge) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = IconsR.drawable.ic_shield),
                    contentDescription = localizedString(R.string.shield_logo),
                    modifier = Modifier.size(iconPadding),
                    tint = DlsColor.supportDark080,
                )
            }
            // The help badge has no content description but still sends TitleInfoBadgeClicked when
            // tapped.
            if(uiState.showTitleInfoBadge) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = IconsR.drawable.ic_help_filled),
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconPadding)
                        .clickableContent { handleUiEvent(DorsaNoAction.TitleInfoBadgeClicked) },
                    tint = DlsColor.supportDark080,
                )
            }
        }
        // The tag appears only when isShowing is true and the state is a ShowNameReviewTag; apply
        // then reads reviewTagState from that subtype.
        if(uiState.nameReviewTagUiState.isShowing && uiState.nameReviewTagUiState is ShowNameReviewTag) {
            (uiState.nameReviewTagUiState as ShowNameReviewTag).apply {
                // The extra-small spacer separates the tag from the name row above it.
                ColumnSpacerXxs()
                TextReviewTag(reviewStatus = this.reviewTagState)
            }
        }
    }
}

@Composable
private fun OwnProfileAge(age: String) {
    // Uses the same headline style as the name so the two read as one line.
    Text(
        text = age,
        style = DlsFont.headline(),
    )
}

@Composable
private fun OwnProfileName(
    uiState: DorsaNoHeaderUiState,
    modifier: Modifier,
) {
    // The comma is part of the name text, so "Anna" followed by age "29" reads "Anna, 29". With
    // maxLines 1 and ellipsis, a long name is cut off together with its comma.
    Text(
        text = "${uiState.name},",
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = DlsFont.headline(),
    )
}

@Composable
private fun GallerySlider(
    galleryImages: List<GalleryImage>,
    handleUiEvent: (DorsaNoAction) -> Unit,
) {
    LazyRow(
        modifier = Modifier
            .padding(horizontal = ComponentSizeTokens.componentSizeInset)
            .clearAndSetSemantics { },
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Each URL serves as the item key, so URLs must be unique within the list, because LazyRow
        // needs distinct keys.
        items(
            items = galleryImages,
            key = { galleryImage -> galleryImage.url },
        ) { galleryImage ->
            SmallGalleryImage(
                galleryImage = galleryImage,
                onClick = { handleUiEvent(DorsaNoAction.EditGallery) },
            )
        }

        // Trailing tile for adding another photo
        if (galleryImages.size <= 11) {
            // The plus tile is added only while the list holds at most 11 images. With 11 images
            // it shows as the twelfth tile; with 12 it is left out.
            item {
                Image(
                    imageVector = ImageVector.vectorResource(id = IconsR.drawable.ic_plus),
                    contentDescription = null,
                    modifier = Modifier
                        .size(smallImageSize)
                        .clip(CircleShape)
                        .clickableContent { handleUiEvent(DorsaNoAction.EditGallery) },
                )
            }
        }
    }
}

/**
 * Every thumbnail sends the same action through onClick, so the handler cannot tell which image
 * was tapped.
 */
@Composable
private fun SmallGalleryImage(
    galleryImage: GalleryImage,
    onClick: () -> Unit,
) {
    // The same placeholder drawable covers both loading and a failed load, so a broken URL looks
    // like an image that has not loaded yet.
    RemoteImage(
        model = galleryImage.url,
        contentDescription = galleryImage.contentDescription,
        contentScale = ContentScale.Crop,
        placeholder = PlaceholderImage.ResId(IconsR.drawable.ic_photo_placeholder),
        errorImage = ErrorImage.ResId(IconsR.drawable.ic_photo_placeholder),
        modifier = Modifier
            .size(smallImageSize)
            .clip(CircleShape)
            .clickableContent { onClick() },
    )
}

@Composable
private fun BigProfilePicture(
    uiState: DorsaNoHeaderUiState,
    onEditPictureClick: () -> Unit,
) {
    // The box fixes the photo size at 135dp and adds an accessibility click action labelled edit
    // that calls onEditPictureClick.
    Box(
        modifier = Modifier
            .size(bigImageSize)
            .semantics(true) {
                onClick(R.string.edit.str()) {
                    onEditPictureClick()
                    true
                }
            },
        contentAlignment = Alignment.Center,
    ) {
        // matchParentSize makes the image fill the box, and clipping to CircleShape turns the
        // cropped photo into a circle.
        RemoteImage(
            model = uiState.imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            placeholder = PlaceholderImage.ResId(uiState.imageUrlFallbackRes),
            errorImage = ErrorImage.ResId(uiState.imageUrlFallbackRes),
            modifier = Modifier
                .clip(CircleShape)
                .clearAndSetSemantics {
                    // A non-blank imageUrl is announced with the photo_verified_description
                    // string. A blank URL, where the fallback resource is shown instead, is
                    // announced as photo.
                    contentDescription =
                        if (uiState.imageUrl.isNotBlank()) {
                            R.string.photo_verified_description.str()
                        } else {
                            R.string.photo.str()
                        }
                }
                .clickableImage(onClick = onEditPictureClick)
                .matchParentSize(),
        )
        // The badge sits at the bottom centre of the photo, 8dp above its lower edge, and is drawn
        // only for the ShowProfilePhotoReviewTag state.
        if (uiState.profilePhotoReviewTagUiState is ShowProfilePhotoReviewTag) {
            BadgeReviewTag(
                reviewTagState = uiState.profilePhotoReviewTagUiState.reviewTagState,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = ComponentSizeTokens.componentSize8),
            )
        }
    }
}
