/*
 * Date question widget that shows the chosen date and the age derived from it, and opens a
 * DatePickerDialog when the date text is tapped. The picked date comes back through the event bus:
 * datePickerEvent, registered only while the view is attached, dismisses the dialog and calls
 * displayDateOfBirth. That method updates the text, stores the age and passes the date as epoch
 * milliseconds to broadcastAnswer. mDefaultAnswer is the current date that the tap handler,
 * getUsersAge and displayDateOfBirth all read.
 */
package com.caldevik.questionnaire.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.auth.RegistrationIntentConstants;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.event.DateSelected;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.util.date.DateTimeUtil;
import com.caldevik.questionnaire.dialog.DatePickerDialog;
import com.caldevik.questionnaire.dto.ChapterQuestion;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

public class DateView extends RelationshipQuestionnaireQuestionView
{

    private static final String TAG = "DateView";
    /**
     * Built from the locale's full date pattern resource; every date this view shows is formatted
     * with it.
     */
    private SimpleDateFormat mDateFormat;
    /**
     * The widget's current date. It starts from the stored answer or a default DateSelected and is
     * replaced on each pick.
     */
    private Calendar mDefaultAnswer;
    private String mDate;
    private TextView ageText;
    /**
     * Null until the date text is tapped for the first time.
     */
    private DatePickerDialog datePickerDialog;
    private TextView dateText;


    public DateView(Context context, ChapterQuestion q, String answer)
    {
        super(context);

        setView((ScrollView) LayoutInflater.from(getContext()).inflate(R.layout.date_view, null, false));
        getView().setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        expandBounds();

        TextView questionTextView = (TextView) getView().findViewById(R.id.question_title);
        questionTextView.setText(q.getQuestion());
        //------ font  ------
        Typeface questionTypeface = TypefaceService.INSTANCE.get(getContext(), FontCatalog.GEORGIA);
        questionTextView.setTypeface(questionTypeface);
        //---------End font----------

        ageText = (TextView) getView().findViewById(R.id.age_view);

        dateText = (TextView) getView().findViewById(R.id.date_button);
        DateTimeUtil.LocaleDateFormat dateFormat = DateTimeUtil.getLocaleDateFormat();
        String format = getResources().getString(dateFormat.getLocaleDateFull());

        Timber.d("Date Format: %s", format);
        mDateFormat = DateTimeUtil.getSimpleDateFormat(format);

        Calendar calendar = Calendar.getInstance();

        if (!TextUtils.isEmpty(answer))
        {

            try
            {

                // A stored answer is epoch milliseconds as a decimal string; "0", for example, is
                // 1 January 1970 UTC, shown in the device's zone. If parsing fails, the error is
                // only logged, mDefaultAnswer stays unset and the date text keeps its layout
                // value.
                calendar.setTime(new Date(Long.parseLong(answer)));
                mDefaultAnswer = calendar;

                mDate = mDateFormat.format(mDefaultAnswer.getTime());
                dateText.setText(mDate);
            } catch (Exception e)
            {
                Log.e("DateView", "Error occurred parsing date:", e);
            }

        } else
        {
            // With no answer, the date comes from a default DateSelected, whose values that class
            // sets. This constructor writes no answer, so the question still counts as unanswered.
            DateSelected dateSelected = new DateSelected();

            calendar.set(Calendar.MONTH, dateSelected.getMonth());
            calendar.set(Calendar.YEAR, dateSelected.getYear());
            calendar.set(Calendar.DAY_OF_MONTH, dateSelected.getDay());

            mDefaultAnswer = calendar;
            dateText.setText(mDateFormat.format(calendar.getTime()));
        }

        ageText.setVisibility(View.VISIBLE);
        // The age shown at start is derived from mDefaultAnswer, in both the stored-answer and the
        // default case.
        ageText.setText(Html.fromHtml(getContext().getString(R.string.age_text, getUsersAge())));

        dateText.setOnClickListener(view -> {

            // The dialog opens on the current date. The month is passed as Calendar's zero-based
            // value, which matches how displayDateOfBirth sets it back.
            Calendar restoreInstance = mDefaultAnswer;
            DateSelected dateSelected = new DateSelected(restoreInstance.get(Calendar.YEAR), restoreInstance.get(Calendar.MONTH), restoreInstance.get(Calendar.DAY_OF_MONTH));

            datePickerDialog = new DatePickerDialog.Builder().setCancelOutsideOnTouch(false)
                    .setNegativeButton(context.getString(R.string.date_picker_rq_negative_button))
                    .setPositiveButton(context.getString(R.string.date_picker_rq_positive_button))
                    .setDateSelected(dateSelected)
                    .build();

            // The context must be an AppCompatActivity, or this cast throws when the date is
            // tapped.
            FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
            datePickerDialog.show(fm, DatePickerDialog.TAG);
        });

        addView(getView());
        setChapterQuestion(q);
    }


