/*
 * Supplies the pages of a ViewPager: each page inflates the body text layout, shows the string at
 * its position in the given array, and is added to the container, with the page view itself
 * serving as the page's key object.
 */
package com.caldevik.subscription.incognito;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.caldevik.R;

/**
 * Adapter for {@link android.support.v4.view.ViewPager}
 */
public class CircleIndicatorAdapter extends PagerAdapter {
	private final Context context;
	private final String[] arrTextContent;

	public CircleIndicatorAdapter(final Context context, final String[] textContent) {
		this.context = context;
		this.arrTextContent = textContent;
	}

	@Override
	public View instantiateItem(final ViewGroup container, final int position) {
		final View view = LayoutInflater.from(context)
				.inflate(R.layout.upsell_flow_body_text_container, container, false);

		final TextView textItem = (TextView) view.findViewById(R.id.text_content);
		textItem.setText(arrTextContent[position]);

		container.addView(view);

		return view;
	}

	@Override
	public int getCount() {
		// The count is fixed at two whatever the array length, so the array must hold at least two
		// strings or instantiateItem throws ArrayIndexOutOfBoundsException for position 1.
		return 2;
	}

	@Override
	public boolean isViewFromObject(final View view, final Object object) {
		return view == object;
	}
}
