/*
 * Editable-profile screen that opens a ProfileElementEditor for the education element and hands
 * every other element click to the base fragment, reloading the profile after an edit.
 */
package de.bravivan.messenger.app.profile.editable;

import android.content.Context;

import javax.inject.Inject;

import profileui.BaseEditableProfileFragment;

import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.domain.model.ProfileElementId;

import di.ProfileComponentProvider;

public class DorsaNoFragment extends BaseEditableProfileFragment implements ProfileElementEditor.Listener {
    @Inject
    ProfileElementEditor profileElementEditor;

    @Override
    protected String getScreenTitle() {
        return Translations.getTranslation(strings.GalleryStrings.dorsaNoTitle);
    }
    @Override
    public void onProfileElementClicked(Object itemId, EditProfileElementTrackingOrigin trackingOrigin) {
        // The instanceof test runs first, so an itemId of another type never reaches equals and
        // goes straight to the base handling.
        if (itemId instanceof ProfileElementId && ProfileElementId.EDUCATION.equals(itemId)) {
            profileElementEditor.showEditor(profileData, getContext(), this);
        }
        else {
            super.onProfileElementClicked(itemId, trackingOrigin);
        }
    }

    @Override
    public void onProfileElementEdited() {
       reloadProfile();
    }

    @Override
    public void onAttach(Context context) {
        ((ProfileComponentProvider) this.requireActivity().getApplication()).getProfileComponent().inject(this);
        // The injection above runs first, so profileElementEditor is set before the base attach
        // code runs.
        super.onAttach(context);
    }

}
