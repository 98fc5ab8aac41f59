/*
 * Base adapter for match lists: it passes the raw list to ArrayAdapter but keeps and serves its
 * own list produced by MatchListGrouper.group with the given sort and prefix, so getCount and
 * getItem follow the grouped list. Subclasses supply real rows by overriding getView;
 * refreshAdapter regroups new data and replaces the stored activity.
 */
package com.caldevik.widgets.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.caldevik.model.Match;
import com.caldevik.util.groupers.MatchListGrouper;

import java.util.List;

public class MatchesListAdapter extends ArrayAdapter<Match>
{
    private List<Match> matches;
    private Activity activity;
    private View view;

    public MatchesListAdapter(Activity activity, List<Match> matches, String sort, String prefix)
    {
        super(activity, 0, matches);
        // getCount and getItem read this grouped list, not the array ArrayAdapter was given.
        this.matches = MatchListGrouper.group(matches, sort, prefix);
        this.activity = activity;
    }

    public int getCount()
    {
        return getMatches().size();
    }

    @Override
    public Match getItem(int index)
    {
        return getMatches().get(index);
    }

    public long getItemId(int position)
    {
        return position;
    }
    
    /**
     * The new list is not announced to observers; the widget shows it once it is notified or
     * queries again.
     */
    public void refreshAdapter(Activity activity, List<Match> matches, String sort, String prefix) {
    	this.matches = MatchListGrouper.group(matches, sort, prefix);
        this.activity = activity;
    }

    public View getView(int index, View convertView, ViewGroup parent) {
    	// Returns null; the subclasses in this package override it to build rows.
    	return null;
    }

    public Activity getActivity() {
        return activity;
    }

    public List<Match> getMatches() {
        return matches;
    }

	public void setView(View view) {
		this.view = view;
	}

	public View getView() {
		return view;
	}
}
