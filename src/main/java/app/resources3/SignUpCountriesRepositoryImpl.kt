package app.resources3

import android.content.res.Resources
import de.bravivan.authentication.registration.country.domain.SignUpCountriesRepository
import de.bravivan.authentication.registration.country.domain.model.SignUpCountry

class SignUpCountriesRepositoryImpl(private val resources: Resources) : SignUpCountriesRepository {
    override fun getSignUpCountries(): List<SignUpCountry> {
        val countryStrings = resources.getStringArray(R.array.sign_up_countries)

        val countries = mutableListOf<SignUpCountry>()
        // Each entry is expected as "country_language"; entries without an underscore are skipped, and
        // parts after the second underscore are dropped.
        for (countryString in countryStrings) {
            val splittedString = countryString.split("_")

            // Guards the index into the second part; "DE" alone would fail on splittedString[1].
            if (splittedString.size > 1) {
                val signUpCountry =
                    SignUpCountry(country = splittedString[0], language = splittedString[1])
                countries.add(signUpCountry)
            }
        }

        return countries
    }
}
