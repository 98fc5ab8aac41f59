/*
 * Builds a single card that shows one pairing: a photo with its photo count and compatibility
 * badge, a detail view, and a sliding panel holding an expanded details list. The constructor
 * inflates the layout and binds the child views. After that, callers switch the card between
 * content, progress, no-data, upsell and error states through the visibility and show methods,
 * each of which hides some competing screens and brings its own to the front.
 * setWhatifInfoViewVisibility wires the panel toggle and fade effects, setupPhoto wires the photo
 * with its swipe and tap handling, and setupWhatifDetails fills the detail view and list. The
 * progress and error updates go through an empty RxJava stream so their view changes run on the
 * Android main thread.
 */
package com.caldevik.home.whatif.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.caldevik.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.core.widget.NoDataScreen;
import com.caldevik.home.matches.dto.compatible.CompatibilityType;
import com.caldevik.home.matches.dto.photo.PhotoObject;
import com.caldevik.home.whatif.adapter.WhatIfDetailsAdapter;
import com.caldevik.home.whatif.dto.FetchNextPairingResponse;
import com.caldevik.home.whatif.dto.PairingProfile;
import com.caldevik.module.photogallery.exception.NoPhotosException;
import com.caldevik.module.photogallery.util.PhotoFactory;
import com.caldevik.module.widgets.emptyscreen.error.ErrorDataScreenView;
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup;
import com.jakewharton.rxbinding2.view.RxView;
import com.sothree.slidinguppanel.CustomSlidingPanelLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import timber.log.Timber;

public class WhatIfCardView extends LinearLayout {

    /**
     * Filled by ButterKnife.bind in the constructor; every view field is null before that call and
     * again after the binding is unbound.
     */
    @BindView(R.id.whatif_no_data_screen)
    NoDataScreen noDataScreen;
    @BindView(R.id.whatIf_upsell_screen)
    WhatIfUpsellScreen upsellScreen;
    /**
     * This id is resolved against the photo module's R class rather than the app's own R.
     */
    @BindView(com.caldevik.module.photo.R.id.error_data_screen_view)
    ErrorDataScreenView errorDataScreenView;
    @BindView(R.id.whatif_image)
    PhotoDraweeViewGroup draweeView;
    @BindView(R.id.whatif_details_compatible_badge)
    TextView compatibilityBadge;
    @BindView(R.id.whatif_details_compatible_badge_container)
    RelativeLayout compatibilityBadgeContainer;
    @BindView(R.id.whatif_detail_view)
    WhatIfDetailView whatifDetailView;
    @BindView(R.id.whatif_card_loader)
    ProgressBar progressBar;
    @BindView(R.id.whatif_expanded_details_recyclerview)
    RecyclerView expandedRecyclerView;
    @BindView(R.id.whatif_expanded_panel)
    CustomSlidingPanelLayout panel;
    @BindView(R.id.whatif_photo_count)
    TextView photoCount;

    /**
     * Chains to the three-argument constructor with no attributes and a zero default style
     * attribute.
     */
    public WhatIfCardView(Context context) {
        this(context, null);
    }

    public WhatIfCardView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhatIfCardView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, and binding has to follow before any child field such as panel is touched.
        View view = inflater.inflate(R.layout.whatif_card_view, this);
        ButterKnife.bind(this, view);

        panel.setShadowHeight(0);

