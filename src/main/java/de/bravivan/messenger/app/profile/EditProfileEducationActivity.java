/*
 * Edits two related single choices on one screen: the inherited radio group for the element
 * definition, plus a second radio group built from a ProfileElementValue passed as an intent
 * extra. The parent's onCreate fills selectedValue, this class fills selectedValue2, and each
 * radio group listener keeps its own field current. Submitting the education element saves the
 * second choice under the value's own identifier instead. On back navigation,
 * ExitConfirmationChecker is asked, with both choices, whether to save the first choice or just
 * finish.
 */
package de.bravivan.messenger.app.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import errordialog.ErrorDialogResources;

import de.bravivan.dorsano.core.data.model.ProfileElement;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.domain.model.ProfileElementId;
import de.bravivan.elementvalues.domain.model.ProfileElementTranslation;
import de.bravivan.elementvalues.domain.model.ProfileElementValue;

import di.ActivityModuleFactory;
import res.R;
import viewutil.ViewIdUtils;

import java.util.List;

import javax.inject.Inject;

/**
 * Activity with single choice controls for the education field. The activity expects the extra
 * "ser_profile_element_value2" containing a {@link ProfileElementValue} object.
 */
public class EditProfileEducationActivity extends EditProfileSingleChoiceActivity {

    @Inject
    ExitConfirmationChecker exitConfirmationChecker;
    /**
     * Key of the checked button in the second radio group; starts as the stored choice from the
     * ser_profile_element2 extra and is replaced by the tag of each newly checked button.
     */
    private String selectedValue2;
    protected ProfileElement profileElement;
    protected ProfileElementValue elementValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile_education;
    }

    @Override
    protected void submitElement(ProfileElement profileElement, EditProfileElementTrackingOrigin origin) {
        // Only the education element is redirected; any other id falls through to the parent's
        // submit logic unchanged.
        if(ProfileElementId.EDUCATION.equals(profileElement.getId())) {
            ProfileElement educationProfileElement = new ProfileElement(elementValue.getIdentifier());
            educationProfileElement.setValueSingleChoice(selectedValue2);
            saveElement(educationProfileElement, origin);
        } else {
            super.submitElement(profileElement, origin);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to finish before the back callback can run, because that callback reads
        // exitConfirmationChecker.
        EditProfileEducationComponent.builder()
                .activityModule(ActivityModuleFactory.create(this))
                .build()
                .inject(this);

        elementValue = (ProfileElementValue) getIntent().getSerializableExtra("ser_profile_element_value2");
        profileElement = (ProfileElement) getIntent().getSerializableExtra("ser_profile_element2");
        final LayoutInflater layoutInflater = LayoutInflater.from(this);
        final RadioGroup radioGroup = findViewById(R.id.radio_group_education);
        final List<ProfileElementTranslation> translations = elementValue.getNonNullTranslations();

        selectedValue2 = profileElement.getValueSingleChoice();

        // One button per non-null translation; the key is kept as the tag so the listener below
        // can read it back, and the button whose key equals the stored choice starts checked.
        for (ProfileElementTranslation elementTranslation : translations) {
            final View view = layoutInflater.inflate(R.layout.item_radio_button, radioGroup, false);
            final RadioButton radioButton = view.findViewById(R.id.radio_button);
            radioButton.setId(ViewIdUtils.generateViewId());
            radioButton.setTag(elementTranslation.getKey());
            radioButton.setText(elementTranslation.getTranslation());
            radioButton.setChecked(selectedValue2.equals(elementTranslation.getKey()));
            radioGroup.addView(view);
        }

        // Registered after the initial setChecked calls, so building the list does not pass
        // through this listener.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            selectedValue2 = (String) group.findViewById(checkedId).getTag();
        });

        TextView titleView = findViewById(R.id.title);
        // An empty translation list shows the no-translations error text as the title instead of
        // the value's topic.
        String title = translations.isEmpty() ? getString(ErrorDialogResources.NO_TRANSLATIONS_MESSAGE) : elementValue.getTopic();
        titleView.setText(title);

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When the checker returns true, the first selection is saved under the element
                // definition's id with the educationLevel fact-file origin; otherwise the screen
                // closes without saving.
                if(exitConfirmationChecker.shouldConfirmExit(getIntent(), selectedValue, selectedValue2)) {
                    ProfileElement profileElement = new ProfileElement(elementDefinition.getIdentifier());
                    profileElement.setValueSingleChoice(selectedValue);
                    saveElement(profileElement, new EditProfileElementTrackingOrigin.FactFile(
                            "educationLevel"));
                } else {
                    finish();
                }
            }
        });
    }
}
