package com.caldevik.auth.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.caldevik.auth.RegistrationActivity
import com.caldevik.core.util.locale.LocaleManager

/**
 * A page of the sign-up pager: the page inflates its layout into this view, and load() runs when the
 * page becomes visible.
 */
abstract class BaseRegistrationPageView
/**
 * JvmOverloads adds the one- and two-argument constructors that code and layout inflation use.
 */
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), RegistrationActivity.RegistrationPage {

    /**
     * Fills the page from a social sign-up; a page showing data from the social account overrides it.
     */
    open fun initializeSocialReg() {
    }

    /**
     * The server's country id for a country name of the sign-up list; an unknown name gives the
     * United States, as the pages do.
     */
    fun getCountryIdFromCountryName(country: String): Int = when (country) {
        // Matching is on the exact country string. Ireland shares the United Kingdom's 215, and
        // New Zealand shares Australia's 14.
        LocaleManager.Country.UNITED_KINGDOM.country, LocaleManager.Country.IRELAND.country -> 215
        LocaleManager.Country.AUSTRALIA.country, LocaleManager.Country.NEW_ZEALAND.country -> 14
        LocaleManager.Country.CANADA.country -> 39
        else -> 1
    }
}