        // Tints the spinner's indeterminate drawable with the placeholder colour; SRC_ATOP paints
        // the colour only over the drawable's opaque pixels, keeping its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.what_if_text_place_holder_color), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Turns on the expandable details: it makes the list visible, makes the detail view a tap
     * target that toggles the panel, attaches the slide listener and hides the no-data, upsell and
     * progress views. Each call registers a new click subscription and a new slide listener on top
     * of any earlier ones.
     */
    public void setWhatifInfoViewVisibility(int visibility) {
        whatifDetailView.setClickable(true);
        expandedRecyclerView.setVisibility(VISIBLE);

        // A tap collapses an expanded panel; from any other state it expands the panel.
        RxView.clicks(whatifDetailView).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // toggle the panel between expanded and collapsed
            if (panel.getPanelState() == CustomSlidingPanelLayout.PanelState.EXPANDED) {
                panel.setPanelState(CustomSlidingPanelLayout.PanelState.COLLAPSED);

            } else {
                panel.setPanelState(CustomSlidingPanelLayout.PanelState.EXPANDED);
            }
        });

        panel.setMinFlingVelocity(10000);
        CustomSlidingPanelLayout.PanelSlideListener panelListener = new CustomSlidingPanelLayout.PanelSlideListener() {

            private final int UP = 1;
            private final int DOWN = -1;
            private int lastDragDirection = 0;

            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                // Photo-count opacity falls as the offset rises; for example, an offset of 0.25
                // gives the count an alpha of 0.75. Math.abs keeps the alpha non-negative if the
                // offset goes past 1.
                float alpha = (float) Math.abs(1.0 - slideOffset);
                photoCount.setAlpha(alpha);
                whatifDetailView.updateGradientAlpha(slideOffset, alpha);
                // The list fades in twice as fast as the count fades out: an offset of 0.25 gives
                // 0.5, and from 0.5 upward the list stays fully opaque.
                expandedRecyclerView.setAlpha(slideOffset < 0.5f ? slideOffset * 2 : 1.0f);
            }

            @Override
            public void onPanelStateChanged(View panel, CustomSlidingPanelLayout.PanelState previousState, CustomSlidingPanelLayout.PanelState newState) {
                // Only the fully expanded and fully collapsed states trigger work; any other state
                // change is ignored.
                if (newState == CustomSlidingPanelLayout.PanelState.EXPANDED) {
                    whatifDetailView.animateMoreInfo(true);
                } else if (newState == CustomSlidingPanelLayout.PanelState.COLLAPSED) {
                    whatifDetailView.animateMoreInfo(false);
                    // Scrolling back to the first item on collapse makes the next expand start at
                    // the top of the list.
                    expandedRecyclerView.scrollToPosition(0);
                }
            }
        };

        panel.addPanelSlideListener(panelListener);

        // Hides the other screens so the details can show; the error view's visibility is left as
        // it is.
        noDataScreen.setVisibility(GONE);
        upsellScreen.setVisibility(GONE);
        progressBar.setVisibility(GONE);
    }

    /**
     * Observable.empty() emits nothing and completes, and because the completion is observed on
     * the main thread, the doOnComplete action runs there. This lets callers on any thread use the
     * method, with the change applied asynchronously once the main thread runs it.
     */
    public void setProgressBarVisibility(int visibility, boolean isHeart) {
        Observable.empty()
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(error -> {
                    Timber.d(error, "setProgressBarVisibility");
                    return true;
                })
                .doOnComplete(() -> {
                    // A NullPointerException thrown while touching the views is logged at debug
                    // level and is not passed to the caller.
                    try {
                        progressBar.setVisibility(visibility);
                        // Raises the bar above its siblings so it draws over the card content.
                        progressBar.bringToFront();

                        if (isHeart) {
                            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.what_if_text_place_holder_color), PorterDuff.Mode.SRC_ATOP);
                        } else {
                            progressBar.getIndeterminateDrawable().setColorFilter(ContextCompat.getColor(getContext(), R.color.what_if_text_place_holder_color), PorterDuff.Mode.SRC_ATOP);
                        }
                    } catch (NullPointerException e) {
                        Timber.d(e);
                    }
                })
                .subscribe();
    }

    /**
     * Same as the two-argument form with isHeart set to false.
     */
    public void setProgressBarVisibility(int visibility) {
        setProgressBarVisibility(visibility, false);
    }

    /**
     * Applies the given visibility to the no-data screen and hides the error, upsell, progress and
     * detail views even when the given value is GONE. showWhatifError relies on this to clear the
     * card before it shows its error view.
     */
    public void setNoDataScreenVisibility(int visibility) {
        noDataScreen.setVisibility(visibility);

        errorDataScreenView.setVisibility(GONE);
        upsellScreen.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        whatifDetailView.setVisibility(GONE);
        noDataScreen.bringToFront();

    }

    /**
     * Applies the given visibility to the upsell screen and hides the no-data, progress and detail
     * views; it leaves the error view's visibility unchanged.
     */
    public void setWhatifUpsellVisibility(int visibility) {
        upsellScreen.setVisibility(visibility);

        noDataScreen.setVisibility(GONE);
        progressBar.setVisibility(GONE);
        whatifDetailView.setVisibility(GONE);
        upsellScreen.bringToFront();

    }

    /**
     * Returns the URL of the first photo sized from the screen width, or null when the list is
     * empty or PhotoFactory throws NoPhotosException. The context must be an Activity; otherwise
     * the cast throws ClassCastException, which this method does not catch.
     */
    private String getPhotoUrl(PairingProfile pairingProfile) {
        String photoUrl = null;

        try {
            final int screenWidth = DeviceUtils.INSTANCE.getDeviceWidth((Activity) getContext());
            final int loadingImageResolution = PhotoFactory.INSTANCE.getPhotoSizeByRatio(screenWidth, 1);

            final ArrayList<PhotoObject> photoObjectList = PhotoFactory.INSTANCE
                    .getPhotoObjectListFromPhotoDataList(pairingProfile.getPhotoData(),
                            false,
                            loadingImageResolution,
                            loadingImageResolution);

            if (!photoObjectList.isEmpty()) {
                photoUrl = photoObjectList.get(0).getUrl();
            }
        } catch (NoPhotosException exception) {
            Timber.d(exception);
        }

        return photoUrl;
    }

    /**
     * Any Throwable raised here, including a failed cast in getPhotoUrl or a null photo data list,
     * is logged, and every setup step after the failing one is skipped.
     */
    public void setupPhoto(PairingProfile pairingProfile, Consumer<Object> clickCallback) {
        try {
            final String photoUrl = getPhotoUrl(pairingProfile);

            Crashlytics.log(Log.INFO, "Crash", "[" + WhatIfCardView.class.getSimpleName() + "] Setting up the photo for " + photoUrl);

            // A null URL is passed on unchanged together with the user's silhouette id.
            draweeView.setupPhoto(photoUrl, CoreDagger.core().userFactory().getMatchSilhouetteId());

            draweeView.setOnTouchListener(new OnTouchListener() {

                // Swipe threshold, in the pixel coordinates that MotionEvent.getX and getY report.
                private static final int MIN_DISTANCE = 80;
                private float x1;
                private float y1;
                private float x2;
                private float y2;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Only the down and up points are compared; move events in between are
                    // ignored.
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            x1 = event.getX();
                            y1 = event.getY();
                            break;

                        }
                        case MotionEvent.ACTION_UP: {
                            x2 = event.getX();
                            y2 = event.getY();

                            float deltaX = Math.abs(x2 - x1);
                            float deltaY = Math.abs(y2 - y1);

                            // vertical swipe: down collapses, up expands the panel
                            if (deltaX < MIN_DISTANCE && deltaY > MIN_DISTANCE) {
                                // For example, a touch that goes down at (100, 500) and up at
                                // (130, 300) gives deltaX 30 and deltaY 200, which is an upward
                                // vertical swipe, so the panel expands. Returning true consumes
                                // the up event, so the view's own click handling does not run and
                                // clickCallback is not called for a swipe.
                                if (y2 > y1) {
                                    panel.setPanelState(CustomSlidingPanelLayout.PanelState.COLLAPSED);
                                }

                                if (y2 < y1) {
                                    panel.setPanelState(CustomSlidingPanelLayout.PanelState.EXPANDED);
                                }
                                return true;
                            }
                            break;
                        }

                        default:
                            break;
                    }

                    // Returning false for the down event and for short or sideways gestures lets
                    // the view's normal touch handling run, so a plain tap still reaches the click
                    // subscription below.
                    return false;
                }

            });

            // throttleFirst passes the first tap and drops any further taps for one second after
            // it, so a quick double tap calls clickCallback once.
            RxView.clicks(draweeView)
                    .observeOn(AndroidSchedulers.mainThread())
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(clickCallback);

            // The count is the size of the full photo data list, not of the sized list used to
            // pick the URL.
            photoCount.setText(String.valueOf(pairingProfile.getPhotoData().size()));
            photoCount.setVisibility(VISIBLE);

        } catch (Throwable throwable) {
            Timber.e(throwable);
        }
    }

    /**
     * The badge shows only for VERIFIED; any other value, including null, hides it. The container
     * is raised in either case.
     */
    public void setupCompatibilityBadge(CompatibilityType compatibilityType) {
        compatibilityBadge.setVisibility((compatibilityType == CompatibilityType.VERIFIED) ? VISIBLE : GONE);
        compatibilityBadgeContainer.bringToFront();
    }

    public void setupDetailViewClickListener(Consumer<Object> clickCallback, Consumer<Object> quizResultsClickCallback) {
        whatifDetailView.setupClickListener(clickCallback, quizResultsClickCallback);
    }

    /**
     * Each call builds a new layout manager and adapter for the response, replacing what the list
     * showed before. setHasFixedSize tells the RecyclerView that adapter changes do not change its
     * own size.
     */
    public void setupWhatifDetails(FetchNextPairingResponse response) {
        whatifDetailView.setupWhatifDetails(response);

        whatifDetailView.setVisibility(VISIBLE);
        expandedRecyclerView.setHasFixedSize(true);
        expandedRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        final WhatIfDetailsAdapter detailsAdapter = new WhatIfDetailsAdapter(response);
        expandedRecyclerView.setAdapter(detailsAdapter);
    }

    public void showSmileSuccess(WhatIfDetailView.OnSmileSuccessListener listener) {
        whatifDetailView.showSmileSuccess(listener);
    }

    public void showSmileError() {
        whatifDetailView.showSmileError();
    }

    /**
     * subscribeOn puts the empty stream's subscription on the io scheduler and observeOn brings
     * the completion back to the main thread. The completion action first clears the card through
     * setNoDataScreenVisibility(GONE), which hides the no-data, upsell, progress, detail and error
     * views, then configures the error view and makes it visible.
     */
    public void showWhatifError(View.OnClickListener listener) {

        Observable.empty()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(error -> {
                    Timber.d(error);
                    return true;
                })
                .doOnComplete(() -> {
                    try {
                        setNoDataScreenVisibility(GONE);

                        final ErrorDataScreenView.Companion.Builder builder = new ErrorDataScreenView.Companion.Builder(getContext()).getDefaultBuilderLight(TypefaceService.INSTANCE.get(getContext(), FontCatalog.GEORGIA));

                        // A retry from the error screen calls the listener with the error view as
                        // the clicked view.
                        errorDataScreenView.setupView(builder, () -> listener.onClick(errorDataScreenView));

                        errorDataScreenView.setVisibility(VISIBLE);
                    } catch (NullPointerException e) {
                        Timber.d(e);
                    }
                })
                .subscribe();
    }

    /**
     * Shows the no-data screen over the other views first, then fills it with the missing-photo
     * message and a call-to-action wired to clickCallback. The two methods below follow the same
     * order, each with its own message and label.
     */
    public void showWhatifNoPhotos(View.OnClickListener clickCallback) {
        setNoDataScreenVisibility(VISIBLE);
        noDataScreen.displayMessage(new NoDataScreen.Builder()
                .withScreenMessage(NoDataScreen.ScreenMessage.WHAT_IF_NO_PHOTOS)
                .withCTAText(getContext().getString(R.string.whatif_photo_required_cta))
                .setOnClickListener(clickCallback));
    }

    public void showNoInitialPairing(View.OnClickListener clickCallback) {
        setNoDataScreenVisibility(VISIBLE);
        noDataScreen.displayMessage(new NoDataScreen.Builder()
                .withScreenMessage(NoDataScreen.ScreenMessage.WHAT_IF_NO_FIRST_PAIRING)
                .withCTAText(getContext().getString(R.string.whatif_no_pairing_cta))
                .setOnClickListener(clickCallback));
    }

    public void showExhaustedPairings(View.OnClickListener clickCallback) {
        setNoDataScreenVisibility(VISIBLE);
        noDataScreen.displayMessage(new NoDataScreen.Builder()
                .withScreenMessage(NoDataScreen.ScreenMessage.WHAT_IF_EXHAUSTED)
                .withCTAText(getContext().getString(R.string.whatif_exhausted_cta))
                .setOnClickListener(clickCallback));
    }

    /**
     * The caller supplies the whole builder; the upsell screen is shown and raised before the
     * message is applied.
     */
    public void showWhatifUpsell(NoDataScreen.Builder builder) {
        setWhatifUpsellVisibility(VISIBLE);
        upsellScreen.displayMessage(builder);
    }
}
