/*
 * Lists the match preference categories and maps each category name to the builder that produces
 * its settings views. The companion object holds string keys and id values as mutable properties,
 * alongside getSettingsListForCategory. That method compares the given string with each constant's
 * name, creates a fresh list builder for the match, and returns the MatchPreferenceContainer it
 * generates from the activity, user profile, match settings, list-of-values map and change
 * callback. A name that matches no constant yields an empty container.
 */
package com.caldevik.settings.match

import android.support.v4.app.FragmentActivity

import com.caldevik.core.config.dto.ListOfValuesResponse
import com.caldevik.dto.settings.MatchSettingsResponse
import com.caldevik.editprofile.dto.UserProfileResponse
import com.caldevik.settings.match.lists.AgePreferenceList
import com.caldevik.settings.match.lists.ChildrenPreferenceList
import com.caldevik.settings.match.lists.DrinkingPreferenceList
import com.caldevik.settings.match.lists.EducationPreferenceList
import com.caldevik.settings.match.lists.EthnicityPreferenceList
import com.caldevik.settings.match.lists.IncomePreferenceList
import com.caldevik.settings.match.lists.LanguagePreferenceList
import com.caldevik.settings.match.lists.LocationPreferenceList
import com.caldevik.settings.match.lists.MatchPreferenceList
import com.caldevik.settings.match.lists.ReligionPreferenceList
import com.caldevik.settings.match.lists.SmokingPreferenceList
import com.google.gson.internal.LinkedTreeMap

/**
 * The constant names are the strings getSettingsListForCategory accepts, so renaming one changes
 * which category strings are recognised.
 */
enum class MatchPreferenceCategory {

    DRINKING,
    SMOKING,
    CHILDREN,
    AGE,
    LOCATION,
    RELIGION,
    ETHNICITY,
    LANGUAGE,
    EDUCATION,
    INCOME;

    companion object {
        /**
         * These keys are declared var, so an assignment anywhere changes the value every later
         * reader sees.
         */
        var USER_PREF_KEY = "user"
        var MATCH_PREF_KEY = "match"

        var YESMAYBENO = "yesmaybeno"
        var IMPORTANCE = "importance"
        var SMOKING_LEVEL = "smokinglevel"
        var DRINKING_LEVEL = "drinkinglevel"
        var INCOME_LEVEL = "incomelevel"
        var COUNTRIES = "countries"
        var STATES = "states"
        /**
         * Holds the same text as MATCH_DISTANCE_PREFIX below, but the two are separate properties,
         * so reassigning one leaves the other unchanged.
         */
        var DISTANCE_PREFIX = "matchdistance.country."
        var RELIGIONS = "religions"
        var SPIRITUALITIES = "spiritualities"
        var DENOMINATIONS = "denominations"

        //region LOV
        var MATCH_DISTANCE_DEFAULT = "matchdistance"
        var MATCH_DISTANCE_PREFIX = "matchdistance.country."
        var RELIGIONS_WITH_DENOMINATIONS_LOV = "religions.with.denominations"
        var DENOMINATION_PREFIX = "religion."
        var DENOMINATION_SUFFIX_LOV = ".denominations"
        var ETHNICITY_LOV = "ethnicity"
        var LANGUAGE_LOV = "spoken.languages"
        var EDUCATION_LOV = "education"
        var COUNTRIES_W_STATES = "countries.with.states"
        var SPECIFIC_REGION_PREFIX = "country."
        var SPECIFIC_REGION_SUFFIX = ".statecodes"

        var SPECIFIC_STATES_LOVID = "200"
        var SPECIFIC_COUNTRIES_LOVID = "1"
        var ETHNICITY_NO_PREF_LOVID = "12"
        //endregion

        var USER_LANG_MAP_KEY = "language"
        var USER_LANG_STATUS_KEY = "statusKey"
        var USER_LANG_SPEAKS_KEY = "SPEAKS"
        var USER_LANG_ACCEPTS_KEY = "BOTH_SPEAKS_AND_ACCEPTS"

        /**
         * Matching is exact and case-sensitive on the enum name: "AGE" selects AgePreferenceList,
         * while "age" or "Age" falls through to the empty result. Every call builds a new list
         * builder, so no builder instance is shared between calls.
         */
        fun getSettingsListForCategory(
                context: FragmentActivity,
                category: String,
                userProfile: UserProfileResponse,
                matching: MatchSettingsResponse,
                lovs: LinkedTreeMap<String, ListOfValuesResponse>,
                onPreferenceDataChange: MatchPreferenceList.OnPreferenceDataChange
        ): MatchPreferenceContainer {

            return when (category) {
                MatchPreferenceCategory.DRINKING.name -> DrinkingPreferenceList().generateList(context, userProfile, matching, lovs, onPreferenceDataChange)
                MatchPreferenceCategory.SMOKING.name -> SmokingPreferenceList().generateList(context, userProfile, matching, lovs, onPreferenceDataChange)
                MatchPreferenceCategory.CHILDREN.name -> ChildrenPreferenceList().generateList(context, userProfile, matching, lovs, onPreferenceDataChange)
                MatchPreferenceCategory.AGE.name -> AgePreferenceList().generateList(context, userProfile, matching, lovs, onPreferenceDataChange)
                MatchPreferenceCategory.LOCATION.name -> LocationPreferenceList().generateList(context, userProfile, matching, lovs, onPreferenceDataChange)
                MatchPreferenceCategory.RELIGION.name -> ReligionPreferenceList().generateList(context, userProfile, matching, lovs, onPreferenceDataChange)
                MatchPreferenceCategory.ETHNICITY.name -> EthnicityPreferenceList().generateList(context, userProfile, matching, lovs, onPreferenceDataChange)
                MatchPreferenceCategory.LANGUAGE.name -> LanguagePreferenceList().generateList(context, userProfile, matching, lovs, onPreferenceDataChange)
                MatchPreferenceCategory.EDUCATION.name -> EducationPreferenceList().generateList(context, userProfile, matching, lovs, onPreferenceDataChange)
                MatchPreferenceCategory.INCOME.name -> IncomePreferenceList().generateList(context, userProfile, matching, lovs, onPreferenceDataChange)
                else -> {
                    // Unknown categories get a container with no views, empty payload maps and
                    // enabled still true, rather than an exception.
                    MatchPreferenceContainer()
                }
            }
        }
    }
}
