/*
 * Fills the name and info header of a match profile. setupCard fills each blank field of the
 * summary from the profile's user info or its favorite detail, then passes the completed summary
 * and the match id to the info view. The summary object is changed in place, so its caller sees
 * the filled values afterward.
 */
package com.caldevik.matchprofile.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.util.TextUtils;
import com.caldevik.home.matches.dto.profile.MatchProfileData;
import com.caldevik.matchprofile.model.MatchProfileSummary;
import com.caldevik.matchprofile.widget.MatchNameInfoView;

public class PAPIMatchProfileMatchSummaryHolder extends RecyclerView.ViewHolder {

  public PAPIMatchProfileMatchSummaryHolder(View cardView) {
    super(cardView);
    ButterKnife.bind(this, cardView);
  }

  @BindView(R.id.match_name_info_view) MatchNameInfoView matchNameInfoView;

  public void setupCard(long matchId, MatchProfileSummary matchSummary, MatchProfileData matchProfileData) {
    if (TextUtils.INSTANCE.isEmpty(matchSummary.getName())) {
      matchSummary.setName(matchProfileData.getMatchUserInfo().getFirstName());
    }

    // Zero or negative ages count as unknown, so an age of 0 is replaced by the profile's age.
    if (matchSummary.getAge() <= 0) {
      matchSummary.setAge(matchProfileData.getMatchUserInfo().getAge());
    }

    if (TextUtils.INSTANCE.isEmpty(matchSummary.getCity())) {
      matchSummary.setCity(matchProfileData.getMatchUserInfo().getCity());
    }

    if (TextUtils.INSTANCE.isEmpty(matchSummary.getState())) {
      matchSummary.setState(matchProfileData.getMatchUserInfo().getState());
    }

    // Only a null favorite detail is replaced; any non-null value is kept as it is.
    if (matchSummary.getFavoriteDetail() == null) {
      matchSummary.setFavoriteDetail(matchProfileData.getFavoriteDetail());
    }

    matchNameInfoView.setupView(matchId, matchSummary);
  }
}
