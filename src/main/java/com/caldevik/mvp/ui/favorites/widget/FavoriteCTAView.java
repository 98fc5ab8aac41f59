/*
 * Shows a favorite icon, with optional text, for one match, and lets the user toggle that match's
 * favorite state optimistically. setupFavoriteState must run first to supply the match id,
 * FavoriteDetail and referrer; until it does, a click only logs an error. A click is throttled and
 * checked for network access. It then flips the favorited date locally, plays a bounce animation
 * that applies the new icon and text, and sends the change to the matches REST service, passing
 * this view as the listener. onFavoriteStateChange then keeps the new state, rolls back to the
 * remembered date, or posts an OWMC event. isLoading blocks overlapping requests until that reply
 * arrives.
 */
package com.caldevik.mvp.ui.favorites.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.caldevik.core.animation.BounceInterpolator;
import com.caldevik.core.event.FavoriteEvent;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.tracking.ApptentiveTracker;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.core.util.CustomLog;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.dto.favorites.FavoriteDetail;
import com.caldevik.dto.favorites.FavoriteReferrer;
import com.caldevik.dto.profile.ProfileAction;
import com.caldevik.home.enums.MatchListFragmentTab;
import com.caldevik.mvp.ui.favorites.util.FavoritesManager;
import com.caldevik.mvp.ui.favorites.util.OnFavoriteStateChangeListener;
import com.caldevik.mvp.ui.home.matches.event.OwmcEvent;
import com.caldevik.mvp.ui.home.matches.event.ProfileActionEvent;
import com.caldevik.mvp.ui.home.matches.util.TrackerHelper;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import timber.log.Timber;

/**
 * Custom View for the Favorite Call To Action
 */

public class FavoriteCTAView extends LinearLayout implements OnFavoriteStateChangeListener {

    /**
     * Throttle window in seconds: the first click passes and any further clicks within the next 5
     * seconds are dropped.
     */
    private static final long THROTTLE_FAVORITES_TIME = 5;

    @BindView(R.id.favorite_separator) protected View  favoriteSeparator;
    @BindView(R.id.favorite_container) protected View  favoriteContainer;
    @BindView(R.id.favorite_icon)        protected ImageView favoriteIcon;
    @BindView(R.id.favorite_description) protected TextView  favoriteDescription;

    private FavoriteDetail favoriteDetail;

    /**
     * Favorited date from before the last toggle, where 0 means not favorited; error and OWMC
     * replies restore it.
     */
    private long lastFavState;

    /**
     * matchId and referrerString come from setupFavoriteState; if the referrer is not a handled
     * case, referrerString keeps its earlier value, which is null before the first setup.
     */
    private long   matchId;
    private String referrerString;

    /**
     * Read from the text_visibility attribute; when true, a missing description hides the text
     * with INVISIBLE, which keeps its space, instead of GONE.
     */
    private boolean isDescription;
    /**
     * True from an accepted click until the service reply is handled; after an ERROR reply it
     * stays true for the two-second reset delay.
     */
    private boolean isLoading;
    private MatchListFragmentTab matchesFragmentTab;
    /**
     * Only used to tell the OWMC event which list position failed.
     */
    private int position;
    /**
     * A single listener is shared by every animation, and each setupAnimation call overwrites its
     * icon and text.
     */
    private OnAnimationListener onAnimationListener;


    public FavoriteCTAView(Context context) {
        this(context, null);
    }

