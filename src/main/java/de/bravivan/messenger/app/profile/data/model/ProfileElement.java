/*
 * Holds one profile entry: its identifier and type, a display text, and value slots for the
 * single-choice, multi-choice, number and freetext forms, plus an approval status. The getters do
 * not hand the raw fields back; they pass them through NullSafe helpers. equals and hashCode work
 * on the raw fields and compare all eight of them, with the multi-choice array compared by
 * content.
 */
package de.bravivan.messenger.app.profile.data.model;

import android.text.TextUtils;

import de.bravivan.core.models.ApprovalStatus;
import de.bravivan.elementvalues.domain.model.ProfileElementId;
import de.bravivan.elementvalues.domain.model.ProfileElementType;

import util.NullSafe;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class ProfileElement implements Serializable {
    private ProfileElementId identifier;
    private ProfileElementType type;
    private String text;
    private String valueSingleChoice;
    private String[] valueMultiChoice;
    private Integer valueNumber;
    private String valueFreetext;
    private ApprovalStatus approvalStatus;

    public ProfileElement(ProfileElementId elementId) {
        identifier = elementId;
    }

    public ProfileElement(ProfileElementId identifier, ProfileElementType type) {
        this.identifier = identifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ProfileElement that = (ProfileElement) o;
        // Identifier and type are compared with ==, so two elements match here only when they hold
        // the very same instances, or both hold null.
        if (identifier != that.identifier) return false;
        if (type != that.type) return false;
        if (!Objects.equals(text, that.text)) return false;
        if (!Objects.equals(valueSingleChoice, that.valueSingleChoice)) return false;
        // Arrays.equals compares the arrays element by element; Objects.equals would only compare
        // the array references.
        if (!Arrays.equals(valueMultiChoice, that.valueMultiChoice)) return false;
        if (!Objects.equals(valueNumber, that.valueNumber)) return false;
        if (!Objects.equals(valueFreetext, that.valueFreetext)) return false;
        // The raw field is compared, not getApprovalStatus(), so an unset status and a set one
        // differ here even if the getter reports the same value for both.
        return (approvalStatus == that.approvalStatus);
    }

    public ApprovalStatus getApprovalStatus() {
        return NullSafe.orDefault(approvalStatus, ApprovalStatus.NO_ENTRY);
    }

    public ProfileElementId getId() {
        return identifier;
    }

    /**
     * Counts the multi-choice entries and adds one when the freetext is not empty. For example,
     * ["a","b"] with freetext "x" gives 3, and with empty freetext gives 2.
     */
    public int getMultiChoiceCount() {
        int choices = getValueMultiChoice().size();
        if (!TextUtils.isEmpty(getValueFreetext()))
            choices++;
        return choices;
    }

    public String getText() {
        return NullSafe.orEmpty(text);
    }

    public ProfileElementType getType() {
        return type;
    }

    public String getValueFreetext() {
        return NullSafe.orEmpty(valueFreetext);
    }

    public List<String> getValueMultiChoice() {
        return NullSafe.toList(valueMultiChoice);
    }

    public Integer getValueNumber() {
        return NullSafe.orZero(valueNumber);
    }

    public String getValueSingleChoice() {
        return NullSafe.orEmpty(valueSingleChoice);
    }

    @Override
    public int hashCode() {
        int result = identifier != null ? identifier.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (valueSingleChoice != null ? valueSingleChoice.hashCode() : 0);
        // Arrays.hashCode hashes by content, which matches the Arrays.equals check so that equal
        // elements get equal hashes.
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

    /**
     * Copies the list into a new array, so later changes to the caller's list do not reach this
     * element; passing null clears the value.
     */
    public void setValueMultiChoice(List<String> values) {
        if (values != null) {
            valueMultiChoice = new String[values.size()];
            values.toArray(valueMultiChoice);
        } else {
            valueMultiChoice = null;
        }
    }

    /**
     * Takes a primitive int that is autoboxed, so this setter cannot put the field back to null.
     */
    public void setValueNumber(int valueNumber) {
        this.valueNumber = valueNumber;
    }

    public void setValueSingleChoice(String valueSingleChoice) {
        this.valueSingleChoice = valueSingleChoice;
    }

}
