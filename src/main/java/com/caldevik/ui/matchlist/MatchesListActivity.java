/*
 * Paged, sortable list of matches in one of three modes set by the "new" and "isArchiveList"
 * extras: new matches, archived matches, or communication. applySort resets to page 1, clears the
 * list and shows a blocking spinner, then loadMatches fetches nextPageNumber on a worker thread.
 * Its results are appended on the UI thread and showMatches either creates the mode's adapter or
 * refreshes the existing one. The scroll listener asks for the next page only when the last row
 * shows, pages remain and downloadStarted is false. That flag is set with the spinner and cleared
 * when it is dismissed, and a "matchMoved" broadcast removes that match by id and redraws.
 */
package com.caldevik.ui.matchlist;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Match;
import com.caldevik.service.ErrorResponse;
import com.caldevik.service.match.MatchResponse;
import com.caldevik.service.match.MatchService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.MyMatchesTabs;
import com.caldevik.widgets.adapters.ArchivedMatchesListAdapter;
import com.caldevik.widgets.adapters.CommMatchesListAdapter;
import com.caldevik.widgets.adapters.MatchesListAdapter;
import com.caldevik.widgets.adapters.NewMatchesListAdapter;
import com.caldevik.widgets.views.ActivityHeader;
import com.caldevik.widgets.views.SectionHeader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.obtebex.android.util.IntentListenerBroadcastReceiver;
import org.obtebex.android.util.intent.IntentListener;

public class MatchesListActivity extends CaldeVikActivity
{
	private ProgressDialog spinner;
	private boolean downloadStarted;
	/**
	 * Shared with the adapter, which receives this same list; it is cleared on each new sort and
	 * extended page by page.
	 */
	private final List<Match> matches = new ArrayList<Match>();
	/**
	 * One-based page to fetch next; advanced only after a successful fetch.
	 */
	private int nextPageNumber = 1;
	private int maxPageNumber = 1;
	private boolean newMatches;
	private boolean archiveEnabled;
	private String prefix;
	private ListView matchesList;
	private String sort;
	private View matchView;
	private RelativeLayout bottom;
	/**
	 * Static, so the archive toggle state is shared by every instance of this screen; true shows
	 * the per-row archive buttons.
	 */
	public static boolean IS_ARCHIVE_ACTIVE = false;

	@Override
	protected void onCreate(Bundle savedInstance)
	{
		// The base onCreate already calls initializeLogOutMenu (this override) while newMatches is
		// still false, so only the logout behaviour is set up at that point.
		super.onCreate(savedInstance);

		RelativeLayout holderView = (RelativeLayout) getView(R.id.caldevik_layout_holder);

		// Inflated before the mode flags are read, because the header, footer and buttons are all
		// looked up inside this view.
		matchView = android.view.View.inflate(this, R.layout.matches_list, null);
		addBroadcastReceiver(new MatchMovedReceiver(null, null), new IntentFilter("matchMoved"));
		setNewMatches(getIntent().getBooleanExtra("new", false));
		setArchiveEnabled(getIntent().getBooleanExtra("isArchiveList", false));

		// The tracking name follows the flags: both set gives "archivematches", only "new" gives
		// "newmatches", neither gives "communication". With only isArchiveList set, tracking says
		// communication while showMatches still picks the archived adapter.
		if (isNewMatches() && isArchiveEnabled())
		{
			FlurryTracker.setTracker("archivematches", true, this);
		}
		else if (isNewMatches())
		{
			FlurryTracker.setTracker("newmatches", true, this);
		}
		else
		{
			FlurryTracker.setTracker("communication", true, this);
		}

		initializeHeader();
		initializeFooter();
		// getExtras must not be null here; the launching intent is expected to carry a "sort"
		// string.
		setSort(getIntent().getExtras().getString("sort"));

		ListView list = (ListView) matchView.findViewById(R.id.MatchesList);

		list.setOnScrollListener(new OnScrollListener()
		{

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState)
			{
				// not sure if we need to do anything here
			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
			{
				// find out where they scrolled to
				// if they are currently on the last row, and there is more to get, then
				// request the next page.
				if (totalItemCount != 0)
				{
					// Example: first visible 15 with 5 visible out of 20 gives 15 + 5 >= 20, so
					// the last row is showing.
					boolean lastRowVisible = firstVisibleItem + visibleItemCount >= totalItemCount;
					// After page 3 of 3 loads, next becomes 4 and max is 3, so 3 < 4 means no
					// further page is requested.
					boolean nothingToGet = getMaxPageNumber() < getNextPageNumber();
					if (lastRowVisible && !nothingToGet && !isDownloadStarted())
					{
						// Called on the UI thread, so runOnUiThread runs at once and
						// downloadStarted is true before loadMatches starts, blocking repeat
						// requests from further scroll events.
						showLoadingSpinner();

						loadMatches();
					}
				}
			}
		});

		setMatchesList(list);

		holderView.addView(matchView);

		// Called again now that newMatches is set, so the override can swap the panel's background
		// and click behaviour for new-matches mode.
		initializeLogOutMenu();

		// run is called directly on the UI thread; it only starts the first fetch through
		// applySort.
		new LoadInitialMatchesRunnable().run();
	}

