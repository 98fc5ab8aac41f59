/*
 * Inflates a profile-card layout into this LinearLayout, binds its child views, and gives the
 * caller methods to drive it as data and results arrive. setupWhatifDetails replaces the name and
 * age placeholders with filled text views and applies the gradient background. setupClickListener
 * sends throttled skip and smile taps to consumers the caller supplies. showSmileSuccess and
 * showSmileError play feedback after a smile attempt, while updateGradientAlpha and
 * animateMoreInfo follow an expand or collapse state that the caller passes in. Every bound field
 * is assigned in the constructor, so each public method relies on the constructor having finished.
 */
package com.caldevik.home.whatif.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.animation.BounceInterpolator;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.home.whatif.dto.FetchNextPairingResponse;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * This is a view for what if details view. It contains elements from our container layout and a template layout.
 * It also enables the user to update the gradient once the view is visible.
 */
public class WhatIfDetailView extends LinearLayout {
    /**
     * Duration handed to moveViewInY for the timed slides in showSmileError; animateMoreInfo uses
     * its own literal 500 for the rotation.
     */
    private static final int ANIM_DURATION = 500;
    /**
     * Start delay in milliseconds, as AnimatorSet.setStartDelay takes it, before the details slide
     * back and the failure message slides away.
     */
    private static final int DELAY_DURATION = 1500;

    @BindView(R.id.whatif_details_container_layout)
    RelativeLayout detailsContainer;

    /**
     * Holds the gradient drawable set by updateGradientBackground; its alpha is set against
     * expandedBackgroundContainer's in updateGradientAlpha.
     */
    @BindView(R.id.whatif_details_gradient_background_layout)
    FrameLayout backgroundContainer;

    @BindView(R.id.whatif_details_solid_background_layout)
    FrameLayout expandedBackgroundContainer;

    /**
     * Slid up by its own measured height in showSmileError to make room for the failure message,
     * then returned to 0.
     */
    @BindView(R.id.whatif_detail_container)
    View whatifDetailContainer;

    @BindView(R.id.whatif_info_icon)
    ImageView moreInfoIcon;

    /**
     * Shown until setupWhatifDetails runs, which hides it and reveals nameTextView.
     */
    @BindView(R.id.whatif_detail_name_place_holder)
    View whatifDetailNamePlaceHolder;

    @BindView(R.id.whatif_details_name)
    TextView nameTextView;

    @BindView(R.id.whatif_detail_age_place_holder)
    View whatifDetailAgePlaceHolder;

    @BindView(R.id.whatif_details_age)
    TextView ageTextView;

    /**
     * Made visible and slid in and out by showSmileError.
     */
    @BindView(R.id.whatif_failure_container)
    View whatifFailureContainer;

    @BindView(R.id.whatif_smile_fab)
    ImageButton smileButton;

    @BindView(R.id.whatif_skip_fab)
    ImageButton skipButton;

    public WhatIfDetailView(Context context) {
        this(context, null);
    }

