/*
 * Runs the second registration page. It inflates the layout and fills the 'heard about' dropdown
 * from a string array chosen by country. It fills the language dropdown from the config service
 * and switches between GDPR and non-GDPR consent controls based on the country in
 * RegistrationActivity.registrationData. Email and password are checked when their fields lose
 * focus, and again, together with both dropdowns and the GDPR checkbox, when continue is clicked.
 * Each value that passes is written into the shared registrationData, which is the state this page
 * hands on. load() wires everything up, and setRegistrationCallback() must supply a callback
 * before a passing continue click, which ends in either spanishDialog or complete().
 */
package com.caldevik.auth.view

import android.content.Context
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.text.Html
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.util.Patterns
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.caldevik.auth.RegistrationActivity
import com.caldevik.authentication.R
import com.caldevik.core.config.dto.Values
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.user.Gender
import com.caldevik.core.util.locale.LocaleManager
import com.caldevik.core.util.locale.Locales
import com.caldevik.module.dropdown.DropdownViewGroup
import com.caldevik.module.dropdown.adapter.DropdownAdapter
import com.caldevik.module.dropdown.util.DropdownItemFactory
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import timber.log.Timber

/**
 * Views are looked up by id each time they are used rather than cached, so every method reads the
 * current widget state; only the two dropdowns are held as fields.
 */
class RegistrationPageTwoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseRegistrationPageView(context, attrs) {

    /**
     * Set in load() when the registration country is in the GDPR country array; while true,
     * validate() requires the terms checkbox.
     */
    private var isGDPR: Boolean = false
    /**
     * Mirrors the GDPR terms checkbox; validate() blocks continue while it is false under GDPR.
     */
    private var isGDPRAccepted: Boolean = false
    /**
     * Mirrors the special-offers checkbox; load() copies it into newsLetterRequested when entering
     * GDPR mode, so a value from an earlier load carries over.
     */
    private var isSpecialOfferAccepted: Boolean = false
    private val heardAboutSpinner: DropdownViewGroup
    private val languageSpinner: DropdownViewGroup
    /**
     * Languages in server order; the dropdown shows them with English moved first, and
     * isSpanishSelected maps dropdown positions back into this list.
     */
    private var langValues: ArrayList<Values>? = null
    private var showLanguageDialog: Boolean = false
    /**
     * Must be non-null by the time a continue click passes validation, because validate()
     * dereferences it with !!.
     */
    private var registrationCallback: RegistrationActivity.RegistrationPageCallback? = null
    /**
     * Index of English within langValues, or -1 when indexOf finds none; it stays 0 until the
     * server list arrives, which makes isSpanishSelected treat positions as unshifted.
     */
    private var englishIndex: Int = 0

    /**
     * Keys that choose which country-specific 'heard about' string array getFoundEhValues loads.
     */
    val UK_ID = 215
    val US_ID = 1
    val CA_ID = 39
    val AU_ID = 14


    init {
        // Inflating with this as root attaches the layout to this view, so the findViewById calls
        // here and in every method resolve inside it.
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        li.inflate(R.layout.register_page_two, this)
        heardAboutSpinner = findViewById(R.id.heard_about_spinner)
        languageSpinner = findViewById(R.id.language_spinner)
    }

    /**
     * Validating right away shows the 'please select one' error on the heard-about dropdown if no
     * item with a positive id is selected yet.
     */
    fun setRegistrationCallback(registrationCallback: RegistrationActivity.RegistrationPageCallback? = null) {
        this.registrationCallback = registrationCallback
        checkFindEh(heardAboutSpinner.selectedItem?.id?.toLong())
    }

