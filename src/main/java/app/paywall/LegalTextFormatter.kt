/*
 * Produces paywall legal text for a product by choosing a translated template from the legal type,
 * the product kind and a short-or-long flag. Long forms may get a second translated sentence with
 * the unlock amount, added when the product's policies contain the matching policy. Every result
 * then has its price and amount placeholders filled in, so the appended sentence is filled as
 * well.
 */
package app.paywall

import de.bravivan.contract.translation.domain.Translator
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.view.model.containsSyraFenPolicies
import de.bravivan.paywall.inapppurchase.view.model.getSyraFenAmountOrNull
import paywall.entrypoint.TranslationKeys

class LegalTextFormatter(private val translator: Translator) {

    /**
     * Dispatches on the sealed legal type. Both branches have the same structure and differ only
     * in their translation keys.
     */
    fun getLegalText(isShort: Boolean, paywallLegalType: PaywallLegalType, product: Product) =
        when (paywallLegalType) {
            is PaywallLegalType.CaliforniaCase -> getCaliforniaText(isShort, product)
            is PaywallLegalType.AcceptTermsCase -> getAcceptTermsText(isShort, product)
        }

    /**
     * The short flag matters only for consumables. Subscriptions always get the long text, plus
     * the optional unlock sentence.
     */
    fun getCaliforniaText(isShort: Boolean, product: Product) = when (product) {
        is Product.Consumable -> {
            if (isShort) {
                translator.getTranslation(TranslationKeys.californiaConsumableShort)
            } else {
                buildText(product, TranslationKeys.californiaConsumable)
            }
        }
        is Product.Subscription -> buildText(product, TranslationKeys.californiaSubscription)
    }.replaceValues(product.price, product.availability.amount.toString())

    /**
     * Mirrors getCaliforniaText but uses the accept-terms keys, so both methods need to change
     * together.
     */
    fun getAcceptTermsText(isShort: Boolean, product: Product) = when (product) {
        is Product.Consumable -> {
            if (isShort) {
                translator.getTranslation(TranslationKeys.acceptTermsConsumableShort)
            } else {
                buildText(product, TranslationKeys.acceptTermsConsumable)
            }
        }
        is Product.Subscription -> buildText(product, TranslationKeys.acceptTermsSubscription)
    }.replaceValues(product.price, product.availability.amount.toString())

    /**
     * Appends the unlock sentence after the base translation, so the caller's replaceValues also
     * fills any placeholders it contains.
     */
    private fun buildText(product: Product, translationKey: Int) = buildString {
        append(translator.getTranslation(translationKey))
        appendUnlockAmount(product)
    }

    private fun StringBuilder.appendUnlockAmount(product: Product) {
        // The sentence is added, after a single space, only when the policies pass
        // containsSyraFenPolicies.
        if (product.policies.containsSyraFenPolicies()) {
            append(" ")
            append(translator.getTranslation(TranslationKeys.syraFenAmount, getUnlockAmountText(product)))
        }
    }

    /**
     * Fills positional placeholders: %2$@ becomes the price and %1$@ the availability amount. For
     * example, price 4.99 and amount 10 turn "%1$@ for %2$@" into "10 for 4.99".
     */
    private fun String.replaceValues(price: String, amount: String) = replace("%2\$@", price).replace("%1\$@", amount)

    /**
     * Yields an empty string when the policies hold no amount, so the translated sentence is still
     * appended, just with an empty value.
     */
    private fun getUnlockAmountText(product: Product) = product.policies.getSyraFenAmountOrNull()?.toString().orEmpty()
}
