/*
 * Shows a profile element's options as check boxes, plus a free text field when the element type
 * allows it, and enforces the definition's minimum and maximum number of values. selectedValues
 * and freetextValue hold the live state: check box and text listeners update them and then call
 * updateCheckboxStates, which walks the container and enables or disables each control. The keys
 * FAVORITE_SPORTS_NO and NOT_SPECIFIED are stripped on load and never shown. Back navigation packs
 * the current state into a new ProfileElement, and saveElement puts FAVORITE_SPORTS_NO back for an
 * empty sport selection.
 */
package de.bravivan.messenger.app.profile;

import editprofile.ApprovalStatusRenderer;
import editprofile.SummaryFormatter;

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

import androidx.activity.OnBackPressedCallback;

import de.bravivan.core.models.ApprovalStatus;
import de.bravivan.dorsano.core.data.model.ProfileElement;
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin;
import de.bravivan.elementvalues.domain.model.ProfileElementId;
import de.bravivan.elementvalues.domain.model.ProfileElementTranslation;
import de.bravivan.elementvalues.domain.model.ProfileElementType;

import di.ActivityModuleFactory;
import extras.ExtraUtils;
import res.R;
import translations.TranslationKeys;
import viewutil.ViewIdUtils;
import viewutil.ViewVisitor;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity with multi choice check boxes for a profile element, optionally followed by a free text
 * field.
 */
public class EditProfileMultiChoiceActivity extends EditProfileBaseActivity {

    /**
     * Keys of the checked boxes in the order they were checked; filled from the stored element
     * without the sentinel keys and afterwards changed only by the check box listener.
     */
    private final List<String> selectedValues = new ArrayList<>();

    /**
     * Current free text; counts as one extra value in the min/max checks whenever it is non-empty.
     */
    private String freetextValue;
    private ViewGroup choicesContainer;

    @Inject
    SummaryFormatter summaryFormatter;

    @Inject
    ApprovalStatusRenderer approvalStatusRenderer;

