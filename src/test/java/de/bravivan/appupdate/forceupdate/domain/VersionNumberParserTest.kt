package de.bravivan.appupdate.forceupdate.domain

import de.bravivan.appupdate.forceupdate.domain.model.VersionNumber
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The version numbers that the force-update check compares with the supported app versions. */
class VersionNumberParserTest {

    private val parser = VersionNumberParser()

    @Test
    fun readsTheLeadingDottedNumbersOfAVersionName() {
        // Reading stops at the first part that is not all digits: "8.x" gives [8], and "v7.1"
        // fails on its first part and gives []. A part beyond Int's range throws instead of being
        // cut off.
        assertEquals(VersionNumber(listOf(7, 12, 3)), parser.parse("7.12.3-beta.4"))
        assertEquals(VersionNumber(listOf(8)), parser.parse("8.x"))
        assertEquals(VersionNumber(emptyList()), parser.parse("v7.1"))
        assertThrows(NumberFormatException::class.java) { parser.parse("99999999999.1") }
    }

    @Test
    fun comparesPartByPartNumericallyAndALongerVersionIsNewer() {
        assertTrue(parser.parse("7.10") > parser.parse("7.9.3"))
        // With an equal prefix the longer version is newer, so 7.2 < 7.2.0.
        assertTrue(parser.parse("7.2") < parser.parse("7.2.0"))
        assertTrue(parser.parse("6.99") < parser.parse("7"))
        // A suffix after the numbers is dropped, so the two compare equal.
        assertEquals(0, parser.parse("7.2.1").compareTo(parser.parse("7.2.1-rc")))
    }
}