    override fun load() {
        initializeHeardFromSpinner()

        initializeSocialReg()
        getSupportedLanguagesFromServer()

        // Clears the padding of the layout's internal error TextView so the password rule, shown
        // through the error slot as a hint, lines up with the field.
        findViewById<TextInputLayout>(R.id.password_input_layout).findViewById<TextView>(android.support.design.R.id.textinput_error).setPadding(0, 0, 0, 0)

        findViewById<TextInputLayout>(R.id.email_input_layout).error = null
        findViewById<TextInputLayout>(R.id.password_input_layout).error = null

        heardAboutSpinner.hideError()
        languageSpinner.hideError()

        findViewById<TextInputLayout>(R.id.password_input_layout).setErrorTextAppearance(R.style.password_hint)

        // Membership is an exact string match of registrationData.country against the array
        // entries.
        val nonGDPRLanguages = context.resources.getStringArray(R.array.gdpr_eu_countries)
        var isInGdprCountry: String? = nonGDPRLanguages.firstOrNull { it == RegistrationActivity.registrationData.country }

        if (isInGdprCountry != null) {
            //GDPR = do not show some bits..
            isGDPR = true
            // Under GDPR the newsletter flag follows the special-offers checkbox.
            RegistrationActivity.registrationData.newsLetterRequested = isSpecialOfferAccepted
            // Records that the email opt-in controls were shown to the user.
            RegistrationActivity.registrationData.emailOptsDisplayed = true
            findViewById<TextView>(R.id.signup_terms_nongdap_tv).visibility = View.GONE
            findViewById<LinearLayout>(R.id.gdpr_terms_agreement).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.gdpr_special_offers).visibility = View.VISIBLE

            findViewById<TextView>(R.id.gdpr_terms_agreement_tv).text = Html.fromHtml(context.getString(R.string.signup_page_two_gdpr_agreement_text))
            findViewById<TextView>(R.id.gdpr_terms_agreement_tv).movementMethod = LinkMovementMethod.getInstance()
            val termsCheckBox = findViewById<CheckBox>(R.id.gdpr_terms_agreement_checkbox)

            with(termsCheckBox) {
                setOnCheckedChangeListener { _, isChecked ->
                    isGDPRAccepted = isChecked
                    RegistrationActivity.registrationData.gdprAgreement = isChecked
                    // Checking only hides the error; unchecking does not show it again, that is
                    // left to the next validate().
                    if (isChecked) {
                        this@RegistrationPageTwoView.findViewById<TextView>(R.id.gdpr_error).visibility = View.GONE
                    }
                }
            }

            val specialOfferCheckBox = findViewById<CheckBox>(R.id.gdpr_special_offers_checkbox)
            with(specialOfferCheckBox) {
                setOnCheckedChangeListener { _, isChecked ->
                    isSpecialOfferAccepted = isChecked
                    RegistrationActivity.registrationData.newsLetterRequested = isChecked
                }
            }
        } else {
            // Restores the non-GDPR defaults, including requesting the newsletter, but leaves
            // isGDPR as it was.
            resetGDPR()
        }

        // Email is checked on blur only when non-empty, so moving past an empty field shows no
        // error; emptiness is reported by validate() instead.
        RxView.focusChanges(findViewById(R.id.signup_email_et))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { hasFocus ->
                    if (!hasFocus) {
                        if (findViewById<TextInputEditText>(R.id.signup_email_et).text.toString().isNotEmpty()) {
                            checkEmail(findViewById<TextInputEditText>(R.id.signup_email_et).text.toString())
                        }
                    }
                }
        // Same blur-time check for the password; a password that passes is stored in
        // registrationData.
        RxView.focusChanges(findViewById(R.id.signup_password_et))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { hasFocus ->
                    if (!hasFocus) {
                        if (findViewById<TextInputEditText>(R.id.signup_password_et).text.toString().isNotEmpty()) {
                            checkPassword(findViewById<TextInputEditText>(R.id.signup_password_et).text.toString())
                        }
                    }
                }

