package de.bravivan.translation.domain

import android.app.Application
import com.caldevik.R
import crash.reporting.Logger
import de.bravivan.core.models.Result
import de.bravivan.translation.domain.repository.TranslationRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Texts on screen: "tk_" strings come from the server's translations, the others from the app's resources. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TranslatorImplTest {

    private val reported = mutableListOf<Throwable>()
    private val translations = mutableMapOf<String, String>()
    private val translator = TranslatorImpl(
        object : TranslationRepository {
            // The getter hands over the test's own map, so translations put in later are seen by
            // the translator.
            override val translations get() = this@TranslatorImplTest.translations
            override suspend fun updateTranslations() = Result.Success(translations.toMap())
        },
        object : Logger {
            override fun init(key: String) = Unit
            override fun logException(throwable: Throwable) {
                reported += throwable
            }
            override fun setUserIdentifier(identifier: String) = Unit
            override fun logMessage(message: String) = Unit
        },
        RuntimeEnvironment.getApplication().resources
    )

    @Test
    fun aTranslatableStringShowsTheServersTextOrItsMarkedKey() {
        // Without a server text, the key is shown with "#" in front and without its "tk_" prefix.
        assertEquals("#contactlist_label_fraud", translator.getTranslation(R.string.tk_contactlist_label_fraud))

        // The server's text is looked up under the resource name without "tk_" and formatted with
        // the arguments.
        translations["contactlist_label_fraud"] = "Fraud by %1\$s"
        assertEquals("Fraud by Bob", translator.getTranslation(R.string.tk_contactlist_label_fraud, "Bob"))
    }

    @Test
    fun anOtherStringComesFromTheAppsResourcesAndAnUnknownIdIsEmpty() {
        assertEquals("Age: 30", translator.getTranslation(R.string.age_text, 30))
        // An id with no resource gives an empty string rather than an exception.
        assertEquals("", translator.getTranslation(0x7f7fffff))
    }

    @Test
    fun aMissingKeyFallsBackAndATextThatCannotBeFormattedIsShownAsItIs() {
        // With no such key, the fallback text is the one formatted.
        assertEquals("Hi Ann", translator.getTranslationOrFallback("greeting", "Hi %s", "Ann"))

        translations["greeting"] = "Hi %d"
        // "%d" cannot take a String: the raw text is shown, the fallback is not used as the key
        // exists, and the failure is reported once.
        assertEquals("Hi %d", translator.getTranslationOrFallback("greeting", "", "Ann"))
        assertEquals(1, reported.size)
    }
}
