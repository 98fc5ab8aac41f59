package My

import com.adjust.sdk.AdjustAttribution
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The promotion code from Adjust's attribution: its click label, else the text after "pscode?" in creative, adgroup or campaign. */
class AdjustPromotionCodeProviderTest {

    private fun codeOf(attribution: AdjustAttribution) = AdjustPromotionCodeProvider(object : AttributionProvider {
        override suspend fun awaitAttribution() = attribution
        override fun get() = attribution
    }).getPromotionCode()

    @Test
    fun anOrganicInstallHasNoCodeAndACampaignsCodeIsFoundPastTheEmptyFields() {
        // An organic install: Adjust fills none of the fields.
        assertNull(codeOf(AdjustAttribution()))
        assertEquals("SPRING", codeOf(AdjustAttribution().apply { campaign = "newsletter pscode?SPRING" }))
    }
}
