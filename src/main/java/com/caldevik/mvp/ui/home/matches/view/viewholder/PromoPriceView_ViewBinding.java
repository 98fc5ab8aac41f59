/*
 * Binds the four text views of a PromoPriceView to its fields by id, and unbind() clears them
 * again. The binding holds the view until unbind(), so it can detect a second call.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caldevik.R;

public class PromoPriceView_ViewBinding implements Unbinder {
	private PromoPriceView target;

	/**
	 * Uses the view as its own lookup root, which is the form that ButterKnife.bind(this) in
	 * PromoPriceView relies on.
	 */
	@UiThread
	public PromoPriceView_ViewBinding(PromoPriceView target) {
		this(target, target);
	}

	@UiThread
	public PromoPriceView_ViewBinding(PromoPriceView target, View source) {
		this.target = target;

		target.currencyTv =
			Utils.findRequiredViewAsType(source, R.id.promo_price_currency_tv, "field 'currencyTv'", TextView.class);
		target.bigAmount =
			Utils.findRequiredViewAsType(source, R.id.promo_price_big_number_tv, "field 'bigAmount'", TextView.class);
		target.smallAmount = Utils.findRequiredViewAsType(source, R.id.promo_price_small_number_tv, "field 'smallAmount'",
			TextView.class);
		target.monthTv =
			Utils.findRequiredViewAsType(source, R.id.promo_price_duration_tv, "field 'monthTv'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PromoPriceView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.currencyTv = null;
		target.bigAmount = null;
		target.smallAmount = null;
		target.monthTv = null;
	}
}