    public FavoriteCTAView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The layout is inflated and the views are bound before initAttrs runs, because initAttrs
     * writes to the description, separator and icon views.
     */
    public FavoriteCTAView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.favorite_cta_view, this);
        ButterKnife.bind(this, view);

        // Init Attrs
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.favorites_cta_attr, 0, 0);
        // initAttrs recycles the TypedArray, so it must not be used after this call.
        initAttrs(typedArray);

        //Handle Favorite Clicks and prevent User from spamming Favorites
        RxView.clicks(this)
                .throttleFirst(THROTTLE_FAVORITES_TIME, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(unit -> {
                    //If user has no Internet, don't let them try to Favorite.
                    if (!DeviceUtils.INSTANCE.isNetworkAvailable()) {
                        // No network: the click is consumed by the throttle window but no state
                        // changes and isLoading stays false.
                        Toast.makeText(context, R.string.no_internet_connection_subheader, Toast.LENGTH_SHORT).show();
                    } else {
                        // Ignores clicks while an earlier request is still waiting for its reply.
                        if(!isLoading) {
                            isLoading = true;

                            //Track this Favorite
                            if (matchesFragmentTab != null) {
                                // Tracking only happens when a tab was given; the three-argument
                                // setupFavoriteState passes MatchListFragmentTab.NONE, which is
                                // non-null, so that path is tracked too.
                                FlurryTracker.setTracker("MatchFeed_FavoritedMatch", "source",
                                        TrackerHelper.INSTANCE.getMatchTab(matchesFragmentTab), true);
                            }

                            if (favoriteDetail != null) {
                                Timber.d("onClickItem for favorites");
                                //Remember the previous state and toggle the favorite locally
                                lastFavState = favoriteDetail.getUserFavoritedDate();
                                // Toggle example: a stored date of 0 becomes the current time in
                                // milliseconds (favorited), and any non-zero date becomes 0
                                // (unfavorited).
                                favoriteDetail.setUserFavoritedDate((lastFavState == 0) ? System.currentTimeMillis() : 0);
                                favoriteDetail.setFavoriteState(FavoriteEvent.SUCCESS);

                                //Visually updated Favorite Description and animate Favorite
                                setupAnimation(FavoritesManager.INSTANCE.getFavoriteState(favoriteDetail), getFavoriteDescription());

                                //Send the new favorite state to the service
                                boolean isFavorite = favoriteDetail.getUserFavoritedDate() != 0;
                                // isFavorite reflects the state after the toggle, so the service
                                // receives the new state, not the old one.
                                DaggerWrapper.app().matchesRestService()
                                        .mutateMatchFavoriteState(matchId, isFavorite, this, referrerString);
                            } else {
                                // isLoading was already set to true above, so with no
                                // FavoriteDetail it is never reset here and every later click is
                                // ignored.
                                CustomLog.INSTANCE.logError("NullFavoriteDetail");
                            }
                        }
                    }
                });

        onAnimationListener = new OnAnimationListener();
    }

    /**
     * Returns null instead of throwing when the current state has no description resource; callers
     * treat null as hiding the text.
     */
    private String getFavoriteDescription() {
        String favoriteDescription;
        try {
            //This method throws a Resources Exception when no description resource is found, catch it here
            favoriteDescription = FavoritesManager.INSTANCE.getFavoriteDescription(favoriteDetail, isDescription);
        } catch (Resources.NotFoundException exception) {
            Timber.d(exception);
            favoriteDescription = null;
        }

        return favoriteDescription;
    }

    /**
     * Handles the service result for the last toggle. ERROR rolls back and schedules a delayed
     * re-animation. OWMC_FAILURE rolls back the date and posts an event. Any other result keeps
     * the toggled state. All three paths end by refreshing the description.
     */
    @Override
    public void onFavoriteStateChange(@NonNull FavoriteEvent favoriteEvent) {
        //Handle when Favorites is Null or when Favorites Button is not Visible.
        //Just disable Loading state
        if (favoriteDetail == null || favoriteIcon == null) {
            // Without a detail or icon view there is nothing to roll back or redraw, so only the
            // loading flag is cleared.
            isLoading = false;
            return;
        }

        if (favoriteEvent == FavoriteEvent.ERROR) {
            //Rollback Favorited State from Match
            favoriteDetail.setFavoriteState(favoriteEvent);
            // Restores the pre-click date; the icon is redrawn now, and resetToPreviousState later
            // re-animates and clears isLoading.
            favoriteDetail.setUserFavoritedDate(lastFavState);
            int iconResourceId = FavoritesManager.INSTANCE.getFavoriteState(favoriteDetail);
            favoriteIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResourceId));

            resetToPreviousState();
        } else if (favoriteEvent == FavoriteEvent.OWMC_FAILURE) {
            //Post an OWMC event for this match
            EventBus.INSTANCE.getBus().post("OWMC_Event", new OwmcEvent(position, matchId));

            //Rollback Favorited State from Match
            favoriteDetail.setUserFavoritedDate(lastFavState);
            // The OWMC branch leaves the favorite state at the SUCCESS value set on click and only
            // restores the date.
            int iconResourceId = FavoritesManager.INSTANCE.getFavoriteState(favoriteDetail);
            favoriteIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResourceId));
            isLoading = false;
        } else {
            isLoading = false;

            //Sync local state with new favorite state
            favoriteDetail.setFavoriteState(favoriteEvent);

            // This is the date set on click, so true means the user just favorited the match.
            boolean isFavoriting = favoriteDetail.getUserFavoritedDate() != 0;
            if (isFavoriting) {
                //Track Apptentive Event
                ApptentiveTracker.INSTANCE.track(CaldeVikApplication.get(), CaldeVikApplication.get().getResources().getString(R.string.favorite_sent_tracking));
            }


            // The profile action event is only posted by views configured to show descriptive
            // text.
            if (isDescription) {
                EventBus.INSTANCE.post("profileActionEvent", new ProfileActionEvent(matchId, isFavoriting ? ProfileAction.FAVORITE : ProfileAction.UNFAVORITE));
            }
        }

        // Runs after every branch, including the rollbacks, so the text matches the current date
        // and state.
        setupFavoriteDescription();
    }

    /**
     * Stores the list position used by the OWMC event, then applies the normal clickable flag.
     */
    public void setClickable(boolean isClickable, int position) {
        this.position = position;
        setClickable(isClickable);
    }

    /**
     * Reads the styled attributes. Defaults are an 8dp icon margin, 24dp icon height, 31dp icon
     * width, 6dp vertical separator margin and 8dp separator left margin.
     */
    private void initAttrs(TypedArray typedArray) {
        //Setup Icon
        Drawable drawable = typedArray.getDrawable(R.styleable.favorites_cta_attr_favorites_cta_attr_icon);
        int marginSize = typedArray.getDimensionPixelSize(R.styleable.favorites_cta_attr_favorites_cta_attr_icon_margin, getResources().getDimensionPixelSize(R.dimen.dimen_8dp));
        int height = typedArray.getDimensionPixelSize(R.styleable.favorites_cta_attr_favorites_cta_attr_icon_height, getResources().getDimensionPixelSize(R.dimen.dimen_24dp));
        int width = typedArray.getDimensionPixelSize(R.styleable.favorites_cta_attr_favorites_cta_attr_icon_width, getResources().getDimensionPixelSize(R.dimen.dimen_31dp));
        setupIcon(drawable, marginSize, height, width);

        //Handle Descriptive Text Visibility
        isDescription = typedArray.getBoolean(R.styleable.favorites_cta_attr_favorites_cta_attr_text_visibility, false);
        Timber.d("isDescription: %s, iconHeight: %d - iconWidth: %d", isDescription, height, width);

        // With text enabled, an empty attribute text hides the view but keeps its space; with text
        // disabled, the view takes no space.
        if (isDescription) {
            String description = typedArray.getString(R.styleable.favorites_cta_attr_favorites_cta_attr_description);
            boolean isDescriptionVisible = !TextUtils.isEmpty(description);
            if (isDescriptionVisible) {
                favoriteDescription.setVisibility(View.VISIBLE);
            } else {
                favoriteDescription.setVisibility(View.INVISIBLE);
            }
        } else {
            favoriteDescription.setVisibility(View.GONE);
        }

        //Handle Separator Settings
        int separatorMargin = typedArray.getDimensionPixelSize(R.styleable.favorites_cta_attr_favorites_cta_attr_separator_margin,
                getResources().getDimensionPixelSize(R.dimen.dimen_6dp));
        // Although named for a parent reference, this value is only applied as the separator's
        // left margin.
        int separatorReferencedParent = typedArray.getDimensionPixelSize(R.styleable.favorites_cta_attr_favorites_cta_attr_separator_referenced_parent,
                getResources().getDimensionPixelSize(R.dimen.dimen_8dp));

        // The cast requires the separator to sit directly in a RelativeLayout; any other parent
        // throws ClassCastException.
        RelativeLayout.LayoutParams separatorLayoutParams =  (RelativeLayout.LayoutParams) favoriteSeparator.getLayoutParams();
        separatorLayoutParams.topMargin = separatorMargin;
        separatorLayoutParams.bottomMargin = separatorMargin;
        separatorLayoutParams.leftMargin = separatorReferencedParent;
        favoriteSeparator.requestLayout();

        //Recycle typedArray
        typedArray.recycle();
    }
    /**
     * The same margin is applied on both sides of the icon; nothing changes if the icon view is
     * not bound.
     */
    private void setupIcon(Drawable drawable, int horizontalMarginSize, int height, int width) {
        if (favoriteIcon != null) {
            favoriteIcon.setImageDrawable(drawable);
            RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams) favoriteIcon.getLayoutParams();
            iconLayoutParams.rightMargin = horizontalMarginSize;
            iconLayoutParams.leftMargin = horizontalMarginSize;
            iconLayoutParams.height = height;
            iconLayoutParams.width = width;
            favoriteIcon.requestLayout();
        }
    }

    /**
     * Prepares the view for one match and must be called before clicks can toggle anything.
     * favoriteReferrer must be non-null, because a switch on a null enum throws
     * NullPointerException. A null FavoriteDetail is replaced by a new empty one.
     */
    public void setupFavoriteState(long matchId, FavoriteDetail favoriteDetail, FavoriteReferrer favoriteReferrer, @NonNull MatchListFragmentTab tab) {
        //Setup Favorite Analytics
        matchesFragmentTab = tab;

        //Handle null FavoriteDetail passed
        if (favoriteDetail == null) favoriteDetail = new FavoriteDetail();

        //Setup Referrer deeplink based on where the favorite comes from
        switch (favoriteReferrer) {
            // Referrer example: the host string is formatted with the match id, and the result is
            // wrapped by the deeplink prefix string.
            case MATCH_PROFILE:
                referrerString = getResources().getString(R.string.referrer_deeplink_prefix, getResources().getString(favoriteReferrer.getHostResId(), matchId));
                break;
            // For the matches list, the host string is formatted with the tab's path instead of a
            // match id.
            case MATCHES_LIST:
                referrerString = getResources().getString(R.string.referrer_deeplink_prefix, getResources().getString(favoriteReferrer.getHostResId(), tab.getReferrerStringPath()));
                break;
            // referrerString is left unchanged here, so the service call reuses whatever value it
            // held before.
            default:
                Timber.d("Invalid Favorite Referrer");
                break;
        }

        // Saved after the referrer is built, so the MATCH_PROFILE branch above used the argument,
        // not an older field value.
        this.matchId = matchId;
        this.favoriteDetail = favoriteDetail;

        //Set up Favorite Icon
        int iconResourceId = FavoritesManager.INSTANCE.getFavoriteState(favoriteDetail);
        favoriteIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), iconResourceId));

        //Set up Favorite Description
        setupFavoriteDescription();
    }

    /**
     * Use when there is no matches tab; NONE is passed so the non-null tab contract still holds.
     */
    public void setupFavoriteState(long matchId, FavoriteDetail favoriteDetail, FavoriteReferrer favoriteReferrer) {
        setupFavoriteState(matchId, favoriteDetail, favoriteReferrer, MatchListFragmentTab.NONE);
    }

    /**
     * Runs after an ERROR reply. The Handler uses the calling thread's Looper; after 2000 ms it
     * clears isLoading and re-animates the rolled-back icon and text, so clicks stay blocked
     * during that delay.
     */
    private void resetToPreviousState() {
        //After a delay, restore the success state and animate back to it
        new Handler().postDelayed(() -> {
            isLoading = false;
            if (favoriteDetail != null) {
                //If favoriteDetail is null, dont NPE
                favoriteDetail.setFavoriteState(FavoriteEvent.SUCCESS);

                int iconResourceId = FavoritesManager.INSTANCE.getFavoriteState(favoriteDetail);
                String description = getFavoriteDescription();

                // The state is set back to SUCCESS first, so the icon and text are looked up for
                // the restored date, not for the error state.
                setupAnimation(iconResourceId, description);
            }
        }, 2000L);
    }

    /**
     * Unlike the animation listener, this path shows the view for any text the manager returns,
     * including empty text; only a missing resource hides it.
     */
    private void setupFavoriteDescription() {
        try {
            String favoriteText = FavoritesManager.INSTANCE.getFavoriteDescription(favoriteDetail, isDescription);
            favoriteDescription.setText(favoriteText);
            favoriteDescription.setVisibility(View.VISIBLE);
        } catch (Resources.NotFoundException exception) {
            //Catch exception if no valid resource is found for this favorite state
            if (isDescription) {
                favoriteDescription.setVisibility(View.INVISIBLE);
            } else {
                favoriteDescription.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The parameter is an icon resource id; the listener applies the icon and text when the
     * animation starts, not when this method is called.
     */
    private void setupAnimation(int favoriteIcon, String favoriteDescription) {
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.bounce);

        // The interpolator is recreated for each animation, while the listener is reused.
        final BounceInterpolator interpolator = new BounceInterpolator(0.2d, 20d);
        animation.setInterpolator(interpolator);

        animation.setAnimationListener(onAnimationListener);
        // If a second animation is set up before the first one starts, the first one shows the
        // newer icon and text.
        onAnimationListener.icon = favoriteIcon;
        onAnimationListener.description = favoriteDescription;

        favoriteContainer.startAnimation(animation);
    }

    /**
     * Inner class, so it reads and writes the outer view's fields; only the start callback does
     * anything.
     */
    private class OnAnimationListener implements Animation.AnimationListener {
        private int icon;
        private String description;

        @Override
        public void onAnimationStart(Animation animation) {
            // A NullPointerException here, for example after the bound views have been cleared to
            // null, is logged and the update is skipped.
            try {
                favoriteIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), icon));
                //Hide the favorite description when there is no text
                if (TextUtils.isEmpty(description)) {
                    if (isDescription) {
                        favoriteDescription.setVisibility(View.INVISIBLE);
                    } else {
                        favoriteDescription.setVisibility(View.GONE);
                    }
                } else {
                    favoriteDescription.setVisibility(View.VISIBLE);
                    favoriteDescription.setText(description);
                }
            } catch (NullPointerException e) {
                Timber.d(e);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // NO-OP
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            // NO-OP
        }
    }
}
