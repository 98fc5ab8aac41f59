package de.bravivan.paywall.inapppurchase.view

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.navigation.fragment.NavHostFragment
import app.factory2.PaywallOfferHolder
import app.factory2.ProductDetailsCache
import com.android.billingclient.api.ProductDetails
import app.navigation3.GlobalNavDirections
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.core.view.MessengerApp
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.getOrNull
import de.bravivan.messenger.splash.has
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.sessionStore
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.texts
import de.bravivan.payment.contract.domain.model.CommercialProduct
import de.bravivan.payment.contract.domain.model.DiscountType
import de.bravivan.payment.contract.domain.model.IapDiscountInfo
import de.bravivan.payment.contract.domain.model.LegalInfo
import de.bravivan.payment.contract.domain.model.PaywallOffer
import de.bravivan.payment.contract.domain.model.PremiumOffer
import de.bravivan.payment.contract.domain.model.PremiumProductAdvertisement
import de.bravivan.payment.contract.domain.model.Product
import de.bravivan.payment.contract.domain.model.ProductOffer
import de.bravivan.payment.contract.domain.model.SubscriptionPeriod
import de.bravivan.paywall.funnel.view.PaywallActivity
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import paywall.navigation.PaywallNavEvent
import paywall.navigation.PaywallNavigator

/**
 * The in-app purchase paywall.
 */
@RunWith(AppHostTestRunner::class)
class InAppPaywallTest : RunningApp(closeQuietly = false) {

