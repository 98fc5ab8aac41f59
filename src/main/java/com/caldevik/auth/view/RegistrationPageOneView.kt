/*
 * Drives the first registration page, covering name, gender, gender preference, country and postal
 * code. Each value is stored into the shared RegistrationActivity.registrationData as the user
 * edits, and several choices are also written to CoreDagger's session preferences. The init block
 * inflates the layout, setRegistrationCallback wires every listener and the country dropdown, and
 * load() refills the form from registrationData. Field checks run on IME actions and focus
 * changes. The continue button runs validate(true), which runs all checks and country rules and
 * only then asks the registration service to validate the location; a successful response is the
 * only path that calls callback.next().
 */
package com.caldevik.auth.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.design.widget.TextInputEditText
import android.support.design.widget.TextInputLayout
import android.support.v4.content.ContextCompat
import android.text.Html
import android.text.InputType
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import com.caldevik.auth.RegistrationActivity
import com.caldevik.authentication.R
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.user.Gender
import com.caldevik.core.util.ArrayUtils
import com.caldevik.core.util.DeviceUtils
import com.caldevik.core.util.locale.LocaleManager
import com.caldevik.core.widget.Alerts
import com.caldevik.core.widget.HeartLoader
import com.caldevik.module.dropdown.DropdownViewGroup
import com.caldevik.module.dropdown.adapter.DropdownAdapter
import com.caldevik.module.dropdown.util.DropdownItemFactory
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

import java.io.UnsupportedEncodingException