    private void displayDateOfBirth(DateSelected dateSelected)
    {


        try
        {
            // A fresh Calendar keeps the current time of day, so the broadcast milliseconds
            // include that time rather than midnight.
            Calendar mDefaultAnswer = Calendar.getInstance();
            mDefaultAnswer.set(Calendar.YEAR, dateSelected.getYear());
            mDefaultAnswer.set(Calendar.MONTH, dateSelected.getMonth());
            mDefaultAnswer.set(Calendar.DAY_OF_MONTH, dateSelected.getDay());

            String date = mDateFormat.format(mDefaultAnswer.getTime());
            dateText.setText(date);

            this.mDefaultAnswer = mDefaultAnswer;
            int age = getUsersAge();

            // Only ages above -1 are saved and shown; otherwise the age text keeps its previous
            // value.
            if (age > -1)
            {

                CoreDagger.core().sessionPreferences().setUserAge(age);
                ageText.setText(Html.fromHtml(getContext().getString(R.string.age_text, age)));

            }

            // The answer is stored as the epoch-milliseconds string, the same form the constructor
            // parses.
            broadcastAnswer(String.valueOf(this.mDefaultAnswer.getTimeInMillis()));

        } catch (Exception e)
        {
            Log.e("DateView", "Error occurred:" + e.getMessage());
        }
    }

    private int getUsersAge()
    {
        // Calendar months run from 0 to 11, so 1 is added: for 15 March 1990 MONTH is 2, and 3 is
        // passed.
        return DateTimeUtil.getAge(mDefaultAnswer.get(Calendar.YEAR), mDefaultAnswer.get(Calendar.MONTH) + 1, mDefaultAnswer.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public boolean isAnswered()
    {
        return !TextUtils.isEmpty(getChapterQuestion().getAnswer());
    }

    /**
     * The first answer sends the INCREMENT_QUESTIONS and ENABLE_ARROW broadcasts. Later changes
     * only replace the stored answer, so each question raises the count once.
     */
    public void broadcastAnswer(String answer)
    {
        if (!isAnswered())
        {
            getChapterQuestion().setAnswer(answer);
            Intent incrementQuestions = new Intent(RegistrationIntentConstants.INCREMENT_QUESTIONS);
            getContext().sendBroadcast(incrementQuestions);

            Intent enableArrow = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
            getContext().sendBroadcast(enableArrow);
        }

        getChapterQuestion().setAnswer(answer);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Registering on attach and unregistering on detach limits events to views on screen.
        // Every attached DateView receives the tagged DateSelected event.
        EventBus.INSTANCE.getBus().register(this);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();

        EventBus.INSTANCE.getBus().unregister(this);
    }

    @Subscribe(tags = {@Tag("clickEventTag")})
    public void datePickerEvent(DateSelected dateSelected)
    {
        try
        {
            // A view whose dialog was never opened has a null datePickerDialog here. The
            // NullPointerException is caught and logged, so that view skips the update.
            datePickerDialog.dismiss();
            Timber.d("Selected Date: %d- %d - %d", dateSelected.getMonth(), dateSelected.getDay(), dateSelected.getYear());
            displayDateOfBirth(dateSelected);

        } catch (NullPointerException e)
        {
            Timber.d(e);
        }
    }
}
