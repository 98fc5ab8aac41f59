/*
 * Holds one profile entry as a mutable serializable value: an id, a type, display text, an answer
 * as single choice, multi choice, number or free text, and an approval status. Setters store
 * values as given, except the multi-choice list, which is copied into an array. Getters pass
 * stored fields through the Defaults helpers, with approval status falling back to NO_ENTRY, while
 * equals and hashCode compare the raw fields.
 */
package de.bravivan.dorsano.core.data.model;

import shared.platform.core.util.Defaults;

import android.text.TextUtils;

import de.bravivan.core.models.ApprovalStatus;
import de.bravivan.elementvalues.domain.model.ProfileElementId;
import de.bravivan.elementvalues.domain.model.ProfileElementType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ProfileElement implements Serializable {

    private ProfileElementId identifier;
    private ProfileElementType type;
    private String text;
    private String valueSingleChoice;
    /**
     * Kept as an array but exposed as a List; equals and hashCode compare it by contents through
     * Arrays.
     */
    private String[] valueMultiChoice;
    private Integer valueNumber;
    private String valueFreetext;
    private ApprovalStatus approvalStatus;

    /**
     * Leaves type and every value null until setters run.
     */
    public ProfileElement(ProfileElementId identifier) {
        this.identifier = identifier;
    }

    public ProfileElement(ProfileElementId identifier, ProfileElementType type) {
        this.identifier = identifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ProfileElement that = (ProfileElement) o;

        // Identifier and type are compared by identity, as is approval status below.
        if (identifier != that.identifier) {
            return false;
        }
        if (type != that.type) {
            return false;
        }
        if (!Objects.equals(text, that.text)) {
            return false;
        }
        if (!Objects.equals(valueSingleChoice, that.valueSingleChoice)) {
            return false;
        }
        // Arrays.equals matches two arrays holding the same strings in the same order, and also
        // two nulls.
        if (!Arrays.equals(valueMultiChoice, that.valueMultiChoice)) {
            return false;
        }
        if (!Objects.equals(valueNumber, that.valueNumber)) {
            return false;
        }
        if (!Objects.equals(valueFreetext, that.valueFreetext)) {
            return false;
        }
        return approvalStatus == that.approvalStatus;
    }

    public ApprovalStatus getApprovalStatus() {
        // Since equals and hashCode read the raw field, a null status and an explicit NO_ENTRY are
        // not equal, though this getter returns the same for both.
        return Defaults.orDefault(approvalStatus, ApprovalStatus.NO_ENTRY);
    }
    public ProfileElementId getId() {
        return identifier;
    }
    public int getMultiChoiceCount() {
        // Counts chosen options plus one for non-empty free text; options [a, b] with free text x
        // give 3, and with empty or null free text give 2.
        int numberOfAnswers = getValueMultiChoice().size();
        return TextUtils.isEmpty(getValueFreetext()) ? numberOfAnswers : numberOfAnswers + 1;
    }
    public String getText() {
        return Defaults.nonNullString(text);
    }
    public ProfileElementType getType() {
        return type;
    }
    public String getValueFreetext() {
        return Defaults.nonNullString(valueFreetext);
    }
    public List<String> getValueMultiChoice() {
        return Defaults.nonNullList(valueMultiChoice);
    }
    public Integer getValueNumber() {
        return Defaults.nonNullInteger(valueNumber);
    }
    public String getValueSingleChoice() {
        return Defaults.nonNullString(valueSingleChoice);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal elements hash equally; null fields add 0 and
        // the array is hashed by contents.
        int result = identifier != null ? identifier.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (valueSingleChoice != null ? valueSingleChoice.hashCode() : 0);
        result = 31 * result + Arrays.hashCode(valueMultiChoice);
        result = 31 * result + (valueNumber != null ? valueNumber.hashCode() : 0);
        result = 31 * result + (valueFreetext != null ? valueFreetext.hashCode() : 0);
        result = 31 * result + (approvalStatus != null ? approvalStatus.hashCode() : 0);
        return result;
    }

    public void setApprovalStatus(ApprovalStatus approvalStatus) {
        this.approvalStatus = approvalStatus;
    }
    public void setText(String text) {
        this.text = text;
    }
    public void setValueFreetext(String valueFreetext) {
        this.valueFreetext = valueFreetext;
    }
    public void setValueMultiChoice(List<String> values) {
        if (values != null) {
            // Copying into a new, exactly sized array means later changes to the caller's list do
            // not reach this element.
            valueMultiChoice = new String[values.size()];
            values.toArray(valueMultiChoice);
        } else {
            // A null list clears the stored answers.
            valueMultiChoice = null;
        }
    }
    /**
     * Takes a primitive, so once set the stored number can no longer return to null.
     */
    public void setValueNumber(int number) {
        valueNumber = number;
    }
    public void setValueSingleChoice(String valueSingleChoice) {
        this.valueSingleChoice = valueSingleChoice;
    }


}
