/*
 * Shows a date picker in a dialog fragment and reports the user's choice through the app event
 * bus. The Builder's settings are packed into the fragment's arguments, onCreate reads them back
 * into fields, and onCreateDialog inflates the layout, binds the views and calls setupDatePicker,
 * which needs those fields to be set first. The picker's change listener edits dateSelected in
 * place and refreshes the header text. Both buttons post to CLICK_EVENT_TAG: the positive button
 * sends the edited date and the negative button sends the date the dialog opened with.
 */
package com.caldevik.questionnaire.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;
import com.caldevik.core.event.DateSelected;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.exception.UnsupportedLocale;
import com.caldevik.core.util.date.DateTimeUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

/**
 * This is a DialogFragment that will display a calendar that can be used to pick a date for user selection.
 */


public class DatePickerDialog extends DialogFragment {

    @BindView(R.id.selected_date)
    protected TextView selectedDate;

    @BindView(R.id.localized_date_picker)
    protected LocalizedDatePicker localizedDatePicker;

    @BindView(R.id.negative_button)
    protected Button negative;

    @BindView(R.id.positive_button)
    protected Button positive;

    public static final String TAG = DatePickerDialog.class.getName();
    /**
     * Both buttons post under this one tag, so the posted date is the only thing that differs
     * between them.
     */
    public static final String CLICK_EVENT_TAG = "clickEventTag";

    private static final String NEGATIVE_BUTTON_VALUE_KEY = "NegativeButtonValue";
    private static final String POSITIVE_BUTTON_VALUE_KEY = "PositiveButtonValue";
    private static final String CANCEL_OUTSIDE_KEY = "cancelOutside";
    private static final String LOCALE_DATE_FORMAT_KEY = "LocaleDateFormat";
    private static final String SELECTED_DATE_KEY = "selectedDateKey";

    /**
     * Date shown and edited by the picker; the picker listener changes this same object, so the
     * positive button always posts the latest choice.
     */
    private DateSelected dateSelected;
    /**
     * Copy of the starting date made in setupDatePicker, posted by the negative button so that
     * cancelling reports the unchanged date.
     */
    private DateSelected defaultDateSelected;

    private boolean cancelOutsideOnTouch;
    private String negativeButton;
    private String positiveButton;
    private DateTimeUtil.LocaleDateFormat localeDateFormat;
    private SimpleDateFormat simpleDateFormat;

    /**
     * Collects options for a new dialog, and build() creates the fragment from them. There is no
     * setter for the locale format, so it always comes from DateTimeUtil.getLocaleDateFormat(),
     * and cancel-on-outside-touch starts as true.
     */
    public static class Builder {

        private boolean cancelOutsideOnTouch = true;
        private String negativeButton;
        private String positiveButton;
        private DateTimeUtil.LocaleDateFormat localeDateFormat = DateTimeUtil.getLocaleDateFormat();
        private DateSelected dateSelected;

        public Builder setCancelOutsideOnTouch(boolean cancel) {
            cancelOutsideOnTouch = cancel;
            return this;
        }

        public Builder setNegativeButton(String negativeButton) {
            this.negativeButton = negativeButton;
            return this;
        }

        public Builder setPositiveButton(String positiveButton) {
            this.positiveButton = positiveButton;
            return this;
        }

        public Builder setDateSelected(DateSelected dateSelected) {
            this.dateSelected = dateSelected;
            return this;
        }

        public DatePickerDialog build() {
            return newInstance(this);
        }

    }

    /**
     * Stores every option in the arguments Bundle rather than in fields, so the values survive
     * when the system recreates the fragment. The locale format is stored as the int from
     * getLocaleDatePicker() and turned back into a format in onCreate.
     */
    private static DatePickerDialog newInstance(@NonNull Builder builder) {
        DatePickerDialog fragement = new DatePickerDialog();
        Bundle args = new Bundle();
        args.putBoolean(CANCEL_OUTSIDE_KEY, builder.cancelOutsideOnTouch);
        args.putString(NEGATIVE_BUTTON_VALUE_KEY, builder.negativeButton);
        args.putString(POSITIVE_BUTTON_VALUE_KEY, builder.positiveButton);
        args.putInt(LOCALE_DATE_FORMAT_KEY, builder.localeDateFormat.getLocaleDatePicker());
        args.putParcelable(SELECTED_DATE_KEY, builder.dateSelected);
        fragement.setArguments(args);
        return fragement;
    }

