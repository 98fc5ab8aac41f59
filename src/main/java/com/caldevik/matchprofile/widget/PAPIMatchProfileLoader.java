/*
 * Shows a loading form of a match profile: a sized gallery area with the match's photo, the name
 * header, an optional verified-compatibility badge and a placeholder, plus a tap-to-retry state.
 * The constructor inflates and binds, sizes the gallery from the factory and shows the photo
 * counter at zero. setupLoader fills the header and photo from a ProfileData. showTapToRetry swaps
 * the placeholder for the retry control after a second and returns a stream of retry taps. Both
 * methods act on the same placeholder and retry layout, changing their visibility and drawing
 * order.
 */
package com.caldevik.matchprofile.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.caldevik.DaggerWrapper;
import com.caldevik.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.dto.favorites.FavoriteDetail;
import com.caldevik.dto.profile.ProfileData;
import com.caldevik.home.matches.dto.compatible.CompatibilityType;
import com.caldevik.matchprofile.model.MatchProfileSummary;
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class PAPIMatchProfileLoader extends LinearLayout {

    @BindView(R.id.gallery_container)
    protected View galleryContainer;

    @BindView(R.id.match_name_info_view)
    MatchNameInfoView matchNameInfoView;

    @BindView(R.id.profile_loader_photo_holder)
    PhotoDraweeViewGroup draweeView;
    @BindView(R.id.profile_loader_content_placeholder)
    RelativeLayout contentPlaceholder;
    @BindView(R.id.profile_loader_compatibility_badge)
    TextView compatibilityBadge;
    @BindView(R.id.profile_loader_tap_to_retry)
    LinearLayout tapToRetryLayout;
    @BindView(R.id.profile_loader_retry_imageview)
    ImageView retryImageView;
    @BindView(R.id.protection)
    View protection;
    @BindView(R.id.small_photo_count_view)
    SmallPhotoCountView smallPhotoCountView;


    public PAPIMatchProfileLoader(Context context) {
        this(context, null);
    }

    public PAPIMatchProfileLoader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PAPIMatchProfileLoader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.papi_match_profile_loader, this);
        ButterKnife.bind(this, contentView);
        // The cast to Activity means this view needs an Activity context; any other context throws
        // ClassCastException here. The height is written into the existing params, which must be
        // LinearLayout.LayoutParams, and requestLayout applies it.
        final int galleryViewHeight =
                DaggerWrapper.app().matchProfileFactory().getGalleryHeight((Activity) context);
        ((LinearLayout.LayoutParams) galleryContainer.getLayoutParams()).height =
                galleryViewHeight;
        galleryContainer.requestLayout();

        // The counter starts visible at zero while no photos are known.
        smallPhotoCountView.setVisibility(View.VISIBLE);
        smallPhotoCountView.setPhotoCounter(0);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    public void setupLoader(@NonNull ProfileData profileData) {
        MatchProfileSummary mps;
        // Builds a summary from the six values available here. A missing match detail gives an
        // empty FavoriteDetail, so the favorite toggle still gets a value.
        mps = new MatchProfileSummary(profileData.getMatchFirstName(),
                profileData.getMatchedUserAge(),
                profileData.getMatchLocation(),
                profileData.getStateCode(),
                profileData.getMatchDetail() != null ?
                        profileData.getMatchDetail().getFavoriteDetail() : new FavoriteDetail(),
                profileData.isCompatible());

        // Long.parseLong throws NumberFormatException when the match id is null or not a decimal
        // number.
        matchNameInfoView.setupView(Long.parseLong(profileData.getMatchId()), mps);

        String profilePhotoUrl = profileData.getPhotoUrl(getContext());
        Crashlytics.log(Log.INFO, "Crash", "[" + PAPIMatchProfileLoader.class.getSimpleName() +
                "] Setting up the photo for " + profilePhotoUrl);
        // The photo view gets the photo URL together with the match silhouette id from the user
        // factory.
        draweeView.setupPhoto(profilePhotoUrl,
                CoreDagger.core().userFactory().getMatchSilhouetteId());

        // The badge is only ever made visible here; this method never hides it.
        if (profileData.getMatchDetail() != null &&
                profileData.getMatchDetail().getCompatibility() == CompatibilityType.VERIFIED) {
            compatibilityBadge.setVisibility(View.VISIBLE);
        }

        galleryContainer.setVisibility(View.VISIBLE);
        // Raises the placeholder above its siblings in their shared parent after the gallery is
        // shown.
        contentPlaceholder.bringToFront();
    }

    /**
     * Shows the "tap to retry" button after a short delay.
     *
     * @return Observable that handles when to fire off a retry.
     */
    public Observable showTapToRetry() {
        // The refresh icon is set at once; the retry layout is only made visible when the timer
        // below fires.
        retryImageView.setImageResource(R.drawable.ic_vec_refresh);

        // One second later, on the main thread, the placeholder is hidden and the retry layout is
        // shown and raised. This runs whether or not anyone subscribes to the returned Observable.
        Single.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    PAPIMatchProfileLoader.this.contentPlaceholder.bringToFront();
                    PAPIMatchProfileLoader.this.tapToRetryLayout.setVisibility(View.VISIBLE);
                    PAPIMatchProfileLoader.this.contentPlaceholder.setVisibility(View.GONE);
                    PAPIMatchProfileLoader.this.tapToRetryLayout.bringToFront();
                });

        // ambWith follows whichever source clicks first, the retry layout or the gallery, and
        // ignores the other from then on; throttleFirst then lets at most one click through every
        // two seconds. doOnSubscribe goes back to placeholder-visible, retry-hidden as soon as a
        // caller subscribes. Example: subscribe at 0.2 s and the timer at 1 s shows the retry
        // layout again.
        return RxView.clicks(tapToRetryLayout)
                .ambWith(RxView.clicks(galleryContainer))
                .throttleFirst(2, TimeUnit.SECONDS)
                .doOnSubscribe(disposable -> {
                    PAPIMatchProfileLoader.this.contentPlaceholder.bringToFront();
                    PAPIMatchProfileLoader.this.tapToRetryLayout.setVisibility(View.GONE);
                    PAPIMatchProfileLoader.this.contentPlaceholder.setVisibility(View.VISIBLE);
                    PAPIMatchProfileLoader.this.tapToRetryLayout.bringToFront();
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
