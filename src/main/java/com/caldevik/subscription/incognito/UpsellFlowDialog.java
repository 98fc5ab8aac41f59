/*
 * Shows an incognito purchase dialog whose pager displays price and payment text and moves on to
 * its second page by itself. A Builder collects the billing, pricing, payment type, click state
 * and touch-outside flag, and newInstance stores them in the fragment arguments. onCreate reads
 * those arguments back before onCreateDialog binds the views, fills the pager and schedules the
 * auto advance on a Timer. A CancelAutoAdvanceEvent received through the event bus while the
 * fragment is resumed cancels that timer. The add button hands clicks to the OnClickListener, and
 * callers then drive the visible state through toShowLoading and toShowConfirmation, which need
 * the views bound by onCreateDialog.
 */
package com.caldevik.subscription.incognito;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.core.animation.Animation;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.widget.event.CancelAutoAdvanceEvent;
import com.caldevik.dto.subscription.BillingInfoContainer;
import com.caldevik.dto.subscription.PaymentTypeCode;
import com.caldevik.dto.subscription.microtransaction.pricing.MicrotransactionPricingContainer;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * Dialog used for upsell flow of incognito during paid
 */
public class UpsellFlowDialog
        extends DialogFragment {

    private static final String CANCEL_OUTSIDE_KEY = "cancelOnTouchOutside";

    private static final String BILLING_INFO_CONTAINER_KEY = "billingInfoContainer";

    private static final String MICROTRANSACTION_PRICING_CONTAINER_KEY = "microtransactionPricingContainer";

    private static final String PAYMENT_TYPE_CODE = "paymentTypeCode";

    /**
     * Key for the click state, which is stored as its string value and turned back into the enum
     * by UpsellFlowClickState.getFromValue.
     */
    private static final String CLICK_STATE = "clickState";

    /**
     * Called with this dialog when the add button is clicked; while it is null, clicks do nothing.
     */
    private OnClickListener onClickListener;

    private TextView upsellFlowConfirmationMessage;

    private TextSwitcher upsellFlowSubheader;

    private Button upsellFlowAddButton;

    private PageIndicatorViewPager circleIndicatorViewPager;

    private BillingInfoContainer billingInfoContainer;

    private MicrotransactionPricingContainer microtransactionPricingContainer;

    private PaymentTypeCode paymentTypeCode;

    private UpsellFlowClickState upsellFlowClickState;

    private boolean cancelOnTouchOutside;

    /**
     * Its background must be a TransitionDrawable, because toShowConfirmation casts it to start
     * the background transition.
     */
    private View upsellFlowOverlay;

    private int backgroundTransitionTime;

    private long fadeInTime;

    private long fadeOutTime;

    private View loadingScreenLayout;

    private ImageView loadingImageView;

    private AnimationDrawable loadingAnim;

    /**
     * Created in onCreateDialog and cancelled by cancelAutoAdvanceSlider; its task runs on the
     * Timer's own thread, not on the main thread.
     */
    private Timer timer;

    /**
     * Copies the builder's values into the arguments bundle. The click state must be set on the
     * builder, because getValue is called on it here and a null value throws NullPointerException.
     */
    private static UpsellFlowDialog newInstance(final Builder builder) {
        final UpsellFlowDialog upsellFlowDialog = new UpsellFlowDialog();
        final Bundle args = new Bundle();
        args.putBoolean(CANCEL_OUTSIDE_KEY, builder.cancelOnTouchOutside);
        args.putParcelable(BILLING_INFO_CONTAINER_KEY, builder.billingInfoContainer);
        args.putParcelable(MICROTRANSACTION_PRICING_CONTAINER_KEY, builder.microtransactionPricingContainer);
        args.putSerializable(PAYMENT_TYPE_CODE, builder.paymentTypeCode);
        args.putString(CLICK_STATE, builder.upsellFlowClickState.getValue());

        // The listener is kept only in this instance's field, not in the arguments bundle.
        upsellFlowDialog.setOnClickListener(builder.onClickListener);
        upsellFlowDialog.setArguments(args);

        return upsellFlowDialog;
    }

    /**
     * When click from {@link #upsellFlowAddButton} is done, it is sent to a interface
     *
     * @param onClickListener callback
     */
    public void setOnClickListener(final OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public UpsellFlowClickState getUpsellFlowClickState() {
        return upsellFlowClickState;
    }

    public void setUpsellFlowClickState(final UpsellFlowClickState clickState) {
        this.upsellFlowClickState = clickState;
    }

    /**
     * Enable/Disable the add button of the dialog
     */
    public void setEnabled(final boolean enabled) {
        // The button is bound only in onCreateDialog, so a call made before that has no effect and
        // is not remembered.
        if (upsellFlowAddButton != null) {
            upsellFlowAddButton.setEnabled(enabled);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle bundle = getArguments();

        // Reads back what newInstance stored; getArguments returns null for an instance created
        // without it, so this expects the dialog to have come from Builder.build.
        cancelOnTouchOutside = bundle.getBoolean(CANCEL_OUTSIDE_KEY);
        billingInfoContainer = bundle.getParcelable(BILLING_INFO_CONTAINER_KEY);
        microtransactionPricingContainer = bundle.getParcelable(MICROTRANSACTION_PRICING_CONTAINER_KEY);
        paymentTypeCode = (PaymentTypeCode) bundle.getSerializable(PAYMENT_TYPE_CODE);
        // A missing or unmatched string yields UNKNOWN rather than null.
        upsellFlowClickState = UpsellFlowClickState.getFromValue(bundle.getString(CLICK_STATE));
        // Loaded here so it already exists when showLoadingScreen and hideLoadingScreen use it.
        loadingAnim = Animation.INSTANCE.getHeartLoaderAnimation(getContext());
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // This must come before setContentView, because window features can only be requested
        // before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.upsell_flow_incognito_dialog);

        dialog.getWindow()
                .setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Uses the flag read in onCreate, which runs before onCreateDialog.
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);

        upsellFlowOverlay = dialog.findViewById(R.id.upsell_flow_overlay);
        final ImageView upsellFlowMask = (ImageView) dialog.findViewById(R.id.upsell_flow_mask);
        final TextView upsellFlowHeader = (TextView) dialog.findViewById(R.id.upsell_flow_header);
        upsellFlowSubheader = (TextSwitcher) dialog.findViewById(R.id.upsell_flow_subheader);
        circleIndicatorViewPager = (PageIndicatorViewPager) dialog.findViewById(R.id.circle_indicator_view_pager);
        upsellFlowConfirmationMessage = (TextView) dialog.findViewById(R.id.upsell_flow_confirmation_message);

        upsellFlowAddButton = (Button) dialog.findViewById(R.id.dialog_blue_button);

        loadingScreenLayout = dialog.findViewById(R.id.loadingScreenLayout);
        loadingImageView = (ImageView) dialog.findViewById(R.id.loadingImageView);

        upsellFlowMask.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.feed_item_incognito));
        upsellFlowHeader.setTypeface(TypefaceService.INSTANCE.get(CaldeVikApplication.get(), FontCatalog.GEORGIA));

        // The TextSwitcher asks this factory for its child views, so each setText fades between
        // TextViews that share the same style.
        upsellFlowSubheader.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // create new textView and set the properties
                final TextView myView = new TextView(CaldeVikApplication.get());
                myView.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                myView.setTextAppearance(CaldeVikApplication.get(), R.style.FragmentDialogSubheaderStyle);
                myView.setTextColor(getResources().getColor(R.color.eh_black_color_opacity_40));
                myView.setGravity(Gravity.CENTER);
                return myView;
            }
        });

        upsellFlowSubheader.setInAnimation(CaldeVikApplication.get(), R.anim.fade_in);
        upsellFlowSubheader.setOutAnimation(CaldeVikApplication.get(), R.anim.fade_out);
        upsellFlowSubheader.setText(getResources().getString(R.string.upsell_flow_incognito_subheader));

        fadeInTime = getResources().getInteger(R.integer.upsell_flow_fade_in_time);
        fadeOutTime = getResources().getInteger(R.integer.upsell_flow_fade_out_time);
        backgroundTransitionTime = getResources().getInteger(R.integer.upsell_flow_background_transition_time);

        Animation.INSTANCE.fadeInView(circleIndicatorViewPager, fadeInTime);

        // Fills both pager pages from the arguments. For a payment type other than credit card,
        // PayPal or BML, the exception is logged inside setupInformation and the pager gets no
        // adapter.
        circleIndicatorViewPager.setupInformation(billingInfoContainer, microtransactionPricingContainer, paymentTypeCode);

        // Passes this dialog itself to the listener; when no listener is set, a click does
        // nothing.
        upsellFlowAddButton.setOnClickListener(view -> {
            if (onClickListener != null) {
                onClickListener.onClick(UpsellFlowDialog.this);
            }
        });

        // Auto advance to the second page after a delay
        timer = new Timer();
        // The delay comes from an integer resource and is read as milliseconds by Timer.schedule.
        long timerDelayTime = (long) getResources().getInteger(R.integer.upsell_flow_dialog_pager_slide_delay);
        // One-shot task: it runs once after the delay unless the timer is cancelled first, for
        // example by the pager's first touch, which posts CancelAutoAdvanceEvent.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                goToNextPage();
            }
        }, timerDelayTime);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The dialog is registered for CancelAutoAdvanceEvent only while resumed, so an event
            // posted while paused does not cancel the timer; a failure to register is logged and
            // ignored.
            EventBus.INSTANCE.getBus()
                    .register(this);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // Balances the registration made in onResume; any exception is logged rather than
            // rethrown.
            EventBus.INSTANCE.getBus()
                    .unregister(this);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void show(final FragmentManager manager,
                     final String tag) {
        // Shows nothing if a fragment with this tag is already in the manager, so repeated calls
        // with the same tag do not stack dialogs.
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }

    @Subscribe
    public void cancelAutoAdvanceSlider(final CancelAutoAdvanceEvent event) {
        // The timer is null only before onCreateDialog. Cancelling drops the pending auto advance,
        // and cancelling after the task has run, or cancelling twice, has no further effect.
        if (timer != null) {
            timer.cancel();
        }
    }
    
    public void goToNextPage() {
        // Runs on the Timer thread, so the page change is posted to the main looper, where views
        // may be changed.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Index 1 is the second page: the pager scrolls there with animation, and its page
                // listener then selects the second circle.
                circleIndicatorViewPager.setCurrentPage(1);
            }
        });
    }

    public void toShowLoading() {
        // Fades the pager out using the fade-out time read in onCreateDialog, then makes the
        // loading layout visible.
        Animation.INSTANCE.fadeOutView(circleIndicatorViewPager, fadeOutTime);
        showLoadingScreen();
    }

    public void toShowConfirmation() {
        hideLoadingScreen();

        ((TransitionDrawable) upsellFlowOverlay.getBackground()).startTransition(backgroundTransitionTime);
        upsellFlowAddButton.setText(getResources().getString(R.string.ok));
        upsellFlowSubheader.setText(getResources().getString(R.string.upsell_flow_incognito_subheader_confirmation));
        upsellFlowConfirmationMessage.setVisibility(View.VISIBLE);
        // The message fades in over the transition time plus the fade-in time; for example, 300
        // and 200 give 500.
        Animation.INSTANCE.fadeInView(upsellFlowConfirmationMessage, backgroundTransitionTime + fadeInTime);
    }

    public void showLoadingScreen() {
        loadingScreenLayout.setVisibility(View.VISIBLE);

        // The loading layout becomes visible at once while the image fades in; the frame animation
        // is attached and started afterwards.
        Animation.INSTANCE.fadeInView(loadingImageView, fadeInTime);

        loadingImageView.setImageDrawable(loadingAnim);
        loadingAnim.start();
    }

    public void hideLoadingScreen() {
        // Does nothing until onCreateDialog has bound the views; loadingAnim is set in onCreate,
        // so it exists by then.
        if(loadingScreenLayout != null) {
            loadingScreenLayout.setVisibility(View.GONE);
            loadingAnim.stop();
        }
    }

    public void setCanceledOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        // getDialog returns null before the dialog is created, so this must be called after
        // onCreateDialog.
        getDialog().setCanceledOnTouchOutside(this.cancelOnTouchOutside);
    }

    public interface OnClickListener {
        void onClick(UpsellFlowDialog upsellFlowDialog);
    }

    public static class Builder {

        private BillingInfoContainer billingInfoContainer;

        private MicrotransactionPricingContainer microtransactionPricingContainer;

        private PaymentTypeCode paymentTypeCode;

        private OnClickListener onClickListener;

        private UpsellFlowClickState upsellFlowClickState;

        /**
         * Defaults to true, so touching outside dismisses the dialog unless the builder turns this
         * off.
         */
        private boolean cancelOnTouchOutside = true;

        public Builder cancelOnTouchOutside(boolean cancelOnTouchOutside) {
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        public Builder setBillingInfoContainer(BillingInfoContainer billingInfoContainer) {
            this.billingInfoContainer = billingInfoContainer;
            return this;
        }

        public Builder setMicrotransactionPricingContainer(MicrotransactionPricingContainer microtransactionPricingContainer) {
            this.microtransactionPricingContainer = microtransactionPricingContainer;
            return this;
        }

        public Builder setPaymentTypeCode(PaymentTypeCode paymentTypeCode) {
            this.paymentTypeCode = paymentTypeCode;
            return this;
        }

        public Builder addClickListener(OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
            return this;
        }

        public Builder setUpsellFlowClickState(UpsellFlowClickState upsellFlowClickState) {
            this.upsellFlowClickState = upsellFlowClickState;
            return this;
        }

        /**
         * No field is checked here; a click state left unset makes newInstance throw.
         */
        public UpsellFlowDialog build() {
            return UpsellFlowDialog.newInstance(this);
        }

    }

    public enum UpsellFlowClickState {

        ADD_INCOGNITO("addIncognito"),
        CONFIRMATION("confirmation"),
        UNKNOWN("unknown");

        private final String value;

        UpsellFlowClickState(final String value) {
            this.value = value;
        }

        /**
         * Searches the constants in order, comparing strings; input that is null or matches no
         * value, such as "paid", returns UNKNOWN, because equals is called on the constant's value
         * and never on the argument.
         */
        public static UpsellFlowClickState getFromValue(final String value) {

            UpsellFlowClickState currencyFormat = UNKNOWN;

            for (final UpsellFlowClickState format : values()) {
                if (format.getValue()
                        .equals(value)) {

                    currencyFormat = format;
                    break;
                }
            }

            return currencyFormat;
        }

        public String getValue() {
            return value;
        }

    }
}
