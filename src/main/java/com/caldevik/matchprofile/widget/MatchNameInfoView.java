/*
 * Shows a match's header: a capitalized name in Georgia, an age, city and state line built by the
 * match profile factory, a favorite toggle, an online-status dot and a divider. The constructor
 * inflates and binds the views and starts the status at OFFLINE. setupView then fills everything
 * from one MatchProfileSummary and stores the resolved status in onlineStatus before
 * showOnlineStatus reads it. setupView is the only method here that writes text, so callers must
 * call it after construction.
 */
package com.caldevik.matchprofile.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.DaggerWrapper;
import com.caldevik.CaldeVikApplication;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.util.TextUtils;
import com.caldevik.dto.favorites.FavoriteReferrer;
import com.caldevik.dto.profile.OnlineStatus;
import com.caldevik.matchprofile.model.MatchProfileSummary;
import com.caldevik.module.photo.R;
import com.caldevik.mvp.ui.favorites.widget.FavoriteCTAView;

import timber.log.Timber;

public class MatchNameInfoView extends LinearLayout {

    @BindView(com.caldevik.R.id.match_detail_profile_name)
    TextView matchDetailProfileName;
    @BindView(com.caldevik.R.id.whos_online_indicator)
    WhosOnlineIndicator whosOnlineIndicator;
    @BindView(com.caldevik.R.id.match_detail_profile_age_and_city)
    TextView matchDetailProfileAgeAndCity;
    @BindView(com.caldevik.R.id.favorite_cta)
    FavoriteCTAView favoriteCta;
    @BindView(R.id.divider)
    View divider;
    /**
     * Holds the status last shown. It is never null, because both the constructor and setupView
     * use OFFLINE when no status is given.
     */
    private OnlineStatus onlineStatus;


    public MatchNameInfoView(Context context) {
        this(context, null);
    }

    public MatchNameInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MatchNameInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(com.caldevik.R.layout.match_name_info_view, this);
        ButterKnife.bind(this, contentView);
        onlineStatus = OnlineStatus.OFFLINE;
    }

    public void setupView(long userId, MatchProfileSummary profileSummary) {
        // The emptiness test runs on the capitalized name; when it is empty, the earlier name
        // text, face and background are left as they were rather than cleared.
        String matchName = TextUtils.INSTANCE.capitalizeFirstCharacterInString(profileSummary.getName());
        if (!TextUtils.INSTANCE.isEmpty(matchName)) {
            matchDetailProfileName.setText(matchName);
            matchDetailProfileName.setTypeface(
                    TypefaceService.INSTANCE
                            .get(CaldeVikApplication.get().getApplicationContext(),
                                    FontCatalog.GEORGIA));
            matchDetailProfileName
                    .setBackgroundColor(
                            ContextCompat.getColor(getContext(), android.R.color.transparent));
        }

        // Produce spannable output for the age, city and state line.
        String matchCityName = TextUtils.INSTANCE.capitalizeFirstLetterAndTrim(profileSummary.getCity());
        int matchAge = profileSummary.getAge();
        String matchStateName = profileSummary.getState();
        // The factory builds the spannable from the age, the trimmed and capitalized city and the
        // state exactly as given, using this view's resources.
        Spannable ageAndCitySpannableText = DaggerWrapper.app().matchProfileFactory()
                .getUserAgeCityStateSpannable(this.getResources(), matchAge, matchCityName,
                        matchStateName);
        matchDetailProfileAgeAndCity.setText(ageAndCitySpannableText);
        matchDetailProfileAgeAndCity
                .setBackgroundColor(
                        ContextCompat.getColor(this.getContext(), android.R.color.transparent));

        // Passes the user id and FavoriteReferrer.MATCH_PROFILE along with the summary's favorite
        // detail.
        favoriteCta.setupFavoriteState(userId,
                profileSummary.getFavoriteDetail(), FavoriteReferrer.MATCH_PROFILE);

        // A null status from the summary becomes OFFLINE, so the name() call in showOnlineStatus
        // cannot meet null.
        onlineStatus = profileSummary.getOnlineStatus() != null ?
                        profileSummary.getOnlineStatus() : OnlineStatus.OFFLINE;
        showOnlineStatus();

        // A compatible match hides the divider; any other match shows it.
        divider.setVisibility(profileSummary.isCompatible() ? GONE : VISIBLE);
    }

    private void showOnlineStatus() {
        Timber.d("Showing online status %s", onlineStatus.name());
        // The indicator field is null after unbind, so this check skips the update instead of
        // throwing. For OFFLINE the indicator hides itself.
        if (whosOnlineIndicator != null) {
            whosOnlineIndicator.setupOnlineStatus(onlineStatus);
        }
    }
}
