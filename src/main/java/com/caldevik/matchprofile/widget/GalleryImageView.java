/*
 * Shows a match's photos as pages of a ViewPager, or a silhouette image when there are none, and
 * turns adapter callbacks into bus events. setupPhotoData must run first: it stores the PhotoData
 * list that onGallery later passes into the gallery intent, converts that list into sized photo
 * objects, sorts them and hands them to a new adapter with this view as listener. onGallery and
 * onBilling are called back by the adapter and both post under the same EVENT_START_BILLING key,
 * carrying either an intent or an upsell.
 */
package com.caldevik.matchprofile.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.DaggerWrapper;
import com.caldevik.R;
import com.caldevik.core.CoreApp;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.factory.IntentFactory;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.home.matches.dto.photo.PhotoData;
import com.caldevik.home.matches.dto.profile.AdCategory;
import com.caldevik.home.matches.dto.profile.AdType;
import com.caldevik.home.matches.dto.profile.AdditionalInfo;
import com.caldevik.home.matches.dto.profile.Upsell;
import com.caldevik.home.matches.dto.profile.UpsellHelper;
import com.caldevik.matchprofile.adapter.MatchProfileGalleryAdapter;
import com.caldevik.module.photogallery.exception.NoPhotosException;
import com.caldevik.module.photogallery.util.PhotoFactory;
import com.caldevik.module.photogallery.util.PhotoObjectSortByPrimary;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

/**
 * Acts as the adapter's OnPhotoGalleryListener, so photo taps and upsell taps are handled here.
 */
public class GalleryImageView extends LinearLayout implements MatchProfileGalleryAdapter.OnPhotoGalleryListener {

    @BindView(R.id.match_profile_gallery_view_pager)
    protected ViewPager matchProfileGalleryViewPager;
    @BindView(R.id.no_photo_silhouette)
    protected SimpleDraweeView noPhotoSilhouette;

    /**
     * Last list passed to setupPhotoData; read by onGallery to build the gallery intent, so it is
     * null until setup has run.
     */
    private ArrayList<PhotoData> photoData;

    public GalleryImageView(Context context) {
        this(context, null);
    }

    public GalleryImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GalleryImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View parent = inflater.inflate(R.layout.gallery_image_view, this);
        // In a layout editor preview, injection and view binding are skipped, leaving the bound
        // fields null; only the inflated layout is shown.
        if (!isInEditMode()) {
            DaggerWrapper.app().inject(this);
            ButterKnife.bind(this, parent);
        }
    }

    @Override
    public void onGallery(@NotNull AdditionalInfo ai, int initialIconPosition, @NotNull String photoContext) {
        // The intent carries the stored photo list, the tapped index and the context string, and
        // is posted on the bus rather than started here.
        Intent intent = IntentFactory.INSTANCE.buildMatchGalleryIntent(CoreApp.getContext(), photoData, initialIconPosition, photoContext, ai);
        EventBus.INSTANCE.getBus().post("com.caldevik.mvp.ui.matchprofile.view.EVENT_START_BILLING", intent);
    }

    @Override
    public void onBilling(@NotNull AdditionalInfo ai) {
        Upsell upsell;
        // Prefers a photo-gallery swipe upsell, falls back to a subscriber upsell, and posts
        // nothing when the AdditionalInfo has neither.
        if ((upsell = UpsellHelper.INSTANCE.getUpsellById(ai, AdType.INLINE, AdCategory.PHOTO_GALLERY_SWIPE_UPSELL)) != null) {
            EventBus.INSTANCE.getBus().post("com.caldevik.mvp.ui.matchprofile.view.EVENT_START_BILLING", upsell);
        } else if ((upsell = UpsellHelper.INSTANCE.getUpsellById(ai, AdType.INLINE, AdCategory.PROFILE_GALLERY_SUBSCRIBER_UPSELL)) != null) {
            EventBus.INSTANCE.getBus().post("com.caldevik.mvp.ui.matchprofile.view.EVENT_START_BILLING", upsell);
        }
    }

    public void setupPhotoData(boolean breakoutUpsellIsAvailable, String photoContext, AdditionalInfo ai, ArrayList<PhotoData> photoData) {
        // Stored before any branching so onGallery sees the latest list; photoData must not be
        // null because isEmpty is called next.
        this.photoData = photoData;

        if (photoData.isEmpty()) {
            noPhotoSilhouette.setVisibility(VISIBLE);
            // With no photos the silhouette resource from the user factory is loaded and the pager
            // is hidden.
            PhotoFactory.INSTANCE.setupMatchPhoto(noPhotoSilhouette, false,
                    CoreDagger.core().userFactory().getMatchSilhouetteId(), null, null);
            matchProfileGalleryViewPager.setVisibility(GONE);
        } else {
            noPhotoSilhouette.setVisibility(GONE);
            matchProfileGalleryViewPager.setVisibility(VISIBLE);
            // Starts empty so that a NoPhotosException below still leaves a valid list for sorting
            // and the adapter.
            ArrayList photoObjectList = new ArrayList<>();

            try {
                // Requires the view's context to be an Activity; the target size is half the
                // device height.
                int photoHeight = DeviceUtils.INSTANCE.getDeviceHeight((Activity) getContext()) / 2;
                // A ratio of 1 makes the photo square, so the same size is passed for width and
                // height; for a 1920-pixel-high device photoHeight is 960 before the ratio is
                // applied.
                int aspectRatio = 1;
                int mainPhotoSize = PhotoFactory.INSTANCE.getPhotoSizeByRatio(photoHeight, aspectRatio);
                photoObjectList = PhotoFactory.INSTANCE.getPhotoObjectListFromPhotoDataList(photoData, false, mainPhotoSize, mainPhotoSize);
                Timber.d(photoObjectList.toString());
            } catch (NoPhotosException e) {
                Timber.d(e);
            }

            // Reorders the photos with the PhotoObjectSortByPrimary comparator before paging, so
            // page order follows that comparator rather than the input order.
            Collections.sort(photoObjectList, new PhotoObjectSortByPrimary());
            // A fresh adapter is created on every setup call, replacing any previous pages and
            // listener state.
            final MatchProfileGalleryAdapter matchGalleryAdapter = new MatchProfileGalleryAdapter(breakoutUpsellIsAvailable, ai, photoContext, photoObjectList, this);
            matchProfileGalleryViewPager.setAdapter(matchGalleryAdapter);
            // Resets the pager to the first page after a new adapter is set.
            matchProfileGalleryViewPager.setCurrentItem(0);
        }
    }
}
