package com.caldevik.subscription.incognito;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.caldevik.R;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.exception.UnsupportedPaymentException;
import com.caldevik.core.widget.event.CancelAutoAdvanceEvent;
import com.caldevik.dto.subscription.BillingInfoContainer;
import com.caldevik.dto.subscription.CurrencyPattern;
import com.caldevik.dto.subscription.PaymentTypeCode;
import com.caldevik.dto.subscription.microtransaction.pricing.MicrotransactionPricingContainer;

import timber.log.Timber;

/**
 * Compound view which is composed by {@link android.support.v4.view.ViewPager} and
 * {@link CustomPageIndicator}.
 * Class used to show all necessary information about payment for {@link UpsellFlowDialog}.
 */
public class PageIndicatorViewPager
		extends LinearLayout
		implements PageIndicator {

	/**
	 * Component which show content of different pages
	 */
	private ViewPager viewPager;

	/**
	 * Component which shows the page selected of {@link #viewPager}
	 */
	private CustomPageIndicator indicatorViewPager;
	/**
	 * Matches the fixed count of two in CircleIndicatorAdapter.
	 */
	protected static final int PAGES_COUNTER = 2;
	private int currentPage = 0;

	private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(final int position) {
			currentPage = position;
			indicatorViewPager.setCurrentPage(currentPage);
		}

		@Override
		public void onPageScrollStateChanged(final int state) {
		}
	};

	private OnTouchListener onTouchListener = new OnTouchListener() {
		@Override
		public boolean onTouch(final View view, final MotionEvent motionEvent) {
			EventBus.INSTANCE.getBus().post(new CancelAutoAdvanceEvent());
			viewPager.setOnTouchListener(null);
			return false;
		}
	};

	public PageIndicatorViewPager(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public PageIndicatorViewPager(final Context context) {
		this(context, null);
	}

	public PageIndicatorViewPager(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Inflates the layout of this view
	 *
	 * @param context Context in where this is attached
	 */
	private void init(final Context context) {
		final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.upsell_flow_text_pager, this);
	}

	/**
	 * This method provides a String for the {@link #viewPager} adapter
	 * corresponding to first page body text
	 *
	 * @param amount            amount that user is going to pay
	 * @param currencyFormatCode currency format code
	 * @return string which show body text for first page
	 */
	private String getPrivacyPaysMessage(final int bodyText, final double amount, final String currencyFormatCode) {

		final Resources resources = getResources();

		final CurrencyPattern currencyFormat = CurrencyPattern.getFromValue(currencyFormatCode);

		// The pattern is looked up once by code and again by its own value, which yields the same
		// symbol.
		final String formatedString = CurrencyPattern.getFromValue(currencyFormat.value())
				.getSymbol() + amount;

		return resources.getString(bodyText, formatedString);
	}

	/**
	 * This method provides a String for the {@link #viewPager} adapter
	 * corresponding to second page body text
	 *
	 * @param cardNumber        user card number
	 * @param amount            amount that user is going to pay
	 * @param currencyFormatCode currency format code
	 * @return string which show body text for second page
	 */
	private String getApproveMessage(final int bodyText, final String cardNumber, final double amount, final String currencyFormatCode, final PaymentTypeCode paymentTypeCode)
			throws UnsupportedPaymentException {

		final Resources resources = getResources();

		final CurrencyPattern currencyFormat = CurrencyPattern.getFromValue(currencyFormatCode);

		String paymentTypeString = null;
		switch (paymentTypeCode) {
			case CREDITCARD:
				// Only credit cards show the card digits, reformatted by maskedCardFormat.
				paymentTypeString = resources.getString(R.string.upsell_flow_body_page_2_credit_Card, maskedCardFormat(cardNumber));
				break;
			case PAYPAL:
				paymentTypeString = resources.getString(R.string.upsell_flow_body_page_2_paypal);
				break;
			case BML:
				paymentTypeString = resources.getString(R.string.upsell_flow_body_page_2_bml);
				break;
		}
		if (paymentTypeString == null) {
			throw new UnsupportedPaymentException();
		}
		final String formatedString = CurrencyPattern.getFromValue(currencyFormat.value())
				.getSymbol() + amount;

		return resources.getString(bodyText, formatedString, paymentTypeString);
	}

	/**
	 * The pager and indicator are available only after inflation, so any later call depends on
	 * this having run.
	 */
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		viewPager = (ViewPager) findViewById(com.caldevik.module.comm.R.id.view_pager);
		indicatorViewPager = (CustomPageIndicator) findViewById(R.id.circle_indicator);
	}

	@Override
	public void setCurrentPage(final int pageIndex) {
		currentPage = pageIndex;

		notifyDataSetChanged();
	}

	@Override
	public void notifyDataSetChanged() {
		viewPager.setCurrentItem(currentPage, true);
	}

	/**
	 * An exception from {@link #getApproveMessage(int, String, double, String, PaymentTypeCode)} is caught and logged
	 *
	 * @param billingInfoContainer      {@link BillingInfoContainer} object which contains the billing info
	 * @param microtransactionPricingContainer  {@link MicrotransactionPricingContainer} object which contains the pricing data
	 */
	public void setupInformation(@NonNull final BillingInfoContainer billingInfoContainer,
								 @NonNull final MicrotransactionPricingContainer microtransactionPricingContainer,
								 @NonNull final PaymentTypeCode paymentTypeCode) {
			// Both page texts are built before the adapter is set, so an unsupported payment type
			// leaves the pager with no adapter and no listeners, and the failure is only logged.
			try {
				final String[] pages = {getPrivacyPaysMessage(R.string.upsell_flow_body_page_1, microtransactionPricingContainer
						.getData()
						.getPrice(), microtransactionPricingContainer
						.getData()
						.getCurrencyPattern()),
						getApproveMessage(R.string.upsell_flow_body_page_2, billingInfoContainer
								.getBillingInfo()
								.getMaskedCardNumber(), microtransactionPricingContainer
								.getData()
								.getPrice(), microtransactionPricingContainer
								.getData()
								.getCurrencyPattern(), paymentTypeCode)
				};

				final CircleIndicatorAdapter adapter = new CircleIndicatorAdapter(getContext(), pages);

				viewPager.setAdapter(adapter);

				// Syncs the circles with the stored page before listening for swipes, so both
				// start on the same page.
				indicatorViewPager.setCurrentPage(currentPage);
				viewPager.addOnPageChangeListener(onPageChangeListener);
				viewPager.setOnTouchListener(onTouchListener);
			} catch (UnsupportedPaymentException e) {
				Timber.d(e);
			}
	}

	/**
	 * Keeps the card number from its last '*' on and replaces that '*' with 'x'.
	 * If there is no '*', the card number is returned unchanged.
	 * @param cardNumber unformatted masked card number
	 */
	private String maskedCardFormat(String cardNumber){
		try{
			//Card number format *1234
			cardNumber = cardNumber.substring(cardNumber.lastIndexOf("*"));

			//Card number format x1234
			cardNumber = cardNumber.replace("*", "x");
		}catch (IndexOutOfBoundsException e){
			Timber.d(e);
		}
		return cardNumber;
	}
}
