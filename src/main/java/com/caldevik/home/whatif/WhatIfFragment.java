/*
 * Shows What-If pairing cards one at a time. Left or right swipes, or the pass and smile buttons,
 * either pass on a card or send a smile. The fragment builds its Dagger graph in onCreateView,
 * sets up the card list and its swipe handling, and then starts the presenter. The presenter calls
 * back through the View methods, which switch the adapter's screen type or add cards.
 * currentPairingId and currentPairingName track the card on screen and are updated each time a
 * pairing loads. Timed RxJava timers on the main thread run the follow-up steps after an
 * animation: moving to the next profile, restoring the idle animations, or returning a card after
 * a failed smile.
 */
package com.caldevik.home.whatif;

import android.content.Intent;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.caldevik.R;
import com.caldevik.core.animation.SlideInAnimator;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.event.BadgeUpdateEvent;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.factory.IntentFactory;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.core.widget.AlertDialogFragment;
import com.caldevik.core.widget.base.BaseTabFragment;
import com.caldevik.home.enums.HomeActivityTab;
import com.caldevik.home.whatif.adapter.WhatIfCardAdapter;
import com.caldevik.home.whatif.data.source.DaggerWhatIfRepositoryComponent;
import com.caldevik.home.whatif.data.source.WhatIfDataSource;
import com.caldevik.home.whatif.dto.FetchNextPairingResponse;
import com.caldevik.home.whatif.dto.PairingProfile;
import com.caldevik.home.whatif.views.WhatIfCardViewHolder;
import com.caldevik.home.whatif.widget.WhatIfCardDecoration;
import com.caldevik.home.whatif.widget.WhatIfLayoutManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class WhatIfFragment extends BaseTabFragment implements WhatIfCardAdapter.WhatIfCallback, WhatIfContract.View {

    /**
     * Request code for the photo-upload screen; onActivityResult only reacts to this code.
     */
    private static final int MISSING_PHOTO_REQUEST = 100;

    private final int RIGHT = 0;
    private final int LEFT = 1;
    /**
     * Rotation of a card dragged a full card width; smaller drags get a proportional share of it.
     */
    private final int CARD_ROTATION_DEGREES = 35;
    /**
     * Used as both the swipe distance threshold and the swipe velocity value in the touch
     * callback.
     */
    private final float swipeVelocity = 0.4f;

    private final int SMILE_SUCCESS = 2;
    private final int SMILE_SENDING = 1;
    private final int SMILE_IDLE = 0;
    private final int SMILE_FAILED = -1;

    final int animationDuration = 500;
    final int animationStartDelay = 1000;

    @Inject WhatIfPresenter presenter;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.whatif_recyclerview) RecyclerView recyclerView;
    @BindView(R.id.whatif_smile_animation) LottieAnimationView smileAnimation;
    @BindView(R.id.whatif_pass_animation) LottieAnimationView passAnimation;
    @BindView(R.id.whatif_swipe_smile) RelativeLayout smileBackground;
    @BindView(R.id.whatif_swipe_pass) RelativeLayout passBackground;

    /**
     * Set only by showWhatIfPairing; stays null until then.
     */
    @Nullable
    FetchNextPairingResponse currentPairing;

    private Unbinder unbinder;

    private WhatIfCardAdapter adapter;

    /**
     * currentPairingId is the id that smiles and skips are sent for; it becomes null once no
     * pairing is left.
     */
    private String currentPairingId, currentPairingName;

    @SuppressWarnings("WeakerAccess") ItemTouchHelper itemTouchHelper;

    /**
     * The pairing may be null; it is stored in the arguments under the key "lastPairing".
     */
    public static WhatIfFragment newInstance(@Nullable FetchNextPairingResponse response) {
        final Bundle bundle = new Bundle();
        final WhatIfFragment fragment = new WhatIfFragment();
        bundle.putParcelable("lastPairing", response);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final android.view.View view = inflater.inflate(R.layout.what_if_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        toolbar.setTitle(R.string.what_if_title);

        // The presenter must be injected here, before the adapter callbacks or presenter.start
        // below can use it.
        DaggerWhatIfComponent.builder()
                .whatIfRepositoryComponent(DaggerWhatIfRepositoryComponent.builder()
                        .whatIfModule(new WhatIfModule())
                        .build())
                .whatIfPresenterModule(new WhatIfPresenterModule(this))
                .build()
                .inject(this);

        setRetainInstance(false);
        // The first lambda handles the pass button and the second the smile button; each checks
        // for a network first and only shows a toast when offline.
        adapter = new WhatIfCardAdapter(this,
                o -> {
                    if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
                        Toast.makeText(getContext(), R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Passing true animates the card away, because a tap, unlike a swipe, has not
                    // moved it.
                    animateAndPass(true);
                },
                o -> {
                    if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
                        Toast.makeText(getContext(), R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    animateSmile(true);
                    // The smile is sent for whichever pairing currentPairingId holds at tap time.
                    presenter.sendSmileTask(currentPairingId);
                });

        smileAnimation.enableMergePathsForKitKatAndAbove(true);
        passAnimation.enableMergePathsForKitKatAndAbove(true);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new WhatIfLayoutManager(getContext()));
        recyclerView.addItemDecoration(new WhatIfCardDecoration());
        recyclerView.setItemAnimator(new SlideInAnimator());
        recyclerView.setNestedScrollingEnabled(true);

        itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        resetBackgroundView();
        // Runs last, so the presenter's first callbacks find the list, adapter and touch helper
        // already set up.
        presenter.start();

        return view;
    }

    @Override
    public void onDetach() {
        if (unbinder != null) unbinder.unbind();
        super.onDetach();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case MISSING_PHOTO_REQUEST:
                // Reloads pairings only if the session now reports photos; otherwise the no-photo
                // screen stays up.
                if (CoreDagger.core().sessionPreferences().hasPhotos()) {
                    loadFirstPairing();
                } else {
                    showNoPhotos();
                }
        }
    }

    /**
     * Allows left and right swipes only; dragging to reorder is turned off, because onMove always
     * returns false.
     */
    final ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            return false;
        }


        @Override
        public int getSwipeDirs(RecyclerView recyclerView,
                RecyclerView.ViewHolder viewHolder) {
            // Turns swiping off (0) on a WhatIfCardViewHolder whose screen type is anything but
            // NONE, so state screens such as intro or error can't be swiped. Pairing cards keep
            // the default left and right directions.
            boolean test = viewHolder instanceof WhatIfCardViewHolder && ((WhatIfCardViewHolder) viewHolder).screenType != WhatIfCardAdapter.ScreenType.NONE;
            if (!test) {
                return super.getSwipeDirs(recyclerView, viewHolder);
            }
            return 0;
        }

        @Override
        public float getSwipeVelocityThreshold(float defaultValue) {
            return swipeVelocity;
        }

        @Override
        public float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
            return swipeVelocity;
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            // While swiping, the card moves 1.3 times the finger distance and tilts in proportion
            // to it. For example, on a 1000 px card with dX = 500: fraction 0.5, translation 650,
            // rotation 17.5 degrees, or -17.5 when dragging left. Other drag states keep the
            // default drawing.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                final int width = viewHolder.itemView.getWidth();
                float alphaAnimation = Math.abs(dX) / width;
                viewHolder.itemView.setTranslationX(dX * 1.3f);
                float degrees = alphaAnimation * CARD_ROTATION_DEGREES;
                // A rightward drag shows the smile background and a leftward one shows the pass
                // background, each hiding the other.
                if (dX > 0) {
                    //smile
                    toggleBackgroundView(smileBackground, passBackground);
                } else {
                    degrees *= -1;
                    //pass
                    toggleBackgroundView(passBackground, smileBackground);
                }
                viewHolder.itemView.setRotation(degrees);
            } else {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        private int convertDpToPx(int dp) {
            return Math.round(dp * (getResources().getDisplayMetrics().xdpi / DisplayMetrics.DENSITY_DEFAULT));
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            // When offline, the card is returned to the list and nothing is sent.
            if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
                bringCardBack();
                Toast.makeText(getContext(), R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show();
                return;
            }
            if (direction == ItemTouchHelper.LEFT) {
                // Passing false skips the card animation, since the swipe has already moved the
                // card off.
                animateAndPass(false);
            } else {
                // A right swipe shows the looping loader smile and then sends the smile for the
                // current pairing.
                showSmileStatus(SMILE_SENDING);
                animateSmile(false);
                presenter.sendSmileTask(currentPairingId);
            }
        }
    };

    public void showAlertDialogFragment(AlertDialogFragment.Builder builder, String tag) {
        builder.build().show(this.getFragmentManager(), tag);
    }

    @Override public void startNewActivity(Intent intent) {
        startActivity(intent);
    }

    @Override public void startNewActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startPhotoUpload() {
        startActivityForResult(IntentFactory.INSTANCE.buildProfilePhotoUploadIntent(), MISSING_PHOTO_REQUEST);
    }

    public void bringCardBack() {
        adapter.bringBackCard();
    }


    /**
     * Clears the current animation, then plays the one matching the status. SENDING and IDLE loop,
     * while SUCCESS plays once and after 3 seconds moves on to the next profile. Any other status
     * leaves the animation cleared and plays nothing.
     */
    public void showSmileStatus(int status) {

        smileAnimation.clearAnimation();

        switch (status) {

            case SMILE_SENDING:

                smileAnimation.setAnimation("loader-smile.json");
                smileAnimation.loop(true);
                smileAnimation.playAnimation();

                break;

            case SMILE_IDLE:

                smileAnimation.setAnimation("static-smile.json");
                smileAnimation.loop(true);
                smileAnimation.playAnimation();

                break;

            case SMILE_SUCCESS:

                smileAnimation.setAnimation("success-smile.json");
                smileAnimation.loop(false);
                smileAnimation.playAnimation();

                Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(Timber::d)
                        .subscribe(l -> skipToNextProfile());

                break;
        }
    }

    /**
     * Makes the first layout fully opaque and the second fully transparent.
     */
    private void toggleBackgroundView(final RelativeLayout top, final RelativeLayout down) {
        top.setAlpha(1.0f);
        down.setAlpha(0);
    }

    @Override
    public void resetBackgroundView() {

        // Both backgrounds fade out over 500 ms; the 1 second timer below starts after the fade
        // has had time to end.
        final int duration = 500;

        smileBackground.animate().alpha(0.0f).setDuration(duration).start();
        passBackground.animate().alpha(0.0f).setDuration(duration).start();

        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Timber::d)
                .subscribe(l -> {
                            // Attaches the swipe helper again and restarts the looping idle smile
                            // and pass animations; any error is printed.
                            itemTouchHelper.attachToRecyclerView(recyclerView);
                            smileAnimation.setAnimation("static-smile.json");
                            smileAnimation.loop(true);
                            passAnimation.setAnimation("static-pass.json");
                            passAnimation.loop(true);
                            smileAnimation.playAnimation();
                            passAnimation.playAnimation();
                        },
                        Throwable::printStackTrace);

    }

    @Override
    public void loadPhotoGallery(PairingProfile profile) {
        presenter.loadPhotoGalleryTask(profile, getActivity());
    }

    /**
     * Shows the smile background and the sending animation; only a button tap also animates the
     * card itself.
     */
    private void animateSmile(boolean shouldAnimateCard) {
        toggleBackgroundView(smileBackground, passBackground);
        showSmileStatus(SMILE_SENDING);
        if (shouldAnimateCard) adapter.animateCard(R.animator.whatif_smile_anim);
    }

    /**
     * Plays the one-shot pass animation over the pass background, then after 1 second asks for the
     * next profile.
     */
    private void animateAndPass(boolean shouldAnimateCard) {
        Timber.d("pass triggered");

        passAnimation.setAnimation("success-pass.json");
        passAnimation.loop(false);

        toggleBackgroundView(passBackground, smileBackground);
        if (shouldAnimateCard) adapter.animateCard(R.animator.whatif_pass_anim);
        passAnimation.playAnimation();

        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Timber::d)
                .subscribe(l -> skipToNextProfile());
    }

    /**
     * Removes the card on screen and starts the presenter again to reload from scratch.
     */
    @Override
    public void retry() {
        adapter.removeCard();
        presenter.start();
    }

    @Override
    public void showIntro() {
        adapter.setScreenType(WhatIfCardAdapter.ScreenType.INTRO);
    }

    /**
     * Stores the pairing and its id and shares the id with the presenter. Screen type NONE turns
     * swiping on through getSwipeDirs before the card is added.
     */
    @Override
    public void showWhatIfPairing(FetchNextPairingResponse response) {
        currentPairing = response;
        currentPairingId = response.getWhatIfPairing().getPairedUserId();
        presenter.setCurrentPairingId(response.getWhatIfPairing().getPairedUserId());
        adapter.setScreenType(WhatIfCardAdapter.ScreenType.NONE);
        adapter.addCard(response);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void skipToNextProfile() {

        // Skips the current pairing. On success it records the next pairing's id and name and adds
        // its card; when none remain it clears the id and shows the exhausted screen.
        presenter.skipPairingTask(currentPairingId, new WhatIfDataSource.LoadPairingsCallback() {
            @Override
            public void onFetchNextPairing(FetchNextPairingResponse response) {
                currentPairingId = response.getWhatIfPairing().getPairedUserId();
                currentPairingName = response.getPairingProfile().getFirstName();
                adapter.addCard(response);
            }

            @Override
            public void onNoPairings() {
                currentPairingId = null;
                showExhaustedPairings();
            }
        });
    }

    @Override
    public void showError() {
        adapter.setScreenType(WhatIfCardAdapter.ScreenType.ERROR_NETWORK);
    }

    @Override
    public void showNoPhotos() {
        adapter.setScreenType(WhatIfCardAdapter.ScreenType.NO_PHOTO);
    }

    @Override
    public void showNoInitialPairing() {
        // Offline shows the network error screen. Online posts a badge update for the What-If tab
        // and shows the first-pairing error screen.
        if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
            showError();
        } else {
            EventBus.INSTANCE.post("BadgeUpdateEvent", new BadgeUpdateEvent(HomeActivityTab.WHATIF.getTagName()));
            adapter.setScreenType(WhatIfCardAdapter.ScreenType.FIRST_PAIRING_ERROR);
        }
    }

    @Override
    public void showExhaustedPairings() {
        adapter.setScreenType(WhatIfCardAdapter.ScreenType.EXHAUSTED_PAIRING);
    }

    @Override
    public void showActiveUpsell() {
        adapter.setScreenType(WhatIfCardAdapter.ScreenType.UPSELL);
    }

    @Override
    public void showSmileSent() {
        showSmileStatus(SMILE_SUCCESS);
    }

    @Override
    public void showSmileError() {
        // Waits 3 seconds, then marks the smile as failed in the adapter and returns the card.
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(Timber::d)
                .subscribe(l -> {
                            adapter.setSmileError();
                            adapter.bringBackCard();
                        },
                        Throwable::printStackTrace);
    }

    @Override
    public void showConversionFail() {
        showSmileError();
    }

    /**
     * currentPairingName is set when the first pairing loads and on each skip to a later pairing.
     */
    @Override
    public void onConversionError() {
        // Returns the card and shows a dialog named after the current pairing. Its positive button
        // moves on to the next profile.
        adapter.bringBackCard();
        showAlertDialogFragment(new AlertDialogFragment.Builder()
                .setTitle(getString(R.string.whatif_pairing_failure_title, currentPairingName))
                .setMessage(getString(R.string.whatif_pairing_failure_message, CoreDagger.core().userFactory().getSubjectPronoun()))
                .setPositiveButton(R.string.whatif_pairing_failure_cta, (d, w) -> skipToNextProfile()), "conversion");

    }

    @Override public void setPresenter(WhatIfContract.Presenter presenter) {
        // The cast throws ClassCastException for any Presenter that is not a WhatIfPresenter.
        this.presenter = (WhatIfPresenter) presenter;
    }

    @Override
    public void showLoader(int loaderState) {

    }


    @Override
    public void loadFirstPairing() {

        // Loads the first pairing: adds its card and records its id and name, or, with none,
        // clears the id and shows the no-initial-pairing screen.
        presenter.loadFirstPairingTask(new WhatIfDataSource.LoadPairingsCallback() {
            @Override
            public void onFetchNextPairing(FetchNextPairingResponse response) {
                currentPairingId = response.getWhatIfPairing().getPairedUserId();
                currentPairingName = response.getPairingProfile().getFirstName();
                adapter.addCard(response);
                itemTouchHelper.attachToRecyclerView(recyclerView);
            }

            @Override
            public void onNoPairings() {
                currentPairingId = null;
                showNoInitialPairing();
            }
        });

    }

}