        // Each continue click runs full validation with clicked set, which is the only path that
        // reaches the registration callback.
        RxView.clicks(findViewById(R.id.signup_continue))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    validate(true)
                }


        getSupportedLanguagesFromServer()

        // Lets links inside the non-GDPR terms text respond to taps.
        findViewById<TextView>(R.id.signup_terms_nongdap_tv).movementMethod = LinkMovementMethod.getInstance()

    }

    private fun resetGDPR() {
        findViewById<TextView>(R.id.signup_terms_nongdap_tv).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.gdpr_terms_agreement).visibility = View.GONE
        findViewById<LinearLayout>(R.id.gdpr_special_offers).visibility = View.GONE
        RegistrationActivity.registrationData.gdprAgreement = false
        RegistrationActivity.registrationData.emailOptsDisplayed = false
        // Outside GDPR the newsletter is requested by default and no checkbox is shown.
        RegistrationActivity.registrationData.newsLetterRequested = true
    }

    override fun initializeSocialReg() {
        super.initializeSocialReg()
        // The body runs on the main thread because of subscribeOn, which the view changes need; it
        // never signals success or error, so subscribe() has nothing to handle.
        Single.create<Any> {
            findViewById<TextInputEditText>(R.id.signup_email_et).setText(RegistrationActivity.registrationData.emailAddress)
            // Without a Firebase ID token the user types an email and password; the password error
            // slot shows the eight-character rule styled by password_hint.
            if (RegistrationActivity.registrationData.firebaseIdToken == null) {
                findViewById<TextInputEditText>(R.id.signup_email_et).isEnabled = true
                findViewById<TextInputLayout>(R.id.email_input_layout).isEnabled = true
                findViewById<TextInputLayout>(R.id.password_input_layout).visibility = View.VISIBLE
                findViewById<TextInputLayout>(R.id.email_input_layout).isErrorEnabled = false
                findViewById<TextInputLayout>(R.id.password_input_layout).isErrorEnabled = true
                heardAboutSpinner.hideError()
                findViewById<TextInputLayout>(R.id.password_input_layout).error = context.getString(R.string.password_must_be_at_least_eight_characters)
                findViewById<TextInputLayout>(R.id.password_input_layout).setErrorTextAppearance(R.style.password_hint)
            } else {

                // With a token present the prefilled email is locked and drawn with a disabled
                // hint style and a transparent background; this branch does not touch the password
                // layout.
                findViewById<TextInputLayout>(R.id.email_input_layout).setHintTextAppearance(R.style.register_email_disabled)
                findViewById<TextInputLayout>(R.id.email_input_layout).isErrorEnabled = false
                findViewById<TextInputLayout>(R.id.email_input_layout).isEnabled = false
                findViewById<TextInputEditText>(R.id.signup_email_et).isEnabled = false

                findViewById<TextInputEditText>(R.id.signup_email_et).setBackgroundResource(android.R.color.transparent)
            }

        }.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()

    }

    private fun initializeHeardFromSpinner() {
        // Ireland shares the UK list and New Zealand the Australian list; any other country, null
        // included, falls to the US list.
        val country = RegistrationActivity.registrationData.countryString

        //align country to what heard from menu provides for country options

        val id: Int = when (country) {
            LocaleManager.Country.UNITED_KINGDOM.country, LocaleManager.Country.IRELAND.country -> UK_ID
            LocaleManager.Country.UNITED_STATES.country -> US_ID
            LocaleManager.Country.AUSTRALIA.country, LocaleManager.Country.NEW_ZEALAND.country -> AU_ID
            LocaleManager.Country.CANADA.country -> CA_ID
            else -> {
                US_ID
            }
        }
        var data = getFoundEhValues(context, id)
        // The label string is passed in beside the parsed entries; the SparseArray keys become
        // item ids that checkFindEh later reads.
        val finalData = DropdownItemFactory.getData(data, resources.getString(R.string.register_heard_from_label))
        val dropdownAdapter = DropdownAdapter(context, finalData)
        dropdownAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)

        heardAboutSpinner.setupData(dropdownAdapter)
    }


    private fun getSupportedLanguagesFromServer() {
        val sessionPreferences = CoreDagger.core().sessionPreferences()

        val value: String = sessionPreferences.locale

        // Trims characters at or below a space from both ends: st walks forward over leading
        // padding, then val_len walks back over trailing padding. Example: "  en_US " ends with st
        // 2 and val_len 6, so trimmedLocale is "en_US"; an all-space value leaves st past val_len
        // and an empty result.
        val len = value.length
        var st = 0
        var val_len = len - 1

        var first = true
        while (st <= val_len) {
            val padChar = if (first) value[st] <= ' ' else value[val_len] <= ' '
            if (first) {
                if (padChar) {
                    st++
                } else {
                    first = false
                }
            } else {
                if (!padChar)
                    break
                else
                    val_len--
            }
        }

        val trimmedLocale: String = value.subSequence(st, val_len + 1).toString()

        // The locale only decides whether to fetch at all; an empty or blank locale skips the
        // request and leaves the language dropdown untouched.
        if (!TextUtils.isEmpty(trimmedLocale)) {
            val configService = CoreDagger.core().configService()

            configService.supportedLanguages
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ valuesResponseReply ->
                        if (valuesResponseReply.data.containsKey("supported.languages")) {
                            val listOfValuesResponse = valuesResponseReply.data["supported.languages"]
                            // Only a list published for the EN_US locale is used; any other reply
                            // is dropped without showing an error.
                            if (listOfValuesResponse != null && !TextUtils.isEmpty(listOfValuesResponse.locale) && listOfValuesResponse.locale == Locales.EN_US) {
                                val languages = ArrayList<String>()
                                val list = listOfValuesResponse.values
                                langValues = list
                                //english is always shown first in the language drop down

                                val enVal = Values("en", LocaleManager.Language.ENGLISH.language)

                                //if english is found, move it to the front
                                if (langValues != null && !langValues!!.isEmpty()) {
                                    // indexOf depends on Values equality with the ("en", English)
                                    // entry built above; -1 means English is absent and the
                                    // received order is kept.
                                    englishIndex = langValues!!.indexOf(enVal)
                                    for (i in 0 until langValues!!.size) {
                                        languages.add(langValues!![i].text)
                                    }

                                    // Example: server order [de, en, fr] gives englishIndex 1 and
                                    // display order [en, de, fr].
                                    if (englishIndex != -1) {
                                        val english = languages.removeAt(englishIndex)
                                        languages.add(0, english)
                                    }

                                    val finalData = DropdownItemFactory.getData(languages, resources.getString(R.string.register_preferred_language_label))
                                    val dropdownAdapter = DropdownAdapter(context, finalData)
                                    dropdownAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)

                                    languageSpinner.setupData(dropdownAdapter)

                                    showLanguageDialog = true
                                    // The dropdown is made visible only for the United States,
                                    // matched case-insensitively; validate() checks a language
                                    // only while the dropdown is visible.
                                    if (RegistrationActivity.registrationData.countryString.equals(LocaleManager.Country.UNITED_STATES.country, true)) {
                                        languageSpinner.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    }, { throwable ->
                        Timber.d("LOV.throwable: %s", throwable.message)
                        // On a failed request the dropdown is hidden, so validate() skips the
                        // language check.
                        languageSpinner.visibility = View.GONE
                    })
        }
    }


    /**
     * Returns true and stores the address only when it matches Android's EMAIL_ADDRESS pattern;
     * null or empty gets a 'please enter' error, anything else a 'valid address' error.
     */
    private fun checkEmail(email: String?): Boolean {
        return if (email != null && email.isNotEmpty()) {
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                findViewById<TextInputLayout>(R.id.email_input_layout).error = context.getString(R.string.please_enter_a_valid_email_address)
                return false
            } else {
                findViewById<TextInputLayout>(R.id.email_input_layout).error = null
                RegistrationActivity.registrationData.emailAddress = email
                true
            }
        } else {
            findViewById<TextInputLayout>(R.id.email_input_layout).error = context.getString(R.string.please_enter_your_email_address)
            false
        }


    }

    /**
     * The eight-character message fills the error slot on both length outcomes; only the style
     * differs, password_hint on success and password_error on failure. Example: a 7-character
     * password returns false, an 8-character one is stored and returns true.
     */
    private fun checkPassword(password: String?): Boolean {
        if (password != null && password.isNotEmpty()) {
            if (password.length >= 8) {
                findViewById<TextInputLayout>(R.id.password_input_layout).setErrorTextAppearance(R.style.password_hint)
                findViewById<TextInputLayout>(R.id.password_input_layout).error = context.getString(R.string.password_must_be_at_least_eight_characters)
                RegistrationActivity.registrationData.password = password
            } else {
                findViewById<TextInputLayout>(R.id.password_input_layout).setErrorTextAppearance(R.style.password_error)
                findViewById<TextInputLayout>(R.id.password_input_layout).error = context.getString(R.string.password_must_be_at_least_eight_characters)
                return false
            }
            return true
        } else {
            findViewById<TextInputLayout>(R.id.password_input_layout).setErrorTextAppearance(R.style.password_error)
            findViewById<TextInputLayout>(R.id.password_input_layout).error = context.getString(R.string.please_enter_your_password)
        }
        return false
    }

    /**
     * A null id or one below 1 counts as no choice; on success the selected item's id is stored as
     * a string in findEH.
     */
    private fun checkFindEh(findEh: Long?): Boolean {
        return if (findEh == null || findEh < 1) {
            with(heardAboutSpinner) {
                val error = resources.getString(R.string.please_select_one)
                showError(error)
            }
            false
        } else {
            heardAboutSpinner.hideError()
            RegistrationActivity.registrationData.findEH = heardAboutSpinner.selectedItem?.id.toString()
            true
        }
    }

    /**
     * Every check runs even after one fails, so each invalid field shows its error at once; after
     * the email result sets goodToGo, later checks can only turn it false.
     */
    private fun validate(clicked: Boolean = false) {
        var goodToGo: Boolean
        var spanishSelected = false
        var error: String

        goodToGo = checkEmail(findViewById<TextInputEditText>(R.id.signup_email_et).text.toString())

        // The password is required only when no Firebase ID token is present, matching the fields
        // initializeSocialReg shows.
        if (RegistrationActivity.registrationData.firebaseIdToken == null) {
            if(!checkPassword(findViewById<TextInputEditText>(R.id.signup_password_et).text.toString())) goodToGo = false
        }

        if (languageSpinner.visibility == View.VISIBLE) {
            // An exception while reading the selection is logged and leaves goodToGo as it was.
            try {
                val languageSelect = languageSpinner.selectedPosition
                if (languageSelect < 1) {
                    //languageSelect = 0; is just the title ("Select a lang:")
                    goodToGo = false
                    error = context.getString(R.string.please_select_your_language)
                    languageSpinner.showError(error)
                } else {
                    languageSpinner.hideError()
                    spanishSelected = isSpanishSelected(languageSelect)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        if(!checkFindEh(heardAboutSpinner.selectedItem?.id?.toLong())) goodToGo = false

        // Once shown, the GDPR error stays until the checkbox is checked or a passing click hides
        // it.
        if (isGDPR) {
            if (!isGDPRAccepted) {
                findViewById<TextView>(R.id.gdpr_error).visibility = View.VISIBLE
            }
        }

        if (isGDPR && !isGDPRAccepted) goodToGo = false

        // Only a continue click passes clicked as true; a Spanish choice gets a prefilled URL for
        // its dialog, any other choice completes the page.
        if (clicked && goodToGo) {
            findViewById<TextView>(R.id.gdpr_error).visibility = View.GONE
            if (spanishSelected) {
                registrationCallback!!.spanishDialog(generateURL())
            } else {
                registrationCallback!!.complete()
            }
        }

    }

    private fun isSpanishSelected(languageSelect: Int): Boolean {
        // the drop down lists English first, so map the position back to langValues
        val position = languageSelect - 1
        // Example with langValues [de, es, en] and englishIndex 2: the dropdown reads title, en,
        // de, es, so languageSelect 3 gives position 2, which is at most englishIndex, so index 1
        // is es and the result is true.
        val index = when {
            englishIndex <= 0 -> position
            position == 0 -> englishIndex
            position <= englishIndex -> position - 1
            else -> position
        }
        val selectedLanguageCode: Values = langValues!![index]
        return selectedLanguageCode.id == "es"

    }

    private fun generateURL(): String {
        var sbUrl = ""


        // genderPreference must parse as an integer, and gender must be non-null and numeric, or
        // this throws before any URL is built.
        val genderId: Int = Integer.valueOf(RegistrationActivity.registrationData.genderPreference)
        val gender2 = Gender.fromId(genderId)

        val seekingVal = gender2.genderSeekValue

        // Values are appended after their keys in this fixed order, joined with &, and the whole
        // string is then prefixed with the language_not_supported_spanish_url resource.
        sbUrl += (buildString {
            append("gender=")
            append(Integer.parseInt(RegistrationActivity.registrationData.gender!!))
            append("&gender2=")
            append(seekingVal)
            append("&firstName=")
            append(RegistrationActivity.registrationData.firstName)
            append("&postalCode=")
            append(RegistrationActivity.registrationData.postalCode)
            append("&country=")
            append(RegistrationActivity.registrationData.country)
            append("&findEH=")
            append(RegistrationActivity.registrationData.findEH)
        })

        return resources.getString(R.string.language_not_supported_spanish_url) + sbUrl
    }

    /**
     * The final else serves any id other than the four constants.
     */
    private fun getFoundEhValues(context: Context, countryId: Int): SparseArray<String> {
        return if (countryId == UK_ID) {
            parseStringArray(context, R.array.found_uk)
        } else if (countryId == CA_ID) {
            parseStringArray(context, R.array.found_ca)
        } else if (countryId == US_ID) {
            parseStringArray(context, R.array.found_us)
        } else if (countryId == AU_ID) {
            parseStringArray(context, R.array.found_au)
        } else {
            parseStringArray(context, R.array.found)
        }
    }

    // Entries are "id|value"; entries not starting with a digit are stored under id 0
    fun parseStringArray(context: Context, stringArrayResourceId: Int): SparseArray<String> {
        val stringArray = context.resources.getStringArray(stringArrayResourceId)
        val outputArray = SparseArray<String>(stringArray.size)
        for (entry in stringArray) {
            // limit = 2 keeps any further | inside the value. Example: "3|A|B" gives id 3 and
            // value "A|B".
            val splitResult = entry.split("\\|".toRegex(), limit = 2)
            val id = if (Character.isDigit(splitResult[0][0])) Integer.valueOf(splitResult[0]) else 0
            val value = if (id == 0) splitResult[0] else splitResult[1]
            // A later entry with the same id replaces an earlier one, so several entries without a
            // leading digit leave only the last under id 0.
            outputArray.put(id, value)
        }
        return outputArray
    }


}
