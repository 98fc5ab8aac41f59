/*
 * Looks up the five views of the basics holder by id and assigns them to its public fields, then
 * nulls them all in unbind. Each lookup throws if the id is missing or the view has a different
 * class. The layout must therefore contain every one, including a LinearLayout as the occupation
 * container.
 */
package com.caldevik.home.whatif.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class WhatIfDetailsBasicsViewHolder_ViewBinding implements Unbinder {
	private WhatIfDetailsBasicsViewHolder target;

	@UiThread
	public WhatIfDetailsBasicsViewHolder_ViewBinding(WhatIfDetailsBasicsViewHolder target, View source) {
		// The holder is kept so that unbind can reach the same fields.
		this.target = target;

		// The quoted field name only appears in the exception message when a required lookup
		// fails.
		target.age = Utils.findRequiredViewAsType(source, R.id.whatif_expanded_detail_age_content, "field 'age'", TextView.class);
		target.height = Utils.findRequiredViewAsType(source, R.id.whatif_expanded_detail_height_content, "field 'height'", TextView.class);
		target.ethnicity = Utils.findRequiredViewAsType(source, R.id.whatif_expanded_detail_ethnicity_content, "field 'ethnicity'", TextView.class);
		target.occupation = Utils.findRequiredViewAsType(source, R.id.whatif_expanded_detail_occupation_content, "field 'occupation'", TextView.class);
		target.occupationContainer = Utils.findRequiredViewAsType(source, R.id.whatif_expanded_detail_occupation_container, "field 'occupationContainer'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WhatIfDetailsBasicsViewHolder target = this.target;
		// This guards against unbinding twice, since the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the fields releases the views so the holder no longer references the old layout.
		target.age = null;
		target.height = null;
		target.ethnicity = null;
		target.occupation = null;
		target.occupationContainer = null;
	}
}
