/*
 * Builds rows for a list of new matches from the grouped list kept by MatchesListAdapter. A
 * MatchHeader entry is drawn as a SectionHeader at least as wide as the parent, and any other
 * entry as the main view of a new NewMatchView. Since the list and activity are fetched from the
 * base class on each call, refreshAdapter there changes the rows drawn next.
 */
package com.caldevik.widgets.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.caldevik.model.Match;
import com.caldevik.model.MatchHeader;
import com.caldevik.widgets.views.NewMatchView;
import com.caldevik.widgets.views.SectionHeader;

import java.util.List;

public class NewMatchesListAdapter extends MatchesListAdapter
{
    public NewMatchesListAdapter(Activity activity, List<Match> matches, String sort, String prefix)
    {
        super(activity, matches, sort, prefix);
    }

    @Override
    public View getView(int index, View view, ViewGroup parent)
    {
        final Activity activity = getActivity();
        // The index runs over the grouped list, where headers occupy positions of their own.
        final Match match = getItem(index);

        View returnView;

        // Both branches build a new row, so the recycled view passed in is not used.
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
                // NewMatchView is given the parent, the index and the whole grouped list, and its
                // main view becomes the row.
                NewMatchView matchView = new NewMatchView(match, activity, parent, index, getMatches());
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
                NewMatchView matchView = new NewMatchView(match, activity, parent, index, getMatches());
                returnView = matchView.getMain();
            }
        }

        return returnView;
    }

}
