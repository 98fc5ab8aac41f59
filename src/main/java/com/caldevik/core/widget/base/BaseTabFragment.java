/*
 * Shared base for home-screen tab fragments that keeps a reference to the hosting HomeActivity,
 * reports errors through an event-bus snackbar, and runs the microtransaction upsell flow. Billing
 * info and pricing are fetched in parallel, and an RxJava zip pairs their results and stores them
 * in fields. The payment type chosen from those results decides whether an UpsellFlowDialog is
 * shown. Clicking the dialog's add action starts a purchase whose outcome is posted on the event
 * bus as a MicrotransactionPurchaseEvent, after which listeners can move the dialog to its
 * confirmation state. A separate request publishes user promos on a subject that callers obtain
 * from the getter.
 */
package com.caldevik.core.widget.base;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dto.ResponseStatus;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.eventbus.EventMessageSink;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.core.util.SnackBarEventType;
import com.caldevik.core.widget.ErrorDialog;
import com.caldevik.core.widget.event.MicrotransactionPurchaseEvent;
import com.caldevik.dto.subscription.BillingInfoContainer;
import com.caldevik.dto.subscription.PaymentTypeCode;
import com.caldevik.dto.subscription.microtransaction.pricing.MicrotransactionPricingContainer;
import com.caldevik.dto.subscription.microtransaction.purchase.MicrotransactionPurchaseContainer;
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer;
import com.caldevik.home.HomeActivity;
import com.caldevik.subscription.incognito.UpsellFlowDialog;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Base Class for all tab fragments in the home screen. It provides useful summary methods.
 */
public abstract class BaseTabFragment extends Fragment {

    private static final String TAG = BaseTabFragment.class.getName();

    /**
     * Private to this class and only drained here, once on each resume through
     * drainEventMessageSink.
     */
    private final EventMessageSink eventMessageSink = new EventMessageSink();
    /**
     * Null until performUserPromoRequest runs, and replaced with a new subject on every call, so
     * subscribers must fetch it again after each request.
     */
    private Subject<UserPromoResponseContainer> userPromoSubject;
    private UserPromoResponseContainer promoObject;
    /**
     * Set true when the upsell flow starts; createUpsellFlowIncognitoDialog shows nothing while it
     * is false, so clearing it through the setter before the responses arrive suppresses the
     * dialog.
     */
    private boolean upsellDialogRequested = false;
    /**
     * Written by the zip combiner and read afterwards by the payment-type switch, the dialog
     * builder and the purchase request; null until the first pair arrives.
     */
    private BillingInfoContainer billingInfoContainer;
    private MicrotransactionPricingContainer microtransactionPricingContainer;
    /**
     * Both subjects are recreated on each requestMicrotransactionDialog call before the network
     * calls are enqueued, so the zip is already subscribed when any response is emitted.
     */
    private Subject<BillingInfoContainer> billingInfoSubject;
    private Subject<MicrotransactionPricingContainer> microtransactionInfoSubject;
    /**
     * Set in onAttach; null before the first attach.
     */
    private HomeActivity activity;
    /**
     * Most recent upsell dialog; null until one is built, which is why the public dialog methods
     * check it.
     */
    private UpsellFlowDialog upsellFlowDialog;

    /**
     * Protected so subclasses can register subscriptions that end when the fragment is destroyed.
     */
    protected final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Variety of different interactions require the promo subject, whether one needs the value changing, or just when it
     * gets a value.
     *
     * @return PublishSubject<UserPromoResponseContainer>
     */
    public Subject<UserPromoResponseContainer> getUserPromoSubject() {
        // Returns null before the first performUserPromoRequest. A PublishSubject does not replay,
        // so the result reaches only observers that subscribed before the response arrived.
        return userPromoSubject;
    }

    public UserPromoResponseContainer getPromoObject() {
        return promoObject;
    }

    public void setPromoObject(UserPromoResponseContainer promoObject) {
        this.promoObject = promoObject;
    }

