/*
 * Builds NavDirections for the actions leaving the completeness screen: editing the gallery,
 * editing a free-text profile element, and picking a profile question. Companion functions wrap
 * the arguments in private action classes, whose actionId and arguments the navigation component
 * reads when navigating. Every argument here is required: each arguments getter fills a new Bundle
 * under fixed keys, choosing putParcelable or putSerializable from the declared type at runtime
 * and throwing UnsupportedOperationException when the type is neither. Equality and hash codes
 * depend only on the wrapped values.
 */
package dorsano.completeness

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryParams
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import dorsano.R
import java.io.Serializable

/**
 * Factory class for safe arguments creating Navigation actions with arguments.
 */
class DorsaNoNavigationDirections {
    companion object {
        /**
         * Wraps params for the gallery editor, stored under the key params.
         */
        public fun toEditGallery(params: EditGalleryParams): NavDirections =
                ActionCompletenessFragmentToEditGalleryFragment(params)

        /**
         * All three values are required and go under separate keys; dorsaNoOrigin is stored under
         * editable_profile_origin, not under its parameter name.
         */
        public fun toEditFreetext(
            serProfileElementValue: ProfileElementValue,
            serProfileElement: ProfileElement,
            dorsaNoOrigin: EditProfileElementTrackingOrigin
        ): NavDirections =
                ActionCompletenessFragmentToEditProfileFreetextFragment(serProfileElementValue,
                        serProfileElement, dorsaNoOrigin)

        /**
         * Passes the question picker its argument under the key data.
         */
        public fun toProfileQuestionPicker(data: ProfileQuestionPickerNavigationArgs): NavDirections =
                ActionCompletenessFragmentToProfileQuestionPickerFragment(data)
    }

    private class ActionCompletenessFragmentToEditGalleryFragment(
        private val params: EditGalleryParams
    ) : NavDirections {
        override val actionId: Int = R.id.action_CompletenessFragment_to_EditGalleryFragment
        override val arguments: Bundle
            get() {
            // A new Bundle is built on every read of arguments, so it holds the wrapped value as
            // it is at that moment.
            val bundle = Bundle()
            // Parcelable is checked first, so a type that implements both interfaces is always
            // written with putParcelable.
            if (Parcelable::class.java.isAssignableFrom(EditGalleryParams::class.java)) {
                bundle.putParcelable("params", params as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EditGalleryParams::class.java)) {
                bundle.putSerializable("params", params as Serializable)
            } else {
                throw UnsupportedOperationException(EditGalleryParams::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing KClass values has the same effect as the javaClass check in the sibling
            // classes: only instances of exactly this class match.
            if (other == null || this::class != other::class) return false

            other as ActionCompletenessFragmentToEditGalleryFragment

            if (params != other.params) return false

            return true
        }

        /**
         * Only params takes part, matching the single field compared in equals.
         */
        override fun hashCode(): Int {
            return params.hashCode()
        }

        override fun toString(): String =
                "ActionCompletenessFragmentToEditGalleryFragment(params=$params)"
    }

    /**
     * Free-text editor action carrying the element value, the element and the tracking origin.
     */
    private class ActionCompletenessFragmentToEditProfileFreetextFragment(
        private val serProfileElementValue: ProfileElementValue,
        private val serProfileElement: ProfileElement,
        private val dorsaNoOrigin: EditProfileElementTrackingOrigin
    ) : NavDirections {
        override val actionId: Int = R.id.action_CompletenessFragment_to_EditProfileFreetextFragment
        override val arguments: Bundle
            get() {
            // The three arguments are written in order, and the first whose type is neither
            // Parcelable nor Serializable throws, so a partly filled Bundle is never returned.
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java)) {
                // The receiving screen must read this value under ser_profile_element_value and
                // the element under ser_profile_element.
                bundle.putParcelable("ser_profile_element_value",
                this.serProfileElementValue as Parcelable) } else if
            (Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java)) {
                bundle.putSerializable("ser_profile_element_value",
                this.serProfileElementValue as Serializable) } else {
                throw UnsupportedOperationException(ProfileElementValue::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(ProfileElement::class.java)) {
                bundle.putParcelable("ser_profile_element", this.serProfileElement as
                        Parcelable) }
            else if
                    (Serializable::class.java.isAssignableFrom(ProfileElement::class.java)) {
                bundle.putSerializable("ser_profile_element", this.serProfileElement as Serializable)
            }
            else {
                throw UnsupportedOperationException(
                    ProfileElement::class.java.name + " must implement Parcelable or Serializable "
                            + "or must be an Enum."
                )
            }
            // Checks the declared type EditProfileElementTrackingOrigin, not the runtime class of
            // dorsaNoOrigin, so a subclass that alone implements Parcelable still takes the
            // Serializable or throwing branch.
            if (Parcelable::class.java.isAssignableFrom(EditProfileElementTrackingOrigin::class.java)) {
                bundle.putParcelable("editable_profile_origin", this.dorsaNoOrigin as
                        Parcelable) }
            else if
                    (Serializable::class.java.isAssignableFrom(EditProfileElementTrackingOrigin::class.java)) {
                bundle.putSerializable("editable_profile_origin", this.dorsaNoOrigin as Serializable)
            }
            else {
                throw UnsupportedOperationException(EditProfileElementTrackingOrigin::class.java
                    .name + " " +
                        "must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as ActionCompletenessFragmentToEditProfileFreetextFragment

            if (serProfileElementValue != other.serProfileElementValue) return false
            if (serProfileElement != other.serProfileElement) return false
            if (dorsaNoOrigin != other.dorsaNoOrigin) return false

            return true
        }

        /**
         * Folds the three hashes left to right with multiplier 31; for example, hashes 1, 2 and 3
         * give (1 * 31 + 2) * 31 + 3 = 1026.
         */
        override fun hashCode(): Int {
            var result = serProfileElementValue.hashCode()
            result = 31 * result + serProfileElement.hashCode()
            result = 31 * result + dorsaNoOrigin.hashCode()
            return result
        }

        override fun toString(): String =
                "ActionCompletenessFragmentToEditProfileFreetextFragment(serProfileElementValue=$serProfileElementValue, serProfileElement=$serProfileElement, dorsaNoOrigin=$dorsaNoOrigin)"
    }

    /**
     * Question picker action with one required argument.
     */
    private class ActionCompletenessFragmentToProfileQuestionPickerFragment(
        private val data: ProfileQuestionPickerNavigationArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_CompletenessFragment_to_ProfileQuestionPickerFragment
        override val arguments: Bundle
            get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ProfileQuestionPickerNavigationArgs::class.java)) {
                bundle.putParcelable("data", data as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProfileQuestionPickerNavigationArgs::class.java)) {
                bundle.putSerializable("data", data as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ProfileQuestionPickerNavigationArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Only another instance of exactly this class holding an equal data value compares
            // equal.
            if (other == null || javaClass != other.javaClass) return false

            other as ActionCompletenessFragmentToProfileQuestionPickerFragment

            if (data != other.data) return false

            return true
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String =
                "ActionCompletenessFragmentToProfileQuestionPickerFragment(data=$data)"
    }
}
