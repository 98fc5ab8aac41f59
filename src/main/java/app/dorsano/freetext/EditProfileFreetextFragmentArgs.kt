/*
 * Holds the three required navigation arguments for the free-text profile editor and rebuilds them
 * from a Bundle. fromBundle reads "ser_profile_element_value", "ser_profile_element" and
 * "editable_profile_origin" in that order, and throws IllegalArgumentException when a key is
 * absent or holds null, so every constructed instance has all three values non-null. Before each
 * read it checks that the declared type is Parcelable or Serializable and throws
 * UnsupportedOperationException otherwise. Whoever builds the Bundle must use these exact keys.
 */
package app.dorsano.freetext

import androidx.navigation.NavArgs

import android.os.Bundle
import android.os.Parcelable

import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue

import java.io.Serializable

data class EditProfileFreetextFragmentArgs(
    val serProfileElementValue: ProfileElementValue,
    val serProfileElement: ProfileElement,
    val dorsaNoOrigin: EditProfileElementTrackingOrigin,
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION", "LongMethod")
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditProfileFreetextFragmentArgs {
            // The class loader is set before any get so the Bundle can unparcel or deserialize the
            // app's own classes; without it, reading these custom types can fail with
            // ClassNotFoundException.
            bundle.classLoader = EditProfileFreetextFragmentArgs::class.java.classLoader
            val __profileElementValue: ProfileElementValue?
            if (bundle.containsKey("ser_profile_element_value")) {
                // The check looks at the declared class, not the stored value, so it gives the
                // same answer on every call; enums pass because they are Serializable.
                if (Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java)
                ) {
                    // Uses the deprecated untyped Bundle.get, hence the DEPRECATION suppression; a
                    // stored value of another type fails here with ClassCastException instead of
                    // reaching the checks below.
                    __profileElementValue = bundle.get("ser_profile_element_value") as ProfileElementValue?
                } else {
                    throw UnsupportedOperationException(
                        ProfileElementValue::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                // A key that is present but holds null is rejected just like a missing key, which
                // keeps the constructor's non-null parameters satisfied.
                if (__profileElementValue == null) {
                    throw IllegalArgumentException("Argument \"ser_profile_element_value\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ser_profile_element_value\" is missing and does not have an android:defaultValue")
            }
            val __profileElement: ProfileElement?
            if (bundle.containsKey("ser_profile_element")) {
                if (Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProfileElement::class.java)
                ) {
                    __profileElement = bundle.get("ser_profile_element") as ProfileElement?
                } else {
                    throw UnsupportedOperationException(
                        ProfileElement::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (__profileElement == null) {
                    throw IllegalArgumentException("Argument \"ser_profile_element\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"ser_profile_element\" is missing and does not have an android:defaultValue")
            }
            // The key "editable_profile_origin" differs from the property name dorsaNoOrigin, but
            // the same presence, type and null checks apply.
            val dorsaNoOrigin: EditProfileElementTrackingOrigin?
            if (bundle.containsKey("editable_profile_origin")) {
                if (Parcelable::class.java.isAssignableFrom(EditProfileElementTrackingOrigin::class.java) ||
                    Serializable::class.java.isAssignableFrom(EditProfileElementTrackingOrigin::class.java)
                ) {
                    dorsaNoOrigin = bundle.get("editable_profile_origin") as EditProfileElementTrackingOrigin?
                } else {
                    throw UnsupportedOperationException(
                        EditProfileElementTrackingOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
                if (dorsaNoOrigin == null) {
                    throw IllegalArgumentException("Argument \"editable_profile_origin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"editable_profile_origin\" is missing and does not have an android:defaultValue")
            }
            // Reached only when all three reads succeed; the order of the reads decides which
            // error is reported, e.g. an empty Bundle fails on "ser_profile_element_value".
            return EditProfileFreetextFragmentArgs(
                __profileElementValue,
                __profileElement,
                dorsaNoOrigin,
            )
        }
    }
}
