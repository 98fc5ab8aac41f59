/*
 * Defines the religion choices for search settings, each tied to a string resource id. It
 * implements SearchSettingsModel, so code written against that interface can read each choice's
 * label id and the ANY constant.
 */
package de.bravivan.searchsettings.core.domain.model

import app.resources.ids3.StringIds
import de.bravivan.searchsettings.core.view.model.SearchSettingsModel

/**
 * stringResource stays private, and callers reach it only through stringRes.
 */
enum class Religion(private val stringResource: Int): SearchSettingsModel {
    /**
     * ANY is declared first, so its ordinal is 0, and every constant returns it as anyValue.
     */
    ANY(StringIds.religionAny),
    CHRISTIAN(StringIds.religionChristian),
    MUSLIM(StringIds.religionMuslim),
    HINDU(StringIds.religionHindu),
    JEWISH(StringIds.religionJewish),
    BUDDHISTIC(StringIds.religionBuddhistic),
    SIKH(StringIds.religionSikh),
    NEW_AGE(StringIds.religionNewAge),
    PAGAN(StringIds.religionPagan),
    WICCAN(StringIds.religionWiccan),
    CHRISTIAN_SCIENCE(StringIds.religionChristianScience),
    SHINTO(StringIds.religionShinto),
    METAPHYSICAL(StringIds.religionMetaphysical),
    BAHAI(StringIds.religionBahai),
    RASTAFARIAN(StringIds.religionRastafarian),
    UNITARIAN_UNIVERSALISM(StringIds.religionUnitarianUniversalism),
    SCIENTOLOGY(StringIds.religionScientology),
    TAOISM(StringIds.religionTaoism),
    CONFUCIANISM(StringIds.religionConfucianism),
    JAINISM(StringIds.religionJainism),
    CAO_DAI(StringIds.religionCaoDai),
    TENRIKYO(StringIds.religionTenrikyo),
    SPIRITUAL_NOT_RELIGIOUS(StringIds.religionSpiritualNotReligious),
    NEITHER_RELIGIOUS_NOR_SPIRITUAL(StringIds.religionNeitherReligiousNorSpiritual),
    OTHER_RELIGION(StringIds.religionOther);

    /**
     * Forwards the constructor's id unchanged; for example, MUSLIM yields
     * StringIds.religionMuslim.
     */
    override val stringRes get() = stringResource

    override val anyValue get() = ANY
}
