/*
 * Builds the navigation directions that leave the profile screens, each pairing an action resource
 * id with the arguments that the destination reads. Callers use only the companion's factory
 * functions, which return the NavDirections interface. Each private action class behind that
 * interface keeps its inputs as immutable fields and copies them into a new Bundle whenever the
 * navigation library reads its arguments. Each value goes in with putParcelable or
 * putSerializable. The choice depends on the value's declared type, not its runtime class, and
 * Parcelable wins when both apply. equals, hashCode and toString are written by hand so that two
 * actions built from equal inputs behave as equal values.
 */
package app.ixletra

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.resources.ids9.R
import de.bravivan.contract.user.domain.model.ProfileInformation
import de.bravivan.dorsano.contract.domain.model.EditableAboutMe
import de.bravivan.dorsano.contract.view.model.ValvoNoEditorNavigationArgs
import de.bravivan.dorsano.contract.view.model.ValvoNoPickerNavigationArgs
import de.bravivan.dorsano.contract.view.model.LifestylePickerArgs
import de.bravivan.dorsano.contract.view.model.ProfileQuestionPickerNavigationArgs
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.edit.gallery.view.model.EditGalleryParams
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import java.io.Serializable

// Navigation directions leaving the editable profile and own profile screens, each carrying its arguments in a Bundle.
class DorsaNoNavigation {
    /**
     * Naming the companion ActionFactory lets Kotlin callers write
     * DorsaNoNavigation.editProfileQuestion(...) directly. Each function only wraps its
     * parameters, so any exception for an unsupported argument type comes later, when arguments is
     * read, and not when the action is built.
     */
    companion object ActionFactory {
        /**
         * The resulting action stores the question under the key "profileQuestion". It targets the
         * EditProfileQuestion action reached from DorsaNoFragment.
         */
        fun editProfileQuestion(profileQuestion: EditableAboutMe): NavDirections {
            return EditProfileQuestionAction(profileQuestion)
        }

        /**
         * The four factories below all put their single value under the same key "data". Only the
         * action id tells the destinations apart, so the receiving screen must look for "data" and
         * not for a type-specific key.
         */
        fun valvoNoEditor(data: ValvoNoEditorNavigationArgs): NavDirections {
            return ValvoNoEditorAction(data)
        }

        /**
         * Same layout as valvoNoEditor, one value under "data", but with the picker's own action
         * id and argument type.
         */
        fun valvoNoPicker(data: ValvoNoPickerNavigationArgs): NavDirections {
            return ValvoNoPickerAction(data)
        }

        /**
         * Same single-value "data" layout with the lifestyle picker action id.
         */
        fun lifestylePicker(data: LifestylePickerArgs): NavDirections {
            return LifestylePickerAction(data)
        }

        /**
         * Same single-value "data" layout, pointing at the profile question picker action.
         */
        fun profileQuestionPicker(data: ProfileQuestionPickerNavigationArgs): NavDirections {
            return ProfileQuestionPickerAction(data)
        }

        /**
         * ActionOnlyNavDirections carries no arguments, so its Bundle is always empty. The action
         * points back at DorsaNoFragment, so every call gives a direction that is equal to any
         * other from this function.
         */
        fun emptyAction(): NavDirections {
            // The library's ActionOnlyNavDirections is used here because there are no arguments to
            // carry, so no private class is needed.
            return ActionOnlyNavDirections(R.id.action_DorsaNoFragment_self)
        }

        /**
         * Both values are required; the action stores them under "profileInformation" and
         * "profile" and starts from OwnProfileFragment, not DorsaNoFragment.
         */
        fun completeness(profileInformation: ProfileInformation, profile: DorsaNo): NavDirections {
            return CompletenessAction(profileInformation, profile)
        }

        /**
         * The gallery parameters end up under the key "params".
         */
        fun editGallery(params: EditGalleryParams): NavDirections {
            return EditGalleryAction(params)
        }

        /**
         * Both pairs share the same types, so swapping degree and title arguments compiles without
         * error and only shows up as wrong data on the destination. Keep the order degree value,
         * degree element, title value, title element.
         */
        fun editProfileEducation(
            degreeProfileElementValue: ProfileElementValue,
            degreeProfileElement: ProfileElement,
            titleProfileElementValue: ProfileElementValue,
            titleProfileElement: ProfileElement
        ): NavDirections {
            // The positional order here must match the constructor's parameter order, because
            // nothing else ties each value to its Bundle key.
            return EditProfileEducationAction(
                degreeProfileElementValue,
                degreeProfileElement,
                titleProfileElementValue,
                titleProfileElement
            )
        }

        /**
         * The origin parameter is stored under "editable_profile_origin", not under a key derived
         * from its parameter name.
         */
        fun editProfileFreetext(
            serProfileElementValue: ProfileElementValue,
            serProfileElement: ProfileElement,
            dorsaNoOrigin: EditProfileElementTrackingOrigin
        ): NavDirections {
            // Free text, multi choice and single choice share this exact argument list and Bundle
            // layout; only the action id they target differs.
            return EditProfileFreetextAction(serProfileElementValue, serProfileElement, dorsaNoOrigin)
        }

        /**
         * As in editProfileEducation, the two value/element pairs have identical types, so the
         * order total value, total element, at-home value, at-home element must be kept by hand.
         */
        fun editProfileKids(
            kidsTotalValue: ProfileElementValue,
            kidsTotalElement: ProfileElement,
            kidsAtHomeValue: ProfileElementValue,
            kidsAtHomeElement: ProfileElement
        ): NavDirections {
            // The kids actions store their values under "kids_total_value", "kids_total_element",
            // "kids_at_home_value" and "kids_at_home_element", in that order.
            return EditProfileKidsAction(
                kidsTotalValue,
                kidsTotalElement,
                kidsAtHomeValue,
                kidsAtHomeElement
            )
        }

        /**
         * Produces the same three-entry Bundle as editProfileFreetext; the multi-choice action id
         * is the only difference.
         */
        fun editProfileMultiChoice(
            serProfileElementValue: ProfileElementValue,
            serProfileElement: ProfileElement,
            dorsaNoOrigin: EditProfileElementTrackingOrigin
        ): NavDirections {
            // Keep this argument order in sync with the EditProfileMultiChoiceAction constructor.
            return EditProfileMultiChoiceAction(
                serProfileElementValue,
                serProfileElement,
                dorsaNoOrigin
            )
        }

        /**
         * Same three-entry Bundle again, sent to the single-choice editor action.
         */
        fun editProfileSingleChoice(
            serProfileElementValue: ProfileElementValue,
            serProfileElement: ProfileElement,
            dorsaNoOrigin: EditProfileElementTrackingOrigin
        ): NavDirections {
            // Keep this argument order in sync with the EditProfileSingleChoiceAction constructor.
            return EditProfileSingleChoiceAction(
                serProfileElementValue,
                serProfileElement,
                dorsaNoOrigin
            )
        }
    }

