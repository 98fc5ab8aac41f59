/*
 * Supplies one MatchProfileFragment page for each entry in a list of match items, through
 * FragmentStatePagerAdapter. The constructor injects Resources through the app-level injector,
 * then keeps the list and a single ProfileData. getItem looks up the match id and the match item
 * for the position, each inside its own try so that a bad index or missing detail is only logged.
 * It then hands the fragment either the match item, when the list has more than one entry, or the
 * single ProfileData.
 */
package com.caldevik.matchprofile.adapter;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.caldevik.DaggerWrapper;
import com.caldevik.dto.profile.ProfileData;
import com.caldevik.home.matches.dto.MatchItem;
import com.caldevik.mvp.ui.matchprofile.view.MatchProfileFragment;

import java.util.ArrayList;

import javax.inject.Inject;

import timber.log.Timber;

public class PAPIMatchProfilePagerAdapter extends FragmentStatePagerAdapter {
    @Inject
    protected Resources resources;

    private final ArrayList<MatchItem> profileList;
    /**
     * Sentinel match id that getMatchId returns when the list is null or empty.
     */
    private final int defValue = -1;
    private ProfileData singleProfileData;

    public PAPIMatchProfilePagerAdapter(final FragmentManager fragmentManager, final ArrayList<MatchItem> profileList, final ProfileData profileData) {
        super(fragmentManager);
        DaggerWrapper.app().inject(this);

        this.profileList = profileList;
        this.singleProfileData = profileData;
    }

    private long getMatchId(int position) throws IndexOutOfBoundsException, NullPointerException {
        // A null or empty list yields -1. Otherwise the position must be in range and the item
        // must have match detail, or the exception reaches getItem's catch.
        return (profileList != null && profileList.size() > 0) ? this.profileList.get(position).getMatchDetail().getId() : defValue;
    }

    private MatchItem getMatchItem(int position) throws IndexOutOfBoundsException, NullPointerException {
        // Null or empty list gives null. An out-of-range position throws, and getItem catches it.
        return (profileList != null && profileList.size() > 0) ? this.profileList.get(position) : null;
    }

    @Override
    public int getCount() {
        return profileList != null ? profileList.size() : 0;
    }

    /**
     * The position is ignored, so every page receives the same profile.
     */
    private ProfileData getProfileData(int position) {
        return singleProfileData;
    }

    @Override
    public Fragment getItem(int position) {
        Timber.d(PAPIMatchProfilePagerAdapter.class.getName() + " - position: " + position);
        // Stays -1 if the lookup throws, so the fragment still gets a defined id.
        long matchIdInstance = -1;
        try {
            matchIdInstance = getMatchId(position);
            Timber.d(PAPIMatchProfilePagerAdapter.class.getName() + " - MatchId: " + matchIdInstance);
        } catch (IndexOutOfBoundsException | NullPointerException exception) {
            Timber.d(exception, exception.getMessage(), "No match id");
        }
        MatchItem matchInstance = null;
        try {
            matchInstance = getMatchItem(position);
        } catch (IndexOutOfBoundsException | NullPointerException exception) {
            Timber.d(exception, exception.getMessage(), "No match item");
        }
        ProfileData profileData = null;
        try {
            profileData = getProfileData(position);
        } catch (Throwable throwable) {
            Timber.d(throwable);
        }

        // The last argument switches on list size. With three items, page 1 gets item 1 as its
        // payload. With one item, the page gets singleProfileData instead.
        return MatchProfileFragment.Companion.newInstance(position, matchIdInstance, matchInstance, profileList.size() > 1 ? matchInstance : profileData);
    }
}
