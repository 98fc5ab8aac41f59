/*
 * Shows two circle views and marks one of them as selected to match a two-page pager. The circles
 * are looked up once inflation finishes. Each setCurrentPage call stores the index and immediately
 * reapplies the selected state, so it must come after onFinishInflate has bound the circles.
 */
package com.caldevik.subscription.incognito;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.caldevik.R;

/**
 * Custom Page Indicator which contains two small circles which are used for both
 * {@link android.support.v4.view.ViewPager} pages.
 * The selected state of these small circles is changed depending on current page.
 */
public class CustomPageIndicator extends LinearLayout implements PageIndicator {

	private final int PAGE_ONE = 0;
	public static final int PAGE_TWO = 1;

	private View indicatorPageOne;
	private View indicatorPageTwo;
	/**
	 * Starts at the first page, so the first circle is selected as soon as inflation finishes.
	 */
	private int currentIndicator = 0;

	public CustomPageIndicator(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.upsell_flow_circle_indicator, this);
	}

	public CustomPageIndicator(final Context context) {
		this(context, null);
	}

	public CustomPageIndicator(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		indicatorPageOne = findViewById(R.id.indicator_page_one);
		indicatorPageTwo = findViewById(R.id.indicator_page_two);

		// Applies the starting index once the circles exist, so the indicator never appears with
		// neither circle selected.
		notifyDataSetChanged();
	}

	@Override
	public void setCurrentPage(final int currentPage) {
		currentIndicator = currentPage;

		notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetChanged() {
		switch (currentIndicator) {
			case PAGE_ONE:
				setSelected(true, false);
				break;
			case PAGE_TWO:
				setSelected(false, true);
				break;
			// Any index other than 0 or 1 leaves both circles exactly as they were.
			default:
				break;
		}
	}

	/**
	 * Each call from the switch passes exactly one true flag, so only one circle is selected at a
	 * time.
	 */
	private void setSelected(final boolean isPageOneSelected, final boolean isPageTwoSelected) {
		indicatorPageOne.setSelected(isPageOneSelected);
		indicatorPageTwo.setSelected(isPageTwoSelected);
	}
}
