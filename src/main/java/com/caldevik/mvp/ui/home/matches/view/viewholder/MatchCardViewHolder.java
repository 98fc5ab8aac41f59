/*
 * Binds one match into a grid card: photo, first name, age and location, spotlight, new or
 * compatible badge, a favorite or smile call to action, and a grayed look for locked matches. A
 * throttled long press, or a SELECTED list state at bind time, opens an overlay offering to hide,
 * block or close the match. Tapping the card while that overlay is open sends the state change to
 * the matches REST service and posts a MutateMatchStateEvent on the event bus with the card
 * position, or -1 when the call fails. setupCard stores the item, position and selection flag that
 * the long-click subscription, the overlay builder and the tap handler later read, so it must have
 * bound an item before the overlay can be built.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.arch.lifecycle.Lifecycle;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.caldevik.DaggerWrapper;
import com.caldevik.CaldeVikApplication;
import com.caldevik.R;
import com.caldevik.config.util.AppFeatureFlag;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.dto.MatchItemListState;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.user.Gender;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.dto.favorites.FavoriteReferrer;
import com.caldevik.home.enums.MatchListFragmentTab;
import com.caldevik.home.matches.dto.MatchItem;
import com.caldevik.home.matches.dto.MatchStateChange;
import com.caldevik.home.matches.dto.MatchesResponseContainer;
import com.caldevik.home.matches.dto.NextStepMessageStatus;
import com.caldevik.home.matches.dto.compatible.CompatibilityType;
import com.caldevik.home.matches.dto.photo.PhotoObject;
import com.caldevik.home.matches.dto.user.MatchDetail;
import com.caldevik.home.matches.dto.user.MatchStatus;
import com.caldevik.home.matches.dto.user.MatchedUser;
import com.caldevik.module.photogallery.exception.NoPhotosException;
import com.caldevik.module.photogallery.util.PhotoFactory;
import com.caldevik.module.widgets.photo.PhotoDraweeViewGroup;
import com.caldevik.mvp.ui.favorites.widget.FavoriteCTAView;
import com.caldevik.mvp.ui.favorites.widget.SmileCTAView;
import com.caldevik.mvp.ui.home.matches.event.MutateMatchStateEvent;
import com.caldevik.mvp.ui.home.matches.interactor.MatchCardSelection;
import com.caldevik.mvp.ui.home.matches.view.MatchCardFragment;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import timber.log.Timber;

/**
 * Holders are recycled across items, so setupCard sets most views both visible and gone explicitly
 * rather than relying on layout defaults.
 */
