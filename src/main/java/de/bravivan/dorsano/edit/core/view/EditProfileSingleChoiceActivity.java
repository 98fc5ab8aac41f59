/*
 * Edits a single-choice profile element as a radio group built from the element's translated
 * options, with each option key stored as its button's tag. selectedValue starts from the loaded
 * element and follows the checked button. On back, an unchanged value just closes the screen. A
 * different value is wrapped in a new ProfileElement and sent to saveElement with the tracking
 * origin from the intent.
 */
package de.bravivan.dorsano.edit.core.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.OnBackPressedCallback;
import bindings.ActivityEditProfileSingleChoiceBinding;

import de.bravivan.dorsano.core.data.model.ProfileElement;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.domain.model.ProfileElementTranslation;

import helpers.ToolbarDelegate;
import injection.EditableProfileComponentProvider;
import linkclick.LinkClickListener;
import links.LinkHandler;
import links.UrlClickMovementMethod;
import profileres.ProfileIds;
import profileres.ProfileLayouts;
import singlechoice.SingleChoiceViewModel;
import singlechoice.SingleChoiceViewModelFactory;
import viewutils.ViewUtils;

import java.util.List;

public class EditProfileSingleChoiceActivity extends EditProfileBaseActivity {
    /**
     * Handles taps on links in the header description.
     */
    LinkHandler linkHandler;

    /**
     * Key of the currently checked option.
     */
    protected String selectedValue;

    SingleChoiceViewModelFactory viewModelFactory;

    @Override
    protected int getLayoutResId() {
        return ProfileLayouts.activityEditProfileSingleChoice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the already-set content view rather than inflating a new one. The view model is
        // wired only when the layout yields the single-choice binding type.
        final ViewDataBinding dataBinding = DataBindingUtil.bind(findViewById(ProfileIds.rootLayout));

        ((EditableProfileComponentProvider) getApplication()).dorsaNoComponent().injectSingleChoice(this);

        if (dataBinding instanceof ActivityEditProfileSingleChoiceBinding) {
            SingleChoiceViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(SingleChoiceViewModel.class);
            ActivityEditProfileSingleChoiceBinding binding = (ActivityEditProfileSingleChoiceBinding) dataBinding;
            binding.header.description.setMovementMethod(new UrlClickMovementMethod(new LinkClickListener(this, linkHandler)));
            binding.setViewModel(viewModel);
            viewModel.setIdentifier(elementDefinition.getIdentifier());
        }

        LayoutInflater inflater = getLayoutInflater();

        RadioGroup container = (RadioGroup) findViewById(ProfileIds.optionsRadioGroup);
        List<ProfileElementTranslation> entries = elementDefinition.getTranslations();

        selectedValue = profileElement.getValueSingleChoice();

        for (ProfileElementTranslation entry : entries) {
            // Passing container with attachToRoot false applies the RadioGroup's layout params
            // without adding the view, and addView below attaches it.
            View itemView = inflater.inflate(ProfileLayouts.itemSingleChoiceOption, container, false);

            RadioButton radioButton = (RadioButton) itemView.findViewById(ProfileIds.optionRadioButton);
            // RadioGroup tracks its checked button by id, so each inflated button needs its own id
            // for the group to keep a single option checked.
            radioButton.setId(ViewUtils.generateId());
            radioButton.setTag(entry.getKey());
            radioButton.setText(entry.getTranslation());

            // This runs before the group listener is attached, so selectedValue keeps the loaded
            // value.
            radioButton.setChecked(selectedValue.equals(entry.getKey()));
            container.addView(itemView);
        }

        container.setOnCheckedChangeListener((radioGroup, id) -> onOptionChecked(radioGroup, id));

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The comparison uses the element from the ser_profile_element extra, that is, the
                // value the screen was opened with. For example, opening with A and leaving on A
                // closes without saving.
                ProfileElement source = (ProfileElement) getIntent().getSerializableExtra("ser_profile_element");

                ProfileElement target = new ProfileElement(elementDefinition.getIdentifier());
                target.setValueSingleChoice(selectedValue);

                if (source.getValueSingleChoice().equals(target.getValueSingleChoice())) {
                    finish();
                } else {
                    EditProfileElementTrackingOrigin origin = (EditProfileElementTrackingOrigin) ToolbarDelegate
                            .getSerializableExtra(EditProfileSingleChoiceActivity.this, "editable_profile_origin");

                    saveElement(target, origin);
                }
            }
        });
    }

    private void onOptionChecked(RadioGroup group, int buttonId) {
        // Maps the checked button's id back to its option key through the tag set when the button
        // was built.
        selectedValue = (String) group.findViewById(buttonId).getTag();
    }
}
