/*
 * Drives an in-app purchase paywall screen that offers premium subscription products and, when
 * loaded data includes them, a second product set targeted as MATCH_UNLOCK. Paywall data is loaded
 * once into viewDataFlow, and the selected product and legal acceptance state are derived from it
 * while also being set directly by user actions. All of these combine with the processing and
 * pending-confirmation flags into one page state. User input arrives through dispatch, and
 * purchase results arrive through onPurchaseProcessed after startPurchase registers this object as
 * listener. One-shot navigation and dialog requests leave through a buffered channel exposed as
 * effects.
 */
package de.bravivan.paywall.inapppurchase.view

import androidx.lifecycle.viewModelScope
import de.bravivan.apprating.contract.domain.StoreVisitPaywallEventUseCase
import de.bravivan.contract.legaldocument.domain.model.LegalDocumentType
import de.bravivan.contract.paywall.model.PaywallProductTarget
import de.bravivan.contract.tracking.core.domain.TrackEventUseCase
import de.bravivan.payment.contract.domain.model.BillingErrorType
import de.bravivan.payment.contract.domain.model.OfferType
import de.bravivan.payment.contract.domain.model.ProductType
import de.bravivan.payment.contract.domain.usecase.GetPaywallOfferUseCase
import de.bravivan.payment.contract.domain.usecase.OfferEventNameFactory
import de.bravivan.payment.contract.domain.usecase.TrackBillingErrorUseCase
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseService
import de.bravivan.payment.inapppurchase.purchase.domain.PurchaseServiceResult
import de.bravivan.paywall.brimelio.domain.usecase.ShouldShowBrimeLioUseCase
import de.bravivan.paywall.inapppurchase.domain.model.AcceptanceState
import de.bravivan.paywall.inapppurchase.domain.model.PaywallLegalType
import de.bravivan.paywall.inapppurchase.domain.model.toAcceptanceState
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallProductTabClickTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallScreenSyraFenViewTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallScreenSubscriptionViewTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallShowTooltipInfoTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallTabSyraFenClickTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallTabSubscriptionClickTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallTeaserSyraFenClickTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.model.tracking.PaywallTeaserSubscriptionClickTrackingEvent
import de.bravivan.paywall.inapppurchase.domain.usecase.GetPaywallProductsUseCase
import de.bravivan.paywall.inapppurchase.domain.usecase.ResolveURLSchemeTypeUseCase
import de.bravivan.paywall.inapppurchase.view.model.IapProductViewData
import de.bravivan.paywall.inapppurchase.view.model.PaywallData
import de.bravivan.paywall.inapppurchase.view.model.PaywallProducts
import de.bravivan.paywall.inapppurchase.view.model.PaywallViewData
import paywall.funnel.actions.PaywallAction as PaywallEffect
import event.occurrence.EventOccurrenceTracker
import app.dependency.factory.PaywallDataFactory
import app.dependency.factory.PaywallUiStateFactory
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.brand.IapProductViewDataToProductViewUiStateMapper
import app.brand.PaywallLegalTypeToGalmeZaTermsAndConditionsUiStateMapperInput as PaywallLegalTypeToIapTermsInput
import app.brand.PaywallLegalTypeToIapTermsUiStateMapper
import app.brand.IapProductViewDataToProductViewUiStateMapperInput as ProductViewUiStateInput
import paywall.syrafen.page.SyraFenPageUiState
import paywall.syrafen.page.SubscriptionPageUiState
import paywall.uimodel.ProductViewUiData
import paywall.uimodel.SubscriptionPageUiItem
import urlscheme.URLSchemeType
import app.util.CommonUtils

