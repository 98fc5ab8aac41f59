package de.bravivan.payment.contract.domain.model

import de.bravivan.messenger.splash.readBackSerialized
import org.junit.Assert.assertEquals
import org.junit.Test

/** A product offer is Serializable, so it can travel between screens inside a paywall offer. */
class ProductOfferTest {

    @Test
    fun anInAppOfferSurvivesJavaSerialization() {
        val offer = ProductOffer.InApp(
            "Save 50%",
            PremiumOffer(IapDiscountInfo(DiscountType.SAVINGS, null, "sig"), LegalInfo(), listOf(ProductPair.ProductPairLegacy("premium_1m_d", "premium_1m"))),
            SyraFenOffer(IapDiscountInfo(DiscountType.NONE, null, ""), LegalInfo(), listOf(SyraFenProductPair(3, "unlock_3", null)))
        )

        assertEquals(offer, readBackSerialized(offer))
    }
}