import kotlin.text.Charsets

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class RegistrationPageOneView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : BaseRegistrationPageView(context, attrs) {
    // Error text for the postal code field. It stays null until changeControlsBasedOnCountry runs
    // for a picked country, so postal errors shown before that carry no message text.
    private var invalidPostalCodeMessage: String? = null
    // Starts true and is recomputed on each country change from the not-supported country array;
    // validate reads it to block the page.
    private var isCountrySuported: Boolean = true
    // Result of the last validate run: true only when every check passed and no country rule
    // blocked.
    private var isValidated = false
    private val countryDropdown: DropdownViewGroup
    // Receives next() only after the server accepts the location in validate.
    private var callback: com.caldevik.auth.RegistrationActivity.RegistrationPageCallback? = null

    init {

        // Inflating with this as root attaches the page layout to this view, so findViewById here
        // and elsewhere searches it; countryDropdown must therefore exist in register_page_one.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(R.layout.register_page_one, this)

        countryDropdown = findViewById(R.id.country_spinner)

    }

    // Besides storing the callback, this wires every input handler, so the page has no interactive
    // behaviour until it is called. Each call adds another full set of subscriptions and
    // listeners, which then fire once per call made.
    fun setRegistrationCallback(callback: com.caldevik.auth.RegistrationActivity.RegistrationPageCallback? = null) {
        this.callback = callback

        // The Done key on the first-name field validates the name; with a non-empty name,
        // checkName hides the keyboard and moves focus to the gender section.
        RxTextView.editorActions(findViewById<TextInputEditText>(R.id.signup_firstname_et),
                                Predicate { imeAction -> imeAction == EditorInfo.IME_ACTION_DONE })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Int> {
                                @Throws(Exception::class)
                                override fun accept(integer: Int?) {
                                    checkName(findViewById<TextInputEditText>(R.id.signup_firstname_et).text.toString())
                                }
                            })

        // The Next key on the postal field checks the code, then hides the keyboard whatever the
        // result.
        RxTextView.editorActions(findViewById<TextInputEditText>(R.id.signup_postal_code_et),
                Predicate { imeAction -> imeAction == EditorInfo.IME_ACTION_NEXT })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Int> {
                                @Throws(Exception::class)
                                override fun accept(integer: Int?) {
                                    checkPostalCode(findViewById<TextInputEditText>(R.id.signup_postal_code_et).text.toString())
                                    DeviceUtils.hideSoftKeyboard(context, findViewById<TextInputEditText>(R.id.signup_postal_code_et))
                                }
                            })

        // On losing focus, the first name is checked only if something was typed, so leaving an
        // empty field shows no error until validate runs.
        RxView.focusChanges(findViewById<TextInputEditText>(R.id.signup_firstname_et))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Boolean> {
                                @Throws(Exception::class)
                                override fun accept(b: Boolean?) {
                                    if (b != null && !b){
                                        if (findViewById<TextInputEditText>(R.id.signup_firstname_et).text.toString().isNotEmpty()) {
                                            checkName(findViewById<TextInputEditText>(R.id.signup_firstname_et).text.toString())
                                        }
                                    }
                                }
                            })
        // This handler ignores the focus value, so a non-empty postal code is rechecked both when
        // the field gains focus and when it loses it.
        RxView.focusChanges(findViewById<TextInputEditText>(R.id.signup_postal_code_et))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Boolean> {
                    @Throws(Exception::class)
                    override fun accept(b: Boolean?) {
                        if (findViewById<TextInputEditText>(R.id.signup_postal_code_et).text.toString().isNotEmpty()) {
                            checkPostalCode(findViewById<TextInputEditText>(R.id.signup_postal_code_et).text.toString())
                        }
                    }
                })

        // Only this path passes clicked = true, the one case in which validate contacts the
        // server.
        RxView.clicks(findViewById<Button>(R.id.signup_continue))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Consumer<Any> {
                        @Throws(Exception::class)
                        override fun accept(o: Any) {
                            validate(true)
                        }
                    })

        val entries = resources.getStringArray(R.array.country_choices)

        // The dropdown rows come from country_choices; the row ids tested in onItemSelected below
        // are whatever ids DropdownItemFactory gives these items.
        val dropdownData = DropdownItemFactory.getData(entries, 4, resources.getString(R.string.country))
        val countryDropdownAdapter = DropdownAdapter(context, dropdownData)

        countryDropdownAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)

        countryDropdown.setupData(countryDropdownAdapter, object : DropdownViewGroup.OnItemSelectedListener {
            // Every selection first clears the postal error and hides the GDPR box, then branches
            // on the row id l. Ids 1 to 4 and ids above 5 store the country, id 5 is treated as no
            // country, and zero or below clears the stored country.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
                //Remove previous error notifications if there were any.
                findViewById<TextInputLayout>(R.id.postalcode_input_layout).error = null
                findViewById<TextInputLayout>(R.id.postalcode_input_layout).isErrorEnabled = false
                findViewById<TextView>(R.id.signup_gdpr_terms_box).setVisibility(View.GONE)
                if (l > 0) {

                    // For ids 1 to 4 the postal field is enabled and its layout made visible; the
                    // country name, code, locale and GDPR box are then set as in the branch for
                    // ids above 5, in a slightly different order.
                    if (l in 1..4) {
                        val dropdownItem = countryDropdown.selectedItem
                        if (dropdownItem != null) {
                            findViewById<TextInputEditText>(R.id.signup_postal_code_et).isEnabled = true
                            val country = dropdownItem.value
                            // registrationData must already be non-null here; the !! throws
                            // otherwise, and the same holds for every registrationData access in
                            // this class.
                            RegistrationActivity.registrationData!!.countryString = country
                            val countryCode = getCountryIdFromCountryName(country)
                            findViewById<TextInputLayout>(R.id.postalcode_input_layout).visibility = View.VISIBLE
                            CoreDagger.core().sessionPreferences().countryCode = countryCode
                            var itemMatched: String? = null
                            // Linear search of gdpr_eu_countries for an entry equal to the code's
                            // string form; a match shows the GDPR terms box.
                            for (item in context.resources.getStringArray(R.array.gdpr_eu_countries)) {
                                if (item == countryCode.toString()) {
                                    itemMatched = item
                                    break
                                }
                            }
                            if (itemMatched != null) {
                                findViewById<TextView>(R.id.signup_gdpr_terms_box).visibility = View.VISIBLE
                                // The terms text is parsed as HTML and given LinkMovementMethod so
                                // links inside it respond to taps.
                                findViewById<TextView>(R.id.signup_gdpr_terms_box).text = Html.fromHtml(context.getString(R.string.signup_page_one_gdpr_terms))
                                findViewById<TextView>(R.id.signup_gdpr_terms_box).movementMethod = LinkMovementMethod.getInstance()
                            }
                            // The session locale is derived from the stored country name through
                            // LocaleManager.
                            CoreDagger.core().sessionPreferences().locale = LocaleManager.getLocaleFromCountry(RegistrationActivity.registrationData!!.countryString!!)
                            // The code is read back from the session preference after being
                            // written, so registrationData.country holds its string form; for
                            // example, 7 is stored as "7", and validate later parses it back with
                            // toInt.
                            RegistrationActivity.registrationData!!.country = CoreDagger.core().sessionPreferences().countryCode.toString()

                            // Updates the postal hint, error message, keyboard type and supported
                            // flag for the chosen name, and restores any saved postal code into
                            // the field.
                            changeControlsBasedOnCountry(RegistrationActivity.registrationData!!.countryString!!)


                        }
                    } else if (l == 5L) {
                        // Id 5 disables the postal field and shows the same error that
                        // checkCountry shows for id 5, leaving any previously stored country in
                        // registrationData unchanged.
                        findViewById<TextInputEditText>(R.id.signup_postal_code_et).isEnabled = false
                        countryDropdown.showError(context.getString(R.string.please_select_your_country))
                    } else {
                        val dropdownItem = countryDropdown.selectedItem
                        if (dropdownItem != null) {
                            findViewById<TextInputEditText>(R.id.signup_postal_code_et).isEnabled = true
                            // Ids above 5 clear the postal hint here, and
                            // changeControlsBasedOnCountry below sets a new one; this branch does
                            // not change the postal layout's visibility.
                            findViewById<TextInputLayout>(R.id.postalcode_input_layout).hint = null
                            val country = dropdownItem.value
                            RegistrationActivity.registrationData!!.countryString = country
                            val countryCode = getCountryIdFromCountryName(country)
                            CoreDagger.core().sessionPreferences().countryCode = countryCode
                            CoreDagger.core().sessionPreferences().locale = LocaleManager.getLocaleFromCountry(RegistrationActivity.registrationData!!.countryString!!)
                            RegistrationActivity.registrationData!!.country = CoreDagger.core().sessionPreferences().countryCode.toString()
                            var itemMatched: String? = null
                            for (item in context.resources.getStringArray(R.array.gdpr_eu_countries)) {
                                if (item == countryCode.toString()) {
                                    itemMatched = item
                                    break
                                }
                            }
                            if (itemMatched != null) {
                                findViewById<TextView>(R.id.signup_gdpr_terms_box).visibility = View.VISIBLE
                                findViewById<TextView>(R.id.signup_gdpr_terms_box).text = Html.fromHtml(context.getString(R.string.signup_page_one_gdpr_terms))
                                findViewById<TextView>(R.id.signup_gdpr_terms_box).movementMethod = LinkMovementMethod.getInstance()
                            }

                            changeControlsBasedOnCountry(RegistrationActivity.registrationData!!.countryString!!)
                        }
                    }

                } else {
                    // An id of zero or below clears both country fields, so checkCountry and
                    // validate then report that no country is chosen.
                    RegistrationActivity.registrationData!!.country = null
                    RegistrationActivity.registrationData!!.countryString = null
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                Timber.d("nothing happened!")
            }
        })

        // Picking a gender stores its Gender id as a string and checks the opposite option in the
        // preference group. That check fires the preference listener below, which stores
        // genderPreference, so one tap sets both values.
        findViewById<RadioGroup>(R.id.signup_gender_radiogroup).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, id: Int) {
                // clearCheck reports id -1, which this guard skips, so clearing the group leaves
                // the stored values as they were.
                if (id > -1) {
                    RegistrationActivity.registrationData!!.gender = (if (id == R.id.signup_gender_male) Gender.MALE else Gender.FEMALE).id.toString()
                    findViewById<RadioGroup>(R.id.signup_gender_pref_radiogroup).check(if (id == R.id.signup_gender_male) R.id.signup_gender_pref_female else R.id.signup_gender_pref_male)
                    findViewById<TextView>(R.id.signup_gender_error_tv).visibility = View.GONE
                    //Save to session preferences
                    CoreDagger.core().sessionPreferences().gender = (if (id == R.id.signup_gender_male) Gender.MALE else Gender.FEMALE).id.toString()
                }
            }
        })

        findViewById<RadioGroup>(R.id.signup_gender_pref_radiogroup).setOnCheckedChangeListener { group: RadioGroup?, id: Int ->
            if (id > -1) {
                // A male preference maps to Gender.MALE and any other checked id maps to
                // Gender.FEMALE, both stored as the id's string.
                RegistrationActivity.registrationData!!.genderPreference = (if (id == R.id.signup_gender_pref_male) Gender.MALE else Gender.FEMALE).id.toString()
                //Save to session preferences
                CoreDagger.core().sessionPreferences().genderPreference = (if (id == R.id.signup_gender_pref_male) Gender.MALE else Gender.FEMALE).id.toString()
            }
        }
    }

    // Resets the form from registrationData before initializeSocialReg is called.
    override fun load() {

        initializeForm()
        initializeSocialReg()

    }

    private fun initializeForm() {

        findViewById<TextInputLayout>(R.id.firstname_input_layout).isHintAnimationEnabled = true
        // Hint animation on the postal field stays off until changeControlsBasedOnCountry turns it
        // on after setting the country-specific hint.
        findViewById<TextInputLayout>(R.id.postalcode_input_layout).isHintAnimationEnabled = false
        findViewById<TextInputLayout>(R.id.firstname_input_layout).error = null
        countryDropdown.hideError()
        findViewById<TextInputLayout>(R.id.postalcode_input_layout).error = null
        findViewById<TextView>(R.id.signup_gender_error_tv).visibility = View.GONE
        // With no subscribeOn, this body runs on the calling thread as soon as subscribe() is
        // called, so the fields are filled synchronously during load.
        Single.create(SingleOnSubscribe<Any> { e ->


                    findViewById<TextInputEditText>(R.id.signup_firstname_et).setText(if (RegistrationActivity.registrationData!!.firstName != null) RegistrationActivity.registrationData!!.firstName else "")

                    // A null or blank saved postal code is shown as empty text.
                    findViewById<TextInputEditText>(R.id.signup_postal_code_et).setText(if (RegistrationActivity.registrationData!!.postalCode != null && !RegistrationActivity.registrationData!!.postalCode!!.isBlank()) RegistrationActivity.registrationData!!.postalCode else "")

                    if (RegistrationActivity.registrationData!!.gender != null && !TextUtils.isEmpty(RegistrationActivity.registrationData!!.gender)) {
                        // A stored gender equal to Gender.MALE's id checks male, and any other
                        // non-empty value checks female. Checking fires the gender listener, which
                        // also sets the preference group; with no stored gender, both groups are
                        // cleared.
                        findViewById<RadioGroup>(R.id.signup_gender_radiogroup).check(if (RegistrationActivity.registrationData!!.gender == Gender.MALE.id.toString()) R.id.signup_gender_male else R.id.signup_gender_female)
                    } else {
                        findViewById<RadioGroup>(R.id.signup_gender_radiogroup).clearCheck()
                        findViewById<RadioGroup>(R.id.signup_gender_pref_radiogroup).clearCheck()
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }

    // Returns false only for an empty string, so whitespace passes. On success it also stores the
    // name, hides the keyboard and moves focus to the gender layout; on failure it refocuses the
    // name field.
    private fun checkName(name: String): Boolean {
        var isValid = true

        if (name.isEmpty()) {
            isValid = false
            findViewById<TextInputLayout>(R.id.firstname_input_layout).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.firstname_input_layout).error = context.getString(R.string.please_enter_your_first_name)
            findViewById<TextInputEditText>(R.id.signup_firstname_et).requestFocus()
        }
        else {
            findViewById<TextInputLayout>(R.id.firstname_input_layout).isErrorEnabled = false
            findViewById<TextInputLayout>(R.id.firstname_input_layout).error = null
            DeviceUtils.hideSoftKeyboard(context, findViewById<TextInputEditText>(R.id.signup_firstname_et))
            findViewById<LinearLayout>(R.id.sigup_gender_layout).requestFocus()
            RegistrationActivity.registrationData!!.firstName = name
        }
        return isValid
    }

    // Three outcomes are possible. An empty field fails; a format rejected by
    // LocaleManager.isValidZipCode fails, checked only when a row with id above 0 is selected;
    // otherwise postalCode is stored. The emptiness test reads the field, not the argument, and
    // every caller passes the field's text.
    private fun checkPostalCode(postalCode: String): Boolean {
        var isValid = true

        if (findViewById<TextInputEditText>(R.id.signup_postal_code_et).text.toString().isEmpty()) {
            isValid = false
            findViewById<TextInputLayout>(R.id.postalcode_input_layout).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.postalcode_input_layout).error = invalidPostalCodeMessage
        }
        else if (countryDropdown.selectedItem != null && countryDropdown.selectedItem!!.id > 0 && !LocaleManager.isValidZipCode(countryDropdown.selectedItem!!.value, findViewById<TextInputEditText>(R.id.signup_postal_code_et).text.toString())) {

            isValid = false
            findViewById<TextInputLayout>(R.id.postalcode_input_layout).isErrorEnabled = true
            findViewById<TextInputLayout>(R.id.postalcode_input_layout).error = invalidPostalCodeMessage

        }
        else {
            findViewById<TextInputLayout>(R.id.postalcode_input_layout).isErrorEnabled = false
            findViewById<TextInputLayout>(R.id.postalcode_input_layout).error = null
            DeviceUtils.hideSoftKeyboard(context, findViewById<TextInputLayout>(R.id.postalcode_input_layout))
            RegistrationActivity.registrationData!!.postalCode = postalCode
        }
        if (!isValid) {
            // When the layout holds exactly two children, its margins are zeroed on any failure.
            if (findViewById<TextInputLayout>(R.id.postalcode_input_layout).childCount == 2) {
                val params = findViewById<TextInputLayout>(R.id.postalcode_input_layout).layoutParams as LinearLayout.LayoutParams
                params.setMargins(0, 0, 0, 0)
                findViewById<TextInputLayout>(R.id.postalcode_input_layout).layoutParams = params
            }
        }
        return isValid
    }

    private fun checkCountry(): Boolean {
        // The selected row's id is compared with 5 only when the country is non-null and
        // non-blank, since || stops at the first true test.
        if (RegistrationActivity.registrationData!!.country == null || RegistrationActivity.registrationData!!.country!!.isBlank() || countryDropdown.selectedItem!!.id == 5) {
            countryDropdown.showError(context.getString(R.string.please_select_your_country))
            return false
        }
        else {
            countryDropdown.hideError()
        }
        return true
    }

    private fun checkGender(): Boolean {
        // Gender and gender preference must both be non-blank. On success the error text is made
        // INVISIBLE, which keeps its space, whereas the listener and initializeForm hide it with
        // GONE.
        if (RegistrationActivity.registrationData!!.gender == null || RegistrationActivity.registrationData!!.gender!!.isBlank() || RegistrationActivity.registrationData!!.genderPreference == null || RegistrationActivity.registrationData!!.genderPreference!!.isBlank()) {
            findViewById<TextView>(R.id.signup_gender_error_tv).text = context.getString(R.string.please_select_your_gender)
            findViewById<TextView>(R.id.signup_gender_error_tv).visibility = View.VISIBLE
            return false
        }
        else {
            findViewById<TextView>(R.id.signup_gender_error_tv).visibility = View.INVISIBLE
        }
        return true
    }

    private fun changeControlsBasedOnCountry(country: String) {
        // A country is unsupported when its name appears in country_choices_not_supported;
        // validate then shows an alert and fails.
        isCountrySuported = !ArrayUtils.arrayContainsStringElement(resources.getStringArray(R.array.country_choices_not_supported), country)
        configureSoftKeyboard(country)

        // Hint and error wording by country: Canada and any unlisted country use postal code,
        // Australia and the United Kingdom use post code, and the United States and Brazil use zip
        // code.
        if (country == LocaleManager.Country.CANADA.country) {
            invalidPostalCodeMessage = resources.getString(R.string.register_invalid_postalcode_label)
            findViewById<TextInputLayout>(R.id.postalcode_input_layout).hint = context.getString(R.string.postal_code)
        }
        else if (country == LocaleManager.Country.AUSTRALIA.country ||
                country == LocaleManager.Country.UNITED_KINGDOM.country) {

            invalidPostalCodeMessage = resources.getString(R.string.register_invalid_postcode_label)
            findViewById<TextInputLayout>(R.id.postalcode_input_layout).hint = context.getString(R.string.post_code)
        }
        else if (country == LocaleManager.Country.UNITED_STATES.country ||
                country == LocaleManager.Country.BRAZIL.country) {

            invalidPostalCodeMessage = resources.getString(R.string.register_invalid_zipcode_label)
            findViewById<TextInputLayout>(R.id.postalcode_input_layout).hint = context.getString(R.string.zip_code)
        }
        else {
            invalidPostalCodeMessage = resources.getString(R.string.register_invalid_postalcode_label)
            findViewById<TextInputLayout>(R.id.postalcode_input_layout).hint = context.getString(R.string.postal_code)
        }

        DeviceUtils.hideSoftKeyboard(context, findViewById<TextInputEditText>(R.id.signup_postal_code_et))

        findViewById<TextInputLayout>(R.id.postalcode_input_layout).isHintAnimationEnabled = true
        // Refills the field from registrationData, so switching country replaces the typed text
        // with the last postal code that passed checkPostalCode.
        findViewById<TextInputEditText>(R.id.signup_postal_code_et).setText(if (RegistrationActivity.registrationData!!.postalCode != null && !RegistrationActivity.registrationData!!.postalCode!!.isBlank()) RegistrationActivity.registrationData!!.postalCode else "")
    }

    private fun configureSoftKeyboard(country: String) {
        // Numeric keyboard for the United States, Brazil and Australia; text keyboard for every
        // other country, with Canada and the United Kingdom on a separate branch that differs only
        // in its log message.
        if (country == LocaleManager.Country.UNITED_STATES.country ||
                country == LocaleManager.Country.BRAZIL.country ||
                country == LocaleManager.Country.AUSTRALIA.country) {

            Timber.d("KEYBOARD SHOULD CLASS NUMBER for country?" + country)
            findViewById<TextInputEditText>(R.id.signup_postal_code_et).inputType = InputType.TYPE_CLASS_NUMBER
        }
        else if (country == LocaleManager.Country.CANADA.country ||
                country == LocaleManager.Country.UNITED_KINGDOM.country) {

            Timber.d("KEYBOARD SHOULD TEXT for country?" + country)
            findViewById<TextInputEditText>(R.id.signup_postal_code_et).inputType = InputType.TYPE_CLASS_TEXT
        }
        else {
            Timber.d("Country is " + country)
            findViewById<TextInputEditText>(R.id.signup_postal_code_et).inputType = InputType.TYPE_CLASS_TEXT
        }
    }

    // Every check runs with no early return, so all field errors appear together; the flag ends
    // true only if each check passes and no country rule blocks.
    private fun validate(clicked: Boolean = false) {
        isValidated = true

        if (!checkName(findViewById<TextInputEditText>(R.id.signup_firstname_et).text.toString())) {
            isValidated = false
        }
        if (!checkGender()) {
            isValidated = false
        }
        if (!checkCountry()) {
            isValidated = false
        }
        if (!checkPostalCode(findViewById<TextInputEditText>(R.id.signup_postal_code_et).text.toString())) {
            isValidated = false
        }
        // The unsupported-country alert takes precedence over the missing-country and Brazil
        // cases, which are else branches of it.
        if (!isCountrySuported) {
            Alerts.inform(context, context.getString(R.string.caldevik_is_not_available_in_your_country), context.getString(R.string.sorry))
            isValidated = false
        }
        else if (RegistrationActivity.registrationData!!.country == null) {

            // A missing country shows the dropdown error again; checkCountry has already set
            // isValidated to false in this case.
            countryDropdown.showError(context.getString(R.string.please_select_your_country))

        }
        else if (RegistrationActivity.registrationData!!.countryString != null && RegistrationActivity.registrationData!!.countryString == LocaleManager.Country.BRAZIL.country) {
            //Disabling Brazil with a modal and redirect to site.
            var message = context.getString(R.string.sorry_we_are_still_working_on_mobile_version)

            try {
                message = String(message.toByteArray(charset = Charsets.UTF_8), charset = Charsets.UTF_8)
            }
            catch (e: UnsupportedEncodingException) {
                Timber.d("UTF-8 Encoding not supported. Using base encoding. %s", e.message)
            }

            // Confirming opens the URL from setCountryBrowserIntent for the stored country name,
            // which on this branch is always Brazil's.
            Alerts.ask(context, message, context.getString(R.string.continue_text), context.getString(R.string.cancel), Function0Runnable {
                context.startActivity(setCountryBrowserIntent(RegistrationActivity.registrationData!!.countryString!!))
            }, null)

            // Brazil always fails validation, whatever the dialog answer, so the page never
            // advances for it.
            isValidated = false
        }

        if (isValidated) {

            // Only the continue button reaches the server; a validate(false) that passes just
            // clears the errors.
            if (clicked) {

                val heartLoader = findViewById<HeartLoader>(R.id.heartLoader)

                // country is non-null here, because checkCountry would otherwise have failed; the
                // string is parsed back to the numeric code, for example "7" to 7.
                val countryCode: Int? = RegistrationActivity.registrationData!!.country?.toInt()

                val zipCode = RegistrationActivity.registrationData!!.postalCode

                //Show the loader while the location is validated.
                heartLoader.setBackgroundColor(ContextCompat.getColor(context, R.color.matches_background))
                heartLoader.visibility = View.VISIBLE
                if (countryCode != null) {
                    // A network failure and a non-success HTTP status both mark the postal code
                    // invalid with the country-specific message. Only a successful response clears
                    // the error and calls callback.next(), and the loader is hidden in every case.
                    CoreDagger.core().registrationService().validateLocation(countryCode, zipCode).enqueue(object : Callback<Void> {
                        override fun onFailure(call: Call<Void>, t: Throwable) {
                            findViewById<TextInputLayout>(R.id.postalcode_input_layout).isErrorEnabled = true
                            findViewById<TextInputLayout>(R.id.postalcode_input_layout).error = invalidPostalCodeMessage
                            heartLoader.visibility = View.GONE
                        }

                        override fun onResponse(call: Call<Void>, response: Response<Void>) {

                            if (response.isSuccessful) {
                                findViewById<TextInputLayout>(R.id.postalcode_input_layout).isErrorEnabled = false
                                findViewById<TextInputLayout>(R.id.postalcode_input_layout).error = null
                                callback?.next()
                            } else {
                                findViewById<TextInputLayout>(R.id.postalcode_input_layout).isErrorEnabled = true
                                findViewById<TextInputLayout>(R.id.postalcode_input_layout).error = invalidPostalCodeMessage
                            }
                            heartLoader.visibility = View.GONE
                        }
                    })
                }
            }

            // These clears run right after the request is enqueued, before any response arrives,
            // so a rejected location shows its error again only when the callback runs.
            findViewById<TextInputLayout>(R.id.firstname_input_layout).isErrorEnabled = false
            findViewById<TextInputLayout>(R.id.firstname_input_layout).error = null
            findViewById<TextInputLayout>(R.id.postalcode_input_layout).isErrorEnabled = false
            findViewById<TextInputLayout>(R.id.postalcode_input_layout).error = null
            countryDropdown.hideError()
        }
    }

    // Starts from the home URL and overrides it for Australia, the United Kingdom and Brazil,
    // while any other name keeps the home URL. The result is an ACTION_VIEW intent, which Android
    // resolves to an app that can open the URL.
    private fun setCountryBrowserIntent(countryString: String) : Intent {
        //Redirect to country's sites.
        var url = context.getString(R.string.caldevik_home_url)
        if (countryString == LocaleManager.Country.AUSTRALIA.country) url = context.getString(R.string.caldevik_australia_url)
        else if (countryString == LocaleManager.Country.UNITED_KINGDOM.country) url = context.getString(R.string.caldevik_uk_url)
        else if (countryString == LocaleManager.Country.BRAZIL.country) url = context.getString(R.string.caldevik_brazil_url)

        return Intent(Intent.ACTION_VIEW, Uri.parse(url))
    }

}
