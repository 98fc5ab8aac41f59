package de.bravivan.messenger.model

import org.junit.Assert.assertEquals
import org.junit.Test

class BaseLocationTest {

    private fun location(formattedRegion: String) = object : BaseLocation("20095", "HH", "Hamburg", formattedRegion, "near") {
        override fun getFormattedRegionAndZip() = "$formattedRegion 20095"
    }

    @Test
    fun locationsDifferingOnlyInFormattedRegionAreOneSetEntry() {
        assertEquals(1, setOf(location("Hamburg"), location("Hamburg (HH)")).size)
    }
}
