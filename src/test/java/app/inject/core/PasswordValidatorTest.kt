package app.inject.core

import de.bravivan.contract.translation.domain.Translator
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test

/** The registration's password rules and the message that lists what a password lacks. */
class PasswordValidatorTest {

    private val validator = PasswordValidator()

    @Test
    fun aPasswordOfEightCharactersWithLettersAndDigitsPasses() {
        // The space counts toward the eight characters.
        assertArrayEquals(emptyArray<PasswordError>(), validator.validate("abcd 123"))
    }

    @Test
    fun everyFailedRuleIsReported() {
        // An empty password fails all three rules, reported in this order.
        assertArrayEquals(
            arrayOf(PasswordError.TOO_SHORT, PasswordError.NO_LETTER, PasswordError.NO_NUMBER),
            validator.validate("")
        )
        // Seven characters are too short even with letters and digits.
        assertArrayEquals(arrayOf(PasswordError.TOO_SHORT), validator.validate("abc1234"))
    }

    @Test
    fun aSpecialCharacterStandsInForTheMissingDigit() {
        assertArrayEquals(arrayOf(PasswordError.NO_NUMBER), validator.validate("abcdefgh"))
        // A special character satisfies the digit rule.
        assertArrayEquals(emptyArray<PasswordError>(), validator.validate("abcdefg!"))
    }

    @Test
    fun errorsSharingAMessageAreShownOnce() {
        // Each message comes back as "#" plus its id, so the text shows which messages were
        // picked.
        val translator = object : Translator {
            override fun getTranslation(translationId: Int, vararg params: Any?) = error("unused")
            override fun getTranslationOrFallback(translationId: Int, fallbackId: Int, vararg params: Any?) = "#$translationId"
            override fun getTranslationOrFallback(fallbackId: Int, fallback: String, vararg params: Any?) = error("unused")
            override fun getTranslationOrFallback(key: String, fallback: String, vararg params: Any?) = error("unused")
            override fun formatTranslatedStringOrIgnore(text: String, vararg params: Any?) = error("unused")
        }

        val text = PasswordErrorFormatter(translator).formatErrors(validator.validate("!"))

        // Messages are joined with "; " in the errors' order, and each message id appears once.
        assertEquals("#${PasswordError.TOO_SHORT.messageResourceId}; #${PasswordError.NO_LETTER.messageResourceId}", text)
    }
}
