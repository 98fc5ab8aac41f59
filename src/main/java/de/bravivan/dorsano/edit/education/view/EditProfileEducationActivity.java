/*
 * Builds a radio group for a second single-choice element and tracks its checked answer in
 * selectedValue2, alongside the superclass's own selectedValue. onCreate reads the value
 * definition and the current element from the intent and inflates one button per translation. It
 * checks the button whose key matches the stored value, and each later check copies the button's
 * tag into selectedValue2. On back press, the element is submitted only when the comparator
 * reports that either value differs from the intent's elements; otherwise the screen simply
 * finishes.
 */
package de.bravivan.dorsano.edit.education.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;

import commonres.Strings;

import de.bravivan.dorsano.core.data.model.ProfileElement;
import de.bravivan.dorsano.edit.core.view.EditProfileSingleChoiceActivity;
import de.bravivan.dorsano.edit.education.domain.EditProfileEducationSettingsComparator;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.domain.model.ProfileElementId;
import de.bravivan.elementvalues.domain.model.ProfileElementTranslation;
import de.bravivan.elementvalues.domain.model.ProfileElementValue;

import di.DorsaNoComponentProvider;

import java.util.List;

import profileres.EditProfileIds;
import profileres.EditProfileLayouts;

import viewutils.ViewUtils;

public class EditProfileEducationActivity extends EditProfileSingleChoiceActivity {

    protected ProfileElementValue profileElementValue;
    protected ProfileElement profileElement;
    EditProfileEducationSettingsComparator settingsComparator;
    /**
     * Key of the checked answer in this screen's radio group. It starts as the stored value and is
     * replaced on every check change.
     */
    private String selectedValue2;

    /**
     * Gives the back-press callback a way to read the private selectedValue2.
     */
    static String getSelectedValue(EditProfileEducationActivity activity) {
        return activity.selectedValue2;
    }

    @Override
    protected int getLayoutResId() {
        return EditProfileLayouts.activityEditProfileEducation;
    }

    @Override
    protected void saveElement(ProfileElement profileElement, EditProfileElementTrackingOrigin source) {
        // Only the education element is rebuilt from the second value definition and
        // selectedValue2. Every other id is saved by the superclass unchanged.
        if (ProfileElementId.EDUCATION.equals(profileElement.getId())) {

            ProfileElement newProfileElement = new ProfileElement(profileElementValue.getIdentifier());
            newProfileElement.setValueSingleChoice(selectedValue2);
            submitElement(newProfileElement, source);
        }
        else {
            super.saveElement(profileElement, source);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection fills settingsComparator, which the back-press callback dereferences.
        super.onCreate(savedInstanceState);
        ((DorsaNoComponentProvider)getApplication()).dorsaNoComponent().inject(this);

        profileElementValue = (ProfileElementValue) getIntent().getSerializableExtra("ser_profile_element_value2");
        profileElement = (ProfileElement) getIntent().getSerializableExtra("ser_profile_element2");
        LayoutInflater inflater = LayoutInflater.from(this);

        final RadioGroup radioGroupAnswers = findViewById(EditProfileIds.radioGroup);
        List<ProfileElementTranslation> translations = profileElementValue.getNonNullTranslations();
        // The stored value must not be null, because the loop calls equals on it for each
        // translation.
        selectedValue2 = profileElement.getValueSingleChoice();

        for (ProfileElementTranslation translation : translations) {
            View radioButton = inflater.inflate(EditProfileLayouts.itemRadioButton, radioGroupAnswers, false);
            RadioButton rb = radioButton.findViewById(EditProfileIds.radioButton);

            // Each inflated button needs a fresh id so the group can tell the buttons apart. The
            // translation key goes into the tag, which onOptionChecked later reads back as the
            // selected value.
            rb.setId(ViewUtils.generateId());
            rb.setTag(translation.getKey());
            rb.setText(translation.getTranslation());
            rb.setChecked(selectedValue2.equals(translation.getKey()));

            radioGroupAnswers.addView(radioButton);
        }

        radioGroupAnswers.setOnCheckedChangeListener((radioGroup, i) -> {
            onOptionChecked(radioGroup, i);
        });

        TextView topicView = findViewById(EditProfileIds.topic);
        // With no translations the group stays empty, and the topic shows the no-options title
        // instead of the element's topic.
        topicView.setText(translations.isEmpty() ? getString(Strings.noOptionsTitle) : profileElementValue.getTopic());

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Passes the inherited selectedValue and this screen's selectedValue2. If either
                // differs from the intent's elements, an element holding selectedValue is
                // submitted under the "educationLevel" origin instead of finishing.
                if(settingsComparator.valuesHaveChanged(getIntent(), EditProfileEducationActivity.this.selectedValue, getSelectedValue(EditProfileEducationActivity.this))) {
                    ProfileElement newProfileElement = new ProfileElement(EditProfileEducationActivity.this.elementDefinition.getIdentifier());
                    newProfileElement.setValueSingleChoice(EditProfileEducationActivity.this.selectedValue);
                    submitElement(newProfileElement, new EditProfileElementTrackingOrigin.FactFile("educationLevel"));
                }
                else {
                    finish();
                }
            }
        });

    }



    private void onOptionChecked(RadioGroup radioGroup, int id) {

        // The tag holds the translation key set while building the buttons in onCreate.
        selectedValue2 = (String) (radioGroup.findViewById(id)).getTag();
    }
}