    /**
     * Kept private so that code outside can only get it as a NavDirections from
     * editProfileQuestion.
     */
    private class EditProfileQuestionAction(
        private val profileQuestion: EditableAboutMe
    ) : NavDirections {
        /**
         * The id is read on each access rather than cached; it names the navigation action from
         * DorsaNoFragment to the question editor.
         */
        override val actionId: Int
            get() = R.id.action_DorsaNoFragment_to_EditProfileQuestionFragment

        /**
         * A new Bundle is built on every read, so changes a caller makes to a returned Bundle
         * never reach this action or later reads.
         */
        override val arguments: Bundle
            get() {
                // The Bundle starts empty and receives exactly one entry, or none if the type
                // check throws.
                val result = Bundle()
                // Conditions are tried top to bottom and the first true one wins, so a type
                // implementing both interfaces is always written with putParcelable.
                when {
                    // isAssignableFrom tests the declared class EditableAboutMe, so the result is
                    // the same for every instance. If that class implements Parcelable, the cast
                    // below cannot fail for this non-null field.
                    Parcelable::class.java.isAssignableFrom(EditableAboutMe::class.java) -> {
                        // The key "profileQuestion" is the name the destination must use to read
                        // the value back.
                        result.putParcelable("profileQuestion", profileQuestion as Parcelable)
                    }
                    // Reached only when EditableAboutMe is not Parcelable; putSerializable keeps
                    // the value as a Serializable in the Bundle.
                    Serializable::class.java.isAssignableFrom(EditableAboutMe::class.java) -> {
                        result.putSerializable("profileQuestion", profileQuestion as Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        EditableAboutMe::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Returned only after the when has stored the value; the throwing branch never
                // gets here.
                return result
            }

        /**
         * Equality depends only on the carried question, so two actions built from equal questions
         * compare equal even when they are different objects.
         */
        override fun equals(other: Any?): Boolean {
            // Identity short-circuit; the field comparison below gives the same answer.
            if (this === other) return true
            // The is check also smart-casts other, which lets the next line read its private
            // field.
            if (other !is EditProfileQuestionAction) return false

            // Uses the question type's own equals, so this action is only as precise as that
            // implementation.
            if (profileQuestion != other.profileQuestion) return false

            return true
        }

        /**
         * Delegates to the single field, so equal actions have equal hashes, as equals requires.
         */
        override fun hashCode(): Int {
            return profileQuestion.hashCode()
        }

        /**
         * The label differs from the class name; use it to recognise the action in logs, not to
         * look the class up.
         */
        override fun toString(): String {
            return "ActionDorsaNoFragmentToEditProfileQuestionFragment(profileQuestion=$profileQuestion)"
        }
    }

    /**
     * Same shape as EditProfileQuestionAction, but the value is stored under the generic key
     * "data".
     */
    private class ValvoNoEditorAction(
        private val data: ValvoNoEditorNavigationArgs
    ) : NavDirections {
        /**
         * Points at the editor reached from DorsaNoFragment; this id is the only thing separating
         * it from the picker actions that also use "data".
         */
        override val actionId: Int
            get() =
                R.id.action_DorsaNoFragment_to_ValvoNoEditorFragment

        /**
         * Built fresh on every read, like the other actions.
         */
        override val arguments: Bundle
            get() {
                // Holds at most one entry, under "data".
                val result = Bundle()
                when {
                    // The same declared-type rule applies here:
                    // ValvoNoEditorNavigationArgs decides the branch, and Parcelable
                    // is preferred over Serializable.
                    Parcelable::class.java.isAssignableFrom(ValvoNoEditorNavigationArgs::class.java) -> {
                        // The cast follows from the class check above and holds for any instance
                        // of the declared type.
                        result.putParcelable("data", data as Parcelable)
                    }
                    // Serializable is only tried once the Parcelable check has failed.
                    Serializable::class.java.isAssignableFrom(ValvoNoEditorNavigationArgs::class.java) -> {
                        result.putSerializable("data", data as Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        ValvoNoEditorNavigationArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Reached only when one of the two put branches ran.
                return result
            }

        /**
         * Two editor actions are equal exactly when their argument objects are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // An action of another class with an equal "data" value is still unequal here, because
            // the type check fails first.
            if (other !is ValvoNoEditorAction) return false

            // Compares with the argument type's own equals.
            if (data != other.data) return false

            return true
        }

        /**
         * Matches equals by hashing only the carried data.
         */
        override fun hashCode(): Int {
            return data.hashCode()
        }

        /**
         * The label names both the source and target fragments of the action.
         */
        override fun toString(): String {
            return "ActionDorsaNoFragmentToValvoNoEditorFragment(data=$data)"
        }
    }

    /**
     * Picker counterpart of ValvoNoEditorAction, with the same key and a different argument type.
     */
    private class ValvoNoPickerAction(
        private val data: ValvoNoPickerNavigationArgs
    ) : NavDirections {
        /**
         * Separates this action from the editor action, which writes its Bundle under the same
         * "data" key.
         */
        override val actionId: Int
            get() = R.id.action_DorsaNoFragment_to_ValvoNoPickerFragment

        /**
         * A new Bundle is created for every read.
         */
        override val arguments: Bundle
            get() {
                // This Bundle ends up with exactly one entry.
                val result = Bundle()
                when {
                    // Decided by the declared ValvoNoPickerNavigationArgs class, not by the
                    // runtime object.
                    Parcelable::class.java.isAssignableFrom(ValvoNoPickerNavigationArgs::class.java) -> {
                        // Same "data" key as the editor action, so the destination reads it the
                        // same way.
                        result.putParcelable("data", data as Parcelable)
                    }
                    // Fallback when the declared type is not Parcelable.
                    Serializable::class.java.isAssignableFrom(ValvoNoPickerNavigationArgs::class.java) -> {
                        result.putSerializable("data", data as Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        ValvoNoPickerNavigationArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Returned only after a successful put.
                return result
            }

        /**
         * Value equality based on the picker arguments alone.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Other action classes never compare equal, even when they carry an equal "data"
            // value.
            if (other !is ValvoNoPickerAction) return false

            // Compares with the argument type's own equals.
            if (data != other.data) return false

            return true
        }

        /**
         * Kept consistent with equals.
         */
        override fun hashCode(): Int {
            return data.hashCode()
        }

        /**
         * Label used only for logging and debugging output.
         */
        override fun toString(): String {
            return "ActionDorsaNoFragmentToValvoNoPickerFragment(data=$data)"
        }
    }

    /**
     * Lifestyle picker action carrying a single LifestylePickerArgs under "data".
     */
    private class LifestylePickerAction(
        private val data: LifestylePickerArgs
    ) : NavDirections {
        /**
         * The action id is the only thing telling this "data" Bundle apart from the other picker
         * and editor actions.
         */
        override val actionId: Int
            get() = R.id.action_DorsaNoFragment_to_LifestylePickerFragment

        /**
         * Rebuilt on every access.
         */
        override val arguments: Bundle
            get() {
                // At most one entry is written.
                val result = Bundle()
                when {
                    // The decision depends only on the declared LifestylePickerArgs class.
                    Parcelable::class.java.isAssignableFrom(LifestylePickerArgs::class.java) -> {
                        // The cast holds whenever the declared type is Parcelable.
                        result.putParcelable("data", data as Parcelable)
                    }
                    // Serializable fallback.
                    Serializable::class.java.isAssignableFrom(LifestylePickerArgs::class.java) -> {
                        result.putSerializable("data", data as Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        LifestylePickerArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Reached only after a successful put.
                return result
            }

        /**
         * Equal when the carried lifestyle arguments are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Restricts equality to this exact class.
            if (other !is LifestylePickerAction) return false

            // Compares with the argument type's own equals.
            if (data != other.data) return false

            return true
        }

        /**
         * Single-field hash, consistent with equals.
         */
        override fun hashCode(): Int {
            return data.hashCode()
        }

        /**
         * Label for logs only.
         */
        override fun toString(): String {
            return "ActionDorsaNoFragmentToLifestylePickerFragment(data=$data)"
        }
    }

    /**
     * Question picker action with a single value under "data".
     */
    private class ProfileQuestionPickerAction(
        private val data: ProfileQuestionPickerNavigationArgs
    ) : NavDirections {
        /**
         * Action from DorsaNoFragment to the question picker.
         */
        override val actionId: Int
            get() = R.id.action_DorsaNoFragment_to_ProfileQuestionPickerFragment

        /**
         * New Bundle per read.
         */
        override val arguments: Bundle
            get() {
                // One entry at most.
                val result = Bundle()
                when {
                    // Branch fixed by the declared argument class.
                    Parcelable::class.java.isAssignableFrom(ProfileQuestionPickerNavigationArgs::class.java) -> {
                        // Stored under "data", as in the other picker actions.
                        result.putParcelable("data", data as Parcelable)
                    }
                    // Used only when the type is Serializable but not Parcelable.
                    Serializable::class.java.isAssignableFrom(ProfileQuestionPickerNavigationArgs::class.java) -> {
                        result.putSerializable("data", data as Serializable)
                    }
                    else -> throw UnsupportedOperationException(
                        ProfileQuestionPickerNavigationArgs::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Returned after the put.
                return result
            }

        /**
         * Value equality on the picker arguments.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Other action types never compare equal.
            if (other !is ProfileQuestionPickerAction) return false

            // Compares with the argument type's own equals.
            if (data != other.data) return false

            return true
        }

        /**
         * Consistent with equals.
         */
        override fun hashCode(): Int {
            return data.hashCode()
        }

        /**
         * Debug label naming both fragments.
         */
        override fun toString(): String {
            return "ActionDorsaNoFragmentToProfileQuestionPickerFragment(data=$data)"
        }
    }

    /**
     * The first action here that starts from OwnProfileFragment and the first that carries two
     * values.
     */
    private class CompletenessAction(
        private val profileInformation: ProfileInformation,
        private val profile: DorsaNo
    ) : NavDirections {
        /**
         * The source is OwnProfileFragment, unlike the first five actions, which start from
         * DorsaNoFragment.
         */
        override val actionId: Int
            get() = R.id.action_OwnProfileFragment_to_CompletenessFragment

        /**
         * Writes two entries in a fixed order, profileInformation first and then profile.
         */
        override val arguments: Bundle
            get() {
                // Shared by both when blocks below, so the second block adds to the entry written
                // by the first.
                val result = Bundle()
                when {
                    // The two arguments are checked independently in order. If profileInformation
                    // passes but DorsaNo fails, the exception is thrown and no Bundle is
                    // returned.
                    Parcelable::class.java.isAssignableFrom(ProfileInformation::class.java) -> {
                        // Stored under "profileInformation", written before the profile entry.
                        result.putParcelable("profileInformation", profileInformation as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(ProfileInformation::class.java) -> {
                        // Serializable fallback for the profile information.
                        result.putSerializable("profileInformation", profileInformation as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileInformation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // DorsaNo is checked on its own, so the two values may be stored with
                    // different put methods.
                    Parcelable::class.java.isAssignableFrom(DorsaNo::class.java) -> {
                        // Stored under "profile", written after "profileInformation".
                        result.putParcelable("profile", profile as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(DorsaNo::class.java) -> {
                        // Serializable fallback for the profile.
                        result.putSerializable("profile", profile as Serializable)
                    }
                    else -> throw UnsupportedOperationException(DorsaNo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Returned only if both when blocks completed without throwing.
                return result
            }

        /**
         * Equal only when both carried values are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Restricts equality to CompletenessAction instances.
            if (other !is CompletenessAction) return false

            // Checked first; if this differs, the profile is never compared.
            if (profileInformation != other.profileInformation) return false
            // Checked only when the profile information already matches.
            if (profile != other.profile) return false

            return true
        }

        /**
         * Combines the two field hashes in order. For example, hashes 1 and 2 give 31 * 1 + 2 =
         * 33, while the same values swapped give 31 * 2 + 1 = 63.
         */
        override fun hashCode(): Int {
            // Starts from the first field, so field order affects the result.
            var result = profileInformation.hashCode()
            // Int arithmetic wraps on overflow, which is harmless for a hash.
            result = 31 * result + profile.hashCode()
            return result
        }

        /**
         * The label includes both values through their own toString.
         */
        override fun toString(): String {
            return "ActionOwnProfileFragmentToCompletenessFragment(profileInformation=$profileInformation, profile=$profile)"
        }
    }

    /**
     * Gallery editor action from OwnProfileFragment, carrying one EditGalleryParams value.
     */
    private class EditGalleryAction(
        private val params: EditGalleryParams
    ) : NavDirections {
        /**
         * Action from OwnProfileFragment to the gallery editor.
         */
        override val actionId: Int
            get() = R.id.action_OwnProfileFragment_to_EditGalleryFragment

        /**
         * A new Bundle is built for every read.
         */
        override val arguments: Bundle
            get() {
                // One entry, under "params".
                val result = Bundle()
                when {
                    // Decided by the declared EditGalleryParams class.
                    Parcelable::class.java.isAssignableFrom(EditGalleryParams::class.java) -> {
                        // The destination reads this value back under "params".
                        result.putParcelable("params", params as Parcelable)
                    }
                    // Serializable fallback.
                    Serializable::class.java.isAssignableFrom(EditGalleryParams::class.java) -> {
                        result.putSerializable("params", params as Serializable)
                    }
                    else -> throw UnsupportedOperationException(EditGalleryParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Returned after the put.
                return result
            }

        /**
         * Equality depends only on the gallery parameters.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Other action classes never compare equal.
            if (other !is EditGalleryAction) return false

            // Compares with the parameter type's own equals.
            if (params != other.params) return false

            return true
        }

        /**
         * Consistent with equals.
         */
        override fun hashCode(): Int {
            return params.hashCode()
        }

        /**
         * Debug label.
         */
        override fun toString(): String {
            return "ActionOwnProfileFragmentToEditGalleryFragment(params=$params)"
        }
    }

    /**
     * Carries two value/element pairs, degree and title, each stored under its own snake_case key.
     */
    private class EditProfileEducationAction(
        private val degreeProfileElementValue: ProfileElementValue,
        private val degreeProfileElement: ProfileElement,
        private val titleProfileElementValue: ProfileElementValue,
        private val titleProfileElement: ProfileElement
    ) : NavDirections {
        /**
         * Action from OwnProfileFragment to the education editor.
         */
        override val actionId: Int
            get() = R.id.action_OwnProfileFragment_to_EditProfileEducationFragment

        /**
         * Runs four independent type checks in fixed order: degree value, degree element, title
         * value, title element. The first failing check throws and leaves the rest unwritten.
         */
        override val arguments: Bundle
            get() {
                // Collects all four entries.
                val result = Bundle()
                when {
                    // The ProfileElementValue check is repeated for the title value below and
                    // always gives the same result, so both values use the same put method.
                    Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) -> {
                        // The degree value is stored under "degree_profile_element_value".
                        result.putParcelable("degree_profile_element_value", degreeProfileElementValue as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java) -> {
                        result.putSerializable("degree_profile_element_value", degreeProfileElementValue as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileElementValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // ProfileElement is checked on its own, so elements and values may use
                    // different put methods.
                    Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) -> {
                        // The degree element is stored under "degree_profile_element".
                        result.putParcelable("degree_profile_element", degreeProfileElement as Parcelable)
                    }
                    // Serializable fallback for the degree element.
                    Serializable::class.java.isAssignableFrom(ProfileElement::class.java) -> {
                        result.putSerializable("degree_profile_element", degreeProfileElement as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileElement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // Same declared-type check as for the degree value, so it gives the same
                    // branch.
                    Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) -> {
                        // The title value is stored under "title_profile_element_value".
                        result.putParcelable("title_profile_element_value", titleProfileElementValue as Parcelable)
                    }
                    // Serializable fallback for the title value.
                    Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java) -> {
                        result.putSerializable("title_profile_element_value", titleProfileElementValue as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileElementValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // Same check as for the degree element.
                    Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) -> {
                        // The title element is stored under "title_profile_element".
                        result.putParcelable("title_profile_element", titleProfileElement as Parcelable)
                    }
                    // Serializable fallback for the title element.
                    Serializable::class.java.isAssignableFrom(ProfileElement::class.java) -> {
                        result.putSerializable("title_profile_element", titleProfileElement as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileElement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Returned only when all four entries were written.
                return result
            }

        /**
         * Equal only when all four fields are pairwise equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Restricts equality to EditProfileEducationAction instances.
            if (other !is EditProfileEducationAction) return false

            // Fields are compared in declaration order and the first mismatch returns false.
            if (degreeProfileElementValue != other.degreeProfileElementValue) return false
            if (degreeProfileElement != other.degreeProfileElement) return false
            if (titleProfileElementValue != other.titleProfileElementValue) return false
            // The last field is reached only when the first three already match.
            if (titleProfileElement != other.titleProfileElement) return false

            return true
        }

        /**
         * Folds the four hashes as ((a * 31 + b) * 31 + c) * 31 + d. With hashes 1, 2, 3 and 4
         * this gives 33, then 1026, then 31810.
         */
        override fun hashCode(): Int {
            var result = degreeProfileElementValue.hashCode()
            result = 31 * result + degreeProfileElement.hashCode()
            result = 31 * result + titleProfileElementValue.hashCode()
            result = 31 * result + titleProfileElement.hashCode()
            // Int overflow wraps silently, which is fine for a hash.
            return result
        }

        /**
         * The label lists all four fields in declaration order.
         */
        override fun toString(): String {
            return "ActionOwnProfileFragmentToEditProfileEducationFragment(degreeProfileElementValue=$degreeProfileElementValue, degreeProfileElement=$degreeProfileElement, titleProfileElementValue=$titleProfileElementValue, titleProfileElement=$titleProfileElement)"
        }
    }

    /**
     * Free-text editor action; its fields and Bundle keys are the same as the multi- and
     * single-choice actions below.
     */
    private class EditProfileFreetextAction(
        private val serProfileElementValue: ProfileElementValue,
        private val serProfileElement: ProfileElement,
        private val dorsaNoOrigin: EditProfileElementTrackingOrigin
    ) : NavDirections {
        /**
         * The free-text action id is what separates it from the two choice actions, whose Bundles
         * have the same keys.
         */
        override val actionId: Int
            get() = R.id.action_OwnProfileFragment_to_EditProfileFreetextFragment

        /**
         * Writes three entries in order: value, element, origin.
         */
        override val arguments: Bundle
            get() {
                // Holds all three entries.
                val result = Bundle()
                when {
                    // Decided by the declared ProfileElementValue class.
                    Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) -> {
                        // The value goes under "ser_profile_element_value", a key shared with the
                        // choice editor actions.
                        result.putParcelable("ser_profile_element_value", serProfileElementValue as Parcelable)
                    }
                    // Serializable fallback for the value.
                    Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java) -> {
                        result.putSerializable("ser_profile_element_value", serProfileElementValue as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileElementValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // Checked independently of the value's type.
                    Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) -> {
                        // The element goes under "ser_profile_element".
                        result.putParcelable("ser_profile_element", serProfileElement as Parcelable)
                    }
                    // Serializable fallback for the element.
                    Serializable::class.java.isAssignableFrom(ProfileElement::class.java) -> {
                        result.putSerializable("ser_profile_element", serProfileElement as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileElement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // The tracking origin is checked last, so a failure here happens after the
                    // first two entries were already put into this discarded Bundle.
                    Parcelable::class.java.isAssignableFrom(EditProfileElementTrackingOrigin::class.java) -> {
                        // The key "editable_profile_origin" does not follow the field name
                        // dorsaNoOrigin; the destination must use this string.
                        result.putParcelable("editable_profile_origin", dorsaNoOrigin as Parcelable)
                    }
                    // Serializable fallback for the origin.
                    Serializable::class.java.isAssignableFrom(EditProfileElementTrackingOrigin::class.java) -> {
                        result.putSerializable("editable_profile_origin", dorsaNoOrigin as Serializable)
                    }
                    else -> throw UnsupportedOperationException(EditProfileElementTrackingOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Returned after all three entries are written.
                return result
            }

        /**
         * Equal when value, element and origin all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Rejects the other two actions even though they have the same fields.
            if (other !is EditProfileFreetextAction) return false

            // The first mismatch returns false.
            if (serProfileElementValue != other.serProfileElementValue) return false
            if (serProfileElement != other.serProfileElement) return false
            // The origin counts for equality, so the same element opened from different origins
            // gives unequal actions.
            if (dorsaNoOrigin != other.dorsaNoOrigin) return false

            return true
        }

        /**
         * Three-field fold: with hashes 1, 2 and 3 the result is (1 * 31 + 2) * 31 + 3 = 1026.
         */
        override fun hashCode(): Int {
            var result = serProfileElementValue.hashCode()
            result = 31 * result + serProfileElement.hashCode()
            result = 31 * result + dorsaNoOrigin.hashCode()
            // The result wraps on Int overflow.
            return result
        }

        /**
         * The label includes all three fields.
         */
        override fun toString(): String {
            return "ActionOwnProfileFragmentToEditProfileFreetextFragment(serProfileElementValue=$serProfileElementValue, serProfileElement=$serProfileElement, dorsaNoOrigin=$dorsaNoOrigin)"
        }
    }

    /**
     * Kids editor action carrying two value/element pairs, for the total and the number at home.
     */
    private class EditProfileKidsAction(
        private val kidsTotalValue: ProfileElementValue,
        private val kidsTotalElement: ProfileElement,
        private val kidsAtHomeValue: ProfileElementValue,
        private val kidsAtHomeElement: ProfileElement
    ) : NavDirections {
        /**
         * Action from OwnProfileFragment to the kids editor.
         */
        override val actionId: Int
            get() = R.id.action_OwnProfileFragment_to_EditProfileKidsFragment

        /**
         * Four ordered writes: total value, total element, at-home value, at-home element.
         */
        override val arguments: Bundle
            get() {
                // Receives up to four entries.
                val result = Bundle()
                when {
                    // Decided by the declared ProfileElementValue class.
                    Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) -> {
                        // Stored under "kids_total_value".
                        result.putParcelable("kids_total_value", kidsTotalValue as Parcelable)
                    }
                    // Serializable fallback.
                    Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java) -> {
                        result.putSerializable("kids_total_value", kidsTotalValue as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileElementValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // Element type checked on its own.
                    Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) -> {
                        // Stored under "kids_total_element".
                        result.putParcelable("kids_total_element", kidsTotalElement as Parcelable)
                    }
                    // Serializable fallback.
                    Serializable::class.java.isAssignableFrom(ProfileElement::class.java) -> {
                        result.putSerializable("kids_total_element", kidsTotalElement as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileElement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // Same check as for the total value, so the same put method is used.
                    Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) -> {
                        // Stored under "kids_at_home_value".
                        result.putParcelable("kids_at_home_value", kidsAtHomeValue as Parcelable)
                    }
                    // Serializable fallback.
                    Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java) -> {
                        result.putSerializable("kids_at_home_value", kidsAtHomeValue as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileElementValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // Same check as for the total element.
                    Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) -> {
                        // Stored under "kids_at_home_element".
                        result.putParcelable("kids_at_home_element", kidsAtHomeElement as Parcelable)
                    }
                    // Serializable fallback.
                    Serializable::class.java.isAssignableFrom(ProfileElement::class.java) -> {
                        result.putSerializable("kids_at_home_element", kidsAtHomeElement as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileElement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Returned only after all four puts.
                return result
            }

        /**
         * Equal only when all four fields match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Restricts equality to EditProfileKidsAction instances.
            if (other !is EditProfileKidsAction) return false

            // Compared in declaration order, and the first mismatch ends the check.
            if (kidsTotalValue != other.kidsTotalValue) return false
            if (kidsTotalElement != other.kidsTotalElement) return false
            if (kidsAtHomeValue != other.kidsAtHomeValue) return false
            // The last check runs only when the first three match.
            if (kidsAtHomeElement != other.kidsAtHomeElement) return false

            return true
        }

        /**
         * Same 31-based fold as the education action; hashes 1, 2, 3 and 4 give 31810.
         */
        override fun hashCode(): Int {
            var result = kidsTotalValue.hashCode()
            result = 31 * result + kidsTotalElement.hashCode()
            result = 31 * result + kidsAtHomeValue.hashCode()
            result = 31 * result + kidsAtHomeElement.hashCode()
            // The result wraps on Int overflow.
            return result
        }

        /**
         * The label lists the fields in declaration order.
         */
        override fun toString(): String {
            return "ActionOwnProfileFragmentToEditProfileKidsFragment(kidsTotalValue=$kidsTotalValue, kidsTotalElement=$kidsTotalElement, kidsAtHomeValue=$kidsAtHomeValue, kidsAtHomeElement=$kidsAtHomeElement)"
        }
    }

    /**
     * Multi-choice editor action with the same fields and keys as the free-text action.
     */
    private class EditProfileMultiChoiceAction(
        private val serProfileElementValue: ProfileElementValue,
        private val serProfileElement: ProfileElement,
        private val dorsaNoOrigin: EditProfileElementTrackingOrigin
    ) : NavDirections {
        /**
         * The only part of this class that differs from the free-text and single-choice actions.
         */
        override val actionId: Int
            get() = R.id.action_OwnProfileFragment_to_EditProfileMultiChoiceFragment

        /**
         * Same three keys in the same order as the free-text action.
         */
        override val arguments: Bundle
            get() {
                // Holds three entries.
                val result = Bundle()
                when {
                    // Decided by the declared ProfileElementValue class.
                    Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) -> {
                        // Shared key "ser_profile_element_value".
                        result.putParcelable("ser_profile_element_value", serProfileElementValue as Parcelable)
                    }
                    // Serializable fallback.
                    Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java) -> {
                        result.putSerializable("ser_profile_element_value", serProfileElementValue as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileElementValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // Element type checked on its own.
                    Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) -> {
                        // Shared key "ser_profile_element".
                        result.putParcelable("ser_profile_element", serProfileElement as Parcelable)
                    }
                    // Serializable fallback.
                    Serializable::class.java.isAssignableFrom(ProfileElement::class.java) -> {
                        result.putSerializable("ser_profile_element", serProfileElement as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileElement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // The origin is checked last.
                    Parcelable::class.java.isAssignableFrom(EditProfileElementTrackingOrigin::class.java) -> {
                        // The origin key "editable_profile_origin" is shared with the other two
                        // editor actions.
                        result.putParcelable("editable_profile_origin", dorsaNoOrigin as Parcelable)
                    }
                    // Serializable fallback.
                    Serializable::class.java.isAssignableFrom(EditProfileElementTrackingOrigin::class.java) -> {
                        result.putSerializable("editable_profile_origin", dorsaNoOrigin as Serializable)
                    }
                    else -> throw UnsupportedOperationException(EditProfileElementTrackingOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Returned after all three puts.
                return result
            }

        /**
         * Equal when all three fields match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // An equal free-text or single-choice action is still unequal because the class
            // differs.
            if (other !is EditProfileMultiChoiceAction) return false

            // Checked in declaration order.
            if (serProfileElementValue != other.serProfileElementValue) return false
            if (serProfileElement != other.serProfileElement) return false
            // The origin counts for equality.
            if (dorsaNoOrigin != other.dorsaNoOrigin) return false

            return true
        }

        /**
         * Three-field 31-based fold.
         */
        override fun hashCode(): Int {
            var result = serProfileElementValue.hashCode()
            result = 31 * result + serProfileElement.hashCode()
            result = 31 * result + dorsaNoOrigin.hashCode()
            // The result wraps on Int overflow.
            return result
        }

        /**
         * Debug label naming the multi-choice target.
         */
        override fun toString(): String {
            return "ActionOwnProfileFragmentToEditProfileMultiChoiceFragment(serProfileElementValue=$serProfileElementValue, serProfileElement=$serProfileElement, dorsaNoOrigin=$dorsaNoOrigin)"
        }
    }

    /**
     * Single-choice editor action with the same fields and keys as the free-text and multi-choice
     * actions.
     */
    private class EditProfileSingleChoiceAction(
        private val serProfileElementValue: ProfileElementValue,
        private val serProfileElement: ProfileElement,
        private val dorsaNoOrigin: EditProfileElementTrackingOrigin
    ) : NavDirections {
        /**
         * Selects the single-choice editor; nothing in the Bundle does.
         */
        override val actionId: Int
            get() = R.id.action_OwnProfileFragment_to_EditProfileSingleChoiceFragment

        /**
         * Same three ordered writes as the other two editor actions.
         */
        override val arguments: Bundle
            get() {
                // Holds three entries.
                val result = Bundle()
                when {
                    // Decided by the declared ProfileElementValue class.
                    Parcelable::class.java.isAssignableFrom(ProfileElementValue::class.java) -> {
                        // Shared key "ser_profile_element_value".
                        result.putParcelable("ser_profile_element_value", serProfileElementValue as Parcelable)
                    }
                    // Serializable fallback.
                    Serializable::class.java.isAssignableFrom(ProfileElementValue::class.java) -> {
                        result.putSerializable("ser_profile_element_value", serProfileElementValue as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileElementValue::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // Element type checked on its own.
                    Parcelable::class.java.isAssignableFrom(ProfileElement::class.java) -> {
                        // Shared key "ser_profile_element".
                        result.putParcelable("ser_profile_element", serProfileElement as Parcelable)
                    }
                    // Serializable fallback.
                    Serializable::class.java.isAssignableFrom(ProfileElement::class.java) -> {
                        result.putSerializable("ser_profile_element", serProfileElement as Serializable)
                    }
                    else -> throw UnsupportedOperationException(ProfileElement::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                when {
                    // The origin is checked last.
                    Parcelable::class.java.isAssignableFrom(EditProfileElementTrackingOrigin::class.java) -> {
                        // Stored under the shared "editable_profile_origin" key.
                        result.putParcelable("editable_profile_origin", dorsaNoOrigin as Parcelable)
                    }
                    // Serializable fallback.
                    Serializable::class.java.isAssignableFrom(EditProfileElementTrackingOrigin::class.java) -> {
                        result.putSerializable("editable_profile_origin", dorsaNoOrigin as Serializable)
                    }
                    else -> throw UnsupportedOperationException(EditProfileElementTrackingOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Returned after all three puts.
                return result
            }

        /**
         * Equal when value, element and origin all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Restricts equality to EditProfileSingleChoiceAction instances.
            if (other !is EditProfileSingleChoiceAction) return false

            // Checked in declaration order.
            if (serProfileElementValue != other.serProfileElementValue) return false
            if (serProfileElement != other.serProfileElement) return false
            // The origin counts for equality.
            if (dorsaNoOrigin != other.dorsaNoOrigin) return false

            return true
        }

        /**
         * Three-field 31-based fold; hashes 1, 2 and 3 give 1026.
         */
        override fun hashCode(): Int {
            var result = serProfileElementValue.hashCode()
            result = 31 * result + serProfileElement.hashCode()
            result = 31 * result + dorsaNoOrigin.hashCode()
            // The result wraps on Int overflow.
            return result
        }

        /**
         * Debug label naming the single-choice target.
         */
        override fun toString(): String {
            return "ActionOwnProfileFragmentToEditProfileSingleChoiceFragment(serProfileElementValue=$serProfileElementValue, serProfileElement=$serProfileElement, dorsaNoOrigin=$dorsaNoOrigin)"
        }
    }
}
