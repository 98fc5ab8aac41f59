/*
 * A full-page empty-state view that shows a header, a subheader, an optional image and an optional
 * call-to-action row. It fills these either from a ScreenMessage preset or from a Builder of ad
 * hoc values. Construction inflates the no_data_screen layout into the view, binds its children
 * and applies the default theme. Each displayMessage call starts from resetScreen, so earlier
 * visibility, colors and the page listener are cleared before the new state is applied. Page taps
 * go to the inner root layout, whose listener may post an UpsellEvent or EventNetworkRetry on the
 * shared EventBus, or may be any listener the caller supplies. Passing ScreenMessage.GONE hides
 * the whole view.
 */
package com.caldevik.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.DaggerWrapper;
import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.event.UpsellEvent;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.core.util.PurchaseReason;
import com.caldevik.core.widget.event.EventNetworkRetry;
import com.caldevik.dto.subscription.SubscriptionEntry;

import timber.log.Timber;

public class NoDataScreen extends RelativeLayout {

    public static final String EVENT_BUS_TAG = "noDataScreenEventBusTag";

    /**
     * The bound views are protected rather than private so the binding class in the same package
     * can assign them; they stay null until ButterKnife.bind runs, so nothing may touch them
     * earlier.
     */
    @BindView(R.id.no_data_screen_header) protected TextView headerText;
    @BindView(R.id.no_data_screen_subheader) protected TextView subheaderText;
    @BindView(R.id.alert_overlay_image) protected ImageView headerImageView;
    @BindView(R.id.refresh_image) protected ImageView refreshImage;

    @BindView(R.id.page_root_layout) protected RelativeLayout pageRootLayout;
    @BindView(R.id.tap_to_retry_layout) protected LinearLayout tapToRetryLayout;
    @BindView(R.id.tap_to_retry_text) protected TextView tapToRetryText;
    @BindView(R.id.upgrade_cta) protected Button upgradeCTA;
    /**
     * Declared as a TextView. Only the white theme in displayMessage(Builder) shows it, and
     * displayMessage(ScreenMessage, String) reads its visibility as hasRetry.
     */
    @BindView(R.id.upsell_button_layout) protected TextView upsellButtonLayout;

    /**
     * Purchase reason sent with the upsell tap in displayMessage(ScreenMessage, String). Only the
     * two favorited-me cases change it and resetScreen leaves it alone, so it keeps the last value
     * set, starting at DEFAULT. The click listener reads the field when tapped, not when it is
     * installed.
     */
    private PurchaseReason upsellPurchaseCode = PurchaseReason.DEFAULT;

    /**
     * Both shorter constructors funnel into the three-argument one, so every creation path
     * injects, inflates and binds.
     */
    public NoDataScreen(Context context) {
        this(context, null);
    }

    public NoDataScreen(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Injection runs before the layout is inflated. The inflated children belong to this view, so
     * they are bound right after inflation.
     */
    public NoDataScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DaggerWrapper.app().inject(this);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this view as root attaches the layout's views as children here, which
        // must happen before ButterKnife.bind can find them by id.
        inflater.inflate(R.layout.no_data_screen, this);
        ButterKnife.bind(this);
        // The typeface can only be set after binding, because headerText is null until then.
        headerText.setTypeface(TypefaceService.INSTANCE.get(getContext(), FontCatalog.GEORGIA));
        // Starts with the image, upsell label and refresh icon hidden.
        setDefaultTheme();
    }

