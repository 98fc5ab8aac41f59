/*
 * Assembles the fact-file section of a match profile as an ordered list of UI elements. Each
 * attribute factory is asked for its row from the same profile, any null answer is discarded, and
 * a collapsed expand button closes the list.
 */
package matchprofile.factfile

import de.bravivan.matchprofile.domain.model.MatchProfile
import de.bravivan.matchprofile.ui.detailslist.model.ExpandableButtonState
import de.bravivan.matchprofile.ui.detailslist.model.MatchProfileElement

/**
 * Each injected factory supplies one attribute row. Their order here has no effect on the output,
 * which follows the order in create.
 */
class FactFileFactory(
    private val genderFactFileItemFactory: GenderFactFileItemFactory,
    private val locationFactFileItemFactory: LocationFactFileItemFactory,
    private val ethnicityFactFileItemFactory: EthnicityFactFileItemFactory,
    private val bodyHeightAndTypeFactFileItemFactory: BodyHeightAndTypeFactFileItemFactory,
    private val highestEducationAndTitleFactFileItemFactory: EducationFactFileItemFactory,
    private val universityFactFileItemFactory: UniversityFactFileItemFactory,
    private val languagesFactFileItemFactory: LanguagesFactFileItemFactory,
    private val smokerFactFileItemFactory: SmokerFactFileItemFactory,
    private val drinkingHabitsFactFileItemFactory: DrinkingHabitsFactFileItemFactory,
    private val sportivityFactFileItemFactory: SportivityFactFileItemFactory,
    private val petsFactFileItemFactory: PetsFactFileItemFactory,
    private val maritalStatusFactFileItemFactory: MaritalStatusFactFileItemFactory,
    private val kidsFactFileItemFactory: KidsFactFileItemFactory,
    private val childDesireFactFileItemFactory: ChildDesireFactFileItemFactory,
    private val religionFactFileItemFactory: ReligionFactFileItemFactory,
    private val politicalViewFactFileItemFactory: PoliticalViewFactFileItemFactory,
) {
    /**
     * Rows appear in this listOf order, so body height and type comes before ethnicity even though
     * the constructor lists them the other way round. The expand button is never null and always
     * last. If only the gender and religion rows are non-null, the result is gender, religion,
     * button; with no rows it is just the button. A new factory's call goes where its row should
     * appear.
     */
    suspend fun create(
        matchProfile: MatchProfile,
    ): List<MatchProfileElement> =
        listOf(
            genderFactFileItemFactory.create(matchProfile),
            locationFactFileItemFactory.create(matchProfile),
            bodyHeightAndTypeFactFileItemFactory.create(matchProfile),
            ethnicityFactFileItemFactory.create(matchProfile),
            highestEducationAndTitleFactFileItemFactory.create(matchProfile),
            universityFactFileItemFactory.create(matchProfile),
            languagesFactFileItemFactory.create(matchProfile),
            smokerFactFileItemFactory.create(matchProfile),
            drinkingHabitsFactFileItemFactory.create(matchProfile),
            sportivityFactFileItemFactory.create(matchProfile),
            petsFactFileItemFactory.create(matchProfile),
            maritalStatusFactFileItemFactory.create(matchProfile),
            kidsFactFileItemFactory.create(matchProfile),
            childDesireFactFileItemFactory.create(matchProfile),
            religionFactFileItemFactory.create(matchProfile),
            politicalViewFactFileItemFactory.create(matchProfile),
            MatchProfileElement.ExpandFactFileButton(ExpandableButtonState.COLLAPSED),
        ).filterNotNull()
}
