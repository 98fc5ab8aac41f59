/*
 * Shows an upsell screen built on NoDataScreen. The constructor injects dependencies, inflates the
 * layout into this view and binds its children, and onFinishInflate binds again when the view
 * comes from XML. displayMessage then applies each Builder field that is set (icon or looping
 * Lottie animation, header texts, call-to-action label and click listener, rounded background
 * image) and makes the screen visible. Fields left unset leave the matching views as they were.
 */
package com.caldevik.home.whatif.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.caldevik.DaggerWrapper;
import com.caldevik.R;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.widget.ModifiedDraweeView;
import com.caldevik.core.widget.NoDataScreen;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;

public class WhatIfUpsellScreen extends NoDataScreen {

    public static final String EVENT_BUS_TAG = "noDataScreenEventBusTag";

    @BindView(R.id.whatif_lottie_view)
    LottieAnimationView whatifIntroAnimation;

    @BindView(R.id.whatif_upsell_icon)
    protected ImageView headerImageView;

    @BindView(R.id.whatif_upsell_header)
    protected TextView headerText;

    @BindView(R.id.whatif_upsell_subheader)
    protected TextView subheaderText;

    /**
     * Gets a rounded, fit-centre hierarchy only when the builder carries a custom background
     * resource.
     */
    @BindView(R.id.whatif_background)
    ModifiedDraweeView background;

    @BindView(R.id.page_root_layout)
    protected RelativeLayout pageRootLayout;

    @BindView(R.id.whatif_upsell_button_layout)
    protected TextView upsellButtonLayout;

    public WhatIfUpsellScreen(Context context) {
        this(context, null);
    }

    public WhatIfUpsellScreen(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Injection happens before inflation, so injected fields are ready by the time the views are
     * bound.
     */
    public WhatIfUpsellScreen(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DaggerWrapper.app().inject(this);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.whatif_upsell_screen, this);
        ButterKnife.bind(this);
        // The header uses the Georgia typeface from the shared typeface service.
        headerText.setTypeface(TypefaceService.INSTANCE.get(getContext(), FontCatalog.GEORGIA));
    }

    /**
     * Views are bound again here once inflation from XML has finished.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        headerText.setTypeface(TypefaceService.INSTANCE.get(getContext(), FontCatalog.GEORGIA));
    }

    @Override
    public void displayMessage(Builder builder) {
        if (builder != null) {
            // Resource ids above 0 count as set, so 0 means no icon.
            if (builder.drawableResId > 0) {
                headerImageView.setImageResource(builder.drawableResId);
                headerImageView.setVisibility(VISIBLE);
            }

            // The Lottie asset overrides the icon: with both set, the icon shown just above is
            // hidden again and only the looping animation stays visible.
            if (!TextUtils.isEmpty(builder.customLottieAsset)) {
                headerImageView.setVisibility(GONE);
                whatifIntroAnimation.setVisibility(VISIBLE);
                whatifIntroAnimation.setAnimation(builder.customLottieAsset);
                whatifIntroAnimation.loop(true);
                whatifIntroAnimation.playAnimation();
            }


            // Header and subheader both come from screenMessage, as resource ids.
            if (builder.screenMessage != null) {
                headerText.setText(builder.screenMessage.getHeaderResId());
                subheaderText.setText(builder.screenMessage.getSubheaderResId());
            }

            if (!TextUtils.isEmpty(builder.ctaText)) {
                upsellButtonLayout.setText(builder.ctaText);
            }
            // The listener goes on the page root, so a tap anywhere on the screen triggers it, not
            // only on the button text.
            if (builder.ctaClickListener != null) {
                pageRootLayout.setOnClickListener(builder.ctaClickListener);
            }

            if (builder.customBackgroundRes > 0) {
                // Corner radius is the dimen_3dp dimension converted to pixels.
                final RoundingParams params = RoundingParams.fromCornersRadius(getResources().getDimensionPixelSize(R.dimen.dimen_3dp));
                final GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                        .setRoundingParams(params)
                        .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                        .build();
                // The hierarchy is set before the image so the rounding and scale type apply to
                // it.
                background.setHierarchy(hierarchy);
                background.setImageResource(builder.customBackgroundRes);
            }

            // The screen becomes visible only after every field has been applied.
            setVisibility(VISIBLE);
        }
    }
}
