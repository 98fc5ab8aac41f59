/*
 * Translates an options-menu selection on the photo upload questionnaire screen into the matching
 * UI event, one event per supported menu item id.
 */
package menu.photoupload

import android.view.MenuItem
import app.mapping.Mapper
import de.bravivan.questionnaire.photoupload.view.model.QuestionnairePhotoUploadUiEvent
import menuresources.MenuItemIds

class MenuItemToUiEventMapper : Mapper<MenuItem, QuestionnairePhotoUploadUiEvent> {
    override fun map(from: MenuItem): QuestionnairePhotoUploadUiEvent {
        // Five ids are handled; any other id throws IllegalArgumentException, so a newly added
        // menu item needs its own branch here.
        return when (from.itemId) {
            MenuItemIds.ItemIdAboutUs -> QuestionnairePhotoUploadUiEvent.AboutUsClick
            MenuItemIds.ItemIdPrivacy -> QuestionnairePhotoUploadUiEvent.PrivacyPolicyClick
            MenuItemIds.ItemIdCommunityGuideline -> QuestionnairePhotoUploadUiEvent.CommunityGuidelinesClick
            MenuItemIds.ItemIdCancelSubscription -> QuestionnairePhotoUploadUiEvent.CancelSubscriptionClick
            MenuItemIds.ItemIdLogout -> QuestionnairePhotoUploadUiEvent.Logout
            else -> throw IllegalArgumentException("Not supported menu item.")
        }
    }
}
