/*
 * Shows an age-range question as two spinners, one for the lower age and one for the upper, and
 * keeps the answer as a "<lower>END<upper>" string on the shared question object. The constructor
 * fills the bounds from a stored answer, from the session's user age, or from integer resources,
 * then selects matching spinner entries. updateQuestionView installs the spinner listeners; each
 * change rebuilds the answer and checks the range width. A range narrower than AGE_TOLERANCE
 * broadcasts a disable-arrow intent and turns the text crimson; otherwise it broadcasts
 * enable-arrow and turns the text light gray. When the user age is negative, a background task
 * first loads answer 40003, works out the age from it, and redoes the defaults.
 */
package com.caldevik.questionnaire.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.auth.RegistrationIntentConstants;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.font.FontCatalog;
import com.caldevik.core.font.TypefaceService;
import com.caldevik.core.util.date.DateTimeUtil;
import com.caldevik.questionnaire.dto.ChapterQuestion;
import com.caldevik.questionnaire.dto.UserDefinedRangeQuestion;
import com.caldevik.questionnaire.service.RelationshipQuestionnaireAnswerResponse;
import com.caldevik.questionnaire.service.RelationshipQuestionnaireService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class UserDefinedRangeView extends RelationshipQuestionnaireQuestionView {
  private final String TAG = UserDefinedRangeView.class.getName();
  private String mDefaultAnswer;
  private TextView mInstructionTextView;
  private Spinner mLowAgeSpinner, mUpperAgeSpinner;
  private ArrayAdapter<CharSequence> mLowAgeRangeAdapter, mUpperAgeRangeAdapter;
  /**
   * Used twice: as the years added or taken from the user's age for the default range, and as the
   * smallest allowed gap between upper and lower bound.
   */
  private static final int AGE_TOLERANCE = 6;

  private UserDefinedRangeQuestion mChapterQuestion;
  /**
   * Only stored and returned here; nothing in this class reads it.
   */
  private boolean mHasShownAlert = false;

  /**
   * Users older than this get a lower bound of age minus AGE_TOLERANCE; anyone younger gets the
   * low_age resource instead.
   */
  private static final int AGE_THRESHOLD = 23;

  public UserDefinedRangeView(Context context, UserDefinedRangeQuestion question,
                              String defaultAnswer) {
    super ( context );
    LayoutInflater inflater = LayoutInflater.from(getContext());
    ScrollView scrollView = (ScrollView) inflater.inflate(
        R.layout.user_defined_range, null, false);
    setView(scrollView);
    getView()
        .setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT));
    addView(getView());
    expandBounds();
    // The default answer must be stored before initializeView reads it. initializeView must run
    // before configureSpinner, which selects entries from the bounds it sets.
    setDefaultAnswer(defaultAnswer);
    initializeView(context, question);
    configureSpinner();
  }

  private void initializeView(Context context, UserDefinedRangeQuestion question) {
    SessionPreferences sessionPreferences = CoreDagger.core().sessionPreferences();
    TextView questionTitleTextView = (TextView)getView().findViewById(R.id.question_title);
    questionTitleTextView.setText(question.getQuestion());
    questionTitleTextView.setTypeface(TypefaceService.INSTANCE.get(context, FontCatalog.GEORGIA));
    // A stored answer wins over anything derived from the user's age.
    if (!TextUtils.isEmpty(getDefaultAnswer())){
      // stored answers have the form "<lower>END<upper>"
      List<String> answer =
          new ArrayList<String>(Arrays.asList(getDefaultAnswer().split("END")));
      // For the stored answer "25END40", split gives ["25", "40"], so the lower bound is 25 and
      // the upper bound is 40.
      question.setLowerBound(Integer.parseInt(answer.get(0)));
      question.setUpperBound(Integer.parseInt(answer.get(1)));
      setChapterQuestion(question);
      getChapterQuestion().setAnswer(createAnswerString());
    }else {
      // Age 30 is above the threshold and gives 24 to 36. Age 20 gives low_age to 26. An age of
      // zero or less falls back to both resource bounds.
      if (sessionPreferences.getUserAge() > 0) {
        if (sessionPreferences.getUserAge() > AGE_THRESHOLD) {
          question.setLowerBound(sessionPreferences.getUserAge() - AGE_TOLERANCE);
        } else {
          question.setLowerBound(context.getResources().getInteger(R.integer.low_age));
        }
        question.setUpperBound(sessionPreferences.getUserAge() + AGE_TOLERANCE);
      } else {
        question.setLowerBound(context.getResources().getInteger(R.integer.low_age));
        question.setUpperBound(context.getResources().getInteger(R.integer.upper_age));
      }
      setChapterQuestion(question);
      getChapterQuestion().setAnswer(createAnswerString());
    }
  }

  private void configureSpinner(){
    SessionPreferences sessionPreferences = CoreDagger.core().sessionPreferences();
    mInstructionTextView = (TextView)getView().findViewById(R.id.instructions);
    mLowAgeSpinner = (Spinner)  getView().findViewById(R.id.low_age_spinner);
    mLowAgeRangeAdapter = ArrayAdapter.createFromResource(getContext(), R.array.low_age_range,
        R.layout.rq_age_range_spinner_textview);
    mLowAgeRangeAdapter.setDropDownViewResource(R.layout.rq_age_range_spinner_textview);
    mLowAgeSpinner.setAdapter(mLowAgeRangeAdapter);
    mUpperAgeSpinner = (Spinner)  getView().findViewById(R.id.upper_age_spinner);
    mUpperAgeRangeAdapter = ArrayAdapter.createFromResource(getContext(), R.array.upper_age_range,
        R.layout.rq_age_range_spinner_textview);
    mUpperAgeRangeAdapter.setDropDownViewResource(R.layout.rq_age_range_spinner_textview);
    mUpperAgeSpinner.setAdapter(mUpperAgeRangeAdapter);
    // getPosition returns -1 for a value missing from the array. Any exception thrown here is
    // logged, and the selections after it are skipped.
    try {
      if (!TextUtils.isEmpty(getDefaultAnswer())) {
        mLowAgeSpinner.setSelection(
            mLowAgeRangeAdapter.getPosition(String.valueOf(getChapterQuestion().getLowerBound())));
        mUpperAgeSpinner.setSelection(
            mUpperAgeRangeAdapter.getPosition(String.valueOf(getChapterQuestion().getUpperBound())));
      } else if (sessionPreferences.getUserAge() > 0) {
        if (sessionPreferences.getUserAge() > AGE_THRESHOLD) {
          // Looks up the user's own age in each array and moves AGE_TOLERANCE positions down or up
          // from it, rather than looking up the computed bound values.
          int index = mLowAgeRangeAdapter.getPosition(String.valueOf(sessionPreferences.getUserAge()));
          mLowAgeSpinner.setSelection(index - AGE_TOLERANCE);
          index = mUpperAgeRangeAdapter.getPosition(String.valueOf(sessionPreferences.getUserAge()));
          mUpperAgeSpinner.setSelection(index + AGE_TOLERANCE);
        } else {
          mLowAgeSpinner.setSelection(0);
          mUpperAgeSpinner.setSelection(5);
        }
      } else {
        mLowAgeSpinner.setSelection(0);
        mUpperAgeSpinner.setSelection(75);
      }
    }catch (Exception e){
      Log.e(TAG, "Error occurred finding age tolerance in Spinner:", e);
    }
  }

  private void setDefaultAnswer(String answer){
    mDefaultAnswer = answer;
  }

  private String getDefaultAnswer(){
    return mDefaultAnswer;
  }

  /**
   * Lower 24 and upper 36 give "24END36". initializeView splits on the same "END" marker, so the
   * two formats must stay in step.
   */
  public String createAnswerString(){
    UserDefinedRangeQuestion question = getChapterQuestion();
    return new StringBuffer()
        .append(String.valueOf(question.getLowerBound()))
        .append("END")
        .append(String.valueOf(question.getUpperBound()))
        .toString();
  }

  @Override
  public boolean isAnswered() {
    // Both branches of initializeView set an answer string built by createAnswerString, which
    // always contains "END".
    return !TextUtils.isEmpty(getChapterQuestion().getAnswer());
  }

  public void setChapterQuestion(UserDefinedRangeQuestion chapterQuestion) {
    mChapterQuestion = chapterQuestion;
  }

  @Override
  public UserDefinedRangeQuestion getChapterQuestion() {
    return mChapterQuestion;
  }

  public void setHasShownAlert(boolean hasShownAlert) {
    mHasShownAlert = hasShownAlert;
  }

  public boolean isHasShownAlert() {
    return mHasShownAlert;
  }

  private void enableChevron(){
    Intent arrowIntent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
    // The current question goes with the enable broadcast under the "question" extra. The disable
    // broadcast carries no extra.
    arrowIntent.putExtra("question", getChapterQuestion());
    getContext().sendBroadcast(arrowIntent);
  }

  private void disableChevron(){
    Intent arrowIntent = new Intent(RegistrationIntentConstants.DISABLE_ARROW);
    getContext().sendBroadcast(arrowIntent);
  }

  private void animateView(int finalColor, TextView... v){
    AnimatorSet set = new AnimatorSet();
    ArrayList<Animator> animations = new ArrayList<Animator>();
    for (TextView aV : v) {
      // The start color is read before setTextColor below runs, so the animation still runs from
      // the old color to finalColor.
      ObjectAnimator transition =
          ObjectAnimator.ofInt(aV,
              "textColor",
              aV.getCurrentTextColor(),
              finalColor);
      // ArgbEvaluator blends each color channel separately; plain int interpolation would step
      // through unrelated colors.
      transition.setEvaluator(new ArgbEvaluator());
      transition.setInterpolator(new DecelerateInterpolator(2));
      animations.add(transition);
      aV.setTextColor(finalColor);
    }
    set.playTogether(animations);
    set.setDuration(500).start();
  }

  @Override
  public void updateQuestionView(ChapterQuestion question) {
    ChapterQuestion questionObj = question;
    // only the age range question is handled by this view
    if (questionObj != null && questionObj.getId() == 10005L){
      UserDefinedRangeQuestion userDefinedRangeQuestion = (UserDefinedRangeQuestion)questionObj;
      int upperBound = userDefinedRangeQuestion.getUpperBound();
      int lowerBound = userDefinedRangeQuestion.getLowerBound();
      // A negative age means it is still unknown. The task then works out the bounds and enables
      // the arrow when it finishes, so the width check here is skipped. With age 0 or above, 24 to
      // 29 (gap 5) disables the arrow and 24 to 30 (gap 6) enables it.
      if (CoreDagger.core().sessionPreferences().getUserAge() < 0){
        // user age unknown: load the stored birth date answer first
        new GetAnswerTask().execute(40003);
      } else {
        if((upperBound - lowerBound) < AGE_TOLERANCE){
          disableChevron();
        } else {
          enableChevron();
        }
      }
      mLowAgeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          UserDefinedRangeQuestion rangeQuestion = getChapterQuestion();
          // Reads the number from the selected array entry, so the array items must be plain
          // integer strings, or parseInt throws.
          int lowerBound =  Integer.parseInt(parent.getItemAtPosition(position).toString());
          rangeQuestion.setLowerBound(lowerBound);
          setChapterQuestion(rangeQuestion);
          processUserAnswer(lowerBound, position);
        }

        @Override public void onNothingSelected(AdapterView<?> parent) {

        }
      });
      mUpperAgeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          UserDefinedRangeQuestion rangeQuestion = getChapterQuestion();
          int upperBound =  Integer.parseInt(parent.getItemAtPosition(position).toString());
          rangeQuestion.setUpperBound(upperBound);
          setChapterQuestion(rangeQuestion);
          mUpperAgeSpinner.postInvalidate();
          processUserAnswer(upperBound, position);
        }

        @Override public void onNothingSelected(AdapterView<?> parent) {

        }
      });
    }
  }

  /**
   * value and position are not read; the check uses the bounds already stored on the question.
   * Lower 30 and upper 35 give a gap of 5, below 6, so the text is shown in the error color.
   */
  private void processUserAnswer(int value, int position){
    getChapterQuestion().setAnswer(createAnswerString());
    UserDefinedRangeQuestion question = getChapterQuestion();
    int appTheme = getContext().getResources().getColor(R.color.light_gray);
    int errorColor = getContext().getResources().getColor(R.color.crimson);
    if ((question.getUpperBound() - question.getLowerBound()) < AGE_TOLERANCE){
      disableChevron();
      // The casts rely on the spinner item layout producing a TextView. getSelectedView can be
      // null before the spinner is laid out.
      animateView(
          errorColor,
          mInstructionTextView,
          (TextView)mLowAgeSpinner.getSelectedView(),
          (TextView)mUpperAgeSpinner.getSelectedView());
    } else {
      enableChevron();
      animateView(
          appTheme,
          mInstructionTextView,
          (TextView)mLowAgeSpinner.getSelectedView(),
          (TextView)mUpperAgeSpinner.getSelectedView());
    }
  }

  private class GetAnswerTask extends AsyncTask<Integer, Void, Void>{
    RelationshipQuestionnaireAnswerResponse response = null;
    ProgressDialog progressDialog = null;

    @Override
    protected Void doInBackground(Integer... params) {
      try {
        RelationshipQuestionnaireService service = new RelationshipQuestionnaireService(getContext());
        response = service.getAnswer(getContext(), params[0]);
      } catch (IOException e){
        Log.e(TAG, "Error occurred getting User Answer:", e);
      }
      return null;
    }

    @Override
    protected void onPreExecute() {
      // Shown on the UI thread before the fetch and cancelled in onPostExecute.
      progressDialog = ProgressDialog.show(getContext(), null, getContext().getString(R.string.loading));
    }

    @Override
    protected void onPostExecute(Void aVoid) {
      // getUserAge here holds epoch milliseconds. Calendar months start at 0, hence the +1 before
      // DateTimeUtil.getAge.
      if (response != null && !TextUtils.isEmpty(response.getUserAge())){
        String dob = response.getUserAge();
        Calendar cal = Calendar.getInstance();
        SessionPreferences sessionPreferences = CoreDagger.core().sessionPreferences();
        try {
          cal.setTime(new Date(Long.parseLong(dob)));
          sessionPreferences.setUserAge(
              DateTimeUtil.getAge(cal.get(Calendar.YEAR), (cal.get(Calendar.MONTH) + 1), cal.get(Calendar.DAY_OF_MONTH)));
          // Same bound rule as initializeView: a computed age of 30 sets 24 to 36 and stores
          // "24END36".
          if (sessionPreferences.getUserAge() > AGE_THRESHOLD) {
            getChapterQuestion().setLowerBound(sessionPreferences.getUserAge() - AGE_TOLERANCE);
          } else {
            getChapterQuestion().setLowerBound(getContext().getResources().getInteger(R.integer.low_age));
          }
          getChapterQuestion().setUpperBound(sessionPreferences.getUserAge() + AGE_TOLERANCE);
          setChapterQuestion(getChapterQuestion());
          getChapterQuestion().setAnswer(createAnswerString());
          // Rebuilds both adapters and reselects using the freshly saved age. Listeners set
          // earlier in updateQuestionView stay on the same spinner objects.
          configureSpinner();
        } catch (Exception e){
          Log.e(TAG, "Date parse error occurred:", e);
        }
      }
      try {
        progressDialog.cancel();
      } catch (Exception ignore){}
      // Runs whatever the fetch outcome or range width, so the arrow is enabled even when the
      // range stays narrower than AGE_TOLERANCE.
      enableChevron();
    }
  }
}
