/*
 * Enumerates six kinds of profile element; Moshi gets no generated adapter for it.
 */
package de.bravivan.elementvalues.domain.model;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = false)
public enum ProfileElementType {
    SINGLE_CHOICE,
    MULTI_CHOICE,
    NUMBER,
    FREETEXT,
    MULTI_CHOICE_WITH_FREETEXT,
    MULTI_FREETEXT,
}