public final class MatchCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * The same view as itemView; the long-press animation scales it from 0.95 back to 1.0.
     */
    private final View mainView;
    /**
     * Set only by setupCard; the long-click subscription and the tap handler read the field when
     * they run, so they see whichever item was bound last.
     */
    private MatchItem matchItem;
    /**
     * Adapter position from setupCard, handed to matchCardSelection and reported in
     * MutateMatchStateEvent; the response callback reads it when the response arrives, not when
     * the request was sent.
     */
    int position;
    /**
     * True while the overlay counts as open; set at the end of the long-press animation or through
     * setSelected, and cleared by showDefaultMatchCard. It stops a second long press from
     * rebuilding and replaying the overlay.
     */
    private boolean longPressed = false;

    /**
     * Passed through to smileCTAView.setMatchData.
     */
    private final Lifecycle lifecycle;
    /**
     * Told the position every time an overlay is built, whether from a long press or a SELECTED
     * rebind.
     */
    private final MatchCardSelection matchCardSelection;

    @BindView(R.id.blocked) View blockedView;
    @BindView(R.id.profileLoadingLayout) RelativeLayout profileLoadingLayout;
    @BindView(R.id.longPressMatchLayout) RelativeLayout longPressMatchLayout;
    @BindView(R.id.longPressedLayout) LinearLayout longPressedLayout;
    @BindView(R.id.gradientLayout) ViewGroup gradientLayout;
    @BindView(R.id.longPressMatchUpperLayout) RelativeLayout longPressUpperLayout;

    @BindView(R.id.longPressMatchLowerLayout) FrameLayout longPressMatchLowerLayout;
    @BindView(R.id.longPressMatchOtherCardsLayout) FrameLayout longPressMatchOtherCardsLayout;
    @BindView(R.id.locked_badge) TextView lockedBadge;
    @BindView(R.id.profileImageTint) FrameLayout profileImageTint;
    @BindView(R.id.profileLoadingTint) FrameLayout profileLoadingTint;
    @BindView(R.id.match_card_photo) PhotoDraweeViewGroup matchCardPhoto;

    @BindView(R.id.new_badge) TextView newBadge;
    @BindView(R.id.spotlight_badge) AppCompatTextView spotlightBadge;
    @BindView(R.id.compatible_badge) TextView compatibleBadge;
    @BindView(R.id.userName) protected TextView userName;
    @BindView(R.id.userAgeLocation) TextView userAgeLocation;

    @BindView(R.id.longPressMatchBlurredImageView) ImageView longPressMatchBlurredImageView;
    @BindView(R.id.longPressMatchImageView) ImageView longPressMatchImageView;
    @BindView(R.id.removeXIcon) ImageView removeXIcon;
    @BindView(R.id.profileLoadingAnimation) ImageView profileLoadingAnimation;
    @BindView(R.id.profileLoadingBackground) ImageView profileLoadingBackground;
    @BindView(R.id.longPressMatchUpperTextView) TextView longPressMatchUpperTextView;
    @BindView(R.id.longPressMatchLowerTextView) TextView longPressMatchLowerTextView;
    @BindView(R.id.longPressMatchBottomTextView) TextView longPressMatchBottomTextView;
    @BindView(R.id.locked_icon) ImageView lockedIcon;

    @BindView(R.id.favoriteCTAView) FavoriteCTAView favoriteCTAView;
    @BindView(R.id.smileCTAView) SmileCTAView smileCTAView;

    /**
     * Recreated on every tap of an open overlay and shown in profileLoadingAnimation.
     */
    private AnimationDrawable loadingAnimation;
    /**
     * Loaded once per holder; setupLongPressLayouts picks this or blockDrawable depending on
     * whether the action is block or hide.
     */
    private Drawable hideDrawable;
    private Drawable blockDrawable;

    /**
     * Stays 0 until the first setupCard, which copies the given height into the layout params;
     * later calls with other heights leave the card size unchanged.
     */
    private int cardHeight;

    /**
     * Wiring happens once per holder, not per bind: views, event-bus registration, the two overlay
     * drawables and the long-click subscription.
     */
    public MatchCardViewHolder(View v, MatchCardSelection matchCardSelection, Lifecycle lifecycle) {
        super(v);
        ButterKnife.bind(this, v);

        EventBus.INSTANCE.getBus().register(this);

        mainView = v;
        this.matchCardSelection = matchCardSelection;

        this.lifecycle = lifecycle;

        hideDrawable = ContextCompat.getDrawable(mainView.getContext(), R.drawable.match_card_hide);
        blockDrawable = ContextCompat.getDrawable(mainView.getContext(), R.drawable.match_card_block);

        // RxView emits on each long click of the whole card view.
        Observable<Object> longClicksObservable = RxView.longClicks(itemView);

        // throttleFirst passes the first long click in each one-second window and drops the rest,
        // e.g. presses 0.4 s apart open the overlay once. Results are observed on the main thread
        // because the handler changes views.
        longClicksObservable
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(o -> {
                // Locked matches ignore long presses entirely; a null item or detail falls through
                // to the checks below.
                if (matchItem != null && matchItem.getMatchDetail() != null && matchItem.getMatchDetail().getLocked()) {
                    return;
                }

            // The overlay leads to a network request, so without a connection only a toast is
            // shown.
            if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
                Toast.makeText(itemView.getContext(), R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show();
            } else {
                // Skips when the overlay is already open so the selection callback and animation
                // are not repeated.
                if (!longPressed) {
                    setupLongPressLayouts();
                    showLongPressAnimation();
                }
            }
        });

        // The typeface does not depend on the item, so it is applied once here instead of on every
        // bind.
        userName.setTypeface(TypefaceService.INSTANCE.get(itemView.getContext(), FontCatalog.GEORGIA));
    }

    /**
     * Rebinds every per-item part of the card; call it from the adapter on each bind, before any
     * long press or tap can use the stored item.
     */
    public void setupCard(MatchItem profile,
                          int cardHeight,
                          int thumbnailSize,
                          int  position,
                          boolean isSelectedCard,
                          MatchListFragmentTab selectedMatchTab,
                          MatchCardFragment.OnMatchesEventListener mMatchesEventListener) {
        matchItem = profile;
        this.position = position;
        longPressed = isSelectedCard;

        // Only the first bind resizes the card. The layout params must be
        // GridLayoutManager.LayoutParams or the cast throws.
        if (this.cardHeight < 1) {
            this.cardHeight = cardHeight;
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) itemView.getLayoutParams();
            params.height = cardHeight;
            itemView.requestLayout();
        }

        // Stays null when the user has no photos, the photo data is null or the list is empty;
        // those three exceptions are caught and logged at debug level.
        String photoUrl = null;
        try {
            List<PhotoObject> photoList = PhotoFactory.INSTANCE.getPhotoObjectList(profile.getMatchedUser().getPhotoData(), false, thumbnailSize, thumbnailSize);
            photoUrl = photoList.get(0).getUrl();
        } catch (NoPhotosException | NullPointerException | IndexOutOfBoundsException e) {
            Timber.d(e);
        }
        // Crashlytics breadcrumb recording which URL, possibly "null", the photo was set up with.
        Crashlytics.log(Log.INFO, "Crash", "[" + MatchCardViewHolder.class.getSimpleName() + "] Setting up the photo for " + photoUrl);
        // The match silhouette id is passed alongside the URL, including when the URL is null.
        matchCardPhoto.setupPhoto(photoUrl, CoreDagger.core().userFactory().getMatchSilhouetteId());

        boolean isCompatible = false;
        try {
            // Any exception here, such as a missing match detail, leaves the badge hidden rather
            // than failing the bind.
            isCompatible = matchItem.getMatchDetail().getCompatibility() == CompatibilityType.VERIFIED;
        } catch (Exception e) {
            Timber.d(e);
        }
        compatibleBadge.setVisibility(isCompatible ? View.VISIBLE : View.GONE);
        // Runs after the compatible badge, and may in turn be overridden by the locked branch
        // below, which hides the compatible badge.
        setupBadge(matchItem);

        // Assumes the matched user is present; the spannable below reads it too.
        userName.setText(matchItem.getMatchedUser().getFirstName());

        MatchedUser user = matchItem.getMatchedUser();
        // Age, city and state code are combined into one styled text by the profile factory.
        Spannable spannable = DaggerWrapper.app().matchProfileFactory().getUserAgeCityStateSpannable(itemView.getResources(), user.getAge(), user.getCity(), user.getStateCode());
        userAgeLocation.setText(spannable);

        // Resets the flag and hides the overlay views left over from a previous item before this
        // item's state is applied.
        showDefaultMatchCard();

        // A match is closed when its next-step message maps to CLOSEMATCH; null communication or
        // next step count as open.
        boolean matchClosed = this.matchItem.getCommunication() != null &&
            this.matchItem.getCommunication().getNextStep() != null &&
            NextStepMessageStatus.get(this.matchItem.getCommunication().getNextStep().getMessage()) == NextStepMessageStatus.CLOSEMATCH;
        if (matchClosed) {
            // bringToFront puts the blocked view above its siblings; opening the overlay later
            // moves it back to the bottom.
            blockedView.setVisibility(View.VISIBLE);
            blockedView.bringToFront();
            removeXIcon.setVisibility(View.VISIBLE);
        } else {
            blockedView.setVisibility(View.GONE);
        }

        // A SELECTED list state reopens the overlay and replays the animation, so a selection
        // survives the holder being recycled.
        if (matchItem.getMatchItemListState() == MatchItemListState.SELECTED) {
            setupLongPressLayouts();
            showLongPressAnimation();
        }

        // Runs before the lock check so a locked match can hide whichever CTA was just shown.
        chooseCTA(profile, position, selectedMatchTab);

        MatchDetail matchDetail = profile.getMatchDetail();

        // Locked matches show the lock icon and badge, hide both CTAs and the compatible badge,
        // and get gray text; a null detail counts as unlocked.
        if ( 	matchDetail != null &&
                matchDetail.getLocked() ) {

            lockedIcon.setVisibility(View.VISIBLE);
            favoriteCTAView.setVisibility(View.GONE);
            smileCTAView.setVisibility(View.GONE);
            compatibleBadge.setVisibility(View.GONE);
            lockedBadge.setVisibility(View.VISIBLE);
            setLockedState(true);
        } else {

            lockedIcon.setVisibility(View.GONE);
            lockedBadge.setVisibility(View.GONE);
            setLockedState(false);
        }

    }

    /**
     * Exactly one of the favorite and smile CTAs is shown, chosen by the feature flag. The
     * favorite state is set up only when a match detail is present.
     */
    private void chooseCTA( MatchItem matchItem, int position, MatchListFragmentTab selectedMatchTab) {
        MatchDetail matchDetail = matchItem.getMatchDetail();

        if (AppFeatureFlag.INSTANCE.isMyMatchesSmile()) {
            favoriteCTAView.setClickable(false, position);
            favoriteCTAView.setVisibility(View.GONE);

            smileCTAView.setVisibility(View.VISIBLE);
            smileCTAView.setMatchData(matchItem, matchItem.getMatchedUser().getEncryptedUserId(), lifecycle);
        } else {

            favoriteCTAView.setClickable(true, position);
            smileCTAView.setVisibility(View.GONE);

            favoriteCTAView.setVisibility(View.VISIBLE);

            if (matchDetail != null) {
                favoriteCTAView.setupFavoriteState(
                    matchDetail.getId(),
                    matchDetail.getFavoriteDetail(),
                    FavoriteReferrer.MATCHES_LIST,
                    selectedMatchTab);
            }
        }
    }

    /**
     * The item from the last setupCard, or null before the first bind.
     */
    public MatchItem getMatchItem() {
        return matchItem;
    }

    /**
     * Reports the overlay flag, not the list state of the bound item.
     */
    public boolean isSelected(){
        return longPressed;
    }
    /**
     * Changes only the flag; views stay as they are, so use showDefaultMatchCard to hide the
     * overlay.
     */
    public void setSelected(boolean longPressed) {
        this.longPressed = longPressed;
    }

    /**
     * Sets the start values directly, then animates them together to their end values over 250 ms
     * with acceleration: card scale 0.95 to 1.0, icon scale 0.5 to 1.0, icon alpha 0 to 1, tint
     * alpha 0 to 0.5, blurred image scale from its current value to 1.0.
     */
    private void showLongPressAnimation() {

        mainView.setScaleX(0.95f);
        mainView.setScaleY(0.95f);

        longPressMatchBlurredImageView.setVisibility( View.VISIBLE );

        longPressMatchImageView.setScaleX(0.5f);
        longPressMatchImageView.setScaleY(0.5f);

        profileImageTint.setVisibility(View.VISIBLE);

        ObjectAnimator blurredBgImageAnimationScaleX = ObjectAnimator.ofFloat( longPressMatchBlurredImageView, View.SCALE_X, 1.0f );
        ObjectAnimator blurredBgImageAnimationScaleY = ObjectAnimator.ofFloat( longPressMatchBlurredImageView, View.SCALE_Y, 1.0f );

        ObjectAnimator iconImageAnimationAlpha = ObjectAnimator.ofFloat( longPressMatchImageView, View.ALPHA, 0.0f, 1.0f );
        ObjectAnimator profileImageTintAnimationAlpha = ObjectAnimator.ofFloat( profileImageTint, View.ALPHA, 0.0f, 0.5f );
        ObjectAnimator iconImageAnimationScaleX = ObjectAnimator.ofFloat( longPressMatchImageView, View.SCALE_X, 1.0f );
        ObjectAnimator iconImageAnimationScaleY = ObjectAnimator.ofFloat( longPressMatchImageView, View.SCALE_Y, 1.0f );

        ObjectAnimator mainViewAnimationScaleX = ObjectAnimator.ofFloat( mainView, View.SCALE_X, 1.0f );
        ObjectAnimator mainViewAnimationScaleY = ObjectAnimator.ofFloat( mainView, View.SCALE_Y, 1.0f );

        AnimatorSet iconImageAnimationSet = new AnimatorSet();
        iconImageAnimationSet.playTogether(
                blurredBgImageAnimationScaleX,
                blurredBgImageAnimationScaleY,
                iconImageAnimationAlpha,
                profileImageTintAnimationAlpha,
                iconImageAnimationScaleX,
                iconImageAnimationScaleY,
                mainViewAnimationScaleX,
                mainViewAnimationScaleY );
        iconImageAnimationSet.setDuration(250);
        iconImageAnimationSet.setInterpolator(new AccelerateInterpolator() );
        iconImageAnimationSet.addListener(new AnimatorListenerAdapter(){
            @Override
            public void onAnimationStart(Animator animation) {

                // The lower layout slides up with its own duration from a resource integer,
                // independent of the 250 ms set.
                Animation upTransitionAnimation = AnimationUtils.loadAnimation(CaldeVikApplication.get(), R.anim.slide_up_transition);
                upTransitionAnimation.setDuration( CaldeVikApplication.get().getResources().getInteger(R.integer.long_press_animation_duration) );
                longPressMatchLowerLayout.startAnimation( upTransitionAnimation );
            }

            // A cancelled animation leaves longPressed unchanged.
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The flag turns true only when the set finishes, so it stays false during the 250
                // ms run.
                longPressed = true;
            }
        });
        iconImageAnimationSet.start();
    }

    /**
     * Locked cards use lighter gray for both name and age line; unlocked cards use a separate
     * color for each.
     */
    public void setLockedState(boolean locked) {
        int userNameTextColor = locked ? ContextCompat.getColor(userName.getContext(), R.color.lighter_gray) : ContextCompat.getColor(userName.getContext(), R.color.card_user_name_color);
        int userAgeTextColor = !locked ? ContextCompat.getColor(userName.getContext(), R.color.card_user_age_location_color) : ContextCompat.getColor(userName.getContext(), R.color.lighter_gray);

        userName.setTextColor(userNameTextColor);
        userAgeLocation.setTextColor(userAgeTextColor);
    }

    /**
     * Clears the flag and hides the three overlay views; the tint, icon and loading layout are not
     * touched here.
     */
    public void showDefaultMatchCard(){
        longPressed = false;

        longPressMatchOtherCardsLayout.setVisibility(View.GONE);
        longPressMatchLayout.setVisibility(View.GONE);
        longPressMatchBlurredImageView.setVisibility(View.GONE);

    }


    /**
     * The user factory decides whether the match counts as new.
     */
    private void setupNewBadge(final MatchItem matchItem) {
        boolean isNewMatch = CoreDagger.core().userFactory().isNewMatch(matchItem);

        newBadge.setVisibility(isNewMatch ? View.VISIBLE : View.GONE);
    }

    /**
     * A spotlight end date above 0 wins: e.g. 0 hides the spotlight badge and defers to the new
     * badge, while a positive date shows the spotlight and hides the new badge.
     */
    private void setupBadge(final MatchItem matchItem) {
        if (matchItem == null
            || matchItem.getMatchedUser() == null
            || matchItem.getMatchedUser().getSpotlightEndDate() <= 0L) {
            spotlightBadge.setVisibility(View.GONE);
            setupNewBadge(matchItem);
        } else {
            spotlightBadge.setVisibility(View.VISIBLE);
            newBadge.setVisibility(View.GONE);
        }
    }

    /**
     * Notifies the selection listener, shows the overlay and fills it for either a closed match or
     * a hide or block choice, then installs the one-shot tap handler that performs the action.
     */
    private void setupLongPressLayouts() {
        matchCardSelection.onMatchCardSelection(position);

        longPressMatchLayout.setVisibility(View.VISIBLE);

        // Same CLOSEMATCH test as in setupCard, repeated because the item may have changed since
        // the last bind.
        boolean matchClosed = matchItem.getCommunication() != null && matchItem.getCommunication().getNextStep() != null && NextStepMessageStatus.get(matchItem.getCommunication().getNextStep().getMessage()) == NextStepMessageStatus.CLOSEMATCH;
        boolean archiveAction;
        if (matchClosed) {
            archiveAction = true;

            longPressMatchUpperTextView.setVisibility(View.VISIBLE);
            longPressMatchLowerTextView.setVisibility(View.VISIBLE);
            // Raises the two text layouts above the other children of the long-press container.
            longPressedLayout.bringChildToFront(longPressUpperLayout);
            longPressedLayout.bringChildToFront(longPressMatchLowerLayout);

            // Moving the blocked view to index 0 makes its parent draw it first, underneath the
            // overlay it had been raised above.
            ViewGroup blockedLayoutParent = (ViewGroup) blockedView.getParent();
            if (blockedLayoutParent != null) {
                blockedLayoutParent.removeView(blockedView);
                blockedLayoutParent.addView(blockedView, 0);
            }

            // In the closed overlay the smile CTA stops taking clicks and the hide or block icon
            // is hidden.
            smileCTAView.setClickable(false);
            longPressMatchImageView.setVisibility(View.GONE);

            // The closed-match message is formatted with the first name and the article for the
            // user's gender; prefixing "" turns the resource text into a plain String format
            // pattern.
            longPressMatchUpperTextView.setText(
                    String.format("" + CaldeVikApplication.get().getResources().getText(R.string.match_card_closed_line_1),
                            matchItem.getMatchedUser().getFirstName(),
                            Gender.fromId(matchItem.getMatchedUser().getGender()).getArticle()));
            longPressMatchLowerTextView.setText(CaldeVikApplication.get().getResources().getText(R.string.match_card_closed_line_2));
            longPressMatchBottomTextView.setText( CaldeVikApplication.get().getResources().getText(R.string.match_card_closed_button) );

        } else {
            // Any earlier communication date, or ARCHIVED status, switches the action from hide to
            // block. A missing match detail counts as not ARCHIVED.
            archiveAction = (matchItem.getCommunication() != null && matchItem.getCommunication().getLastCommDate() != 0) || (matchItem.getMatchDetail() != null && matchItem.getMatchDetail().getStatus() == MatchStatus.ARCHIVED);
            removeXIcon.setVisibility(View.GONE);
            longPressMatchUpperTextView.setVisibility(View.GONE);
            longPressMatchLowerTextView.setVisibility(View.GONE);

            longPressMatchImageView.setVisibility(View.VISIBLE);

            longPressMatchOtherCardsLayout.setVisibility( View.GONE );
            longPressMatchImageView.setImageDrawable(archiveAction ? blockDrawable : hideDrawable);
            longPressMatchBottomTextView.setText(CaldeVikApplication.get().getText(archiveAction ? R.string.match_card_block_button : R.string.match_card_hide_button));
        }

        // A closed match or a block choice sends CLOSE; a hide choice sends ARCHIVE. For example,
        // a never-contacted, non-archived match sends ARCHIVE.
        final String action = archiveAction ? MatchStateChange.CLOSE.getStateName() : MatchStateChange.ARCHIVE.getStateName();

        // Only unlocked matches with a detail get a tap handler, because the request needs the
        // detail id.
        if (matchItem.getMatchDetail() != null && !matchItem.getMatchDetail().getLocked()) {

            itemView.setOnClickListener(view -> {
                // The listener removes itself first so a second tap cannot send a duplicate
                // request while the first is in flight.
                itemView.setOnClickListener(null);

                loadingAnimation = com.caldevik.core.animation.Animation.INSTANCE.getHeartLoaderAnimation(itemView.getContext());
                // The loading layout is raised above the overlay and shows a heart loader created
                // for this tap.
                profileLoadingLayout.bringToFront();
                profileLoadingLayout.setVisibility(View.VISIBLE);
                profileLoadingAnimation.setImageDrawable(loadingAnimation);

                // The animation is started only if it is not already running.
                if (!loadingAnimation.isRunning()) {
                    loadingAnimation.start();
                }

                try {
                    // The request is enqueued asynchronously with the chosen action and the match
                    // detail id; the result arrives in the callback below.
                    CaldeVikApplication.get().appComponent().matchesRestService().mutateMatchState(action, matchItem.getMatchDetail().getId()).enqueue(new Callback<MatchesResponseContainer>() {
                        @Override
                        public void onResponse(Call<MatchesResponseContainer> call, Response<MatchesResponseContainer> response) {
                            // A 2xx response reports this position and any other status reports
                            // -1; either way the loading layout is hidden.
                            EventBus.INSTANCE.getBus().post("MutateMatchState", new MutateMatchStateEvent(response.isSuccessful() ? position : -1));
                            profileLoadingLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onFailure(Call<MatchesResponseContainer> call, Throwable t) {
                            // A network or conversion failure reports -1, hides the loader and
                            // shows the no-connection toast.
                            EventBus.INSTANCE.getBus().post("MutateMatchState", new MutateMatchStateEvent(-1));
                            profileLoadingLayout.setVisibility(View.GONE);
                            Toast.makeText(itemView.getContext(), R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show();
                        }
                    });
                } catch (Exception e) {
                    // Catches exceptions thrown while building or enqueuing the call, such as a
                    // detail that became null, and only logs them.
                    Timber.e(e);

                }
            });

        }
    }
}
