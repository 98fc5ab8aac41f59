/*
 * Builds fact-file display items for a profile; each item pairs a label, display text, icon,
 * approval status and element id. Most ids go through createItem, which resolves the element and
 * returns null if it is absent. It takes its label either from a translated string or from the
 * resolver's topic. Region, gender, education and kids have their own builders because their text
 * comes from other sources: a formatted location, two combined elements, or the kids factory. The
 * class is open so that a subclass can reuse these builders, including the protected education
 * builder.
 */
package app.translation2

import address.AddressFormatter
import app.dorsano.ProfileElementResolver
import app.dorsano.mapping.ProfileElementIdToIconMapper
import app.dorsano.providers.ProfileElementTextResolver
import app.resources.ids9.StringIds
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.core.models.ApprovalStatus
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.core.domain.model.Location
import de.bravivan.dorsano.core.domain.model.ProfileElement
import de.bravivan.dorsano.factfile.view.model.FactFileItemWithApprovalStatus
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import javax.inject.Inject
import measure.MeasureSystem
import measure.formatLength

open class DorsaNoFactFileItemFactory @Inject constructor(
    private val editableKidsFactFileItemFactory: KidsFactFileItemFactory,
    private val profileElementService: ProfileElementResolver,
    private val profileElementTextFactory: ProfileElementTextResolver,
    private val regionFormatter: AddressFormatter,
    private val profileElementIdToIconMapper: ProfileElementIdToIconMapper,
    private val translator: Translator,
    private val measureOfLength: MeasureSystem
) {

    /**
     * Default item: the label is the resolver's topic for the id rather than a translated string,
     * and the approval status is read from the element itself.
     */
    private fun createFactFileItem(id: ProfileElementId, element: ProfileElement): FactFileItemWithApprovalStatus {
        return FactFileItemWithApprovalStatus(
            label = profileElementService.getTopic(id),
            text = profileElementTextFactory.resolveText(element),
            drawable = profileElementIdToIconMapper.map(id),
            approvalStatus = element.approvalStatus,
            profileElementId = id
        )
    }

    private fun buildHeightAndBodyText(profile: DorsaNo): String {
        val bodyHeight: Int = getBodyHeight(profile)
        val heightText = "${ formatLength(measureOfLength, bodyHeight) }"
        // The comma is added only when the formatted height is non-empty, so an empty height
        // leaves just the body type text.
        val commaAndSpace = if (heightText.isNotEmpty()) ", " else ""
        val bodyTypeText = getBodyType(profile)

        return "$heightText$commaAndSpace$bodyTypeText"
    }

    private fun getBodyHeight(profile: DorsaNo): Int {
        val bodyHeightText = profileElementTextFactory.resolveText(
            profileElementService.resolve(ProfileElementId.BODY_HEIGHT, profile)
        )

        return try {
            // Only the digits are kept before parsing, so "182 cm" becomes 182 and "1,82 m" also
            // becomes 182. Text with no digits, or with too many digits for an Int, throws
            // NumberFormatException and gives 0.
            bodyHeightText.replace("[^0-9]".toRegex(), "").toInt()
        } catch (e: NumberFormatException) {
            0
        }
    }

    private fun getBodyType(profile: DorsaNo): String {
        return profileElementTextFactory.resolveText(
            profileElementService.resolve(ProfileElementId.BODY_TYPE, profile)
        )
    }

    private fun formatLocation(location: Location): String {
        return regionFormatter.format(location)
    }

    /**
     * Returns null when the profile has no education element. The title element is read, but the
     * approval status comes from the education element alone.
     */
    protected fun createEducationItem(profile: DorsaNo): FactFileItemWithApprovalStatus? {
        val educationEntity = profileElementService.resolve(ProfileElementId.EDUCATION, profile)
        val fieldOfStudy = profileElementTextFactory.resolveText(educationEntity)

        val educationTitleEntity = profileElementService.resolve(ProfileElementId.TITLE, profile)
        val educationTitleText = profileElementTextFactory.resolveText(educationTitleEntity)

        // The two texts are joined with comma and space whatever either one contains.
        val educationText = "$fieldOfStudy, $educationTitleText"

        return educationEntity?.let {
            FactFileItemWithApprovalStatus(
                label = profileElementService.getTopic(ProfileElementId.EDUCATION),
                text = educationText,
                drawable = profileElementIdToIconMapper.map(ProfileElementId.EDUCATION),
                approvalStatus = it.approvalStatus,
                profileElementId = ProfileElementId.EDUCATION
            )
        }
    }

    /**
     * Null is returned before the id is checked, so the three rejected ids throw only when their
     * element actually resolves.
     */
    @Throws(IllegalArgumentException::class)
    open fun createItem(profile: DorsaNo, id: ProfileElementId): FactFileItemWithApprovalStatus? {
        val element = profileElementService.resolve(id, profile) ?: return null
        return when (id) {
            // These ids must go through createRegionItem or createEditableKidsItem, because their
            // text is not the text of a single element.
            ProfileElementId.REGION,
            ProfileElementId.KIDS_TOTAL,
            ProfileElementId.KIDS_AT_HOME ->
                throw IllegalArgumentException("Please call specific create...FactFileItem method for $id")
            // The text merges height and body type, but the approval status is taken from the body
            // type element only.
            ProfileElementId.BODY_TYPE -> FactFileItemWithApprovalStatus(
                label = translator.getTranslation(StringIds.factFileBodyType),
                text = buildHeightAndBodyText(profile),
                drawable = profileElementIdToIconMapper.map(ProfileElementId.BODY_TYPE),
                approvalStatus = element.approvalStatus,
                profileElementId = id
            )
            ProfileElementId.WISH_TO_HAVE_CHILDREN -> FactFileItemWithApprovalStatus(
                label = translator.getTranslation(StringIds.factFileWishToHaveChildren),
                text = profileElementTextFactory.resolveText(element),
                drawable = profileElementIdToIconMapper.map(ProfileElementId.WISH_TO_HAVE_CHILDREN),
                approvalStatus = element.approvalStatus,
                profileElementId = id
            )
            else -> createFactFileItem(id, element)
        }
    }

    /**
     * This item is built even when the gender element is missing, and its status is fixed to
     * NO_ENTRY rather than read from the element.
     */
    fun createGenderItem(profile: DorsaNo): FactFileItemWithApprovalStatus {
        return FactFileItemWithApprovalStatus(
            label = translator.getTranslation(StringIds.factFileGender),
            text = profileElementTextFactory.resolveText(
                profileElementService.resolve(ProfileElementId.GENDER_ATTRIBUTE, profile)
            ),
            drawable = profileElementIdToIconMapper.map(ProfileElementId.GENDER_ATTRIBUTE),
            approvalStatus = ApprovalStatus.NO_ENTRY,
            profileElementId = ProfileElementId.GENDER_ATTRIBUTE
        )
    }

    fun createEditableKidsItem(profile: DorsaNo) =
        editableKidsFactFileItemFactory.createKidsItem(profile)

    /**
     * The text comes from the profile's location rather than from a resolved element. The
     * arguments are positional, in the order label, text, icon, status, id.
     */
    fun createRegionItem(profile: DorsaNo) : FactFileItemWithApprovalStatus {
        return FactFileItemWithApprovalStatus(
            translator.getTranslation(StringIds.factFileRegion),
            formatLocation(profile.location),
            profileElementIdToIconMapper.map(ProfileElementId.REGION),
            ApprovalStatus.NO_ENTRY,
            ProfileElementId.REGION
        )
    }
}
