/*
 * Edits a multiple-choice profile element as a column of check boxes, plus a free-text field for
 * the MULTI_CHOICE_WITH_FREETEXT type. selectedValues and freetextValue hold the live state.
 * Listeners update them and then call updateEnabledStates, which disables controls so that the
 * checked boxes plus any non-empty text stay between the minimum and the maximum. Back press packs
 * the state into a new ProfileElement for saveElement. There, a sport element with nothing chosen
 * gets the FAVORITE_SPORTS_NO marker. That marker and NOT_SPECIFIED are never shown as options and
 * are stripped from the loaded selection.
 */
package de.bravivan.dorsano.edit.core.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.ui.platform.ComposeView;

import approval.ApprovalStatusBinder;
import androidx.activity.OnBackPressedCallback;

import de.bravivan.core.models.ApprovalStatus;
import de.bravivan.dorsano.core.data.model.ProfileElement;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.domain.model.ProfileElementId;
import de.bravivan.elementvalues.domain.model.ProfileElementTranslation;
import de.bravivan.elementvalues.domain.model.ProfileElementType;

import formatter.CounterTextFormatter;
import helpers.ToolbarDelegate;
import injection.EditableProfileComponentProvider;
import profileres.ProfileIds;
import profileres.ProfileLayouts;
import translations.TranslationKeys;
import viewutils.ChildViewAction;
import viewutils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class EditProfileMultiChoiceActivity extends EditProfileBaseActivity {
    CounterTextFormatter counterFormatter;
    ApprovalStatusBinder approvalStatusBinder;

    private ViewGroup container;
    /**
     * Keys of the checked options. It is also the list handed to the saved element on back press.
     */
    private final List<String> selectedValues = new ArrayList<>();
    /**
     * Current free text. It is only assigned when the element has the free-text type.
     */
    private String freetextValue;

    @Override
    protected int getLayoutResId() {
        return ProfileLayouts.activityEditProfileMultiChoice;
    }

    @Override
    public void saveElement(ProfileElement source, EditProfileElementTrackingOrigin origin) {
        // Applies only when the sport element ends up with no choices. For example, unticking
        // every sport saves the list [FAVORITE_SPORTS_NO].
        if (ProfileElementId.SPORT.equals(elementDefinition.getIdentifier()) && source.getMultiChoiceCount() == 0) {
            List<String> selectedValues = new ArrayList<>();
            selectedValues.add("FAVORITE_SPORTS_NO");
            source.setValueMultiChoice(selectedValues);
        }

        super.saveElement(source, origin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((EditableProfileComponentProvider) getApplication()).dorsaNoComponent().injectMultiChoice(this);
        // Lets the root view take focus in touch mode, so focus can leave the free-text field.
        getContentView().setFocusableInTouchMode(true);

        LayoutInflater inflater = getLayoutInflater();

        container = (ViewGroup) findViewById(ProfileIds.optionsContainer);
        List<ProfileElementTranslation> entries = elementDefinition.getTranslations();

        selectedValues.addAll(profileElement.getValueMultiChoice());

        // The placeholder keys are removed so they neither count toward the limits nor get saved
        // again next to real choices.
        selectedValues.remove("FAVORITE_SPORTS_NO");
        selectedValues.remove("NOT_SPECIFIED");

        int minValueCount = computeMinimumValues();

        // The counter header appears only when a limit exists. For example, min 0 and max 0 keeps
        // it hidden, while min 0 and max 3 shows it.
        if (minValueCount > 0 || elementDefinition.getMaxNumberOfValues() > 0) {
            ViewGroup headerContainer = (ViewGroup) findViewById(ProfileIds.counterContainer);
            TextView counterView = (TextView) findViewById(ProfileIds.counterText);
            headerContainer.setVisibility(View.VISIBLE);
            counterView.setText(counterFormatter.format(minValueCount, elementDefinition.getMaxNumberOfValues()));
        }

        for (ProfileElementTranslation entry : entries) {
            if ("FAVORITE_SPORTS_NO".equals(entry.getKey()) || "NOT_SPECIFIED".equals(entry.getKey())) {
                continue;
            }

            // Inflated without a parent, so the row's own layout attributes are ignored and
            // container supplies default params.
            View itemView = inflater.inflate(ProfileLayouts.itemMultiChoiceOption, null, false);

            CheckBox checkBox = (CheckBox) itemView.findViewById(ProfileIds.optionCheckBox);
            // Every row comes from the same layout, so each check box gets a fresh id. The tag
            // carries the option key that the listener reads back.
            checkBox.setId(ViewUtils.generateId());
            checkBox.setTag(entry.getKey());
            checkBox.setText(entry.getTranslation());

            // The checked state is set before the listener is attached, so restoring the loaded
            // selection does not add keys to selectedValues a second time.
            checkBox.setChecked(selectedValues.contains(entry.getKey()));
            container.addView(itemView);

            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                    String tag = (String) buttonView.getTag();
                    if (checked) {
                        selectedValues.add(tag);
                    } else {
                        selectedValues.remove(tag);
                    }

                    // Re-evaluates every control after each toggle, because one change can reach
                    // or leave the minimum or maximum.
                    updateEnabledStates();
                }
            });
        }

        if (ProfileElementType.MULTI_CHOICE_WITH_FREETEXT.equals(elementDefinition.getType())) {
            freetextValue = profileElement.getValueFreetext();

            View freetextHeader = inflater.inflate(ProfileLayouts.itemMultiChoiceFreetext, null, false);
            TextView headerView = (TextView) freetextHeader.findViewById(ProfileIds.freetextHeader);
            TextView counterView = (TextView) freetextHeader.findViewById(ProfileIds.freetextCounter);
            AppCompatEditText freetextInput = (AppCompatEditText) freetextHeader.findViewById(ProfileIds.freetextInput);
            ComposeView statusIcon = (ComposeView) freetextHeader.findViewById(ProfileIds.approvalStatus);
            // The icon starts with the element's stored approval status and is switched to
            // NO_ENTRY after any edit below.
            approvalStatusBinder.bind(statusIcon, profileElement.getApprovalStatus(), false);
            headerView.setId(ViewUtils.generateId());
            headerView.setText(translator.getTranslation(TranslationKeys.freetextLabel));

            freetextInput.setText(freetextValue);

            // A maximum of 0 or less means no length filter and no counter.
            if (elementDefinition.getMaxChars() > 0) {
                freetextInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(elementDefinition.getMaxChars())});
            }

            counterView.setVisibility(elementDefinition.getMaxChars() > 0 && freetextInput.hasFocus() ? View.VISIBLE : View.GONE);
            // Shows used versus allowed characters, for example "12/200".
            counterView.setText(freetextValue.length() + "/" + elementDefinition.getMaxChars());

            container.addView(freetextHeader);

            freetextInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Keeps freetextValue in step with the field, so both the limit check and the
                    // back-press save use the latest text.
                    freetextValue = s.toString();
                    counterView.setText(freetextValue.length() + "/" + elementDefinition.getMaxChars());
                    updateEnabledStates();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    approvalStatusBinder.bind(statusIcon, ApprovalStatus.NO_ENTRY, false);
                }
            });

            freetextInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // On the keyboard's Done action the field loses focus, which also hides the
                    // counter through the focus listener, and the keyboard is closed. Returning
                    // false leaves the action to default handling as well.
                    if (EditorInfo.IME_ACTION_DONE == actionId) {
                        freetextInput.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }

                    return false;
                }
            });

            freetextInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    counterView.setVisibility(elementDefinition.getMaxChars() > 0 && hasFocus ? View.VISIBLE : View.GONE);
                    // Moves the cursor to the start whenever focus is gained or lost.
                    freetextInput.setSelection(0);
                }
            });
        }

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                ProfileElement target = new ProfileElement(elementDefinition.getIdentifier());

                target.setValueMultiChoice(selectedValues);

                // Trimmed text that ends up empty is saved as null. For example, "  " becomes null
                // rather than an empty string.
                if (freetextValue != null) {
                    freetextValue = freetextValue.trim();
                }

                target.setValueFreetext(TextUtils.isEmpty(freetextValue) ? null : freetextValue);

                EditProfileElementTrackingOrigin origin = (EditProfileElementTrackingOrigin) ToolbarDelegate
                        .getSerializableExtra(EditProfileMultiChoiceActivity.this, "editable_profile_origin");

                saveElement(target, origin);
            }
        });

        // Applies the limits to the initial selection once all controls exist.
        updateEnabledStates();
    }

    /**
     * Enables or disables each check box and the free-text field that applyToChildren passes.
     * Example with min 1 and max 3: three checked boxes and empty text give a count of 3, so
     * unchecked boxes and the empty field are disabled. With one checked box and no text, the
     * count of 1 equals the minimum, so that box is disabled and cannot be unticked.
     */
    private void updateEnabledStates() {
        ViewUtils.applyToChildren(container, new ChildViewAction() {
            @Override
            public void apply(View v, Object... args) {
                int count = selectedValues.size() + (TextUtils.isEmpty(freetextValue) ? 0 : 1);
                // A configured maximum of 0 or less is treated as unlimited.
                int maxValues = elementDefinition.getMaxNumberOfValues() > 0 ? elementDefinition.getMaxNumberOfValues() : Integer.MAX_VALUE;

                int minValues = computeMinimumValues();

                if (v instanceof CompoundButton) {
                    CompoundButton checkBox = (CompoundButton) v;

                    if (count >= maxValues && !checkBox.isChecked()) {
                        checkBox.setEnabled(false);
                    } else {
                        checkBox.setEnabled(!(count <= minValues && checkBox.isChecked()));
                    }
                } else if (v instanceof AppCompatEditText) {
                    EditText editText = (EditText) v;

                    if (count >= maxValues && TextUtils.isEmpty(freetextValue)) {
                        editText.setEnabled(false);
                    } else {
                        // Non-empty text counts as one value. At the minimum the field is
                        // therefore disabled, so it cannot be cleared.
                        editText.setEnabled(!(count <= minValues && !TextUtils.isEmpty(freetextValue)));
                    }
                }
            }
        });
    }

    private int computeMinimumValues() {
        profileElement.getValueMultiChoice();
        int minValues = elementDefinition.getMinNumberOfValues();

        // The sport element requires one value fewer than configured
        if (ProfileElementId.SPORT.equals(elementDefinition.getIdentifier())) {
            minValues--;
        }

        // Clamps at zero. For example, sport with a configured minimum of 0 would give -1, which
        // becomes 0.
        return Math.max(minValues, 0);
    }
}
