/*
 * Exception whose message names the rejected discount type and says it will be treated as NONE.
 */
package productoffer.mapper

data class UnsupportedDiscountTypeException(private val discountType: String): Throwable() {
    override val message: String = "Received unsupported DiscountType $discountType. Will be treated as NONE discount."
}