    public WhatIfDetailView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhatIfDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With this view as root, inflate attaches the layout's children here and returns this
        // view, so the bind below searches inside this view.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.whatif_detail_view, this);
        // Binding has to follow inflation; before it every annotated field is null and the setters
        // below would throw.
        ButterKnife.bind(this, view);
        smileButton.setImageResource(R.drawable.what_if_smile_fab);
        skipButton.setImageResource(R.drawable.what_if_pass_fab);
    }

    /**
     * throttleFirst passes the first tap and drops the rest for two seconds; taps at 0 s, 1 s and
     * 2.5 s deliver those at 0 s and 2.5 s. Each call adds new subscriptions alongside any earlier
     * ones.
     */
    public void setupClickListener(Consumer<Object> onSkipClickConsumer, Consumer<Object> onSmileClickConsumer) {
        RxView.clicks(skipButton).observeOn(AndroidSchedulers.mainThread()).throttleFirst(2L, TimeUnit.SECONDS).subscribe(onSkipClickConsumer);
        RxView.clicks(smileButton).observeOn(AndroidSchedulers.mainThread()).throttleFirst(2L, TimeUnit.SECONDS).subscribe(onSmileClickConsumer);
    }

    /**
     * result and its pairing profile must be non-null, since both are dereferenced without checks.
     */
    public void setupWhatifDetails(FetchNextPairingResponse result) {
        nameTextView.setVisibility(VISIBLE);
        whatifDetailNamePlaceHolder.setVisibility(GONE);
        nameTextView.setText(result.getPairingProfile().getFirstName());
        nameTextView.setTypeface(TypefaceService.INSTANCE.get(getContext(), FontCatalog.GEORGIA));

        // The age is turned into a string and passed with the city as the two format arguments of
        // the resource string.
        String ageCityString = getResources().getString(R.string.whatif_age_city_format,
                String.valueOf(result.getPairingProfile().getAge()), result.getPairingProfile().getCity());

        ageTextView.setVisibility(VISIBLE);
        whatifDetailAgePlaceHolder.setVisibility(GONE);
        ageTextView.setText(ageCityString);
        updateGradientBackground();
        // Transparent backgrounds and white text let the gradient applied just above show behind
        // the two labels.
        nameTextView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        ageTextView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
        nameTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        ageTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }

    /**
     * setBackground only exists from JELLY_BEAN on, so older devices use setBackgroundDrawable
     * with the same drawable.
     */
    public void updateGradientBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            backgroundContainer.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.what_if_details_gradient));
        } else {
            backgroundContainer.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.what_if_details_gradient));
        }
    }

    /**
     * Swaps the smile icon for the sent version and bounces it; onSuccess fires only when the
     * animation ends, and a null listener is allowed and simply skipped.
     */
    public void showSmileSuccess(OnSmileSuccessListener onSmileSuccessListener) {
        smileButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.what_if_smile_sent_fab));
        Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);
        anim.setInterpolator(new BounceInterpolator(0.1, 15));
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (null != onSmileSuccessListener) {
                    onSmileSuccessListener.onSuccess();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        smileButton.startAnimation(anim);
    }

    public interface OnSmileSuccessListener {
        void onSuccess();
    }

    /**
     * Heights are read from the last layout pass; setting VISIBLE does not remeasure at once, so a
     * container not yet laid out reports 0 and its slides cover no distance.
     */
    public void showSmileError() {
        whatifFailureContainer.setVisibility(VISIBLE);

        int whatifFailureHeight = whatifFailureContainer.getMeasuredHeight();
        final ObjectAnimator slideIn = com.caldevik.core.animation.Animation.INSTANCE.moveViewInY(whatifFailureContainer, 0, whatifFailureHeight);
        int containerHeight = whatifDetailContainer.getMeasuredHeight();
        final ObjectAnimator slideOut = com.caldevik.core.animation.Animation.INSTANCE.moveViewInY(whatifDetailContainer, ANIM_DURATION, -containerHeight);

        final ObjectAnimator resetFailureContainer = com.caldevik.core.animation.Animation.INSTANCE.moveViewInY(whatifFailureContainer, ANIM_DURATION, 0);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AccelerateInterpolator());
        // In an AnimatorSet builder, with() pairs an animator with the one given to play(), so
        // resetFailureContainer runs alongside slideIn and slideOut starts only after both finish.
        animatorSet.play(slideIn).before(slideOut).with(resetFailureContainer);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // unbind on the binding class nulls these fields, so they may already be null when
                // this callback runs after the set ends.
                if (null != whatifFailureContainer && null != whatifDetailContainer) {
                    // After a delay, slide the details back in and the failure message back out
                    final ObjectAnimator resetDetailContainer = com.caldevik.core.animation.Animation.INSTANCE.moveViewInY(whatifDetailContainer, ANIM_DURATION, 0);
                    // Moves the failure view back to whatifFailureHeight, the same target slideIn
                    // used, while the details return to 0.
                    final ObjectAnimator resetFailureContainerAgain = com.caldevik.core.animation.Animation.INSTANCE.moveViewInY(whatifFailureContainer, ANIM_DURATION, whatifFailureHeight);
                    AnimatorSet secondAnimSet = new AnimatorSet();
                    secondAnimSet.setInterpolator(new AccelerateInterpolator());
                    secondAnimSet.setStartDelay(DELAY_DURATION);
                    secondAnimSet.playTogether(resetDetailContainer, resetFailureContainerAgain);
                    secondAnimSet.start();
                }
            }
        });
    }

    /**
     * The two layers fade independently; for example 0.3 and 0.7 leave the solid and gradient
     * layers both partly visible.
     */
    public void updateGradientAlpha(float normalAlpha, float gradientAlpha) {
        expandedBackgroundContainer.setAlpha(normalAlpha);
        backgroundContainer.setAlpha(gradientAlpha);
    }

    public void animateMoreInfo(boolean isExpanded) {
        // Expanding turns the icon from 0 to -180 degrees and collapsing turns it back from -180
        // to 0.
        float fromDeg = isExpanded ? 0.0f : -180.0f;
        float toDeg = isExpanded ? -180.0f : 0.0f;

        // Passing true makes the children use the set's interpolator, so the anticipate-overshoot
        // curve applies to the rotation.
        AnimationSet animSet = new AnimationSet(true);
        animSet.setInterpolator(new AnticipateOvershootInterpolator());
        // Without fill-after a view animation snaps the icon back to its start angle when it ends.
        animSet.setFillAfter(true);
        animSet.setFillEnabled(true);

        // Both pivots are 0.5 relative to the view, so the icon spins about its own centre.
        final RotateAnimation animRotate = new RotateAnimation(fromDeg, toDeg,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);

        animRotate.setDuration(500);
        animRotate.setFillAfter(true);
        animSet.addAnimation(animRotate);

        moreInfoIcon.startAnimation(animSet);
    }
}
