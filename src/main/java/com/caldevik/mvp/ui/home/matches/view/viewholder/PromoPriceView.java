/*
 * Custom price view that inflates its own layout and shows a promotion's price per period, split
 * into a whole part and a fractional part. A constructor inflates and binds the four text views,
 * and setPrice then fills two of them from the promotion response.
 */
package com.caldevik.mvp.ui.home.matches.view.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.util.locale.LocaleManager;
import com.caldevik.dto.subscription.promo.UserPromoResponseContainer;

import java.text.NumberFormat;

import timber.log.Timber;

public class PromoPriceView extends RelativeLayout {

	/***
	 * WIDGETS
	 ***/
	@BindView(R.id.promo_price_currency_tv)
	TextView currencyTv;
	@BindView(R.id.promo_price_big_number_tv)
	TextView bigAmount;
	@BindView(R.id.promo_price_small_number_tv)
	TextView smallAmount;
	@BindView(R.id.promo_price_duration_tv)
	TextView monthTv;

	public PromoPriceView(Context context) {
		this(context, null, 0);
	}

	public PromoPriceView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Both shorter constructors end here. The layout is inflated into this view before
	 * ButterKnife.bind, because binding looks up the child views by id and would throw if they
	 * were not yet present.
	 */
	public PromoPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.promo_custom_price_view, this);
		ButterKnife.bind(this);
	}

	/**
	 * Divides the promotion price by its period, formats the result for the session locale with at
	 * most two fraction digits, and splits the text on '.'. For example, 29.97 over 3 gives
	 * "9.99", shown as "9" and "99". Any exception in this chain is caught and logged at debug
	 * level, and views not yet set keep their earlier text.
	 */
	public void setPrice(UserPromoResponseContainer container) {
		try {
			String locale = CoreDagger.core().sessionPreferences().getLocale().trim();
			NumberFormat numberFormat = NumberFormat.getInstance(LocaleManager.INSTANCE.getLocaleFromEHLocale(locale));
			numberFormat.setMaximumFractionDigits(2);
			String[] amounts =
				String.valueOf(numberFormat.format(
					container.getFieldsContainer().getPromotion().getPriceInDecimal().floatValue() /
					container.getFieldsContainer().getPromotion().getPeriod())).split("\\.");
			bigAmount.setText(amounts[0]);
			smallAmount.setText(amounts[1]);
		} catch (Exception e) {
			Timber.d(e);
		}

	}
}