	private void initializeFooter()
	{
		// initialize the footer
		this.bottom = (RelativeLayout) matchView.findViewById(R.id.my_matches_bottom);
		bottom.setBackgroundDrawable(getResources().getDrawable(R.drawable.blue_textured_header));
		bottom.setVisibility(View.VISIBLE);
		setButtons();
	}

	@Override
	public void initializeLogOutMenu()
	{
		super.initializeLogOutMenu();
		if (isNewMatches())
		{
			getMatchListMenu().setBackgroundDrawable(getResources().getDrawable(R.drawable.archive_menu));
			// Replaces the logout click set by the base class: tapping flips the archive state and
			// updates rows already on screen.
			getMatchListMenu().setOnClickListener(new OnClickListener()
			{

				@Override
				public void onClick(View v)
				{

					ListView list = getMatchesList();

					if (IS_ARCHIVE_ACTIVE)
					{
						IS_ARCHIVE_ACTIVE = false;
					}
					else
					{
						IS_ARCHIVE_ACTIVE = true;
					}
					// getChildCount covers only rows currently laid out, not every item in the
					// adapter.
					for (int i = 0; i < list.getChildCount(); i++)
					{
						if (!(list.getChildAt(i) instanceof SectionHeader))
						{ // omit the section headers

							// Section headers are skipped above; only rows where this lookup finds
							// a button are toggled, showing either the archive button or the
							// notification and arrow.
							Button archiveButton = (Button) ((LinearLayout) list.getChildAt(i)).findViewById(50);
							TextView notification = (TextView) ((LinearLayout) list.getChildAt(i)).findViewById(51);
							ImageView arrow = (ImageView) ((LinearLayout) list.getChildAt(i)).findViewById(52);

							if (archiveButton != null)
							{
								if (IS_ARCHIVE_ACTIVE)
								{

									archiveButton.setVisibility(View.VISIBLE);
									notification.setVisibility(View.GONE);
									arrow.setVisibility(View.GONE);

								}
								else
								{

									archiveButton.setVisibility(View.GONE);
									notification.setVisibility(View.VISIBLE);
									arrow.setVisibility(View.VISIBLE);

								}
							}

						}

					}
				}
			});
		}
	}