    companion object {
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl
        private val requests = CopyOnWriteArrayList<String>()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Every request gets a 404; the paths are recorded, so the test can show that no
            // purchase reached the server.
            server = serve { exchange ->
                requests += exchange.requestURI.path
                exchange.answer(404, null)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    /** The offer as the paywall's entry stores it: the server's products for premium, priced by Google Play. */
    private fun storeOffer(app: MessengerApp) {
        val legal = LegalInfo(californiaCase = false, termsAndConditionsCheckbox = true)
        // Only the 6-month product gets true from months == 6; it is the one the paywall chooses
        // at first.
        fun product(id: String, months: Int, price: String, micros: Long) = CommercialProduct.Premium(
            Product.Subscription(price, micros, "EUR", id, SubscriptionPeriod.P6M.copy(amount = months), emptyList(), "$months months", months == 6, emptyList()),
            null, legal,
        )
        // Per month these are 29.99, 19.99 and 14.99: 89.97 / 3, 119.94 / 6 and 179.88 / 12. Each
        // price in micros is the price × 1,000,000.
        val offer = PaywallOffer.InApp(
            listOf(product("premium_3", 3, "€ 89,97", 89_970_000), product("premium_6", 6, "€ 119,94", 119_940_000), product("premium_12", 12, "€ 179,88", 179_880_000)),
            PremiumProductAdvertisement(null, null, null), null,
            ProductOffer.InApp("Premium", PremiumOffer(IapDiscountInfo(DiscountType.NONE, null, ""), legal, emptyList()), null),
        )
        // Walks up the class hierarchy of the app for "provider", then of that object for
        // "applicationScopeComponent"; first() throws when a field name no longer matches.
        var graph: Any = app
        for (name in listOf("provider", "applicationScopeComponent")) {
            graph = generateSequence<Class<*>>(graph.javaClass) { it.superclass }.mapNotNull { c -> c.declaredFields.firstOrNull { it.name == name } }
                .first().apply { isAccessible = true }.get(graph)
        }
        // Looks only at the owner's own class. "paywallOfferHolder$delegate" is the Lazy behind a
        // `by lazy` property, and reading its value creates the holder.
        fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)
        ((field(graph, "paywallOfferHolder\$delegate") as Lazy<*>).value as PaywallOfferHolder).paywallOffer = offer
        // Google Play's details of the products, as the offer's query cached them.
        val details = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
        // The product details go straight into the Google Play repository's local cache, as a
        // finished query would leave them.
        val cache = field((field(graph, "googlePlayProductsRepositoryProvider") as javax.inject.Provider<*>).get()!!, "localDataSource") as ProductDetailsCache
        // One subscription per product, with the same price and micros, and billingPeriod
        // P{months}M, e.g. P6M, so Google Play's prices match the offer.
        cache.cacheProductDetails(offer.products.map {
            details.newInstance("""{"productId":"${it.baseProduct.productId}","type":"subs","title":"Premium","name":"Premium","subscriptionOfferDetails":[
                {"basePlanId":"base","offerIdToken":"token","offerTags":[],"pricingPhases":[{"formattedPrice":"${it.baseProduct.price}",
                "priceAmountMicros":${it.baseProduct.priceAmountMicros},"priceCurrencyCode":"EUR","billingPeriod":"P${it.baseProduct.availability.amount}M","recurrenceMode":1}]}]}""")
        })
    }

    @Test
    fun theInAppPaywallShowsTheOfferedProductsAndAPurchaseOfOneEndsWithoutPayment() {
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        catchAppCrashes { !it.name.startsWith("Firebase") }
        openTheApp()
        // Stored after the app has started and before the paywall opens, so the entry finds it.
        storeOffer(application as MessengerApp)
        // Only requests made from the paywall on count for the final assertion.
        requests.clear()
        val intent = Intent(application, PaywallActivity::class.java).putExtras(GlobalNavDirections.paywall(PaywallOrigin.Unknown).arguments)
        val screen = Robolectric.buildActivity(PaywallActivity::class.java, intent).create().also { screens += it }
        val host = screen.get().supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single()
        // Sent after create and before start, as in the other paywall tests.
        PaywallNavigator(host.navController).handleEvent(PaywallNavEvent.NavToInAppV2Paywall(PaywallProductTarget.PREMIUM, true)) {}
        screen.start().postCreate(null).resume().visible()
        val paywall = screen.get()
        val page = runClockUntil({ "no in-app paywall: ${shownFragments(paywall)}" }) {
            shownFragments(paywall).filterIsInstance<GalmeZaFragment>().firstOrNull { it.isResumed }
        }
        // Needs a clickable node with exactly this text, while shown matches any text that
        // contains it.
        fun node(text: String) = runClockUntil({ "no $text: ${nodes(page.requireView(), merged = true).map { it.texts() }}" }) {
            nodes(page.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && text in it.texts() }
        }
        fun shown(text: String) = nodes(page.requireView(), merged = true).any { it.texts().any { shown -> text in shown } }
        // The offer's products, the chosen one (the middle one at first) with its price from Google Play.
        runClockUntil({ "no products shown" }) { true.takeIf { listOf("3 Months", "6 Months", "12 Months", "€ 119,94").all(::shown) } }
        click(node("Right product"))
        runClockUntil({ "the chosen product is not selected" }) {
            // The click must leave this product marked as selected.
            nodes(page.requireView(), merged = true).firstOrNull { "Right product" in it.texts() && it.config.getOrNull(SemanticsProperties.Selected) == true }
        }
        // Buying before accepting the terms asks for them first.
        click(node("Buy"))
        runClockUntil({ "no request to accept the terms" }) { true.takeIf { shown("I accept the terms and conditions.") } }
        // The terms checkbox appears because the legal info asks for it with
        // termsAndConditionsCheckbox = true.
        click(nodes(page.requireView(), merged = true).first { it.config.getOrNull(SemanticsProperties.Role) == Role.Checkbox })
        // Lets the checked state settle before buying again.
        runClock(5)
        click(node("Buy"))
        // Google Play's billing service is missing: the purchase flow ends without a purchase and the paywall offers
        // its products again.
        runClock(20)
        // Waits until Buy is clickable again, i.e. the purchase flow has ended.
        node("Buy")
        assertTrue(shown("Right product"))
        // No recorded path may contain "purchase" or "googleplay".
        assertFalse("no purchase may reach the server: $requests", requests.any { "purchase" in it || "googleplay" in it })
        assertEquals(false, sessionStore(application).getOAuthResponse()?.premium)
    }
}
