package de.bravivan.discountdialog.view

import android.app.Application
import android.os.Looper
import app.core.time.ProviderSingletonFactory
import app.discount.tracking.DiscountLayerAbortTrackingEvent
import app.discount.tracking.DiscountLayerCTATrackingEvent
import app.discount.tracking.DiscountLayerViewTrackingEvent
import app.network.result.ApiResult
import app.translation.DiscountDialogUiStateMapper
import crash.reporting.Logger
import de.bravivan.contract.discountdialog.view.model.DiscountDialogModel
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.contract.tracking.core.model.NoOp
import de.bravivan.contract.tracking.core.model.TrackingEvent
import de.bravivan.contract.tracking.core.model.TrackingPath
import de.bravivan.contract.user.domain.model.Essex
import de.bravivan.core.android.model.PaywallOrigin
import de.bravivan.core.models.Gender
import de.bravivan.core.models.Result
import de.bravivan.discountdialog.view.model.DiscountDialogNavigationEvent
import de.bravivan.discountdialog.view.model.DiscountDialogUiEvent
import de.bravivan.network.common.models.ApiError
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.translation.domain.TranslatorImpl
import de.bravivan.translation.domain.repository.TranslationRepository
import de.bravivan.user.data.remote.MyUserApi
import de.bravivan.user.data.remote.model.MyUserResponse
import de.bravivan.user.data.remote.model.MyUserWrapperResponse
import de.bravivan.user.data.repository.MyUserRepositoryImpl
import de.bravivan.user.domain.GetMyUserUseCaseImpl
import discountdialog.DiscountDialogTrackingEventFactory
import discountdialog.DiscountTrackingEventFactory
import discountdialog.ViewTrackingEventFactory
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The discount dialog: greets the user, tracks its view, its call to action and its closing, and leads to the paywall. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DiscountDialogViewModelTest {

    private val looper = shadowOf(Looper.getMainLooper())
    /**
     * Idling this looper runs the work queued on the main thread, which is where Dispatchers.Main
     * sends the view model's coroutines.
     */
    private val collectors = CoroutineScope(Dispatchers.Main.immediate)
    /**
     * Every event handed to the tracking use case, in the order sent; the tests compare the whole
     * list.
     */
    private val tracked = mutableListOf<TrackingEvent>()
    private val origin = PaywallOrigin.DiscountLayer("CRM", trackingPath = TrackingPath("premium/crm"))

    /**
     * Stops every collector these tests launched, so none outlives its test.
     */
    @After
    fun stopCollecting() = collectors.cancel()

    /**
     * The title's %1$s takes the user's first name: "Only for you, Anna" for the user below, and
     * "Only for you, " when no user loads.
     */
    private fun model(productType: ProductType) = DiscountDialogModel(
        title = "Only for you, %1\$s", message = "Save now", discountPrefix = "-", discountAmount = "50%",
        discountPostfix = "", expirationDate = null, legalText = "Terms", actionText = "Get it",
        timerLabelCountdown = "", timerLabelDate = "", offerType = OfferType.CRM, paywallOrigin = origin,
        productType = productType
    )

    // Built as the graph's discount dialog injector builds it; the server answers the user request.
    private fun viewModel(model: DiscountDialogModel, user: ApiResult<MyUserWrapperResponse, ApiError>) =
        DiscountDialogViewModel(
            model,
            GetMyUserUseCaseImpl(MyUserRepositoryImpl(object : MyUserApi {
                override suspend fun getMyUser() = user
                // Throws if called, so any consent request from the dialog fails the test.
                override suspend fun setUserConsent(consentType: String): ApiResult<Unit, ApiError> = error("unused")
            })),
            DiscountDialogUiStateMapper(ProviderSingletonFactory.newInstance(), TranslatorImpl(
                object : TranslationRepository {
                    override val translations = emptyMap<String, String>()
                    override suspend fun updateTranslations() = Result.Success(translations)
                },
                object : Logger {
                    override fun init(key: String) = Unit
                    override fun logException(throwable: Throwable) = Unit
                    override fun setUserIdentifier(identifier: String) = Unit
                    override fun logMessage(message: String) = Unit
                },
                RuntimeEnvironment.getApplication().resources
            )),
            object : TrackEventUseCase { override fun invoke(event: TrackingEvent) { tracked += event } },
            DiscountDialogTrackingEventFactory(),
            ViewTrackingEventFactory(),
            DiscountTrackingEventFactory()
        )

    /**
     * A user whose first name "Anna" fills the title's placeholder.
     */
    private fun anna() = ApiResult.Success(
        MyUserWrapperResponse(MyUserResponse("c1", Gender.FEMALE, Essex.MALE, "Anna", "B", null, false))
    )

    /**
     * Collects the state before idling the looper, so a state that only fills while collected also
     * gets the user request's answer before the title is read.
     */
    private fun title(viewModel: DiscountDialogViewModel): String {
        collectors.launch { viewModel.uiState.collect {} }
        looper.idle()
        return viewModel.uiState.value.title
    }

    /**
     * The collector is subscribed before the events are sent, so no navigation event is lost;
     * idling then runs their handling.
     */
    private fun navigation(viewModel: DiscountDialogViewModel, vararg events: DiscountDialogUiEvent): List<DiscountDialogNavigationEvent> {
        val navigation = mutableListOf<DiscountDialogNavigationEvent>()
        collectors.launch { viewModel.navigationEventFlow.collect { navigation += it } }
        events.forEach(viewModel::onUiEvent)
        looper.idle()
        return navigation
    }

    @Test
    fun aPremiumOfferGreetsTheUserTracksEachStepAndOpensThePaywall() {
        val viewModel = viewModel(model(ProductType.PREMIUM), anna())
        assertEquals("Only for you, Anna", title(viewModel))

        // Three UI events give only two navigation events: the back press opens nothing, and the
        // cancel closes the dialog.
        assertEquals(
            listOf(DiscountDialogNavigationEvent.OpenPaywall(origin), DiscountDialogNavigationEvent.CloseDialog),
            navigation(viewModel, DiscountDialogUiEvent.OnPremiumButtonClicked, DiscountDialogUiEvent.OnBackPressed, DiscountDialogUiEvent.OnCancelButtonClicked)
        )
        // The same abort event is tracked twice, once for the back press and once for the cancel.
        val abort = DiscountLayerAbortTrackingEvent("premium/crm", "CRM", "discountlayer_crm_abort")
        assertEquals(
            listOf(
                DiscountLayerViewTrackingEvent("premium/crm", "CRM", "discountlayer_crm_view"),
                DiscountLayerCTATrackingEvent("premium/crm", "CRM"),
                abort,
                abort
            ),
            tracked
        )
    }

    @Test
    fun anOfferForAnotherProductIsNotTrackedAndAnUnknownUserIsGreetedWithoutAName() {
        // The user request fails, so the title has an empty name.
        val viewModel = viewModel(model(ProductType.NONE), ApiResult.Failure.NetworkError(IOException("offline")))
        assertEquals("Only for you, ", title(viewModel))

        navigation(viewModel, DiscountDialogUiEvent.OnPremiumButtonClicked, DiscountDialogUiEvent.OnCancelButtonClicked)
        // With a non-premium product, the view, the call to action and the abort are each tracked
        // as NoOp.
        assertEquals(listOf<TrackingEvent>(NoOp, NoOp, NoOp), tracked)
    }
}
