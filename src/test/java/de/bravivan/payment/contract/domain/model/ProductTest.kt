package de.bravivan.payment.contract.domain.model

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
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
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(product) } }.toByteArray()

        assertEquals(product, ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() })
    }
}