    public boolean isUpsellDialogRequested() {
        return upsellDialogRequested;
    }

    public void setUpsellDialogRequested(boolean upsellDialogRequested) {
        this.upsellDialogRequested = upsellDialogRequested;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than HomeActivity, so subclasses can only be hosted there.
        activity = (HomeActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so anything held in the sink is processed once the fragment is in
        // the foreground again.
        drainEventMessageSink();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes every subscription added to the composite; a disposed CompositeDisposable also
        // disposes anything added to it later, so it cannot be reused.
        compositeDisposable.dispose();
        CaldeVikApplication.watch(this);
    }

    /**
     * Flushes all objects from the event message sink and processes them in the order they were added.
     */
    protected synchronized void drainEventMessageSink() {
        // Synchronized on the fragment, so two drains never run at the same time.
        eventMessageSink.drain();
    }

    public void dismissSnackBarMessage() {
        // Any exception, including a NullPointerException while activity is still null before
        // attach, is logged at debug level and ignored.
        try {
            activity.dismissSnackBarMessage();
        } catch (Exception e) {
            Timber.d(e);
        }
    }

    public void setTitle(String title) {
        // Both checks are needed: activity is null before attach, and the support action bar is
        // null when the activity has none. In either case the title is silently left unchanged.
        if (activity != null && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(title);
        }
    }

    public void showTopBarGenericErrorScreen() {
        try {
            // Posting only while the fragment is added keeps detached fragments from raising the
            // snackbar. Every error path in this class uses the PURCHASE_DIALOG type.
            if (isAdded())
                EventBus.INSTANCE.getBus().post("snackbarMessengerEventBusTag", SnackBarEventType.PURCHASE_DIALOG);
        } catch (IllegalStateException e) {
            Timber.d(e);
        }
    }

    /**
     * Requests the user promos and publishes them on the promo subject; an empty container is published on failure.
     */
    protected void performUserPromoRequest() {
        // A fresh subject per request means a response to an earlier request still goes to the old
        // subject and reaches only its subscribers.
        userPromoSubject = PublishSubject.create();
        CoreDagger.core().userService().getUserPromos().enqueue(new Callback<UserPromoResponseContainer>() {
            @Override
            public void onResponse(Call<UserPromoResponseContainer> call, Response<UserPromoResponseContainer> response) {
                // A null body, for example from a non-2xx response, is routed to onFailure. Each
                // completed request therefore emits exactly one item, and the subject never
                // signals an error or completion.
                if (null != response && null != response.body()) {
                    userPromoSubject.onNext(response.body());
                } else {
                    this.onFailure(call, new Exception());
                }
            }

            @Override
            public void onFailure(Call<UserPromoResponseContainer> call, Throwable t) {
                // Failure is signalled only by an empty container, so subscribers must inspect its
                // contents to tell it apart from a real result.
                userPromoSubject.onNext(new UserPromoResponseContainer());
            }
        });
    }

    /**
     * Requests billing info and microtransaction pricing in parallel and shows the upsell dialog once both have
     * arrived.
     */
    protected void requestMicrotransactionDialog() {
        // Set first so that createUpsellFlowIncognitoDialog, which runs later on the zipped
        // result, sees the request as active.
        setUpsellDialogRequested(true);
        billingInfoSubject = PublishSubject.create();
        microtransactionInfoSubject = PublishSubject.create();
        // zip pairs the first billing emission with the first pricing emission and fires only once
        // both exist.
        Observable.zip(
                billingInfoSubject, microtransactionInfoSubject,
                (billingInfoContainer1, microtransactionPricing) -> {
                    // The pair is stored in fields because the subscriber below and the later
                    // purchase read the fields rather than the emitted ZippedBillingContainer.
                    billingInfoContainer = billingInfoContainer1;
                    microtransactionPricingContainer = microtransactionPricing;
                    return new ZippedBillingContainer(billingInfoContainer1, microtransactionPricing);
                })
                .doOnError(throwable -> {
                    showTopBarGenericErrorScreen();
                    Timber.e(throwable);
                    Timber.d("Uh oh...");
                    billingInfoSubject.onComplete();
                })
                .subscribe(o -> {
                    // Any exception in this block, such as a null billing info or null pricing
                    // data, is caught below and shown as the generic error snackbar.
                    try {
                        // -- switch over the payment type
                        PaymentTypeCode paymentTypeCode =
                                PaymentTypeCode.fromValue(billingInfoContainer.getBillingInfo().getPaymentTypeCode());
                        // -- check to see if there is data returned from microtransaction pricing request
                        if (TextUtils.isEmpty(microtransactionPricingContainer.getData().getPriceFormatted()) || !microtransactionPricingContainer.getResult()) {
                            // Pricing overrides the billing code. With result true but an empty
                            // formatted price, or with result false and any price, even a PAYPAL
                            // user ends up in the ERROR branch.
                            paymentTypeCode = PaymentTypeCode.ERROR;
                        }
                        // -- proceed through billing code options
                        switch (paymentTypeCode) {
                            case ERROR:
                                showTopBarGenericErrorScreen();
                                Timber.e(TAG, "User cannot purchase microtransaction item");
                                break;
                            // Card payers also need a non-empty masked card number; a CREDITCARD
                            // code with an empty masked number shows the error snackbar instead of
                            // the dialog.
                            case CREDITCARD:
                                if (!TextUtils.isEmpty(billingInfoContainer.getBillingInfo().getMaskedCardNumber())) {
                                    createUpsellFlowIncognitoDialog(paymentTypeCode);
                                } else {
                                    showTopBarGenericErrorScreen();
                                    Timber.e(TAG, "User cannot purchase microtransaction item");
                                }
                                break;
                            // PayPal and BML payers go straight to the dialog with no further
                            // check.
                            case PAYPAL:
                            case BML:
                                createUpsellFlowIncognitoDialog(paymentTypeCode);
                                break;
                            // Any other code returned by fromValue also ends in the error
                            // snackbar.
                            default: // -- something in billing info container failed
                                showTopBarGenericErrorScreen();
                                Timber.e(TAG, "User cannot purchase microtransaction item");
                                break;
                        }
                    } catch (Exception e) {
                        Timber.e(e);
                        showTopBarGenericErrorScreen();
                    }

                }, throwable -> {
                    // Reached when either subject errors, after the doOnError side effect has run.
                    showTopBarGenericErrorScreen();
                    Timber.e(throwable);
                }, () -> {
                    // -- nothing
                });

        CoreDagger.core().userService().getBillingInfo().enqueue(new Callback<BillingInfoContainer>() {
            @Override
            public void onResponse(Call<BillingInfoContainer> call, Response<BillingInfoContainer> response) {
                // Requires a body and a 2xx status; otherwise onFailure turns the result into an
                // error on the billing subject, which terminates the zip.
                if (null != response && null != response.body() && response.isSuccessful()) {
                    billingInfoSubject.onNext(response.body());
                } else {
                    this.onFailure(call, new Exception(""));
                }
            }

            @Override
            public void onFailure(Call<BillingInfoContainer> call, Throwable t) {
                billingInfoSubject.onError(t);
            }
        });

        // Pricing is fetched for item 10, the same id that the dialog's add action later passes to
        // purchaseMicrotransaction.
        CoreDagger.core().userService().getMicrotransactionPricing(10).enqueue(new Callback<MicrotransactionPricingContainer>() {
            @Override
            public void onResponse(Call<MicrotransactionPricingContainer> call, Response<MicrotransactionPricingContainer> response) {
                if (null != response && null != response.body() && response.isSuccessful()) {
                    microtransactionInfoSubject.onNext(response.body());
                    // Only one pricing value is emitted per request, and the subject completes
                    // right after it.
                    microtransactionInfoSubject.onComplete();
                } else {
                    this.onFailure(call, new Exception());
                }
            }

            @Override
            public void onFailure(Call<MicrotransactionPricingContainer> call, Throwable t) {
            }
        });
    }

    /**
     * Here the user upsell flow dialog is created and its click handling is attached.
     */
    private void createUpsellFlowIncognitoDialog(PaymentTypeCode paymentTypeCode) {
        // Checks the flag set by requestMicrotransactionDialog; if it has been cleared, the zipped
        // result is dropped without showing a dialog.
        if (isUpsellDialogRequested()) {
            // The dialog receives the stored billing and pricing containers and the payment type.
            // It starts in the ADD_INCOGNITO click state, so the first click starts a purchase.
            upsellFlowDialog = new UpsellFlowDialog.Builder()
                    .cancelOnTouchOutside(true)
                    .setBillingInfoContainer(billingInfoContainer)
                    .setMicrotransactionPricingContainer(microtransactionPricingContainer)
                    .setPaymentTypeCode(paymentTypeCode)
                    .addClickListener(new UpsellFlowDialog.OnClickListener() {
                        @Override
                        public void onClick(final UpsellFlowDialog upsellFlowDialog) {
                            // The state moves from ADD_INCOGNITO to CONFIRMATION only through
                            // setDialogConfirmationState, so a click in CONFIRMATION closes the
                            // dialog after the purchase result has been handled.
                            switch (upsellFlowDialog.getUpsellFlowClickState()) {
                                case CONFIRMATION:
                                    upsellFlowDialog.dismiss();
                                    FlurryTracker.setTracker("Incognito_Confirmation", false);
                                    break;
                                case ADD_INCOGNITO:
                                    try {
                                        // While the purchase runs, the dialog is disabled, no
                                        // longer cancelled by an outside touch, and switched to
                                        // its loading view; setDialogConfirmationState reverses
                                        // the first two.
                                        upsellFlowDialog.setEnabled(false);
                                        upsellFlowDialog.setCanceledOnTouchOutside(false);
                                        upsellFlowDialog.toShowLoading();
                                        FlurryTracker.setTracker("Incognito.PurchaseFlow.Add", false);
                                        purchaseMicrotransaction(10);
                                    } catch (Exception e) {
                                        // An exception thrown before the request is enqueued, for
                                        // example from missing pricing data, is reported through
                                        // the generic snackbar.
                                        showTopBarGenericErrorScreen();
                                        Timber.d(e);
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .setUpsellFlowClickState(UpsellFlowDialog.UpsellFlowClickState.ADD_INCOGNITO)
                    .build();
            upsellFlowDialog.show(getFragmentManager(), UpsellFlowDialog.class.getName());
        }
    }

    /**
     * Public state for the dialog listeners, can be invoked by the listeners.
     */
    public void setDialogConfirmationState() {
        // Restores what the add action disabled and switches the dialog to the confirmation view,
        // so the next click dismisses it.
        if (null != upsellFlowDialog) {
            upsellFlowDialog.setEnabled(true);
            upsellFlowDialog.setCanceledOnTouchOutside(true);
            upsellFlowDialog.setUpsellFlowClickState(UpsellFlowDialog.UpsellFlowClickState.CONFIRMATION);
            upsellFlowDialog.toShowConfirmation();
        }
    }

    /**
     * Dismisses the UpsellFlowDialog if one has been created.
     */
    public void dismissUpsellFlowDialog() {
        if (null != upsellFlowDialog) {
            upsellFlowDialog.dismiss();
        }
    }

    /**
     * Purchases the given microtransaction item and posts the result on the event bus.
     */
    private void purchaseMicrotransaction(int microtransactionId) throws Exception {
        // Uses the subscription id from the pricing data stored by the zip combiner; a null
        // pricing container or null data throws here, before any request is made.
        CoreDagger.core().userService().purchaseMicrotransaction(microtransactionId, microtransactionPricingContainer.getData().getSubscriptionID()).enqueue(new Callback<MicrotransactionPurchaseContainer>() {
            @Override
            public void onResponse(Call<MicrotransactionPurchaseContainer> call, Response<MicrotransactionPurchaseContainer> response) {
                if (null != response && null != response.body()) {
                    MicrotransactionPurchaseEvent microtransactionPurchaseEvent;
                    MicrotransactionPurchaseContainer microtransactionPurchaseContainer = response.body();
                    // Only the first error entry is checked, and it counts only when its message
                    // is non-empty.
                    boolean shouldProvideErrorMessage = null != microtransactionPurchaseContainer.getErrors() && !microtransactionPurchaseContainer.getErrors().isEmpty() && !TextUtils.isEmpty(microtransactionPurchaseContainer.getErrors().get(0).getMessage());
                    // Success needs both no usable error message and a SUCCESS status. For
                    // example, a SUCCESS status whose first error message is "declined" still
                    // posts UNKNOWN carrying that message, while a non-SUCCESS status with no
                    // errors posts FAILURE.
                    if (!shouldProvideErrorMessage && microtransactionPurchaseContainer.getResponseStatus() == ResponseStatus.SUCCESS) {
                        FlurryTracker.setTracker(FlurryTracker.INCOGNITO_PURCHASE_FLOW_ADD_SUCCESS, false);
                        microtransactionPurchaseEvent = new MicrotransactionPurchaseEvent(MicrotransactionPurchaseEvent.MicrotransactionPurchaseStatus.SUCCESS);
                    } else {
                        FlurryTracker.setTracker(FlurryTracker.INCOGNITO_PURCHASE_FLOW_ADD_FAILURE, false);
                        microtransactionPurchaseEvent = shouldProvideErrorMessage ? new MicrotransactionPurchaseEvent(MicrotransactionPurchaseEvent.MicrotransactionPurchaseStatus.UNKNOWN, microtransactionPurchaseContainer.getErrors().get(0).getMessage()) : new MicrotransactionPurchaseEvent(MicrotransactionPurchaseEvent.MicrotransactionPurchaseStatus.FAILURE);
                    }
                    // Bus listeners receive exactly one event per answered purchase, whichever
                    // branch produced it.
                    EventBus.INSTANCE.getBus().post(microtransactionPurchaseEvent);
                } else {
                    // -- calls failure and provides a generic exception
                    this.onFailure(call, new Exception());
                }
            }

            @Override
            public void onFailure(Call<MicrotransactionPurchaseContainer> call, Throwable t) {
                // Network failures and empty bodies both end here and post a FAILURE event without
                // a message.
                FlurryTracker.setTracker(FlurryTracker.INCOGNITO_PURCHASE_FLOW_ADD_FAILURE, false);
                MicrotransactionPurchaseEvent microtransactionPurchaseEvent =
                        new MicrotransactionPurchaseEvent(MicrotransactionPurchaseEvent.MicrotransactionPurchaseStatus.FAILURE);
                EventBus.INSTANCE.getBus().post(microtransactionPurchaseEvent);
            }
        });
    }

    /**
     * Error dialog fired when the microtransaction or the purchase was a fail.
     */
    protected void showMicrotransactionPurchaseFailureDialog(String message) throws Exception {
        // getResources throws IllegalStateException when the fragment is not attached, and the
        // throws clause passes that on to the caller.
        Resources res = getResources();
        // The body shows the caller's message unchanged, and the single OK button only dismisses
        // the dialog.
        new ErrorDialog.Builder()
                .dismissOnTouchOutside(true)
                .setOverlayBackground(R.drawable.dialog_overlay_background)
                .setDialogIcon(R.drawable.ic_vec_alert_error_overlay_light)
                .setTitleText(res.getString(R.string.oops))
                .setBodyText(message)
                .setButtonText(res.getString(R.string.ok))
                .addBlueButtonClickListener(dialog -> dialog.dismiss())
                .build()
                .show(getFragmentManager(), ErrorDialog.class.getName());
    }

}