    /**
     * Returns the earliest selectable time: the current year minus 100, with month and day taken
     * from a freshly made DateSelected.
     */
    private long getMinDate()
    {
        final Calendar CALENDAR = Calendar.getInstance();
        CALENDAR.setTime(new Date(System.currentTimeMillis()));
        DateSelected minDate = new DateSelected();
        minDate.setYear(CALENDAR.get(Calendar.YEAR) -100);
        CALENDAR.set(Calendar.YEAR, minDate.getYear());
        CALENDAR.set(Calendar.MONTH, minDate.getMonth());
        CALENDAR.set(Calendar.DATE, minDate.getDay());
        return CALENDAR.getTimeInMillis();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the fields keep their defaults, and setupDatePicker then has no date
        // or format to work with.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key falls back to false here, while the Builder default is true.
            cancelOutsideOnTouch = bundle.getBoolean(CANCEL_OUTSIDE_KEY, false);
            negativeButton = bundle.getString(NEGATIVE_BUTTON_VALUE_KEY);
            positiveButton = bundle.getString(POSITIVE_BUTTON_VALUE_KEY);
            // The stored int is used twice: to rebuild the format, and through getString as the
            // string resource that holds the header's date pattern.
            localeDateFormat = DateTimeUtil.LocaleDateFormat.fromLocale(bundle.getInt(LOCALE_DATE_FORMAT_KEY));
            String dateFormat = getString(localeDateFormat.getLocaleDatePicker());
            Timber.d("Date Format: %s", dateFormat);
            simpleDateFormat = DateTimeUtil.getSimpleDateFormat(dateFormat);
            dateSelected = bundle.getParcelable(SELECTED_DATE_KEY);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Window features must be requested before setContentView, so this order is required.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.date_picker_dialog);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(cancelOutsideOnTouch);
        // Binding must follow setContentView, and the button setup and setupDatePicker below use
        // the bound fields, so they must come after it.
        ButterKnife.bind(this, dialog);
        setupDatePicker();
        positive.setText(positiveButton);
        positive.setOnClickListener((view) -> EventBus.INSTANCE.getBus().post(CLICK_EVENT_TAG, dateSelected));
        negative.setText(negativeButton);
        negative.setOnClickListener((view) -> {
            // This is a fallback for when setupDatePicker did not make the copy; in that case an
            // empty DateSelected is posted.
            if (defaultDateSelected == null) defaultDateSelected = new DateSelected();
            EventBus.INSTANCE.getBus().post(CLICK_EVENT_TAG, defaultDateSelected);
        });
        return dialog;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing is skipped when a fragment with this tag already exists, so repeated calls do
        // not stack duplicate dialogs.
        if(manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag);
        }
    }

    private void setupDatePicker(){
        int year = dateSelected.getYear();
        int month = dateSelected.getMonth();
        int day = dateSelected.getDay();
        // Snapshot taken before any user change, for the negative button.
        defaultDateSelected = new DateSelected(year, month, day);
        final Calendar CALENDAR = Calendar.getInstance();
        // The stored month goes unchanged to both Calendar and the DatePicker, which both count
        // months from zero, matching the monthOfYear the listener stores.
        CALENDAR.set(dateSelected.getYear(), dateSelected.getMonth(), dateSelected.getDay());
        selectedDate.setText(simpleDateFormat.format(CALENDAR.getTime()));
        // Below Lollipop the calendar view is hidden and the spinners are shown, so the spinner
        // reorder below has columns to act on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            localizedDatePicker.setCalendarViewShown(false);
            localizedDatePicker.setSpinnersShown(true);
        }
        // Limits the range to between 100 years ago and now, so future dates cannot be picked.
        localizedDatePicker.setMaxDate(System.currentTimeMillis());
        localizedDatePicker.setMinDate(getMinDate());
        // If the locale order is unsupported or invalid, the error is only logged and the dialog
        // still opens.
        try {
            localizedDatePicker.reorderSpinner(localeDateFormat);
        } catch (UnsupportedLocale | IllegalArgumentException e) {
            Timber.d(e, e.getMessage(),"error while reordering spinners for date picker");
        }
        // The listener reuses the same Calendar and updates dateSelected in place, so the header
        // text and the positive button's payload follow each change.
        localizedDatePicker.init(year, month, day, (datePicker, year1, monthOfYear, dayOfMonth) -> {
            dateSelected.setYear(year1);
            dateSelected.setMonth(monthOfYear);
            dateSelected.setDay(dayOfMonth);
            CALENDAR.set(dateSelected.getYear(), dateSelected.getMonth(), dateSelected.getDay());
            selectedDate.setText(simpleDateFormat.format(CALENDAR.getTime()));
        });
    }

}