    /**
     * For the sport element the definition minimum is lowered by one, and the result is never
     * below zero: a sport minimum of 1 gives 0, and a minimum of 0 gives max(-1, 0) = 0; other
     * elements keep their minimum.
     */
    private int computeMinValueCount() {
        final List<String> existingValues = currentElement.getValueMultiChoice();
        final int minNumberOfValues = elementDefinition.getMinNumberOfValues();
        return Math.max(
                ProfileElementId.SPORT.equals(elementDefinition.getIdentifier()) ? minNumberOfValues - 1 : minNumberOfValues,
                0
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile_multi_choice;
    }

    @Override
    public void saveElement(ProfileElement profileElement, EditProfileElementTrackingOrigin origin) {
        // An empty sport selection is saved as the single key FAVORITE_SPORTS_NO, the same key
        // that onCreate removes from selectedValues and hides from the check boxes.
        if (ProfileElementId.SPORT.equals(elementDefinition.getIdentifier()) && profileElement.getMultiChoiceCount() == 0) {
            final List<String> multiChoice = new ArrayList<>();
            multiChoice.add("FAVORITE_SPORTS_NO");
            profileElement.setValueMultiChoice(multiChoice);
        }

        super.saveElement(profileElement, origin);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EditProfileMultiChoiceComponent.builder()
                .activityModule(ActivityModuleFactory.create(this))
                .build()
                .inject(this);

        // Lets the root view hold focus, so clearing focus from the free text field after the done
        // action has a place to go.
        getContentView().setFocusableInTouchMode(true);

        final LayoutInflater layoutInflater = getLayoutInflater();
        final List<ProfileElementTranslation> translations = elementDefinition.getTranslations();
        choicesContainer = findViewById(R.id.choices_container);
        selectedValues.addAll(currentElement.getValueMultiChoice());
        // The sentinel keys are dropped so they neither count toward the limits nor need a visible
        // check box; List.remove drops only the first match of each.
        selectedValues.remove("FAVORITE_SPORTS_NO");
        selectedValues.remove("NOT_SPECIFIED");
        final int minCount = computeMinValueCount();
        // The summary line appears only when a limit exists: a positive minimum after the sport
        // adjustment, or a positive maximum.
        if(minCount > 0 || elementDefinition.getMaxNumberOfValues() > 0) {
            ViewGroup layout = findViewById(R.id.summary_selection_container);
            TextView summary = findViewById(R.id.summary_selection);
            layout.setVisibility(View.VISIBLE);
            summary.setText(
                summaryFormatter.format(minCount, elementDefinition.getMaxNumberOfValues())
            );
        }

        for (ProfileElementTranslation translation : translations) {
            // ignore translations with key "FAVORITE_SPORTS_NO" or "NOT_SPECIFIED".
            if ("FAVORITE_SPORTS_NO".equals(translation.getKey()) ||
                    "NOT_SPECIFIED".equals(translation.getKey())) {
                continue;
            }

            // Inflated without a parent, so the layout params of the item's root are not applied
            // before addView.
            final View view = layoutInflater.inflate(R.layout.item_check_box, null, false);
            final CheckBox checkBox = view.findViewById(R.id.check_box);
            checkBox.setId(ViewIdUtils.generateViewId());
            checkBox.setTag(translation.getKey());
            checkBox.setText(translation.getTranslation());
            checkBox.setChecked(selectedValues.contains(translation.getKey()));
            choicesContainer.addView(view);

            // Each toggle adds or removes the key stored in the tag, then recomputes which
            // controls stay enabled.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    final String val = (String) buttonView.getTag();
                    if (isChecked) {
                        selectedValues.add(val);
                    } else {
                        selectedValues.remove(val);
                    }
                    updateCheckboxStates();
                }
            });
        }

        if (ProfileElementType.MULTI_CHOICE_WITH_FREETEXT.equals(elementDefinition.getType())) {
            // The free text section is built only for the multi choice with free text type;
            // otherwise freetextValue stays null and adds nothing to the selection count.
            this.freetextValue = currentElement.getValueFreetext();

            final View view = layoutInflater.inflate(R.layout.item_freetext, null, false);
            final TextView labelView = view.findViewById(R.id.free_label);
            final TextView charCountView = view.findViewById(R.id.char_count);
            final AppCompatEditText freetextEditText = view.findViewById(R.id.free_text);
            final ComposeView messageComposeView = view.findViewById(R.id.input_approval_status);
            // Shows the stored approval status at first; any later text edit replaces it with
            // NO_ENTRY in afterTextChanged.
            approvalStatusRenderer.render(messageComposeView, currentElement.getApprovalStatus(), false);
            labelView.setId(ViewIdUtils.generateViewId());
            labelView.setText(translationProvider.getTranslation(TranslationKeys.FREETEXT_LABEL));
            freetextEditText.setText(this.freetextValue);
            // A length filter is installed only for a positive maximum; the counter then reads
            // length/max, for example 12/200.
            if (elementDefinition.getMaxChars() > 0) {
                freetextEditText.setFilters(new InputFilter[]{
                        new InputFilter.LengthFilter(elementDefinition.getMaxChars())
                });
            }
            // The counter is visible only while the field has focus and a positive maximum exists;
            // the focus listener below applies the same rule.
            charCountView.setVisibility(elementDefinition.getMaxChars() > 0 && freetextEditText.hasFocus() ? View.VISIBLE : View.GONE);
            charCountView.setText(freetextValue.length() + "/" + elementDefinition.getMaxChars());
            choicesContainer.addView(view);

            freetextEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each edit updates freetextValue at once, because going from empty to
                    // non-empty text changes the selection count by one and can disable or enable
                    // other controls.
                    freetextValue = s.toString();
                    charCountView.setText(freetextValue.length() + "/" + elementDefinition.getMaxChars());
                    updateCheckboxStates();
                }

                @Override
                public void afterTextChanged(Editable s) {
                    approvalStatusRenderer.render(messageComposeView, ApprovalStatus.NO_ENTRY, false);
                }
            });

            freetextEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Done clears focus and hides the keyboard; returning false leaves the event
                    // to the default handling as well.
                    if (EditorInfo.IME_ACTION_DONE == actionId) {
                        freetextEditText.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    return false;
                }
            });

            freetextEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    charCountView.setVisibility(elementDefinition.getMaxChars() > 0 && hasFocus ? View.VISIBLE : View.GONE);
                    // Moves the cursor to the start whenever focus is gained or lost.
                    freetextEditText.setSelection(0);
                }
            });
        }

        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // Builds a fresh element from the current state: the free text is trimmed, and
                // empty or whitespace-only text is stored as null instead of an empty string.
                final ProfileElement profileElement = new ProfileElement(elementDefinition.getIdentifier());
                profileElement.setValueMultiChoice(selectedValues);
                if (freetextValue != null) {
                    freetextValue = freetextValue.trim();
                }
                profileElement.setValueFreetext(TextUtils.isEmpty(freetextValue) ? null : freetextValue);

                // The tracking origin comes from the editable_profile_origin extra of the starting
                // intent.
                EditProfileElementTrackingOrigin origin = (EditProfileElementTrackingOrigin) ExtraUtils.getExtra(
                        EditProfileMultiChoiceActivity.this, "editable_profile_origin");
                saveElement(profileElement, origin);
            }
        });
        // Initial pass so the enabled states already match the stored selection before any user
        // input.
        updateCheckboxStates();
    }

    private void updateCheckboxStates() {
        ViewIdUtils.traverse(choicesContainer, new ViewVisitor() {
            @Override
            public void visit(View v, Object... args) {
                // Example: two checked boxes plus non-empty free text give a count of 3; a maximum
                // of 0 or less is treated as no upper limit.
                final int selectionCount = selectedValues.size() + (TextUtils.isEmpty(freetextValue) ? 0 : 1);
                final int maxValueCount = elementDefinition.getMaxNumberOfValues() > 0 ? elementDefinition.getMaxNumberOfValues() : Integer.MAX_VALUE;
                final int minValueCount = computeMinValueCount();

                if (v instanceof CompoundButton) { // Checkbox
                    final CompoundButton cb = (CompoundButton) v;
                    // At or above the maximum, unchecked boxes are disabled so no further value
                    // can be added, while checked boxes stay usable for unchecking.
                    if (selectionCount >= maxValueCount && !cb.isChecked()) {
                        // Max number available and the field is not checked. Mark as disabled
                        cb.setEnabled(false);
                    } else {
                        // At or below the minimum, checked boxes are disabled so the count cannot
                        // drop further; with a minimum of 2 and exactly two checked boxes, both
                        // become disabled.
                        boolean enabled = !(selectionCount <= minValueCount && cb.isChecked());

                        // Enable the view if Max number is not reached or the current view is checked
                        // Disable it if Min number is reached
                        cb.setEnabled(enabled);
                    }
                } else if (v instanceof AppCompatEditText) {
                    final EditText et = (EditText) v;
                    // The text field follows the same rules as a check box, with non-empty text
                    // counting as checked.
                    if (selectionCount >= maxValueCount && TextUtils.isEmpty(freetextValue)) {
                        // Max number reached and freetext field is empty. Disable the field
                        et.setEnabled(false);
                    } else {
                        // Disable the field if it has a text and Min number is reached
                        boolean enabled = !(selectionCount <= minValueCount && !TextUtils.isEmpty(freetextValue));
                        et.setEnabled(enabled);
                    }
                }
            }
        });
    }
}
