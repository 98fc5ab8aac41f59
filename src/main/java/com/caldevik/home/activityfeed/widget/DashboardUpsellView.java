/*
 * Draws a dashboard upsell card and turns taps on it into an upsell event on the shared bus.
 * setupView stores the event to send and switches between a layout that shows a count and one that
 * shows an upgrade prompt with a second icon. It then adjusts two margins to match and applies the
 * icon, count and description from a Builder. Taps are throttled, and when the device reports no
 * network they show a short toast instead.
 */
package com.caldevik.home.activityfeed.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.core.event.UpsellEvent;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.util.DeviceUtils;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class DashboardUpsellView extends LinearLayout {

    @BindView(R.id.upsell_container)
    protected RelativeLayout upsellContainer;

    @BindView(R.id.icon_count_container)
    protected View iconCountContainer;

    @BindView(R.id.upsell_icon_a)
    protected ImageView upsellIconA;

    @BindView(R.id.upsell_count)
    protected TextView upsellCount;

    @BindView(R.id.upsell_description)
    protected TextView upsellDescription;

    @BindView(R.id.upsell_icon_b)
    protected ImageView upsellIconB;

    @BindView(R.id.upsell_upgrade_to_see)
    protected TextView upsellUpgradeToSee;

    /**
     * Set by setupView and read by the click subscription; a tap before the first setupView posts
     * null.
     */
    private UpsellEvent upsellEvent;

    public DashboardUpsellView(Context context) {
        this(context, null);
    }

    public DashboardUpsellView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardUpsellView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ButterKnife.bind(this, ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.dashboard_upsell_view, this));
        // throttleFirst passes the first tap and drops any others for the next three seconds. For
        // example, taps at 0 s, 1 s and 3.5 s send only the first and the last.
        RxView.clicks(this)
                .throttleFirst(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(view -> {
                    // The network check happens at tap time, so the same card can toast on one tap
                    // and post on the next.
                    if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
                        Toast.makeText(context, R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show();
                    } else {
                        Timber.d("clicking banner");
                        EventBus.INSTANCE.getBus().post("upsellClickedEvent", upsellEvent);
                    }
                });
    }

    /**
     * Both icon views get the same drawable; which of them shows depends on the visibility
     * setupView chose.
     */
    private void setupIcon(@DrawableRes int resId) {
        upsellIconA.setImageDrawable(ContextCompat.getDrawable(getContext(), resId));
        upsellIconB.setImageDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    private void setupCount(int num, @StyleRes int style) {
        // Counts above 99 collapse to the dashboard_upsell_count_max_number string, so 99 shows
        // "99" while 100 or more shows that string.
        final String strNum = num > 99 ? getResources().getString(R.string.dashboard_upsell_count_max_number) : String.valueOf(num);
        upsellCount.setText(strNum);

        // The context-free setTextAppearance overload is only used above API 23.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M)
            upsellCount.setTextAppearance(style);
        else
            upsellCount.setTextAppearance(getContext(), style);
    }

    /**
     * builder must be non-null. When num > 0 the count text is first set from num, but setupCount
     * later writes builder.count over it, so builder.count is what upsellCount finally shows.
     */
    public void setupView(final int num, final UpsellEvent upsellEvent, final Builder builder) {
        this.upsellEvent = upsellEvent;
        final int descBottomMargin;
        final int containerTopMargin;

        // A num above 0 picks the count layout: the count container shows, the upgrade text and
        // second icon are gone, with 12dp under the description and 4dp above the container. Zero
        // or a negative num picks the upgrade layout, with 11dp for both margins.
        if (num > 0) {
            final String strNum = num > 99 ? getResources().getString(R.string.dashboard_upsell_count_max_number) : String.valueOf(num);
            upsellCount.setText(strNum);
            iconCountContainer.setVisibility(VISIBLE);

            upsellUpgradeToSee.setVisibility(GONE);
            upsellIconB.setVisibility(GONE);
            descBottomMargin = getResources().getDimensionPixelSize(R.dimen.dimen_12dp);
            containerTopMargin = getResources().getDimensionPixelSize(R.dimen.dimen_4dp);
        } else {
            iconCountContainer.setVisibility(GONE);
            upsellUpgradeToSee.setVisibility(VISIBLE);
            upsellIconB.setVisibility(VISIBLE);
            descBottomMargin = getResources().getDimensionPixelSize(R.dimen.dimen_11dp);
            containerTopMargin = getResources().getDimensionPixelSize(R.dimen.dimen_11dp);
        }

        // These casts assume upsellDescription sits in a RelativeLayout and upsellContainer in a
        // FrameLayout, and they throw ClassCastException otherwise. requestLayout makes the
        // changed margins take effect.
        final RelativeLayout.LayoutParams upsellDescParams = (RelativeLayout.LayoutParams) upsellDescription.getLayoutParams();
        upsellDescParams.bottomMargin = descBottomMargin;
        upsellDescription.requestLayout();

        final FrameLayout.LayoutParams upsellContainerParams = (FrameLayout.LayoutParams) upsellContainer.getLayoutParams();
        upsellContainerParams.topMargin = containerTopMargin;
        upsellContainer.requestLayout();

        setupIcon(builder.iconId);
        setupCount(builder.count, builder.countStyle);
        setupDescription(builder.description, builder.textStyle);
    }

    private void setupDescription(String description, @StyleRes int textStyle) {
        upsellDescription.setText(description);
        // The context-free setTextAppearance overload is only used above API 23.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            upsellDescription.setTextAppearance(textStyle);
            upsellUpgradeToSee.setTextAppearance(textStyle);
        } else {
            upsellDescription.setTextAppearance(getContext(), textStyle);
            upsellUpgradeToSee.setTextAppearance(getContext(), textStyle);
        }
        // Bold is applied after setTextAppearance, which can reset the typeface style, so the
        // description stays bold. upsellUpgradeToSee gets the style but not the bold.
        upsellDescription.setTypeface(upsellDescription.getTypeface(), Typeface.BOLD);
    }

    /**
     * Plain value holder for setupView. Unset fields stay 0 or null, and build returns the same
     * instance rather than a copy.
     */
    public static class Builder {

        private String description;
        private int iconId;
        private int count;
        private int countStyle;
        private int textStyle;

        @NonNull
        public DashboardUpsellView.Builder setIconId(@DrawableRes int iconId) {
            this.iconId = iconId;
            return this;
        }

        @NonNull
        public DashboardUpsellView.Builder setCount(int count) {
            this.count = count;
            return this;
        }

        @NonNull
        public DashboardUpsellView.Builder setCountStyle(@StyleRes int countStyle) {
            this.countStyle = countStyle;
            return this;
        }

        @NonNull
        public DashboardUpsellView.Builder setTextStyle(@StyleRes int textStyle) {
            this.textStyle = textStyle;
            return this;
        }

        /**
         * Resolves the string at once through the application context, so the Builder keeps only
         * the resolved text.
         */
        @NonNull
        public DashboardUpsellView.Builder setDescription(@StringRes int stringId) {
            return setDescription(CaldeVikApplication.get().getString(stringId));
        }

        @NonNull
        public DashboardUpsellView.Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        @NonNull
        public DashboardUpsellView.Builder build() {
            return this;
        }

    }
}
