/*
 * Enumerates the religion choices for search settings and gives each its label's string resource.
 * ANY serves as the value that getAnyValue reports through SearchSettingsModel.
 */
package de.bravivan.messenger.app.searchsettings.model;

import com.caldevik.R;

/**
 * All religions the user can specify for his search.
 */
public enum Religion implements SearchSettingsModel {
    /**
     * Each constant passes its label resource to the private constructor. The declaration order
     * sets ordinal() and the order of values(), beginning with ANY and ending with OTHER_RELIGION,
     * so any code that relies on positions depends on this order.
     */
    ANY(R.string.tk_searchsettings_religion_any), CHRISTIAN(
            R.string.tk_searchsettings_religion_christian), MUSLIM(
            R.string.tk_searchsettings_religion_muslim), HINDU(
            R.string.tk_searchsettings_religion_hindu), JEWISH(
            R.string.tk_searchsettings_religion_jewish), BUDDHISTIC(
            R.string.tk_searchsettings_religion_buddhist), SIKH(
            R.string.tk_searchsettings_religion_sikh), NEW_AGE(
            R.string.tk_searchsettings_religion_new_age), PAGAN(
            R.string.tk_searchsettings_religion_pagan), WICCAN(
            R.string.tk_searchsettings_religion_wiccan), CHRISTIAN_SCIENCE(
            R.string.tk_searchsettings_religion_christian_science), SHINTO(
            R.string.tk_searchsettings_religion_shinto), METAPHYSICAL(
            R.string.tk_searchsettings_religion_metaphysical), BAHAI(
            R.string.tk_searchsettings_religion_bahai), RASTAFARIAN(
            R.string.tk_searchsettings_religion_rastafarianism), UNITARIAN_UNIVERSALISM(
            R.string.tk_searchsettings_religion_unitarian_universalism), SCIENTOLOGY(
            R.string.tk_searchsettings_religion_scientology), TAOISM(
            R.string.tk_searchsettings_religion_taoism), CONFUCIANISM(
            R.string.tk_searchsettings_religion_confucianism), JAINISM(
            R.string.tk_searchsettings_religion_jainism), CAO_DAI(
            R.string.tk_searchsettings_religion_cao_dai), TENRIKYO(
            R.string.tk_searchsettings_religion_tenrikyo), SPIRITUAL_NOT_RELIGIOUS(
            R.string.tk_searchsettings_religion_spiritual_not_religious), NEITHER_RELIGIOUS_NOR_SPIRITUAL(
            R.string.tk_searchsettings_religion_neither_religious_nor_spiritual), OTHER_RELIGION(
            R.string.tk_searchsettings_religion_other);

    /**
     * Public and final, so callers can read it directly or through getStringRes.
     */
    public final int stringRes;

    private Religion(int stringRes) {
        this.stringRes = stringRes;
    }

    @Override
    public int getStringRes() {
        // Returns the resource id stored by the constructor for this constant.
        return this.stringRes;
    }

    @Override
    public Religion getAnyValue() {
        return ANY;
    }

}
