/*
 * Finds the intersections holder's icon, header and content views by id and assigns them, then
 * nulls the same three in unbind. A missing id or a view of the wrong class makes the required
 * lookup throw.
 */
package com.caldevik.home.whatif.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class WhatIfDetailsIntersectionsViewHolder_ViewBinding implements Unbinder {
	private WhatIfDetailsIntersectionsViewHolder target;

	@UiThread
	public WhatIfDetailsIntersectionsViewHolder_ViewBinding(WhatIfDetailsIntersectionsViewHolder target, View source) {
		this.target = target;

		// The icon field is package-private in the holder, and this class can assign it because
		// both are in the same package.
		target.icon = Utils.findRequiredViewAsType(source, R.id.whatif_expanded_intersections_icon, "field 'icon'", ImageView.class);
		target.header = Utils
				.findRequiredViewAsType(source, R.id.whatif_expanded_intersections_header, "field 'header'", TextView.class);
		target.content = Utils
				.findRequiredViewAsType(source, R.id.whatif_expanded_intersections_content, "field 'content'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WhatIfDetailsIntersectionsViewHolder target = this.target;
		// The first unbind clears target, so a second call fails fast with IllegalStateException.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Dropping the references lets the bound views be released together with their layout.
		target.icon = null;
		target.header = null;
		target.content = null;
	}
}
