/*
 * Rebuilds the four navigation arguments of the education edit screen from a Bundle. fromBundle
 * reads each key in turn: degree value, degree element, title value, then title element. It throws
 * as soon as one is missing, null, or of a declared type that cannot be stored in a Bundle. Only
 * when all four pass does it construct the data class, so an instance made by fromBundle never
 * holds a missing value.
 */
package app.education

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import java.io.Serializable

/**
 * Holds two pairs of a profile element and its value, one pair for the degree and one for the
 * title; none of the four properties is nullable.
 */
data class EditProfileEducationFragmentArgs(
    public val degreeProfileElementValue: ProfileElementValue,
    public val degreeProfileElement: ProfileElement,
    public val titleProfileElementValue: ProfileElementValue,
    public val titleProfileElement: ProfileElement,
) : NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): EditProfileEducationFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any read, so Parcelable
            // values of app-defined types can be unmarshalled; without it, reading a custom parcel
            // may fail to find the class.
            bundle.classLoader = EditProfileEducationFragmentArgs::class.java.classLoader
            val __degreeProfileElementValue: ProfileElementValue?
            if (bundle.containsKey("degree_profile_element_value")) {
                // Checks the declared type, not the stored value: if ProfileElementValue were
                // neither Parcelable nor Serializable, the key would be rejected even when
                // present. Enums pass this check because every Java enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java)) {
                    // The cast targets a nullable type, so a stored null passes the cast and is
                    // caught by the check below. A stored value of an unrelated type throws
                    // ClassCastException here instead.
                    __degreeProfileElementValue =
                        bundle.get("degree_profile_element_value") as ProfileElementValue?
                    if (__degreeProfileElementValue == null) {
                        throw IllegalArgumentException("Argument \"degree_profile_element_value\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProfileElementValue::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error rather than a fallback, because none of these
                // arguments has a default value.
                throw IllegalArgumentException("Required argument \"degree_profile_element_value\" is missing and does not have an android:defaultValue")
            }
            // The same three checks for missing, unsupported type and null repeat for each
            // remaining key. The first failure ends the method, so later keys are never read.
            val __degreeProfileElement: ProfileElement?
            if (bundle.containsKey("degree_profile_element")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileElement::class.java)) {
                    __degreeProfileElement = bundle.get("degree_profile_element") as ProfileElement?
                    if (__degreeProfileElement == null) {
                        throw IllegalArgumentException("Argument \"degree_profile_element\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProfileElement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"degree_profile_element\" is missing and does not have an android:defaultValue")
            }
            val __titleProfileElementValue: ProfileElementValue?
            if (bundle.containsKey("title_profile_element_value")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java)) {
                    __titleProfileElementValue =
                        bundle.get("title_profile_element_value") as ProfileElementValue?
                    if (__titleProfileElementValue == null) {
                        throw IllegalArgumentException("Argument \"title_profile_element_value\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProfileElementValue::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title_profile_element_value\" is missing and does not have an android:defaultValue")
            }
            val __titleProfileElement: ProfileElement?
            if (bundle.containsKey("title_profile_element")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileElement::class.java)) {
                    __titleProfileElement = bundle.get("title_profile_element") as ProfileElement?
                    if (__titleProfileElement == null) {
                        throw IllegalArgumentException("Argument \"title_profile_element\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(ProfileElement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title_profile_element\" is missing and does not have an android:defaultValue")
            }
            // Arguments follow the constructor order of degree value, degree element, title value,
            // title element. Each local is smart-cast to non-null here because every null path
            // above has already thrown.
            return EditProfileEducationFragmentArgs(__degreeProfileElementValue,
                __degreeProfileElement, __titleProfileElementValue, __titleProfileElement)
        }
    }
}
