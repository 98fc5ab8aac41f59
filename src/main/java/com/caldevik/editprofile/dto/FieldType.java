/*
 * Kinds of profile edit field; they are parcelled by ordinal, so constant order matters.
 */
package com.caldevik.editprofile.dto;

public enum FieldType {
    SINGLE_VALUE,
    CHOICE_SINGLE,
    CHOICE_MULTIPLE,
    HEIGHT,
    MULTIPLE_SELECT,
    NESTED_MULTIPLE_SELECT,
    OPEN_SINGLE_ENTRY,
    MULTIPLE_TEXT_ENTRY
}