class GalmeZaViewModelImpl(
    private val eventEngine: EventOccurrenceTracker,
    getPaywallProductsUseCase: GetPaywallProductsUseCase,
    private val getPaywallOfferUseCase: GetPaywallOfferUseCase,
    private val iapProductViewDataToProductViewUiStateMapper: IapProductViewDataToProductViewUiStateMapper,
    private val offerEventNameFactory: OfferEventNameFactory,
    private val paywallLegalTypeToGalmeZaTermsAndConditionsUiStateMapper: PaywallLegalTypeToIapTermsUiStateMapper,
    private val purchaseService: PurchaseService,
    private val storeVisitPaywallEventUseCase: StoreVisitPaywallEventUseCase,
    private val resolveURLSchemeTypeUseCase: ResolveURLSchemeTypeUseCase,
    private val syraFenPageUiStateFactory: PaywallUiStateFactory,
    private val initialPaywallTarget: PaywallProductTarget,
    private val isDiscountEnabled: Boolean,
    private val trackBillingError: TrackBillingErrorUseCase,
    paywallDataFactory: PaywallDataFactory,
    private val trackEvent: TrackEventUseCase,
    private val shouldShowBrimeLio: ShouldShowBrimeLioUseCase
) : PaywallViewModel() {

    /**
     * Ties the chosen product to the tab target it was picked from, so the combined page can show
     * which tab is current.
     */
    private data class SelectedProduct(val paywallTarget: PaywallProductTarget, val product: IapProductViewData)

    /**
     * Holds one state per legal checkbox; the two are gated together, and a purchase only starts
     * when both report accepted.
     */
    private data class LegalConditionsAcceptanceState(
        val isTermsAndConditionAccepted: AcceptanceState,
        val isAdditionalLegalConditionAccepted: AcceptanceState
    ) {
        fun isAllAccepted() = isTermsAndConditionAccepted.isAccepted && isAdditionalLegalConditionAccepted.isAccepted
    }

    /**
     * Effects are sent with trySend, which never suspends; receiveAsFlow hands each effect to a
     * single collector, so two collectors would split the effects between them.
     */
    private val uiEventChannel = Channel<PaywallEffect>(Channel.BUFFERED)
    override val effects: Flow<PaywallEffect> = uiEventChannel.receiveAsFlow()
    /**
     * While true, the page state is replaced by the placeholder; startPurchase sets it and
     * handlePurchaseError or resetPurchaseState clear it.
     */
    private val isProcessing = MutableStateFlow(false)
    /**
     * Set once a purchase succeeds and never cleared here; onFinish passes it to
     * shouldShowBrimeLio to pick the closing effect.
     */
    private val purchaseProcessedFlag = AtomicBoolean(false)

    /**
     * Emits the placeholder with three NoIap products first, then the loaded data. If loading
     * throws, a Close effect is sent and the placeholder stays. WhileSubscribed(5000) stops
     * upstream 5 seconds after the last collector, but state below collects eagerly, so loading
     * runs as long as the scope lives.
     */
    private val viewDataFlow: StateFlow<PaywallData> =
        flow {
            emit(
                paywallDataFactory.createPaywallData(
                    getPaywallProductsUseCase()
                )
            )
        }.catch { uiEventChannel.trySend(PaywallEffect.Close) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                PaywallData(
                    premiumViewData =
                        PaywallViewData(
                            discountValidThruDate = null,
                            products =
                                PaywallProducts(
                                    leftProduct = IapProductViewData.NoIap,
                                    middleProduct = IapProductViewData.NoIap,
                                    rightProduct = IapProductViewData.NoIap
                                ),
                            paywallLegalType = PaywallLegalType.AcceptTermsCase(showCheckboxForTerms = false)
                        ),
                    syraFenViewData = null
                )
            )

    /**
     * Every emission of viewDataFlow overwrites the selection with the middle product of the
     * initial target's data. Once data loads, any earlier manual pick is replaced. An initial
     * target of MATCH_UNLOCK without that data falls back to the premium middle product.
     */
    private val selectedProduct: MutableStateFlow<SelectedProduct> =
        viewDataFlow
            .map {
                val targetViewData = getTargetViewData(it, initialPaywallTarget)
                SelectedProduct(targetViewData.second, targetViewData.first.products.middleProduct)
            }.mutableStateIn(
                viewModelScope,
                SelectedProduct(initialPaywallTarget, IapProductViewData.NoIap)
            )

    /**
     * Recomputed on each emission of viewDataFlow from the legal type of the initial target's
     * data, which replaces checkbox changes made before loading.
     */
    private val acceptanceState: MutableStateFlow<LegalConditionsAcceptanceState> =
        viewDataFlow
            .map { createAcceptanceState(getTargetViewData(it, initialPaywallTarget).first) }
            .mutableStateIn(
                viewModelScope,
                LegalConditionsAcceptanceState(
                    isTermsAndConditionAccepted = AcceptanceState.NOT_ACCEPTED,
                    isAdditionalLegalConditionAccepted = AcceptanceState.NOT_ACCEPTED
                )
            )

    /**
     * Becomes true when buy is pressed before both conditions are accepted, and is passed to the
     * terms mapper as showTermsAndConditionsAlert. onAcceptanceChanged and resetAcceptanceState
     * clear it.
     */
    private val isLegalConfirmationPending = MutableStateFlow(false)

    /**
     * The branch order sets priority. All-NoIap products give NoContent even while processing, and
     * processing hides every product page. With loaded data, for example, isProcessing true yields
     * the placeholder regardless of selection.
     */
    override val state: StateFlow<SubscriptionPageUiItem> =
        combine(
            viewDataFlow,
            selectedProduct,
            acceptanceState,
            isLegalConfirmationPending,
            isProcessing
        ) { data, selected, acceptance, isLegalConfirmationPending, isProcessing ->
                if (data.premiumViewData.products.areProductsNoIap()) {
                    SubscriptionPageUiItem.NoContent
                } else if (isProcessing) {
                    createPlaceholderUiState()
                } else if (hasSyraFenViewData()) {
                    // The non-null assertion below rests on the hasSyraFenViewData check, which
                    // reads viewDataFlow.value rather than the combined data value.
                    createSyraFenUiStateWithTarget(
                        selected.paywallTarget,
                        data.premiumViewData,
                        data.syraFenViewData!!,
                        selected.product,
                        selected.product,
                        acceptance,
                        isLegalConfirmationPending
                    )
                } else {
                    createPremiumUiState(data.premiumViewData, selected.product, acceptance, isLegalConfirmationPending)
                }
            }.stateIn(viewModelScope, SharingStarted.Eagerly, SubscriptionPageUiItem.NoContent)

    /**
     * Detaches the purchase listener that startPurchase attached, so results arriving after the
     * screen is gone are not handled here.
     */
    override fun onCleared() {
        super.onCleared()
        purchaseService.removePurchasesProcessedListener(this@GalmeZaViewModelImpl)
    }

    /**
     * Called by the purchase service after startPurchase has registered this object. An error
     * clears processing and shows a dialog or logs; a success runs the finish path.
     */
    override fun onPurchaseProcessed(processingResult: PurchaseServiceResult) {
        when (processingResult) {
            is PurchaseServiceResult.Error -> handlePurchaseError(processingResult)
            is PurchaseServiceResult.Success -> handleProcessingSuccess()
        }
    }

    /**
     * Maps each view action to a handler, tracking an analytics event first for the teaser and tab
     * switches. The two information actions and the premium purchase-process information action
     * each send a distinct information effect.
     */
    override fun dispatch(uiEvent: PaywallAction) {
        when (uiEvent) {
            is PaywallAction.OnBuyClicked -> onPurchaseButtonClicked()
            is PaywallAction.OnLinkClicked -> onUrlClicked(uiEvent.link)
            is PaywallAction.OnProductClicked -> onProductClicked(uiEvent.productId)
            is PaywallAction.OnShowInformationForPremiumPurchaseProcessClicked -> onRetryClicked()
            is PaywallAction.OnClose -> onFinish()
            is PaywallAction.OnFooterAboutUsClicked -> onImprintClicked()
            is PaywallAction.OnFooterPrivacyClicked -> onPrivacyClicked()
            is PaywallAction.OnFooterTermsClicked -> onConditionsClicked()
            is PaywallAction.OnLegalConditionsChecked ->
                onAcceptanceChanged(
                    uiEvent.termsAndConditionChecked,
                    uiEvent.additionalLegalConditionChecked
                )
            PaywallAction.OnShowInformationForSyraFenProductClicked -> onCloseClicked()
            PaywallAction.OnShowInformationForSyraFenPurchaseProcessClicked -> onHelpClicked()
            PaywallAction.OnSwitchToSyraFenClicked -> {
                trackEvent(PaywallTeaserSyraFenClickTrackingEvent)
                selectSyraFenMiddleProduct()
            }
            PaywallAction.OnSwitchToPremiumClicked -> {
                trackEvent(PaywallTeaserSubscriptionClickTrackingEvent)
                selectPremiumMiddleProduct()
            }
            PaywallAction.OnSwitchToSyraFenTabClicked -> {
                trackEvent(PaywallTabSyraFenClickTrackingEvent)
                selectSyraFenMiddleProduct()
            }
            PaywallAction.OnSwitchToPremiumTabClicked -> {
                trackEvent(PaywallTabSubscriptionClickTrackingEvent)
                selectPremiumMiddleProduct()
            }
            PaywallAction.OnInfoIconClicked -> trackEvent(PaywallShowTooltipInfoTrackingEvent)
        }
    }

    /**
     * Clears a purchase left running from an earlier view, so the returning screen shows the
     * products again instead of the processing state.
     */
    override fun resetPurchaseState() {
        isProcessing.value = false
    }

    /**
     * Screen-view tracking only runs when the second product set exists, and then the initial
     * target picks the event. A MATCH_UNLOCK_REFILL target throws in that case. The store-visit
     * use case runs in a coroutine whether or not tracking happened.
     */
    override fun onPaywallVisited() {
        if (hasSyraFenViewData()) {
            when (initialPaywallTarget) {
                PaywallProductTarget.PREMIUM -> trackEvent(PaywallScreenSubscriptionViewTrackingEvent)
                PaywallProductTarget.SUBSCRIPTION_ON_REGISTRATION -> trackEvent(PaywallScreenSubscriptionViewTrackingEvent)
                PaywallProductTarget.MATCH_UNLOCK -> trackEvent(PaywallScreenSyraFenViewTrackingEvent)
                PaywallProductTarget.MATCH_UNLOCK_REFILL -> throw IllegalStateException("SyraFenRefill is not available for IAP")
            }
        }
        viewModelScope.launch { storeVisitPaywallEventUseCase() }
    }

    private fun onPurchaseButtonClicked() {
        onPurchaseRequested()
    }

    // Collects this flow into a MutableStateFlow whose value can also be set directly.
    private fun <T> Flow<T>.mutableStateIn(
        coroutineScope: CoroutineScope,
        initialValue: T
    ): MutableStateFlow<T> =
        MutableStateFlow(initialValue).apply {
            // The collector keeps running for the scope's lifetime, so each upstream value
            // overwrites whatever was set directly in between.
            coroutineScope.launch { this@mutableStateIn.collect(this@apply) }
        }

    /**
     * With AcceptTermsCase, both states come from the negated showCheckboxForTerms flag, so a
     * shown checkbox and a hidden one start from opposite states. Every other legal type starts
     * with both NOT_ACCEPTED.
     */
    private fun createAcceptanceState(data: PaywallViewData): LegalConditionsAcceptanceState =
        data.paywallLegalType.let {
            when (it) {
                is PaywallLegalType.AcceptTermsCase ->
                    LegalConditionsAcceptanceState(
                        it.showCheckboxForTerms.not().toAcceptanceState(),
                        it.showCheckboxForTerms.not().toAcceptanceState()
                    )
                else ->
                    LegalConditionsAcceptanceState(
                        isTermsAndConditionAccepted = AcceptanceState.NOT_ACCEPTED,
                        isAdditionalLegalConditionAccepted = AcceptanceState.NOT_ACCEPTED
                    )
            }
        }

    private fun createPlaceholderUiState(): SubscriptionPageUiItem.PlaceholderContent = SubscriptionPageUiItem.PlaceholderContent

    /**
     * The legal text shown comes from the selected product's buttonLawText, and the alert flag
     * mirrors the pending confirmation.
     */
    private fun createSyraFenUiState(
        data: PaywallViewData,
        product: IapProductViewData,
        acceptance: LegalConditionsAcceptanceState,
        isLegalConfirmationPending: Boolean
    ): SyraFenPageUiState =
        syraFenPageUiStateFactory.createPaywallUiState(
            paywallViewData = data,
            selectedProduct = product,
            termsAndConditions =
                paywallLegalTypeToGalmeZaTermsAndConditionsUiStateMapper.map(
                    PaywallLegalTypeToIapTermsInput(
                        isTermsAndConditionAccepted = acceptance.isTermsAndConditionAccepted,
                        isAdditionalLegalConditionAccepted = acceptance.isAdditionalLegalConditionAccepted,
                        paywallType = data.paywallLegalType,
                        termsAndConditionText = product.buttonLawText,
                        showTermsAndConditionsAlert = isLegalConfirmationPending
                    )
                ),
            dateTime = data.discountValidThruDate
        )

    /**
     * Both tabs are built from the same acceptance state and pending flag, so one set of
     * checkboxes governs whichever tab is shown.
     */
    private fun createSyraFenUiStateWithTarget(
        paywallTarget: PaywallProductTarget,
        premiumPaywallViewData: PaywallViewData,
        syraFenViewData: PaywallViewData,
        premiumProduct: IapProductViewData,
        syraFenProduct: IapProductViewData,
        acceptance: LegalConditionsAcceptanceState,
        isLegalConfirmationPending: Boolean
    ): SubscriptionPageUiItem.SubscriptionAndSyraFenContent =
        SubscriptionPageUiItem.SubscriptionAndSyraFenContent(
            currentTarget = paywallTarget,
            subscriptionPageUiState =
                createProductsUiState(
                    premiumPaywallViewData,
                    premiumProduct,
                    acceptance,
                    isLegalConfirmationPending
                ),
            syraFenProducts =
                createSyraFenUiState(
                    syraFenViewData,
                    syraFenProduct,
                    acceptance,
                    isLegalConfirmationPending
                )
        )

    private fun createPremiumUiState(
        data: PaywallViewData,
        product: IapProductViewData,
        acceptance: LegalConditionsAcceptanceState,
        isLegalConfirmationPending: Boolean
    ): SubscriptionPageUiItem.SubscriptionContent =
        SubscriptionPageUiItem.SubscriptionContent(createProductsUiState(data, product, acceptance, isLegalConfirmationPending))

    /**
     * Selection is marked by equality with the selected product. A product from the other tab
     * marks no slot here, while a NoIap selection marks every NoIap slot. Left and middle products
     * are highlighted and the right one is not.
     */
    private fun createProductsUiState(
        data: PaywallViewData,
        product: IapProductViewData,
        acceptance: LegalConditionsAcceptanceState,
        isLegalConfirmationPending: Boolean
    ) = SubscriptionPageUiState(
        productLeft =
            createProductUiState(
                data = data.products.leftProduct,
                type = data.paywallLegalType,
                isSelected = data.products.leftProduct == product,
                isHighlighted = true
            ),
        productMiddle =
            createProductUiState(
                data = data.products.middleProduct,
                type = data.paywallLegalType,
                isSelected = data.products.middleProduct == product,
                isHighlighted = true
            ),
        productRight =
            createProductUiState(
                data = data.products.rightProduct,
                type = data.paywallLegalType,
                isSelected = data.products.rightProduct == product,
                isHighlighted = false
            ),
        galmeZaTermsAndConditionsUiState =
            paywallLegalTypeToGalmeZaTermsAndConditionsUiStateMapper.map(
                PaywallLegalTypeToIapTermsInput(
                    isTermsAndConditionAccepted = acceptance.isTermsAndConditionAccepted,
                    isAdditionalLegalConditionAccepted = acceptance.isAdditionalLegalConditionAccepted,
                    paywallType = data.paywallLegalType,
                    termsAndConditionText = product.buttonLawText,
                    showTermsAndConditionsAlert = isLegalConfirmationPending
                )
            ),
        discountValidThruDate = data.discountValidThruDate
    )

    private fun createProductUiState(
        data: IapProductViewData,
        type: PaywallLegalType,
        isSelected: Boolean,
        isHighlighted: Boolean
    ): ProductViewUiData =
        iapProductViewDataToProductViewUiStateMapper.map(
            ProductViewUiStateInput(
                productViewData = data,
                paywallLegalType = type,
                isProductSelected = isSelected,
                isHighlighted = isHighlighted
            )
        )

    /**
     * Only MATCH_UNLOCK with data present yields the second product set. Every other case,
     * including SUBSCRIPTION_ON_REGISTRATION, yields premium data with the target reported as
     * PREMIUM.
     */
    private fun getTargetViewData(
        data: PaywallData,
        target: PaywallProductTarget
    ): Pair<PaywallViewData, PaywallProductTarget> {
        val syraFenViewData = data.syraFenViewData
        return if (target == PaywallProductTarget.MATCH_UNLOCK && syraFenViewData != null) {
            Pair(syraFenViewData, PaywallProductTarget.MATCH_UNLOCK)
        } else {
            Pair(data.premiumViewData, PaywallProductTarget.PREMIUM)
        }
    }

    /**
     * Checks left, then middle, then right, so a SKU shared by two slots maps to the first. An
     * unmatched SKU yields an empty name, which trackProductTabClick skips.
     */
    private fun getTabNameForSku(
        products: PaywallProducts,
        sku: String
    ): String =
        when (sku) {
            products.leftProduct.sku -> "tab_left"
            products.middleProduct.sku -> "tab_middle"
            products.rightProduct.sku -> "tab_right"
            else -> ""
        }

    /**
     * Same slot order as getTabNameForSku; returns null when no slot carries the SKU.
     */
    private fun findProductForSku(
        products: PaywallProducts,
        sku: String
    ): IapProductViewData? =
        when (sku) {
            products.leftProduct.sku -> products.leftProduct
            products.middleProduct.sku -> products.middleProduct
            products.rightProduct.sku -> products.rightProduct
            else -> null
        }

    /**
     * Buying without both acceptances only raises the pending confirmation; the purchase is not
     * started and nothing is queued for later.
     */
    private fun onPurchaseRequested() {
        if (acceptanceState.value.isAllAccepted()) {
            startPurchase()
        } else {
            isLegalConfirmationPending.value = true
        }
    }

    /**
     * Processing is cleared first so the page returns from the placeholder. Only API_ERROR and
     * PURCHASE_IS_PENDING show a dialog; every other error type is tracked and logged without a
     * visible effect.
     */
    private fun handlePurchaseError(error: PurchaseServiceResult.Error) {
        isProcessing.value = false
        trackBillingError(error.errorType)
        when (error.errorType) {
            BillingErrorType.API_ERROR -> showApiError()
            BillingErrorType.PURCHASE_IS_PENDING -> showPendingError()
            else -> CommonUtils.logError()
        }
    }

    private fun handleProcessingSuccess() {
        // The flag is set before the coroutine so that onFinish, which runs after the event fires,
        // reports the purchase to shouldShowBrimeLio.
        purchaseProcessedFlag.set(true)
        // The event name is always built for MATCH_UNLOCK with IAP_DISCOUNT, whichever tab the
        // purchase came from, and the screen finishes only after the event fires.
        viewModelScope.launch {
            val offer = getPaywallOfferUseCase()
            val eventName = offer.getEventName(offerEventNameFactory, ProductType.MATCH_UNLOCK, OfferType.IAP_DISCOUNT)
            eventEngine.fire(eventName)

            onFinish()
        }
    }

    /**
     * Reads the current value, so before loading finishes it reports false.
     */
    private fun hasSyraFenViewData() = viewDataFlow.value.syraFenViewData != null

    /**
     * True for the initial placeholder data, which keeps the page on NoContent until real products
     * arrive.
     */
    private fun PaywallProducts.areProductsNoIap() =
        leftProduct == IapProductViewData.NoIap &&
            middleProduct == IapProductViewData.NoIap &&
            rightProduct == IapProductViewData.NoIap

    /**
     * The effect is chosen from isDiscountEnabled and the purchase flag at the moment the
     * coroutine runs. A true result from shouldShowBrimeLio navigates back; otherwise the screen
     * closes.
     */
    private fun onFinish() {
        viewModelScope.launch {
            uiEventChannel.trySend(
                if (shouldShowBrimeLio(isDiscountEnabled, purchaseProcessedFlag.get())) {
                    PaywallEffect.NavigateBack
                } else {
                    PaywallEffect.Close
                }
            )
        }
    }

    private fun onImprintClicked() {
        uiEventChannel.trySend(PaywallEffect.OpenLegalDocument(LegalDocumentType.IMPRINT))
    }

    private fun onPrivacyClicked() {
        uiEventChannel.trySend(PaywallEffect.OpenLegalDocument(LegalDocumentType.PRIVACY))
    }

    private fun onConditionsClicked() {
        uiEventChannel.trySend(PaywallEffect.OpenLegalDocument(LegalDocumentType.CONDITIONS))
    }

    /**
     * Mailto links open a mail client and legal URLs open the conditions document with the URL
     * attached. Unknown schemes are only logged.
     */
    private fun onUrlClicked(url: String) {
        when (resolveURLSchemeTypeUseCase(url)) {
            is URLSchemeType.Mailto -> uiEventChannel.trySend(PaywallEffect.OpenMailClient(url))
            is URLSchemeType.Unknown -> CommonUtils.logError()
            is URLSchemeType.LegalUrl -> uiEventChannel.trySend(PaywallEffect.OpenLegalDocument(LegalDocumentType.CONDITIONS, url))
        }
    }

    private fun onRetryClicked() {
        uiEventChannel.trySend(PaywallEffect.ShowPurchaseInformation)
    }

    private fun onCloseClicked() {
        uiEventChannel.trySend(PaywallEffect.ShowProductInformation)
    }

    private fun onHelpClicked() {
        uiEventChannel.trySend(PaywallEffect.ShowProductPurchaseInformation)
    }

    /**
     * Looks in premium products first and then in the second set. When a SKU exists in both, the
     * later MATCH_UNLOCK selection wins. Tab tracking uses only the premium slots, so a SKU found
     * only in the second set is not tracked.
     */
    private fun onProductClicked(sku: String) {
        findProductForSku(viewDataFlow.value.premiumViewData.products, sku)?.also {
            selectProduct(PaywallProductTarget.PREMIUM, it)
        }
        trackProductTabClick(sku)
        viewDataFlow.value.syraFenViewData
            ?.products
            ?.let { findProductForSku(it, sku) }
            ?.also {
                selectProduct(PaywallProductTarget.MATCH_UNLOCK, it)
            }
    }

    /**
     * Does nothing when the second product set is absent, so the selection stays unchanged.
     */
    private fun selectSyraFenMiddleProduct() {
        viewDataFlow.value.syraFenViewData?.let {
            selectProduct(PaywallProductTarget.MATCH_UNLOCK, it.products.middleProduct)
        }
    }

    private fun selectPremiumMiddleProduct() {
        selectProduct(PaywallProductTarget.PREMIUM, viewDataFlow.value.premiumViewData.products.middleProduct)
    }

    private fun showApiError() {
        uiEventChannel.trySend(PaywallEffect.ShowExitDialog)
    }

    private fun showPendingError() {
        uiEventChannel.trySend(PaywallEffect.ShowPurchasePendingDialog)
    }

    /**
     * Sends a tab-click event only for SKUs found among the premium slots.
     */
    private fun trackProductTabClick(sku: String) {
        val tabName = getTabNameForSku(viewDataFlow.value.premiumViewData.products, sku)
        if (tabName.isNotEmpty()) {
            trackEvent(PaywallProductTabClickTrackingEvent(tabName))
        }
    }

    private fun startPurchase() {
        purchaseService.removePurchasesProcessedListener(this)
        purchaseService.addPurchasesProcessedListener(this)
        // Processing starts before the purchase is sent: a purchase that fails at once (no billing
        // service) is handled before trySend returns, and its end clears the flag again. If the
        // selected product is NoIap, its SKU is sent as is.
        isProcessing.value = true
        // The SKU comes from the current selection, which may belong to either tab.
        uiEventChannel.trySend(PaywallEffect.TriggerPurchase(selectedProduct.value.product.sku))
    }

    /**
     * Acceptance is reset before the selection changes, so switching products always requires
     * confirming the conditions again.
     */
    private fun selectProduct(
        target: PaywallProductTarget,
        data: IapProductViewData
    ) {
        resetAcceptanceState()
        selectedProduct.update {
            SelectedProduct(
                paywallTarget = target,
                product = data
            )
        }
    }

    /**
     * Only clears the pending confirmation, never sets it. Because update may rerun the lambda
     * under contention, the side effect inside is limited to writing false, which is harmless to
     * repeat.
     */
    private fun onAcceptanceChanged(
        termsAndConditionAccepted: Boolean,
        additionalLegalConditionAccepted: Boolean
    ) {
        acceptanceState.update { currentState ->
            val newAcceptanceState =
                currentState.copy(
                    isTermsAndConditionAccepted = termsAndConditionAccepted.toAcceptanceState(),
                    isAdditionalLegalConditionAccepted = additionalLegalConditionAccepted.toAcceptanceState()
                )

            if (newAcceptanceState.isTermsAndConditionAccepted.isAccepted && newAcceptanceState.isAdditionalLegalConditionAccepted.isAccepted) {
                isLegalConfirmationPending.value = false
            }

            newAcceptanceState
        }
    }

    private fun resetAcceptanceState() {
        // The reset acceptance is always derived from the premium data's legal type, whichever tab
        // is selected, and any open confirmation alert is dismissed.
        acceptanceState.value = createAcceptanceState(viewDataFlow.value.premiumViewData)
        isLegalConfirmationPending.value = false
    }
}
