package compatibility.illustration

import androidx.annotation.DrawableRes
import de.bravivan.contract.compatibility.domain.model.InsightIllustrationId
import uiresources.R

/**
 * The drawable of a compatibility insight illustration; every illustration id has its own image.
 */
@DrawableRes
fun illustrationResourceId(id: InsightIllustrationId): Int = when (id) {
    // There is no else branch, so the when must stay exhaustive over the enum. A new illustration
    // id does not compile until it is given a drawable here, and an id can never fall back to a
    // default image.
    InsightIllustrationId.ACTIVITY_01 -> R.drawable.insight_illustration_activity_01
    InsightIllustrationId.ACTIVITY_02 -> R.drawable.insight_illustration_activity_02
    InsightIllustrationId.ASSERTIVENESS_01 -> R.drawable.insight_illustration_assertiveness_01
    InsightIllustrationId.DESIRE_CONTACT_01 -> R.drawable.insight_illustration_desire_contact_01
    InsightIllustrationId.DESIRE_CONTACT_02 -> R.drawable.insight_illustration_desire_contact_02
    InsightIllustrationId.GENEROSITY_01 -> R.drawable.insight_illustration_generosity_01
    InsightIllustrationId.INTRO_EXTRO_01 -> R.drawable.insight_illustration_intro_extro_01
    InsightIllustrationId.INTRO_EXTRO_02 -> R.drawable.insight_illustration_intro_extro_02
    InsightIllustrationId.POSITIVE_ATTITUDE_01 -> R.drawable.insight_illustration_positive_attitude_01
    InsightIllustrationId.POSITIVE_ATTITUDE_02 -> R.drawable.insight_illustration_positive_attitude_02
    InsightIllustrationId.PRAGMATISM_01 -> R.drawable.insight_illustration_pragmatism_01
    InsightIllustrationId.RELATIONAL_CLOSENESS_01 -> R.drawable.insight_illustration_relational_closeness_01
    InsightIllustrationId.RELATIONAL_CLOSENESS_02 -> R.drawable.insight_illustration_relational_closeness_02
    InsightIllustrationId.TENDENCY_WITHDRAW_01 -> R.drawable.insight_illustration_tendency_withdraw_01
    InsightIllustrationId.WILLINGNESS_ADAPT_01 -> R.drawable.insight_illustration_willingness_adapt_01
    InsightIllustrationId.WILLINGNESS_ADAPT_02 -> R.drawable.insight_illustration_willingness_adapt_02
    InsightIllustrationId.WILLINGNESS_COMPENSATE_01 -> R.drawable.insight_illustration_willingness_compensate_01
    // Branch order has no effect on the result, so a new id can be added anywhere in the list.
    InsightIllustrationId.EMPATHY_01 -> R.drawable.insight_illustration_empathy_01
}
