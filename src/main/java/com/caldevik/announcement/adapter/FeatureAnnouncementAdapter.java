/*
 * Pager adapter that turns each page description in a list into a fragment on demand and reports
 * the list size as the page count.
 */
package com.caldevik.announcement.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.caldevik.announcement.dto.FeatureAnnouncementPageContainer;
import com.caldevik.announcement.ui.FeatureAnnouncementFragmentPage;

import java.util.ArrayList;

public class FeatureAnnouncementAdapter extends FragmentStatePagerAdapter {

    /**
     * Same list instance the activity indexes, so adapter positions match the activity's
     * currentPage.
     */
    private final ArrayList<FeatureAnnouncementPageContainer> featureAnnouncementPages;

    public FeatureAnnouncementAdapter(FragmentManager fm, ArrayList<FeatureAnnouncementPageContainer> featureAnnouncementPages) {
        super(fm);

        this.featureAnnouncementPages = featureAnnouncementPages;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment that carries the page at that position in its arguments.
        return FeatureAnnouncementFragmentPage.getInstance(featureAnnouncementPages.get(position));
    }

    @Override
    public int getCount() {
        return featureAnnouncementPages.size();
    }
}
