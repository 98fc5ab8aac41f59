package de.bravivan.payment.contract.domain.model

import de.bravivan.messenger.splash.readBackSerialized
import org.junit.Assert.assertEquals
import org.junit.Test

/** A product is Serializable, so it can travel in a bundle or intent. */
class ProductTest {

    @Test
    fun productSurvivesJavaSerialization() {
        val product = Product.Subscription(
            "4,99 €", 4_990_000L, "EUR", "premium_1m", ProductAvailability(1, ProductUnit.MONTHLY),
            listOf("Unlimited messages"), "Premium", true, listOf(Policy.Premium, Policy.SyraFen(3))
        )

        assertEquals(product, readBackSerialized(product))
    }
}
