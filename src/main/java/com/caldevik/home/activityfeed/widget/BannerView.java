/*
 * Draws one activity-feed banner whose look comes entirely from a BannerType constant. The
 * constructor inflates the banner layout into this view and sets fixed fonts and the arrow image.
 * setupBannerView then copies the chosen type's drawables, texts, text styles and arrow visibility
 * onto the bound children. For the two confirmation types it also schedules a delayed step that
 * stores INCOGNITO as the current banner in session preferences and announces the confirmation on
 * the event bus. fromValue maps a stored string back to a type.
 */
package com.caldevik.home.activityfeed.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;

public class BannerView extends LinearLayout {

    @BindView(R.id.banner_background)
    View bannerBackground;

    @BindView(R.id.banner_icon_container)
    View bannerIconContainer;

    @BindView(R.id.banner_icon)
    ImageView bannerIcon;

    @BindView(R.id.banner_header)
    TextView bannerHeader;

    @BindView(R.id.banner_subheader)
    TextView bannerSubheader;

    @BindView(R.id.banner_right_arrow)
    ImageView bannerRightArrow;

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as root attaches the layout's children to this LinearLayout.
        // Binding against the returned view lets the @BindView fields resolve before the lines
        // below use them.
        ButterKnife.bind(this, ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.feed_banner_view, this));

        // Both texts use the Georgia face from the shared typeface service, loaded through the
        // application context.
        bannerHeader.setTypeface(TypefaceService.INSTANCE.get(CaldeVikApplication.get(), FontCatalog.GEORGIA));
        bannerSubheader.setTypeface(TypefaceService.INSTANCE.get(CaldeVikApplication.get(), FontCatalog.GEORGIA));
        bannerRightArrow.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.arrow_white));
    }

    public void setupBannerView(final BannerType bannerType) {
        // A null or UNKNOWN type returns before any view is touched, so the banner keeps whatever
        // it showed before. This also keeps UNKNOWN's -1 placeholder ids away from the resource
        // lookups below.
        if (bannerType == null || bannerType == BannerType.UNKNOWN) return;

        // setBackground exists only from API 16, so older devices use the deprecated
        // setBackgroundDrawable with the same drawables.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            bannerBackground.setBackground(ContextCompat.getDrawable(getContext(), bannerType.bannerBackground));
            bannerIconContainer.setBackground(ContextCompat.getDrawable(getContext(), bannerType.iconContainerBackground));
        } else {
            bannerBackground.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), bannerType.bannerBackground));
            bannerIconContainer.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), bannerType.iconContainerBackground));
        }
        bannerIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), bannerType.icon));

        bannerHeader.setText(bannerType.header);
        bannerSubheader.setText(bannerType.subheader);

        // The context-free setTextAppearance overload arrived in API 23, so earlier releases pass
        // the context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            bannerHeader.setTextAppearance(bannerType.headerStyle);
            bannerSubheader.setTextAppearance(bannerType.subheaderStyle);
        } else {
            bannerHeader.setTextAppearance(getContext(), bannerType.headerStyle);
            bannerSubheader.setTextAppearance(getContext(), bannerType.subheaderStyle);
        }

        // Only INCOGNITO sets isRightArrow; every other drawn type hides the arrow, and GONE frees
        // its space.
        bannerRightArrow.setVisibility(bannerType.isRightArrow ? VISIBLE : GONE);

        // The delay is the subscription_alert_view_time integer resource, which postDelayed reads
        // as milliseconds; the runnable runs on this view's UI thread.
        if (bannerType == BannerType.RESTART_ONE_CONFIRMATION || bannerType == BannerType.RESTART_TWO_CONFIRMATION) {
            // After the confirmation has been shown, switch to the incognito banner
            postDelayed(() -> {
                CoreDagger.core().sessionPreferences().setCurrentBanner(BannerType.INCOGNITO.getValue());
                // The posted payload is the confirmation type, not INCOGNITO, under the same tag
                // that FeedSubscriberBannerHolder uses for taps on other banners.
                EventBus.INSTANCE.getBus().post(BannerType.BANNER_TYPE_EVENT_TAG, bannerType);
            }, getResources().getInteger(R.integer.subscription_alert_view_time));
        }
    }

    /**
     * Each constant bundles a stored string value with the resource ids setupBannerView needs:
     * banner background, icon container background, icon, header text and style, subheader text
     * and style, and whether the arrow shows.
     */
    public enum BannerType {
        RESTART_ONE(
                Constants.RESTART_ONE,
                R.drawable.selector_banner_renewal_one,
                android.R.color.transparent,
                R.drawable.feed_banner_clock,
                R.string.activity_header_subscription_alert_header_text,
                R.style.BannerHeader_One_Renewal,
                R.string.activity_header_subscription_alert_subheader_text,
                R.style.BannerSubHeader_One_Renewal,
                false
        ),
        /**
         * Each confirmation type reuses its base banner's background. Both share one white
         * confirmation icon and one header string, and they differ in styles and subheader.
         */
        RESTART_ONE_CONFIRMATION(
                Constants.RESTART_ONE_CONFIRMATION,
                R.drawable.selector_banner_renewal_one,
                android.R.color.transparent,
                R.drawable.feed_banner_confirmation_white,
                R.string.congratulations_exclamation_mark,
                R.style.BannerHeader_One_Congratulations,
                R.string.activity_header_subscription_confirmation_subheader_text,
                R.style.BannerSubHeader_One_Congratulations,
                false
        ),
        RESTART_TWO(
                Constants.RESTART_TWO,
                R.drawable.selector_banner_renewal_two,
                android.R.color.transparent,
                R.drawable.feed_banner_calendar,
                R.string.activity_header_subscription_alert_secondary_header_text,
                R.style.BannerHeader_Two_Renewal,
                R.string.activity_header_subscription_alert_secondary_subheader_text,
                R.style.BannerSubHeader_Two_Renewal,
                false
        ),
        RESTART_TWO_CONFIRMATION(
                Constants.RESTART_TWO_CONFIRMATION,
                R.drawable.selector_banner_renewal_two,
                android.R.color.transparent,
                R.drawable.feed_banner_confirmation_white,
                R.string.congratulations_exclamation_mark,
                R.style.BannerHeader_Two_Congratulations,
                R.string.activity_header_subscription_confirmation_secondary_subheader_text,
                R.style.BannerSubHeader_Two_Congratulations,
                false
        ),
        /**
         * This is the only type with a non-transparent icon container background and a visible
         * right arrow.
         */
        INCOGNITO(
                Constants.INCOGNITO,
                R.drawable.selector_banner_incognito,
                R.drawable.banner_incognito_circle,
                R.drawable.feed_banner_incognitowhite,
                R.string.banner_incognito_header,
                R.style.BannerHeader_Incognito,
                R.string.banner_incognito_subheader,
                R.style.BannerSubHeader_Incognito,
                true
        ),
        /**
         * Carries only its string; every other field takes Constants.TYPE_DEFAULT_VALUE, and the
         * arrow flag is false.
         */
        UNKNOWN(
                Constants.UNKNOWN
        );

        /**
         * Event tag shared by tap posts from FeedSubscriberBannerHolder and by the delayed post in
         * setupBannerView.
         */
        public static final String BANNER_TYPE_EVENT_TAG = "bannerTypeEventTag";

        private final String value;
        private final int bannerBackground;
        private final int iconContainerBackground;
        private final int icon;
        private final int header;
        private final int headerStyle;
        private final int subheader;
        private final int subheaderStyle;
        private final boolean isRightArrow;

        BannerType(final String value, final int bannerBackground, final int iconContainerBackground,
                   final int icon, final int header, final int headerStyle, final int subheader,
                   final int subheaderStyle, final boolean isRightArrow) {
            this.value = value;
            this.bannerBackground = bannerBackground;
            this.iconContainerBackground = iconContainerBackground;
            this.icon = icon;
            this.header = header;
            this.headerStyle = headerStyle;
            this.subheader = subheader;
            this.subheaderStyle = subheaderStyle;
            this.isRightArrow = isRightArrow;
        }

        BannerType(final String value) {
            this(value, Constants.TYPE_DEFAULT_VALUE, Constants.TYPE_DEFAULT_VALUE, Constants.TYPE_DEFAULT_VALUE, Constants.TYPE_DEFAULT_VALUE,
                    Constants.TYPE_DEFAULT_VALUE, Constants.TYPE_DEFAULT_VALUE, Constants.TYPE_DEFAULT_VALUE, false);
        }

        public String getValue() {
            return value;
        }

        /**
         * Matches the input against each constant's value, ignoring case, and falls back to
         * RESTART_ONE when nothing matches. Null also falls back, since equalsIgnoreCase(null) is
         * false. For example, "incognito" gives INCOGNITO, an unrecognised string gives
         * RESTART_ONE, and UNKNOWN comes back only for "unknown" in some casing.
         */
        public static BannerType fromValue(final String value) {
            BannerType result = RESTART_ONE;
            for (BannerType response : values()) {
                if (response.value.equalsIgnoreCase(value)) {
                    result = response;
                    break;
                }
            }
            return result;
        }

        private static class Constants {
            /**
             * Placeholder for UNKNOWN's resource ids, which setupBannerView never reads because it
             * returns early for that type.
             */
            public static final int TYPE_DEFAULT_VALUE = -1;

            public static final String RESTART_ONE = "RESTART_ONE";
            public static final String RESTART_ONE_CONFIRMATION = "RESTART_ONE_CONFIRMATION";
            public static final String RESTART_TWO = "RESTART_TWO";
            public static final String RESTART_TWO_CONFIRMATION = "RESTART_TWO_CONFIRMATION";
            public static final String INCOGNITO = "INCOGNITO";
            public static final String UNKNOWN = "UNKNOWN";
        }
    }
}
