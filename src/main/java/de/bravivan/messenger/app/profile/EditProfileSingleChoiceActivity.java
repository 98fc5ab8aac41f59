/*
 * Shows a profile element's translations as radio buttons and, on back navigation, saves the
 * chosen key only when it differs from the value passed in at start. When the content layout binds
 * to EditProfileSingleChoiceBinding, a view model is attached and loaded for the element id, and
 * the description view gets clickable links. selectedValue is protected so subclasses can read the
 * main choice once this onCreate has run.
 */
package de.bravivan.messenger.app.profile;

import editprofile.EditProfileViewModel;
import editprofile.EditProfileViewModelFactory;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.OnBackPressedCallback;

import de.bravivan.dorsano.core.data.model.ProfileElement;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.domain.model.ProfileElementTranslation;

import di.ActivityModuleFactory;
import extras.ExtraUtils;
import links.LinkResolver;
import movement.ClickableLinkMovementMethod;
import res.R;
import spans.SpanClickHandler;
import viewutil.ViewIdUtils;

import java.util.List;

import javax.inject.Inject;

import bindings.EditProfileSingleChoiceBinding;

/**
 * Activity with single choice radio buttons within a RadioGroup for a profile element.
 */
public class EditProfileSingleChoiceActivity extends EditProfileBaseActivity {

    @Inject
    EditProfileViewModelFactory viewModelFactory;

    @Inject
    LinkResolver linkResolver;

    /**
     * Key of the checked radio button; starts as the current element's single choice and is
     * replaced by the tag of each newly checked button.
     */
    protected String selectedValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile_single_choice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binding happens before injection, but the binding is only used after injection, since
        // viewModelFactory and linkResolver are needed inside the instanceof branch.
        ViewDataBinding dataBinding = DataBindingUtil.bind(findViewById(R.id.main_content));

        EditProfileSingleChoiceComponent.builder()
                .activityModule(ActivityModuleFactory.create(this))
                .build()
                .inject(this);

        // Layouts whose binding is another class skip the view model and link setup but still get
        // the radio buttons below.
        if (dataBinding instanceof EditProfileSingleChoiceBinding) {
            final EditProfileViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(EditProfileViewModel.class);
            EditProfileSingleChoiceBinding singleChoiceBinding = (EditProfileSingleChoiceBinding) dataBinding;
            singleChoiceBinding.contentBinding.descriptionView.setMovementMethod(new ClickableLinkMovementMethod(new SpanClickHandler(this, linkResolver)));
            singleChoiceBinding.setViewModel(viewModel);
            viewModel.load(elementDefinition.getIdentifier());
        }

        LayoutInflater layoutInflater = getLayoutInflater();
        RadioGroup radioGroup = findViewById(R.id.radio_group);
        List<ProfileElementTranslation> translations = elementDefinition.getTranslations();

        selectedValue = currentElement.getValueSingleChoice();

        // Each button carries its translation key as its tag and starts checked when that key
        // equals the stored choice.
        for (ProfileElementTranslation elementTranslation : translations) {
            View view = layoutInflater.inflate(R.layout.item_radio_button, radioGroup, false);
            final RadioButton radioButton = view.findViewById(R.id.radio_button);
            radioButton.setId(ViewIdUtils.generateViewId());
            radioButton.setTag(elementTranslation.getKey());
            radioButton.setText(elementTranslation.getTranslation());
            radioButton.setChecked(selectedValue.equals(elementTranslation.getKey()));
            radioGroup.addView(view);
        }

        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            selectedValue = (String) group.findViewById(checkedId).getTag();
        });

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = getIntent();
                ProfileElement previousElement = (ProfileElement) intent.getSerializableExtra("ser_profile_element");

                ProfileElement changedValueElement = new ProfileElement(elementDefinition.getIdentifier());
                changedValueElement.setValueSingleChoice(selectedValue);

                // Compares with the choice in the ser_profile_element extra: an unchanged choice
                // closes the screen without saving, while any other choice is saved with the
                // origin from editable_profile_origin.
                if(previousElement.getValueSingleChoice().equals(changedValueElement.getValueSingleChoice())) {
                    finish();
                } else {
                    EditProfileElementTrackingOrigin origin = (EditProfileElementTrackingOrigin) ExtraUtils.getExtra(
                            EditProfileSingleChoiceActivity.this, "editable_profile_origin");
                    saveElement(changedValueElement, origin);
                }

            }
        });
    }
}
