package com.caldevik.subscription.incognito;

/**
 * Shared by the pager and its circle indicator so each can be told which page is current.
 */
public interface PageIndicator {

	/**
	 * Communication method from {@link PageIndicatorViewPager} to {@link CustomPageIndicator}
	 * @param pageIndex the position of item to show
	 */
	void setCurrentPage(int pageIndex);

	/**
	 * Method to let the {@link PageIndicator} know that the current page has changed
	 */
	void notifyDataSetChanged();
}
