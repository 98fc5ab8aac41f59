/*
 * Builds the ordered fact-file list for a profile by calling the item builders inherited from
 * DorsaNoFactFileItemFactory. The constructor only forwards its injected dependencies to that base
 * class. The order is fixed: optional gender first, then region, then the per-element items,
 * ending with political view. Entries from createItem and createEducationItem are null when the
 * profile lacks that element, so the list type is nullable and callers must skip the nulls.
 */
package app.translation2

import app.dorsano.ProfileElementResolver
import app.dorsano.mapping.ProfileElementIdToIconMapper
import app.dorsano.providers.ProfileElementTextResolver
import address.AddressFormatter
import de.bravivan.contract.translation.domain.Translator
import de.bravivan.dorsano.core.domain.model.DorsaNo
import de.bravivan.dorsano.factfile.view.model.FactFileItemWithApprovalStatus
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import javax.inject.Inject
import measure.MeasureSystem

class DorsaNoFactFileItemListFactory @Inject constructor(
    editableKidsFactFileItemFactory: KidsFactFileItemFactory,
    profileElementService: ProfileElementResolver,
    profileElementTextFactory: ProfileElementTextResolver,
    regionFormatter: AddressFormatter,
    profileElementIdToIconMapper: ProfileElementIdToIconMapper,
    translator: Translator,
    measureOfLength: MeasureSystem)
    : DorsaNoFactFileItemFactory(
        editableKidsFactFileItemFactory = editableKidsFactFileItemFactory,
        profileElementService = profileElementService,
        profileElementTextFactory = profileElementTextFactory,
        regionFormatter = regionFormatter,
        profileElementIdToIconMapper = profileElementIdToIconMapper,
        translator = translator,
        measureOfLength = measureOfLength)
{
    /**
     * The list always has 16 entries, or 17 when includeGender is true, because nulls are kept.
     * Every item after gender therefore shifts by one position depending on the flag.
     */
    fun createFactFileItems(dorsaNo: DorsaNo, includeGender: Boolean): List<FactFileItemWithApprovalStatus?> {
        val factFileItems = buildList {
            if (includeGender) {
                add(createGenderItem(dorsaNo))
            }
            // Region and kids use their dedicated builders here because createItem throws for
            // those ids.
            addAll(
                listOf(
                    createRegionItem(dorsaNo),
                    createItem(dorsaNo, ProfileElementId.OCCUPATION),
                    createItem(dorsaNo, ProfileElementId.BODY_TYPE),
                    createItem(dorsaNo, ProfileElementId.ETHNICITY),
                    createEducationItem(dorsaNo),
                    createItem(dorsaNo, ProfileElementId.UNIVERSITY),
                    createItem(dorsaNo, ProfileElementId.LANGUAGE),
                    createItem(dorsaNo, ProfileElementId.SMOKER),
                    createItem(dorsaNo, ProfileElementId.DRINKING_HABITS),
                    createItem(dorsaNo, ProfileElementId.ACTIVITY),
                    createItem(dorsaNo, ProfileElementId.ANIMAL),
                    createItem(dorsaNo, ProfileElementId.MARITAL_STATUS),
                    createEditableKidsItem(dorsaNo),
                    createItem(dorsaNo, ProfileElementId.WISH_TO_HAVE_CHILDREN),
                    createItem(dorsaNo, ProfileElementId.RELIGION),
                    createItem(dorsaNo, ProfileElementId.POLITICAL_VIEW)
                ))
        }

        return factFileItems
    }
}
