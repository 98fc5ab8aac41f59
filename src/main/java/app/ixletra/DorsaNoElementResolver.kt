/*
 * Decides how a request to edit one profile element is answered: with navigation directions to the
 * matching edit screen, with a signal that no edit is needed, or with an error. resolveEdit loads
 * all element values through the use case and looks up the requested value. It then takes the
 * element from the profile, or builds one from the value's type. Only a writable value with an
 * editable element reaches resolveWithValue. That method sends KIDS_TOTAL and EDUCATION to helpers
 * that pair them with a second element, and otherwise picks a screen by the value's type.
 */
package app.ixletra

import androidx.navigation.NavDirections
import de.bravivan.core.models.Result
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.shared.domain.model.EditProfileElementTrackingOrigin
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.elementvalues.contract.domain.model.ProfileElementType
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValue
import de.bravivan.elementvalues.contract.domain.model.ProfileElementValues
import de.bravivan.elementvalues.contract.domain.usecase.GetProfileElementValuesUseCase
import editprofile.navigation.EditProfileElementOutcome

class DorsaNoElementResolver(private val getProfileElementValues: GetProfileElementValuesUseCase) {
    fun resolveEdit(
        elementId: ProfileElementId,
        origin: EditProfileElementTrackingOrigin,
        profile: DorsaNo?
    ): Result<EditProfileElementOutcome> {
        val values = getProfileElementValues.invoke()
        val value = values.getValueById(elementId)
        // A null profile counts as having no elements, so the element can then come only from the
        // value.
        val profileElements = profile?.profileElements.orEmpty()
        val element = findOrCreateElement(elementId, profileElements, value)
        // A missing or non-writable value yields ElementEditNotRequired, even when the element
        // exists in the profile.
        return if (value != null && value.writable) {
            // The !! holds because isNotEditable has just returned false, which rules out a null
            // element.
            if (isNotEditable(element)) Result.Error() else resolveWithValue(profileElements, element!!, values, value, origin)
        } else Result.Success(EditProfileElementOutcome.ElementEditNotRequired)
    }

    /**
     * MULTI_FREETEXT elements are refused here by the element's own type, before the value's type
     * is looked at.
     */
    private fun isNotEditable(element: ProfileElement?): Boolean = element == null || element.type == ProfileElementType.MULTI_FREETEXT

    private fun resolveWithValue(
        profileElements: List<ProfileElement>,
        element: ProfileElement,
        values: ProfileElementValues,
        value: ProfileElementValue,
        origin: EditProfileElementTrackingOrigin
    ): Result<EditProfileElementOutcome> {
        // These two ids need a second, related value and element, so they skip the type switch
        // below.
        when (element.id) {
            ProfileElementId.KIDS_TOTAL -> return resolveKidsAtHomeResult(values, value, profileElements, element)
            ProfileElementId.EDUCATION -> return resolveTitleResult(values, value, profileElements, element, origin)
            else -> {}
        }
        // The when has no else, so every ProfileElementType needs a branch here; NUMBER and
        // MULTI_FREETEXT get no edit screen and give an error.
        return when (value.type) {
            ProfileElementType.FREETEXT -> wrapSuccess(DorsaNoNavigation.editProfileFreetext(value, element, origin))
            ProfileElementType.MULTI_FREETEXT -> Result.Error()
            ProfileElementType.MULTI_CHOICE, ProfileElementType.MULTI_CHOICE_WITH_FREETEXT -> wrapSuccess(DorsaNoNavigation.editProfileMultiChoice(value, element, origin))
            ProfileElementType.SINGLE_CHOICE -> wrapSuccess(DorsaNoNavigation.editProfileSingleChoice(value, element, origin))
            ProfileElementType.NUMBER -> Result.Error()
        }
    }

    private fun resolveTitleResult(
        values: ProfileElementValues,
        value: ProfileElementValue,
        profileElements: List<ProfileElement>,
        element: ProfileElement,
        origin: EditProfileElementTrackingOrigin
    ): Result<EditProfileElementOutcome> {
        val listValue = values.getValueById(ProfileElementId.TITLE)
        // Because value is non-null here, this never returns null, so the choice below turns on
        // listValue alone.
        val listElement = findOrCreateElement(ProfileElementId.TITLE, profileElements, value)
        // Without a TITLE value, the education edit falls back to the plain single-choice screen
        // instead of failing.
        val directions = if (listElement != null && listValue != null) {
            DorsaNoNavigation.editProfileEducation(value, element, listValue, listElement)
        } else {
            DorsaNoNavigation.editProfileSingleChoice(value, element, origin)
        }
        return Result.Success(EditProfileElementOutcome.ElementEditWithValue(directions))
    }

    private fun resolveKidsAtHomeResult(
        values: ProfileElementValues,
        value: ProfileElementValue,
        profileElements: List<ProfileElement>,
        element: ProfileElement
    ): Result<EditProfileElementOutcome> {
        val listValue = values.getValueById(ProfileElementId.KIDS_AT_HOME)
        val listElement = findOrCreateElement(ProfileElementId.KIDS_AT_HOME, profileElements, value)
        // Unlike the education case there is no fallback: a missing KIDS_AT_HOME value gives an
        // error.
        return if (listElement != null && listValue != null) Result.Success(
            EditProfileElementOutcome.ElementEditWithValue(
                DorsaNoNavigation.editProfileKids(
                    value,
                    element,
                    listValue,
                    listElement
                )
            )
        ) else Result.Error()
    }

    private fun wrapSuccess(directions: NavDirections): Result.Success<EditProfileElementOutcome.ElementEditWithValue> =
        Result.Success(EditProfileElementOutcome.ElementEditWithValue(directions))

    /**
     * Prefers the profile's own element with this id. Otherwise it builds a new one typed from
     * value, and it returns null only when neither exists.
     */
    private fun findOrCreateElement(id: ProfileElementId, elements: List<ProfileElement>, value: ProfileElementValue?): ProfileElement? =
        elements.firstOrNull { id == it.id } ?: value?.let { ProfileElement(id, it.type) }
}
