package de.bravivan.searchsettings.core.domain.model

import de.bravivan.searchsettings.core.view.model.SearchSettingsModel
import resources.StringResources

/**
 * Represents the ethnicities and ethnic groups a user may identify with or search for.
 */
enum class Ethnicity(private val stringResource: Int) : SearchSettingsModel {
    /**
     * Includes all ethnicities.
     */
    ANY(StringResources.ethnicityAny),

    /**
     * The white ethnic group.
     */
    WHITE(StringResources.ethnicityWhite),

    /**
     * The hispanic or latino ethnic group.
     */
    HISPANIC_LATINO(StringResources.ethnicityHispanicLatino),

    /**
     * The african american ethnic group.
     */
    AFRICAN_AMERICAN(StringResources.ethnicityAfricanAmerican),

    /**
     * The asian pacific descent ethnic group.
     */
    ASIAN_PACIFIC_DESCENT(StringResources.ethnicityAsianPacificDescent),

    /**
     * The korean ethnic group.
     */
    KOREAN(StringResources.ethnicityKorean),

    /**
     * The japanese ethnic group.
     */
    JAPANESE(StringResources.ethnicityJapanese),

    /**
     * The chinese ethnic group.
     */
    CHINESE(StringResources.ethnicityChinese),

    /**
     * The indian ethnic group.
     */
    INDIAN(StringResources.ethnicityIndian),

    /**
     * The arabic or middle eastern ethnic group.
     */
    ARABIC_MIDDLE_EASTERN(StringResources.ethnicityArabicMiddleEastern),

    /**
     * The native american ethnic group.
     */
    NATIVE_AMERICAN(StringResources.ethnicityNativeAmerican),

    /**
     * The aboriginal ethnic group.
     */
    ABORIGINAL(StringResources.ethnicityAboriginal),

    /**
     * The pakistani ethnic group.
     */
    PAKISTANI(StringResources.ethnicityPakistani),

    /**
     * The bangladeshi ethnic group.
     */
    BANGLADESHI(StringResources.ethnicityBangladeshi),

    /**
     * Any ethnicity not covered by the listed ones.
     */
    OTHER(StringResources.ethnicityOther);

    /**
     * ANY is the catch-all value, standing for every ethnicity at once, so selection logic can
     * tell "no restriction" apart from a specific group.
     */
    override val anyValue: Ethnicity
        get() = ANY

    /**
     * The label resource stays private to the enum and is exposed only through this override.
     */
    override val stringRes: Int get() = stringResource
}
