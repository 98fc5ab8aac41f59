/*
 * Builds rows for a list of communication matches on top of the grouping in MatchesListAdapter. A
 * MatchHeader entry becomes a SectionHeader at least as wide as the parent, and any other match
 * becomes the main view of a new CommMatchView. The grouped list and activity are read from the
 * base class on every call, so a refreshAdapter there takes effect on the next row drawn.
 */
package com.caldevik.widgets.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.caldevik.model.Match;
import com.caldevik.model.MatchHeader;
import com.caldevik.widgets.views.CommMatchView;
import com.caldevik.widgets.views.SectionHeader;

import java.util.List;

public class CommMatchesListAdapter extends MatchesListAdapter
{
    public CommMatchesListAdapter(Activity activity, List<Match> matches, String sort, String prefix)
    {
        super(activity, matches, sort, prefix);
    }

    @Override
    public View getView(int index, View view, ViewGroup parent)
    {
        final Activity activity = getActivity();
        // The index runs over the grouped list, in which headers take positions of their own.
        final Match match = getItem(index);

        View returnView;

        // Whether or not a recycled view is passed, the same construction runs and the passed view
        // is discarded.
        if(view == null)
        {
            if(match instanceof MatchHeader)
            {
                SectionHeader sectionHeader = new SectionHeader(activity, ((MatchHeader) match).getHeader());
                sectionHeader.setMinimumWidth(parent.getWidth());
                returnView = sectionHeader;
            }
            else
            {
                // CommMatchView gets the parent, the index and the full grouped list, and the
                // adapter returns its main view.
                CommMatchView matchView = new CommMatchView(match, activity, parent, index, getMatches());
                returnView = matchView.getMain();
            }
        }
        else
        {
            if(match instanceof MatchHeader)
            {
                SectionHeader sectionHeader = new SectionHeader(activity, ((MatchHeader) match).getHeader());
                sectionHeader.setMinimumWidth(parent.getWidth());
                returnView = sectionHeader;
            }
            else
            {
                CommMatchView matchView = new CommMatchView(match, activity, parent, index, getMatches());
                returnView = matchView.getMain();
            }
        }

        return returnView;
    }
}
