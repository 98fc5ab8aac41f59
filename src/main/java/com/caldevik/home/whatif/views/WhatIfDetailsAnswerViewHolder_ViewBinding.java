/*
 * Finds the answer holder's header and content TextViews by id in the source view and assigns them
 * to its fields, then clears both in unbind. Each lookup throws if the id is absent or the view
 * has another class.
 */
package com.caldevik.home.whatif.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class WhatIfDetailsAnswerViewHolder_ViewBinding implements Unbinder {
	private WhatIfDetailsAnswerViewHolder target;

	@UiThread
	public WhatIfDetailsAnswerViewHolder_ViewBinding(WhatIfDetailsAnswerViewHolder target, View source) {
		// The holder is kept so that unbind can clear the same fields later.
		this.target = target;

		target.header = Utils.findRequiredViewAsType(source, R.id.whatif_expanded_answer_header, "field 'header'", TextView.class);
		target.content = Utils.findRequiredViewAsType(source, R.id.whatif_expanded_answer_content, "field 'content'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		WhatIfDetailsAnswerViewHolder target = this.target;
		// The first unbind nulls target, so a second call throws IllegalStateException instead of
		// clearing the fields twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.header = null;
		target.content = null;
	}
}