	/**
	 * Sets header for list page
	 */
	private void initializeHeader()
	{
		// gradient used as the tab header background
		GradientDrawable notSelected = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] {
		        getResources().getColor(R.color.blue), getResources().getColor(R.color.dark_blue) });

		// drawable for the selected tab
		Drawable selected = getResources().getDrawable(R.drawable.new_matches_selected);

		// initialize the header
		LinearLayout matchListHeader = (LinearLayout) matchView.findViewById(R.id.my_matches_header);
		ActivityHeader headerLayout = new ActivityHeader(this, null);

		// In new-matches mode the header goes into the tab background and adapters get the prefix
		// "Matched"; otherwise it goes into the list header with "Last Activity".
		if (isNewMatches())
		{
			setPrefix("Matched");
			MyMatchesTabs tabs = (MyMatchesTabs) matchView.findViewById(R.id.my_matches_tabs);
			LinearLayout tabBackground = (LinearLayout) matchView.findViewById(R.id.tab_header);
			tabBackground.setVisibility(View.VISIBLE);
			tabBackground.setBackgroundDrawable(notSelected);

			// start on the archived tab or the new matches tab
			if (isNewMatches() && isArchiveEnabled())
			{
				tabs.clickArchived(selected);
			}
			else
			{
				tabs.clickNewMatches(selected);
			}

			headerLayout.setHeader(this, "My Matches", 0);
			tabBackground.addView(headerLayout, 0);
		}
		else
		{
			setPrefix("Last Activity");
			headerLayout.setHeader(this, "Communication", 0);
			matchListHeader.addView(headerLayout, 0);
		}
	}

	private void setButtons()
	{
		final Button recentButton = (Button) matchView.findViewById(R.id.recent_button), nameButton = (Button) matchView
		        .findViewById(R.id.name_button), stageButton = (Button) matchView.findViewById(R.id.stage_button);
		// Recent starts disabled to mark it as the active sort; each click below disables the
		// chosen button and re-enables the other two.
		recentButton.setEnabled(false);
		nameButton.setEnabled(true);
		stageButton.setEnabled(true);
		// New-matches mode has no stage sort, so that button is hidden and the name button takes
		// its background.
		if (isNewMatches())
		{
			nameButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.stage_button));
			stageButton.setVisibility(View.GONE);
		}

		recentButton.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				recentButton.setEnabled(false);
				nameButton.setEnabled(true);
				stageButton.setEnabled(true);

				// The same button maps to a different sort code per mode: "3" for new matches, "5"
				// otherwise.
				if (isNewMatches())
				{
					setSort("3");
				}
				else
				{
					setSort("5");
				}

				// sorts by most recent match, or by last activity in communication
				applySort(getSort());
			}
		});
		nameButton.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				recentButton.setEnabled(true);
				nameButton.setEnabled(false);
				stageButton.setEnabled(true);
				// clicking this button will always sort by name
				setSort("2");
				applySort(getSort());
			}
		});

		stageButton.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				recentButton.setEnabled(true);
				nameButton.setEnabled(true);
				stageButton.setEnabled(false);
				setSort("6");
				applySort(getSort());
			}
		});
	}

	/**
	 * Starting again from page 1 with an empty list keeps the new ordering from being appended
	 * after rows fetched under the old one.
	 */
	private void applySort(String sort)
	{

		setNextPageNumber(1);
		getMatches().clear();
		showLoadingSpinner();
		loadMatches();
	}

	private String getSort()
	{
		return this.sort;
	}

	private void setSort(String sort)
	{
		this.sort = sort;
	}

	private final class LoadInitialMatchesRunnable implements Runnable
	{
		public void run()
		{
			applySort(getSort());
		}
	}

	/**
	 * Shows loading spinner which locks the screen while loading
	 */
	private void showLoadingSpinner()
	{
		// The dialog is created on the UI thread, and downloadStarted is set in the same step.
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				ProgressDialog dialog = ProgressDialog.show(MatchesListActivity.this, "", "Loading Matches", true);
				setSpinner(dialog);
				setDownloadStarted(true);
			}
		});
	}

	protected void loadMatches()
	{
		new Thread(new Runnable()
		{
			public void run()
			{
				// Read once at the start so the later increment is based on the page actually
				// requested.
				final int page = getNextPageNumber();

				try
				{
					final MatchResponse response = new MatchService(MatchesListActivity.this).fetchMatches(page, getSort(), isNewMatches(),
					        isArchiveEnabled());

					// Only the first error message is shown, and nextPageNumber stays put, so the
					// next qualifying scroll retries the same page.
					if (response.hasErrors())
					{
						Alerts.error(MatchesListActivity.this, response.getErrors().get(0).getMessage());
						// the page number is left unchanged on errors
					}
					else
					{
						// Example: fetching page 1 of 3 sets max to 3 and next to 2.
						setMaxPageNumber(response.getTotalPages());
						setNextPageNumber(page + 1);
						runOnUiThread(new Runnable()
						{
							public void run()
							{
								// The list is changed only on the UI thread because the adapter
								// reads the same list.
								getMatches().addAll(response.getMatches());
								showMatches();
							}
						});
					}
				}
				catch (final IOException e)
				{
					Alerts.error(MatchesListActivity.this, "Request timed out, Please try again.");
				}
				finally
				{
					// Runs after success, a reported error or a timeout, so the spinner is
					// dismissed and scrolling can request pages again.
					hideLoadingSpinner();
				}
			}
		}).start();
	}

	protected void showMatches()
	{
		ListView list = (ListView) matchView.findViewById(R.id.MatchesList);

		// The adapter type is fixed on the first load: new matches without archive get the new
		// adapter, any archive list gets the archived one, and the rest get the communication
		// adapter. Later loads refresh that adapter with the current list, sort and prefix.
		if (list.getAdapter() == null)
		{
			if (isNewMatches() && !isArchiveEnabled())
			{
				list.setAdapter(new NewMatchesListAdapter(this, getMatches(), getSort(), getPrefix()));
			}
			else if (isArchiveEnabled())
			{
				list.setAdapter(new ArchivedMatchesListAdapter(this, getMatches(), getSort(), getPrefix()));
			}
			else
			{
				list.setAdapter(new CommMatchesListAdapter(this, getMatches(), getSort(), getPrefix()));
			}
		}
		else
		{
			((MatchesListAdapter) list.getAdapter()).refreshAdapter(this, getMatches(), getSort(), getPrefix());
			((MatchesListAdapter) list.getAdapter()).notifyDataSetChanged();
		}

		setMatchesList(list);

		// The alert appears after any redraw that leaves no rows, including one caused by a match
		// being removed.
		if (list.getAdapter().isEmpty())
		{
			Alerts.error(this, "No Match Results Found");
		}
	}

	public void hideLoadingSpinner()
	{
		runOnUiThread(new Runnable()
		{
			public void run()
			{
				// downloadStarted is cleared only when a spinner exists, so the flag and the
				// dialog change together.
				if (getSpinner() != null)
				{
					getSpinner().cancel();
					setDownloadStarted(false);
				}
			}
		});
	}

	/**
	 * @param spinner
	 *            the spinner to set
	 */
	public void setSpinner(ProgressDialog spinner)
	{
		this.spinner = spinner;
	}

	/**
	 * @return the spinner
	 */
	public ProgressDialog getSpinner()
	{
		return spinner;
	}

	/**
	 * @param nextPageNumber
	 *            the nextPageNumber to set
	 */
	public void setNextPageNumber(int nextPageNumber)
	{
		this.nextPageNumber = nextPageNumber;
	}

	/**
	 * @return the nextPageNumber
	 */
	public int getNextPageNumber()
	{
		return nextPageNumber;
	}

	/**
	 * @return the matches
	 */
	public List<Match> getMatches()
	{
		return matches;
	}

	/**
	 * @param maxPageNumber
	 *            the maxPageNumber to set
	 */
	public void setMaxPageNumber(int maxPageNumber)
	{
		this.maxPageNumber = maxPageNumber;
	}

	/**
	 * @return the maxPageNumber
	 */
	public int getMaxPageNumber()
	{
		return maxPageNumber;
	}

	/**
	 * @param newMatches
	 *            the newMatches to set
	 */
	public void setNewMatches(boolean newMatches)
	{
		this.newMatches = newMatches;
	}

	/**
	 * @return the newMatches
	 */
	public boolean isNewMatches()
	{
		return newMatches;
	}

	/**
	 * @param prefix
	 *            the prefix to set
	 */
	public void setPrefix(String prefix)
	{
		this.prefix = prefix;
	}

	/**
	 * @return the prefix
	 */
	public String getPrefix()
	{
		return prefix;
	}

	/**
	 * @param downloadStarted
	 *            the downloadStarted to set
	 */
	public void setDownloadStarted(boolean downloadStarted)
	{
		this.downloadStarted = downloadStarted;
	}

	/**
	 * @return the downloadStarted
	 */
	public boolean isDownloadStarted()
	{
		return downloadStarted;
	}

	public void setArchiveEnabled(boolean archiveEnabled)
	{
		this.archiveEnabled = archiveEnabled;
	}

	public boolean isArchiveEnabled()
	{
		return archiveEnabled;
	}

	public void setMatchesList(ListView matchesList)
	{
		this.matchesList = matchesList;
	}

	public ListView getMatchesList()
	{
		return matchesList;
	}

	private class MatchMovedReceiver extends IntentListenerBroadcastReceiver
	{

		public MatchMovedReceiver(IntentListener intentListener, String intentAction)
		{
			super(intentListener, intentAction);
		}

		@Override
		public void onReceive(Context context, Intent intent)
		{
			// A missing "matchId" extra defaults to 0; only the first match with the id is
			// removed, and the list is redrawn whether or not one was found.
			Match old = null;
			for (Match match : getMatches())
			{
				if (match.getId() == intent.getLongExtra("matchId", 0))
				{
					old = match;
					break;
				}
			}

			if (old != null)
			{
				getMatches().remove(old);
			}
			showMatches();
		}
	}
}