    /**
     * Runs when this view is itself declared in an XML layout, after that XML's children are
     * added; it binds again and reapplies the typeface and default theme at that later point.
     */
    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        headerText.setTypeface(TypefaceService.INSTANCE.get(getContext(), FontCatalog.GEORGIA));
        setDefaultTheme();
    }

    /**
     * Takes a string resource id, not a String.
     */
    public void setTapToRetryText(int innerTextResId) {
        tapToRetryText.setText(innerTextResId);
    }

    /**
     * Restores the colors and the default alert image, and hides the header image, upsell label
     * and refresh icon. It leaves the retry row and the page listener alone, which is why
     * resetScreen handles those separately.
     */
    public void setDefaultTheme() {
        pageRootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white_background));
        headerText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_gray));
        subheaderText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_gray));
        tapToRetryText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_accent));

        headerImageView.setImageResource(R.drawable.ic_vec_alert_error_overlay_light);
        headerImageView.setVisibility(GONE);
        upsellButtonLayout.setVisibility(GONE);

        refreshImage.setVisibility(GONE);
        Drawable refrshDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_vec_refresh);
        refreshImage.setImageDrawable(refrshDrawable);
    }

    /**
     * Page taps land on the inner root layout rather than on this view. Every displayMessage call
     * clears that listener in resetScreen and may install its own, so a listener set here lasts
     * only until the next displayMessage.
     */
    @Override public void setOnClickListener(OnClickListener listener) {
        pageRootLayout.setOnClickListener(listener);
    }

    /**
     * Preset header, subheader and image resources for common empty states. The two-argument
     * constructor stores 0 as the drawable, which displayMessage reads as no image because it only
     * shows ids above 0.
     */
    public enum ScreenMessage {
        ACTIVITY_FEED(R.string.activity_feed_empty_screen_header, R.string.activity_feed_empty_screen_subheader),
        MATCHES(R.string.matches_empty_screen_header, R.string.matches_empty_screen_subheader),
        COMPATIBLE(R.string.compatible_tab_screen_header, R.string.compatible_tab_screen_subheader),
        MATCHES_ZERO(R.string.matches_zero_results_empty_screen_header, R.string.matches_zero_results_empty_screen_subheader),
        HIDDEN(R.string.hidden_empty_screen_header, R.string.hidden_empty_screen_subheader),
        FAVORITED_ME_EMPTY_ACTIVE(R.string.matchlist_empty_favorited_me_nonsub_header, R.string.matchlist_empty_favorited_me_nonsub_content, R.drawable.icon_fav_me),
        FAVORITED_ME_EMPTY(R.string.matchlist_empty_favorited_me_header, R.string.matchlist_empty_favorited_me_content, R.drawable.icon_fav_me),
        FAVORITED_ME_ACTIVE(R.string.matchlist_favorited_me_header, R.string.matchlist_empty_favorited_me_nonsub_content, R.drawable.icon_fav_me_active),
        // "What If" empty screens
        WHAT_IF_INTRO(R.string.whatif_intro_header, R.string.whatif_intro_message),
        WHAT_IF_ACTIVE(R.string.whatif_active_header, R.string.whatif_active_message, R.drawable.whatif_cards_white),
        WHAT_IF_NO_PHOTOS(R.string.whatif_photo_required_header, R.string.whatif_photo_required_message, R.drawable.ic_vec_alert_error_overlay_light),
        WHAT_IF_EXHAUSTED(R.string.whatif_exhausted_header, R.string.whatif_exhausted_message, R.drawable.whatif_cards_grey),
        WHAT_IF_NO_FIRST_PAIRING(R.string.whatif_no_pairing_header, R.string.whatif_no_pairing_message, R.drawable.whatif_cards_grey),
        MY_FAVORITES(R.string.matchlist_my_favorites_header, R.string.matchlist_my_favorites_content, R.drawable.icon_my_fav),
        MUTUAL_FAVORITES(R.string.matchlist_mutual_favorites_header, R.string.matchlist_mutual_favorites_content, R.drawable.icon_fav_mutual),

        DAILY_MATCH_EMPTY(R.string.daily_match_empty_title, R.string.daily_match_empty_subtitle),
        /**
         * displayMessage(ScreenMessage, String) hides the whole view for this value without
         * resolving its -1 ids.
         */
        GONE(-1, -1);

        private final int headerResId;
        private final int subheaderResId;
        private final int vectorDrawableRes;

        ScreenMessage(int headerResId, int subheaderResId, int vectorDrawableRes) {
            this.headerResId = headerResId;
            this.subheaderResId = subheaderResId;
            this.vectorDrawableRes = vectorDrawableRes;
        }

        ScreenMessage(int headerResId, int subheaderResId) {
            this(headerResId, subheaderResId, 0);
        }

        public int getHeaderResId() {
            return headerResId;
        }

        public int getSubheaderResId() {
            return subheaderResId;
        }

        public int getVectorDrawableResId() {
            return vectorDrawableRes;
        }
    }

    /**
     * Same as the two-argument form with no argument, so an upsell header falls back to the user's
     * first name.
     */
    public void displayMessage(ScreenMessage screenMessage) {
        displayMessage(screenMessage, null);
    }

    /**
     * Resets the screen, then fills it from the preset. For FAVORITED_ME_ACTIVE, args is a count
     * that is rewritten into a header phrase; otherwise a non-empty args replaces the user's first
     * name. The header gets a format argument only when the message is an upsell shown to a
     * non-subscriber.
     */
    public void displayMessage(ScreenMessage screenMessage, String args) {

        resetScreen();

        if (screenMessage == ScreenMessage.GONE) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            String header = null;
            String subheader = null;
            boolean hideForUpsell = false;
            // setup current state
            boolean isUpsell = false;
            boolean hasRetry = false;
            boolean isDailyMatchEmpty = false;
            // Only three presets need extra setup. Every other message leaves all flags false and
            // gets a plain header, subheader and image.
            switch (screenMessage) {
                case FAVORITED_ME_ACTIVE:
                    upsellPurchaseCode = PurchaseReason.MATCHES_FAVORITED_ME;
                    isUpsell = true;
                    try {
                        // Integer.valueOf throws on null or non-numeric args. The catch logs the
                        // error and leaves args unchanged, so the header later uses the raw args
                        // or, if it is empty, the user's first name.
                        int favoriteMeCount = Integer.valueOf(args);
                        String singularOrPluralHeader;
                        // A count of 1 or less, including 0, takes the singular suffix. For
                        // example, "3" picks the plural suffix, and args becomes the prefix string
                        // formatted with 3 and that suffix.
                        if (favoriteMeCount > 1) {
                            singularOrPluralHeader = getResources().getString(R.string.matchlist_favorited_me_header_plural_suffix);
                        } else {
                            singularOrPluralHeader = getResources().getString(R.string.matchlist_favorited_me_header_singular_suffix);
                        }
                        args = getResources().getString(R.string.matchlist_favorited_me_header_prefix, favoriteMeCount, singularOrPluralHeader);
                    } catch (Exception exception) {
                        Timber.d(exception);
                    }
                    break;
                case FAVORITED_ME_EMPTY_ACTIVE:
                    upsellPurchaseCode = PurchaseReason.MATCHES_FAVORITED_ME;
                    isUpsell = true;
                    break;
                case DAILY_MATCH_EMPTY:
                    isDailyMatchEmpty = true;
                    break;
            }
            // determine what to set
            hideForUpsell = isUpsell && !CoreDagger.core().sessionPreferences().isSubscriber();
            String firstName;
            // A null or empty args falls back to the stored first name, which is only used when
            // hideForUpsell formats the header.
            if (TextUtils.isEmpty(args)) {
                firstName = CoreDagger.core().sessionPreferences().getUserFirstName();
            } else {
                firstName = args;
            }
            // Only the upsell path passes firstName as a format argument; other headers are loaded
            // as they are.
            if (!hideForUpsell) {
                header = getResources().getString(screenMessage.getHeaderResId());
            } else {
                header = getResources().getString(screenMessage.getHeaderResId(), firstName);
            }
            subheader = getResources().getString(screenMessage.getSubheaderResId());

            Timber.d(NoDataScreen.class.getName(),
                    "Header: %s\nSubheader: %s",
                    header,
                    subheader);

            // configure
            try {
                // resetScreen has just hidden upsellButtonLayout, so this reads false here and the
                // upgrade row below is shown.
                hasRetry = (upsellButtonLayout.getVisibility() == VISIBLE);
            } catch (Exception e) {
                Timber.d(e);
            }
            headerText.setText(header);
            subheaderText.setText(subheader);

            // The check above 0 treats the two-argument presets' stored 0 as no image.
            if (screenMessage.getVectorDrawableResId() > 0) {
                headerImageView.setVisibility(View.VISIBLE);
                headerImageView.setImageResource(screenMessage.getVectorDrawableResId());
            } else {
                headerImageView.setVisibility(View.GONE);
            }

            if (hideForUpsell) {
                setTapToRetryText(R.string.upgrade_now);
                tapToRetryLayout.setVisibility(hasRetry ? View.GONE : View.VISIBLE);
                tapToRetryText.setVisibility(hasRetry ? View.GONE : View.VISIBLE);
                refreshImage.setVisibility(View.GONE);
                // set on click listener
                pageRootLayout.setOnClickListener(null);
                // On tap it checks connectivity first. Offline, it shows a short toast and posts
                // nothing; online, it posts an UpsellEvent on the "upsellClickedEvent" tag
                // carrying upsellPurchaseCode as read at tap time.
                pageRootLayout.setOnClickListener(v -> {
                    if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
                        Toast.makeText(pageRootLayout.getContext(), R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show();
                    } else {
                        final UpsellEvent clickedEvent = new UpsellEvent.Builder()
                                .withPurchaseReason(upsellPurchaseCode)
                                .withSubscriptionEntry(SubscriptionEntry.MY_MATCHES_CARDS)
                                .build();
                        EventBus.INSTANCE.post("upsellClickedEvent", clickedEvent);
                    }
                });
            } else if (isDailyMatchEmpty) {
                // The daily-match empty state shows its own button text together with the refresh
                // icon.
                setTapToRetryText(R.string.daily_match_empty_button);
                tapToRetryLayout.setVisibility(View.VISIBLE);
                tapToRetryText.setVisibility(View.VISIBLE);
                refreshImage.setVisibility(View.VISIBLE);
                // set on click listener
                pageRootLayout.setOnClickListener(null);
                // With a no-op listener the page still takes taps, but nothing happens.
                pageRootLayout.setOnClickListener(v -> {
                    // no op
                });
            } else {
                // hide retry
                tapToRetryLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Brings the view back to a base state before each displayMessage: the default theme, a hidden
     * retry row and no page listener. Header, subheader and CTA text are not cleared, so a later
     * display that sets no text keeps the earlier text.
     */
    private void resetScreen() {
        setDefaultTheme();
        headerImageView.setVisibility(View.GONE);
        tapToRetryLayout.setVisibility(View.GONE);
        tapToRetryText.setVisibility(View.GONE);
        upsellButtonLayout.setVisibility(View.GONE);
        pageRootLayout.setOnClickListener(null);
    }

    /**
     * Holder of optional settings for displayMessage(Builder). Each method sets a public field and
     * returns the builder for chaining, and the fields can also be set directly.
     * displayMessage(Builder) skips settings left at zero, null, empty or false.
     */
    public static class Builder {
        public int drawableResId;
        public String headerText;
        public String subheaderText;
        public String ctaText;
        public boolean whiteThemeEnabled = false;
        public int defaultCtaText = -1;
        public int customBackgroundRes;
        public ScreenMessage screenMessage;
        public boolean useLargeIcon = false;
        public OnClickListener ctaClickListener;
        public String customHeaderArg;
        public boolean showRetryCta;
        public PurchaseReason purchaseReason = null;
        public String customLottieAsset;

        public Builder() {
        }

        public Builder withDrawable(int drawableResId) {
            this.drawableResId = drawableResId;
            return this;
        }

        public Builder withTitle(String title) {
            this.headerText = title;
            return this;
        }

        public Builder withSubtext(String subheaderText) {
            this.subheaderText = subheaderText;
            return this;
        }

        public Builder withCTAText(String ctaText) {
            this.ctaText = ctaText;
            return this;
        }

        public Builder useWhiteTheme() {
            this.whiteThemeEnabled = true;
            return this;
        }

        public Builder withCustomBackground(int customBackground) {
            this.customBackgroundRes = customBackground;
            return this;
        }

        /**
         * Controls only the refresh icon and the tap-to-retry text. It installs no listener, so
         * pair it with useRetryCta for taps to post a retry.
         */
        public Builder setTapToRetryImageEnabled(boolean enabled) {
            this.showRetryCta = enabled;
            return this;
        }

        /**
         * Only the last listener set is kept, so useRetryCta and useUpsellCta replace each other
         * and any earlier listener.
         */
        public Builder setOnClickListener(OnClickListener listener) {
            this.ctaClickListener = listener;
            return this;
        }

        public Builder useLargeIcon() {
            this.useLargeIcon = true;
            return this;
        }

        public Builder withScreenMessage(ScreenMessage message) {
            this.screenMessage = message;
            return this;
        }

        public Builder withCustomTextArgInHeader(String textArg) {
            this.customHeaderArg = textArg;
            return this;
        }

        /**
         * Posts an EventNetworkRetry on the "networkRetryEventBusTag" tag on any page tap. It does
         * not set showRetryCta, so the refresh icon stays hidden unless that is also enabled.
         */
        public Builder useRetryCta() {
            setOnClickListener(view -> {
                EventBus.INSTANCE.post("networkRetryEventBusTag", new EventNetworkRetry());
            });
            return this;
        }

        /**
         * Storing the reason makes displayMessage show the upgrade text. The listener works like
         * the upsell one in displayMessage(ScreenMessage, String), except that the reason is fixed
         * when the builder is made and the offline toast uses the application context.
         */
        public Builder useUpsellCta(final PurchaseReason purchaseReasonCode) {
            this.purchaseReason = purchaseReasonCode;
            setOnClickListener(view -> {
                if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
                    Toast.makeText(CaldeVikApplication.get(), R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show();
                } else {
                    final UpsellEvent clickedEvent = new UpsellEvent.Builder()
                            .withPurchaseReason(purchaseReasonCode)
                            .withSubscriptionEntry(SubscriptionEntry.MY_MATCHES_CARDS)
                            .build();
                    EventBus.INSTANCE.post("upsellClickedEvent", clickedEvent);
                }
            });
            return this;
        }

        public Builder withCustomLottieAnimation(String lottieFileName) {
            this.customLottieAsset = lottieFileName;
            return this;
        }
    }

    /**
     * Applies the builder in a fixed order in which later steps win: explicit image and text, then
     * the listener and CTA row, then the theme, then the screen message, and last the formatted
     * header. For example, withCTAText("Go") plus useUpsellCta(reason) ends with the upgrade text,
     * because the purchase-reason step rewrites the CTA text set earlier.
     */
    public void displayMessage(Builder builder) {

        resetScreen();

        if (builder.drawableResId > 0) {
            headerImageView.setImageResource(builder.drawableResId);
            headerImageView.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(builder.headerText)) {
            headerText.setText(builder.headerText);
        }
        if (!TextUtils.isEmpty(builder.subheaderText)) {
            subheaderText.setText(builder.subheaderText);
        }
        if (!TextUtils.isEmpty(builder.ctaText)) {
            tapToRetryText.setText(builder.ctaText);
            tapToRetryText.setVisibility(VISIBLE);
            tapToRetryLayout.setVisibility(View.VISIBLE);
        }

        // Any listener shows the CTA row and takes over page taps, replacing the one cleared by
        // resetScreen.
        if (builder.ctaClickListener != null) {
            tapToRetryLayout.setVisibility(View.VISIBLE);
            tapToRetryText.setVisibility(View.VISIBLE);
            pageRootLayout.setOnClickListener(null);
            pageRootLayout.setOnClickListener(builder.ctaClickListener);
        }

        // A purchase reason takes precedence over showRetryCta, and only the retry branch shows
        // the refresh icon.
        if (builder.purchaseReason != null) {
            tapToRetryLayout.setVisibility(VISIBLE);
            tapToRetryText.setVisibility(VISIBLE);
            tapToRetryText.setText(getResources().getString(R.string.upgrade_now));
        } else if (builder.showRetryCta) {
            refreshImage.setVisibility(View.VISIBLE);
            tapToRetryLayout.setVisibility(View.VISIBLE);
            tapToRetryText.setVisibility(View.VISIBLE);
            tapToRetryText.setText(getResources().getString(R.string.no_data_screen_tap_to_retry));
        }

        // The white theme hides the retry row and text even if earlier steps showed them, and
        // shows upsellButtonLayout instead; the page listener stays in place. A custom background
        // applies only when the white theme is off.
        if (builder.whiteThemeEnabled) {
            pageRootLayout.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            headerText.setTextColor(ContextCompat.getColor(getContext(), R.color.
                    color_accent));
            subheaderText.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_gray));
            tapToRetryText.setTextColor(ContextCompat.getColor(getContext(), R.color.color_accent));
            tapToRetryLayout.setVisibility(GONE);
            tapToRetryText.setVisibility(GONE);
            upsellButtonLayout.setVisibility(View.VISIBLE);
            tapToRetryLayout.setVisibility(View.GONE);
        } else if (builder.customBackgroundRes > 0) {
            pageRootLayout.setBackgroundDrawable(ContextCompat.getDrawable(pageRootLayout.getContext(), builder.customBackgroundRes));
        }

        // A screen message overrides any header and subheader text set above. Its image replaces
        // the builder drawable only when the message has one.
        if (builder.screenMessage != null && builder.screenMessage != ScreenMessage.GONE) {
            if (builder.screenMessage.getVectorDrawableResId() > 0) {
                headerImageView.setVisibility(View.VISIBLE);
                headerImageView.setImageResource(builder.screenMessage.getVectorDrawableResId());
            }
            headerText.setText(builder.screenMessage.getHeaderResId());
            subheaderText.setText(builder.screenMessage.getSubheaderResId());
        }

        // Reformats the header resource of builder.screenMessage with the argument, so a header
        // argument needs a screen message to be set. It overrides every earlier header text.
        if (!TextUtils.isEmpty(builder.customHeaderArg)) {
            headerText.setText(getResources().getString(builder.screenMessage.getHeaderResId(), builder.customHeaderArg));
        }

        // The view is shown even if the builder set nothing, in which case the default theme and
        // any leftover text appear.
        setVisibility(View.VISIBLE);
    }
}
