package resources

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import de.bravivan.app.R
import androidx.compose.ui.res.stringResource as androidStringResource

/**
 * String resources for composables: each function returns the string resource id in the current
 * configuration, formatted with the format arguments when there are any. The fields are the ids of the strings of the same name.
 */
object StringResources {
    /**
     * These are plain vals, not const, so each is read from R when the object is first used.
     */
    @StringRes
    val childDesireDontMind: Int = R.string.child_desire_dont_mind

    @StringRes
    val childDesireNo: Int = R.string.child_desire_no

    @StringRes
    val childDesireYes: Int = R.string.child_desire_yes

    @StringRes
    val childrenNo: Int = R.string.children_no

    @StringRes
    val childrenNoMatter: Int = R.string.children_no_matter

    @StringRes
    val childrenNotLiveByPartner: Int = R.string.children_not_live_by_partner

    @StringRes
    val childrenYes: Int = R.string.children_yes

    @StringRes
    val educationAllDegrees: Int = R.string.education_all_degrees

    @StringRes
    val educationOnlyMyDegree: Int = R.string.education_only_my_degree

    @StringRes
    val educationParshipSuggestion: Int = R.string.education_parship_suggestion

    @StringRes
    val ethnicityAboriginal: Int = R.string.ethnicity_aboriginal

    @StringRes
    val ethnicityAfricanAmerican: Int = R.string.ethnicity_african_american

    @StringRes
    val ethnicityAny: Int = R.string.ethnicity_any

    @StringRes
    val ethnicityArabicMiddleEastern: Int = R.string.ethnicity_arabic_middle_eastern

    @StringRes
    val ethnicityAsianPacificDescent: Int = R.string.ethnicity_asian_pacific_descent

    @StringRes
    val ethnicityBangladeshi: Int = R.string.ethnicity_bangladeshi

    @StringRes
    val ethnicityChinese: Int = R.string.ethnicity_chinese

    @StringRes
    val ethnicityHispanicLatino: Int = R.string.ethnicity_hispanic_latino

    @StringRes
    val ethnicityIndian: Int = R.string.ethnicity_indian

    @StringRes
    val ethnicityJapanese: Int = R.string.ethnicity_japanese

    @StringRes
    val ethnicityKorean: Int = R.string.ethnicity_korean

    @StringRes
    val ethnicityNativeAmerican: Int = R.string.ethnicity_native_american

    @StringRes
    val ethnicityOther: Int = R.string.ethnicity_other

    @StringRes
    val ethnicityPakistani: Int = R.string.ethnicity_pakistani

    @StringRes
    val ethnicityWhite: Int = R.string.ethnicity_white

    @StringRes
    val incomeAllDegrees: Int = R.string.income_all_degrees

    @StringRes
    val incomeParshipSuggestion: Int = R.string.income_parship_suggestion

    @StringRes
    val userIntentCasual: Int = R.string.user_intent_casual

    @StringRes
    val userIntentSerious: Int = R.string.user_intent_serious

    @StringRes
    val userIntentUnsure: Int = R.string.user_intent_unsure

    /**
     * getString and stringResource do the same thing. Both hand formatArgs to resolve as an array,
     * which is spread only once, at the final call.
     */
    @Composable
    fun getString(
        @StringRes id: Int,
        vararg formatArgs: Any,
    ): String = resolve(id, formatArgs)

    @Composable
    fun stringResource(
        @StringRes id: Int,
        vararg formatArgs: Any,
    ): String = resolve(id, formatArgs)

    /**
     * The import alias is needed here: a plain stringResource call inside this object would
     * resolve to the member stringResource and recurse instead of reaching the Compose function.
     * An empty formatArgs returns the stored text without formatting.
     */
    @Composable
    private fun resolve(@StringRes resId: Int, formatArgs: Array<out Any>): String =
        if (formatArgs.isEmpty()) androidStringResource(resId) else androidStringResource(resId, *formatArgs)
}
