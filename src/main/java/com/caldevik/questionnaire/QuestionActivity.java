package com.caldevik.questionnaire;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.caldevik.R;
import com.caldevik.auth.RegistrationIntentConstants;
import com.caldevik.core.SessionPreferences;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.factory.IntentFactory;
import com.caldevik.core.tracking.ApptentiveTracker;
import com.caldevik.core.tracking.FlurryTracker;
import com.caldevik.core.util.DeviceUtils;
import com.caldevik.core.util.ProgressDialogUtils;
import com.caldevik.core.util.locale.LocaleManager;
import com.caldevik.core.widget.AlertDialogFragment;
import com.caldevik.core.widget.Alerts;
import com.caldevik.dto.Response;
import com.caldevik.questionnaire.dto.Chapter;
import com.caldevik.questionnaire.dto.ChapterQuestion;
import com.caldevik.questionnaire.dto.DependencyChoices;
import com.caldevik.questionnaire.dto.DependentQuestions;
import com.caldevik.questionnaire.dto.MultiAnswerQuestion;
import com.caldevik.questionnaire.dto.RQModel;
import com.caldevik.questionnaire.fitness.FitnessResponse;
import com.caldevik.questionnaire.fitness.FitnessService;
import com.caldevik.questionnaire.service.RelationshipQuestionnaireService;
import com.caldevik.questionnaire.service.RelationshipQuestionnaireSubmissionResponse;
import com.caldevik.questionnaire.widget.MultiTextView;
import com.caldevik.questionnaire.widget.QuestionViewSwitcher;
import com.caldevik.questionnaire.widget.RangeQuestionView;
import com.caldevik.questionnaire.widget.RelationshipQuestionnaireQuestionView;
import com.caldevik.questionnaire.widget.SingleTextView;
import com.caldevik.retrofit2.rxlifecycle.ObservableActivity;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class QuestionActivity extends ObservableActivity implements IAnswerNotifier {
    private static final int DENOMINATION_QUESTION = 10013;
    private static final int RELIGION_QUESTION = 10012;
    private static final int ETHNICITY_QUESTION = 10011;
    private static final long CITY_QUESTION = 70002;
    private static final long TERM_QUESTION = 40018;

    private static final int SAME_ANSWER_LIMIT = 5;
    private Chapter mChapter;
    private QuestionViewSwitcher gallery;
    private boolean mHasAdvanced;
    private ChapterQuestion mDependentQuestion;

    private HashMap<Long, String> erroneousQuestions = new HashMap<>();
    private int lastAnswer = -1;
    private int sameAnswerCount = 0;
    private boolean isViewingDependentQuestion = false;
    private HashMap<String, String> map = new HashMap<>();
    private HashMap<Long, List> originalAnswerIds = new HashMap<>();
    private HashMap<Long, List> originalAnswerChoices = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // hide the title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        Timber.d("Question Activity onCreate called");
        setContentView(R.layout.rq_question_layout);
        // keep the soft keyboard hidden
        Window w = getWindow();
        w.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        try {
            Intent intent = getIntent();
            Chapter chapter = (Chapter) intent.getSerializableExtra("chapter");
            setChapter(chapter);
            List<ChapterQuestion> questions = chapter.getQuestions();
            // let's construct a dictionary of the questions for this page, so later if the question on which we are
            // basing our decisions is not equal to the one that we are currently handling, we can correctly update the
            // model for that question
            for (int i = 0; i < questions.size(); i++) {
                String question = questions.get(i).getQuestion();
                if (!TextUtils.isEmpty(question)) {
                    // Keyed and valued by the question text, so the map only records which texts
                    // belong to this chapter; onUpdateAnswer uses it to find the matching question
                    // when the answering view is not the current screen.
                    map.put(question, question);
                }
            }

            // Cleared before the views are built; everything after this runs inside the try, so
            // any failure leaves a partly built screen that is only logged.
            SessionPreferences.setReturningUserFlag(false);
            QuestionViewSwitcher slider = findViewById(R.id.question_slider);
            setGallery(slider);
            // Views are created in question order, so screen i starts as question i.
            slider.initializeQuestionViews(this, questions);

            //evaluate if we need to process any hidden questions
            processHiddenQuestions(questions);

            // set first to default
            getGallery().setCurrentScreen(0);

            //set the receiver for switcher moves
            initializeQuestionAdvanceBroadcastReceiver();
            initializeArrowVisibilityBroadcastReceiver();
            //initialize navigation arrows
            initializeNav(slider);
            // lay out the page correctly
            initLayout();
        } catch (Exception e) {
            Timber.e(e, "Error occurred on create");
        }
    }

    @Override
    public void onBackPressed() {
        int currentGalleryScreen = getGallery().getCurrentScreen();
        boolean hasAdvanced = getAdvancedFlag();

        // Back leaves the chapter, after confirmation, when on the first screen or when no advance
        // has happened since the last back press. Each back press clears the flag, so two back
        // presses in a row always reach the leave dialog.
        if (!hasAdvanced || currentGalleryScreen <= 0) {
            Alerts.ask(
                    this,
                    getString(R.string.you_are_about_to_loose_unsaved_data),
                    getString(R.string.message_resource),
                    getString(R.string.leave),
                    getString(R.string.stay),
                    new Runnable() {
                        @Override
                        public void run() {
                            QuestionActivity.this.finish();
                        }
                    },
                    null
            );
        } else {
            setAdvancedFlag(false);
            if (isViewingDependentQuestion) {
                isViewingDependentQuestion = false;
                try {
                    // The dependent question's view was inserted at the current screen position,
                    // so removing that index drops it before the model is rebuilt below.
                    getGallery().removeViewFromSwitcher(currentGalleryScreen);
                    getChapter().getQuestions().remove(getDependentQuestion());
                    final ChapterQuestion currentQuestion = ((RelationshipQuestionnaireQuestionView)
                            getGallery().getChildAt(currentGalleryScreen - 1)).getChapterQuestion();
                    final DependentQuestions dependentQs =
                            currentQuestion.getDependentQuestions();
                    final Map<String, DependencyChoices> dependencyMap =
                            dependentQs.getValueMap();
                    final Map<String, ChapterQuestion> questionMap =
                            dependentQs.getQuestions();
                    final DependencyChoices dependencyChoices =
                            dependencyMap.get(currentQuestion.getAnswer());
                    ChapterQuestion deletedQuestion = questionMap.get(dependencyChoices.getId());
                    if (dependencyChoices.getChoices().size() == 1) {
                        getChapter().getQuestions().add(deletedQuestion);
                        deletedQuestion.setAnswer(dependencyChoices.getChoices().get(0));
                    } else if (dependencyChoices.getChoices().size() > 1) {
                        // Filtering edits the question in place, so the reassignment keeps the
                        // same object; unlike the single-choice branch, the question is not added
                        // back to the list here.
                        deletedQuestion = getFilteredChapterQuestion(deletedQuestion, dependencyChoices.getChoices());
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error occurred");
                } finally {
                    // Runs whether or not the model rebuild succeeded, so the user always steps
                    // back one screen.
                    getGallery().setCurrentScreen(currentGalleryScreen - 1);
                }
            } else  {
                getGallery().setCurrentScreen(currentGalleryScreen - 1);
            }
        }
    }

    public void setAdvancedFlag(boolean advanced) {
        this.mHasAdvanced = advanced;
    }

    public boolean getAdvancedFlag() {
        return this.mHasAdvanced;
    }

    private void processHiddenQuestions(List<ChapterQuestion> questions) {
        // the answers are contained in the Metadata field
        for (ChapterQuestion q : questions) {
            if (q.isHidden()) {
                String meta = q.getMetadata();
                JSONObject fields;
                JSONArray answerFields;
                try {
                    fields = new JSONObject(meta);

                    answerFields = fields.getJSONArray("userAnswer");

                    // getJSONArray throws rather than returning null, so a missing key is caught
                    // below; an empty array makes getString(0) throw as well.
                    if (answerFields != null) {
                        String answer = answerFields.getString(0);
                        q.setAnswer(answer);
                    }
                } catch (JSONException e) {
                    Timber.e(e, "JSON error");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        Timber.d("Question Activity onDestroy called");
        super.onDestroy();
    }

    private void initializeArrowVisibilityBroadcastReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // enable the user to navigate to the next question by making the arrow visible
                Timber.d("Received enabled navigation button...from" + intent.toString());
                View nav = findViewById(R.id.nav_forward);
                // Enabling the arrow also copies the broadcast question's answer onto the current
                // view's question, since the sender may hold a separate copy.
                nav.setEnabled(true);
                nav.setVisibility(View.VISIBLE);

                // update the model with the change user made
                Serializable qKey = intent.getSerializableExtra("question");
                if (qKey != null) {
                    ChapterQuestion origQuestion = (ChapterQuestion) qKey;
                    ChapterQuestion editedQuestion;
                    // get the gallery's current question view
                    RelationshipQuestionnaireQuestionView questionView =
                            getGallery().getCurrentQuestionView();
                    editedQuestion = questionView.getChapterQuestion();
                    editedQuestion.setAnswer(origQuestion.getAnswer());

                    Timber.d("What is the Question?" + origQuestion.getQuestion());
                    Timber.d("Received Answer is:" + origQuestion.getAnswer());
                }
            }
        };

        addBroadcastReceiver(receiver, new IntentFilter(RegistrationIntentConstants.ENABLE_ARROW));

        BroadcastReceiver receiverDisable = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // hide the arrow so the user cannot navigate to the next question
                View nav = findViewById(R.id.nav_forward);
                nav.setVisibility(View.GONE);
            }
        };
        addBroadcastReceiver(receiverDisable, new IntentFilter(RegistrationIntentConstants.DISABLE_ARROW));
    }

    /**
     * Set the value of mDependentQuestion
     *
     * @param newDependentQuestion
     */
    private void setDependentQuestion(ChapterQuestion newDependentQuestion) {
        this.mDependentQuestion = newDependentQuestion;
    }

    /**
     * Retrieve the value of mDependentQuestion
     *
     * @return
     */
    private ChapterQuestion getDependentQuestion() {
        return this.mDependentQuestion;
    }

    private void initializeQuestionAdvanceBroadcastReceiver() {
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Timber.d("QuestionBroadcast Receiver, received a broadcast");

                // when we receive an intent to advance, this means that the user cannot tell the difference
                // between questions that are block questions, until those block questions have been answered
                setAdvancedFlag(true);

                RelationshipQuestionnaireQuestionView question =
                        getGallery().getCurrentQuestionView();
                // Locks on the receiver instance, not the activity; onReceive is delivered on the
                // main thread, so the isEnabled check plus setEnabled(false) is what keeps a
                // second advance broadcast from moving two screens.
                synchronized (this) {
                    // we need a question lock to prevent the onAnswer selected from firing twice, and moving us to
                    // the next question....
                    if (question.isEnabled() && question.isAnswered()) {
                        question.setEnabled(false);
                        setAdvancedFlag(true);

                        int s =
                                getGallery().getCurrentScreen();
                        // Update the Current Question's Answer
                        Serializable qKey = intent.getSerializableExtra("question");

                        // update the model with the change user made
                        if (qKey != null) {
                            ChapterQuestion origQuestion = (ChapterQuestion) qKey;
                            RelationshipQuestionnaireQuestionView questionView =
                                    question;
                            ChapterQuestion dependentQuestion =
                                    questionView.getChapterQuestion();
                            dependentQuestion.setAnswer(origQuestion.getAnswer());
                        }

                        // update the model with the change user made
                        int number = intent.getIntExtra("selectedNumber", 10);
                        if (number != 10) {
                            question.getChapterQuestion().setAnswer(String.valueOf(number + 1));
                            checkForDuplicateAnswer(number);
                        }

                        ChapterQuestion cq = question.getChapterQuestion();
                        // Must run before the gallery count is read, because it may insert a view
                        // after the current screen.
                        addDependentQuestionIfNecessary(cq);

                        int galleryScreenCount = getGallery().getChildCount();
                        // The gallery counts its child views, which can differ from the chapter's
                        // question list because dependent questions may be added to the list
                        // without a view. When the current screen is the last view (e.g. s = 4 of
                        // 5 children), the chapter is submitted instead of moving on.
                        if (galleryScreenCount != s + 1) {
                            enableNumberSlider();
                            getGallery().setCurrentScreen(s + 1);
                        } else {
                            validateAndSave();
                        }
                    }
                }
            }
        };

        addBroadcastReceiver(receiver, new IntentFilter(RegistrationIntentConstants.ADVANCE_QUESTION));
    }


    private void addDependentQuestionIfNecessary(ChapterQuestion chapterQuestion) {
        // Reset first so an answer without a multi-choice dependent leaves the back handling in
        // its plain one-screen-back mode.
        isViewingDependentQuestion = false;
        final String s = chapterQuestion.getAnswer();
        final DependentQuestions dependentQuestions = chapterQuestion.getDependentQuestions();
        final Map<String, DependencyChoices> dependencyMap =
                dependentQuestions.getValueMap();
        final Map<String, ChapterQuestion> questionMap =
                dependentQuestions.getQuestions();
        // A question with no dependent map returns here before the value map is used. A null
        // getDependentQuestions() would throw earlier, so callers rely on it being non-null.
        if(questionMap == null || questionMap.size() == 0){
            return;
        }
        final DependencyChoices dependencyChoices = dependencyMap.get(s);
        // Scenario #1 the user did not satisfy a dependent question!!
        if (dependencyChoices == null) {
            // The user did not answer the question --> so remove the summary choice if it is found!
            if (getDependentQuestion() != null) {
                getChapter().getQuestions().remove(getDependentQuestion());
                setDependentQuestion(null);
            }
        } else {
            ChapterQuestion dependentQuestion =
                    //Scenario #2: The ChapterQuestion was found, we need to add it
                    questionMap.get(dependencyChoices.getId());
            setDependentQuestion(dependentQuestion);
            if (dependentQuestion == null) {
                return;
            }
            // This question is added once with a fixed answer of "1" and gets no view of its own;
            // the contains check keeps re-answering from adding it twice.
            if (dependentQuestion.getId() == TERM_QUESTION) {
                // adding hosted question if term
                if(!getChapter().getQuestions().contains(dependentQuestion)) {
                    dependentQuestion.setAnswer("1");
                    getChapter().getQuestions().add(dependentQuestion);
                }
                return;
            }
            // With exactly one allowed choice the answer is known, so the dependent question is
            // answered silently and appended without a view.
            if (dependencyChoices.getChoices().size() == 1) {
                // Scenario #3: single answer (radio / single select) we just add to the chapter then insert
                getChapter().getQuestions().add(dependentQuestion);
                dependentQuestion.setAnswer(dependencyChoices.getChoices().get(0));
            } else {
                // Scenario #4: we have a multi selection, so we insert a new view to capture the next selection
                if (dependencyChoices.getChoices().size() > 1) {
                    dependentQuestion = getFilteredChapterQuestion(dependentQuestion, dependencyChoices.getChoices());
                }
                // The new view is inserted at the current screen index, and the advance handler
                // then moves to s + 1, which becomes the newly inserted dependent question.
                int selectedQuestionViewIndex = getGallery().getCurrentScreen();
                // Appended to the end of the model list even though its view sits mid-gallery, so
                // list index and screen index diverge after this point.
                getChapter().getQuestions().add(dependentQuestion);
                map.put(dependentQuestion.getQuestion(), dependentQuestion.getQuestion());
                getGallery().addViewToSwitcher(dependentQuestion, selectedQuestionViewIndex, this);
                setDependentQuestion(dependentQuestion);
                // Always true here because null returned earlier; the flag tells onBackPressed to
                // undo this insertion.
                if(dependentQuestion != null) {
                    isViewingDependentQuestion = true;
                }
            }
        }
    }

    private ChapterQuestion getFilteredChapterQuestion(ChapterQuestion dependentQuestion, List<String> options) {
        // the multi select must be handled differently by  filtering the options available to the user to just those
        // inside of options list...this is much more efficient than making another copy of the data structure
        if (dependentQuestion.getType() == 1) {
            MultiAnswerQuestion multiChapterQuestion = ((MultiAnswerQuestion) dependentQuestion);
            // keep the full lists so every later filter starts from all choices
            if (!originalAnswerIds.containsKey(dependentQuestion.getId())) {
                originalAnswerIds.put(dependentQuestion.getId(), multiChapterQuestion.getAnswerIds());
                originalAnswerChoices.put(dependentQuestion.getId(), multiChapterQuestion.getAnswerChoices());
            }
            List allAnswerIds = originalAnswerIds.get(dependentQuestion.getId());
            List allAnswerChoices = originalAnswerChoices.get(dependentQuestion.getId());

            // now let's cut down on the things that we need to iterate over
            List<Integer> answerKeys = new ArrayList<>();
            // Keeps positions whose answer id, as a string, is in the allowed options, e.g. ids
            // [5,6,7] with options ["6","7"] give positions [1,2].
            for (int i = 0; i < allAnswerIds.size(); i++) {
                if (options.contains(String.valueOf(allAnswerIds.get(i)))) {
                    answerKeys.add(i);
                }
            }
            // now that we have the keys for the answers, let's filter the chapterQuestion to have just those
            // answerIds and answerChoices that are appropriate
            List newAnswerIds = new ArrayList<>();
            List newAnswerChoices = new ArrayList<>();
            // Ids and choices are parallel lists, so both are cut with the same positions to stay
            // paired.
            for (Integer index : answerKeys) {
                newAnswerIds.add(allAnswerIds.get(index));
                newAnswerChoices.add(allAnswerChoices.get(index));
            }
            // Replaces the lists on the shared question object itself; the full lists kept above
            // are used when the same question is filtered again.
            multiChapterQuestion.setAnswerIds(newAnswerIds);
            multiChapterQuestion.setAnswerChoices(newAnswerChoices);
            dependentQuestion = (ChapterQuestion) multiChapterQuestion;
        }
        return dependentQuestion;
    }

    private void validateAndSave() {
        new ValidateAndSaveTask().execute();
    }

    private void enableNumberSlider() {
        runOnUiThread(new Runnable() {
            @SuppressWarnings("rawtypes")
            @Override
            public void run() {
                // UI code goes here
                View current = getGallery().getChildAt(getGallery().getCurrentScreen());
                if(current instanceof RangeQuestionView) {
                    RangeQuestionView range = (RangeQuestionView)current;
                    if(range.isNumberSlider()) {
                        range.enableNumberSlider();
                    }
                }
            }
        });
    }

    private void setSwitcherToErroneousQuestion(HashMap<Long, String> erroneousQuestions) {
        Iterator it = erroneousQuestions.keySet().iterator();
        // Takes the first key from a HashMap, so with several erroneous questions the one shown is
        // whichever the map yields first, not the earliest in the chapter. An empty map throws
        // here, which is why the caller checks size first.
        Long id = (Long) it.next();
        List<ChapterQuestion> qs = getChapter().getQuestions();
        // go through the questions and find the one to display
        for (int i = 0; i < qs.size(); i++) {
            long questionId = qs.get(i).getId();
            // Compares a primitive long with a Long, which unboxes id; a null key in the map would
            // throw here.
            if (questionId == id) {
                final int whichScreen = i;
                runOnUiThread(() -> {
                    getGallery().setCurrentScreen(whichScreen);
                });
                break;
            }
        }
    }

    /**
     * -----------------Navigation Listeners
     */
    private void initializeNav(QuestionViewSwitcher slideGallery) {
        Timber.d("Initialize Navigation Arrow called....");
        final View nav_forward = findViewById(R.id.nav_forward);

        nav_forward.setOnClickListener(v -> {
            Timber.d("----Forward Navigation pressed.....");
            // force the soft keyboard to close on arrow press (if present)
            DeviceUtils.INSTANCE.hideSoftKeyboard(QuestionActivity.this, v);

            //just send the advance question to the listener since it is running
            RelationshipQuestionnaireQuestionView question =
                    getGallery().getCurrentQuestionView();
            ChapterQuestion qkey = question.getChapterQuestion();

            Intent dispatchIntent = new Intent(RegistrationIntentConstants.ADVANCE_QUESTION);
            dispatchIntent.putExtra("question", qkey);
            dispatchIntent.setPackage(QuestionActivity.this.getPackageName());

            QuestionActivity.this.sendBroadcast(dispatchIntent);
        });

        // initialize the arrow properly
        RelationshipQuestionnaireQuestionView q =
                (RelationshipQuestionnaireQuestionView) getGallery().getChildAt(getGallery().getCurrentScreen());

        setNavigationValues(null, nav_forward, getGallery().getCurrentScreen(), q);

        slideGallery.setOnScreenSwitchListener(screen -> {
            RelationshipQuestionnaireQuestionView next =
                    (RelationshipQuestionnaireQuestionView) getGallery().getChildAt(screen);
            if (next != null) {
                // evaluate to see if we should enable the forward arrow
                setNavigationValues(null, nav_forward, screen, next);

                // here, we need to hide the soft keyboard if it exists
                if (screen != 0) {
                    RelationshipQuestionnaireQuestionView previous =
                            (RelationshipQuestionnaireQuestionView) getGallery().getChildAt(screen - 1);
                    if (previous instanceof SingleTextView) {
                        ((SingleTextView) previous).getAnswerEditText().hideFromWindow();
                    }
                    if (previous instanceof MultiTextView) {
                        ((MultiTextView) previous).getAnswerText().hideFromWindow();
                    }
                }
                // getChildCount is one past the last index, so on the last screen this reads a
                // child that does not exist; getChildAt returns null there and the instanceof
                // checks skip it.
                if (screen != getGallery().getChildCount()) {
                    RelationshipQuestionnaireQuestionView after =
                            (RelationshipQuestionnaireQuestionView) getGallery().getChildAt(screen + 1);
                    if (after instanceof SingleTextView) {
                        ((SingleTextView) after).getAnswerEditText().hideFromWindow();
                    }
                    if (after instanceof MultiTextView) {
                        ((MultiTextView) after).getAnswerText().hideFromWindow();
                    }
                }
                // also, we need to make this question either edit-able / un-edit-able if it is already answered
                RelationshipQuestionnaireQuestionView selectedView =
                        getGallery().getCurrentQuestionView();
                // Re-enables the shown question, undoing the disable done when advancing away from
                // it.
                selectedView.updateQuestionView(selectedView.getChapterQuestion());
                selectedView.setEnabled(true);
            }
        });
    }

    private void setNavigationValues(View navigationButton, View nav_forward, int screen, RelationshipQuestionnaireQuestionView q) {
        // display navigation arrows
        if (screen == 0) {
            // if we are on the first screen, only provide the forward navigation
            if (q.isAnswered()) {
                Timber.d("screen==0, and arrow visible");
                nav_forward.setVisibility(View.VISIBLE);
                nav_forward.setEnabled(true);
            } else {
                nav_forward.setVisibility(View.GONE);
                nav_forward.setEnabled(false);
            }
        } else {
            // show the forward arrow only once the current question is answered
            if (q.isAnswered()) {
                Timber.d("screen==" + screen + ", and arrow visible");
                nav_forward.setVisibility(View.VISIBLE);
                nav_forward.setEnabled(true);
            } else {
                nav_forward.setVisibility(View.GONE);
                nav_forward.setEnabled(false);
            }
        }
    }

    @Override
    public void onUpdateAnswer(ChapterQuestion q, String answer) {
        try {
            // update the model with the change user made
            Integer position = getGallery().getCurrentScreen();
            ChapterQuestion key = getGallery().getCurrentQuestionView().getChapterQuestion();

            // The behavior of the question answer on the fly translate from range to multi or range to single was
            // failing when a new popup was added and selected... here we check to see if the question that we are
            // trying to update the answer for is equal to the one that we need to handle
            if (!key.equals(q)) {
                Timber.d("Oops, we found a question that didn't match....");
                // now let's lookup to see if the question that was attempted to be changed has a value
                String mapKey = map.get(q.getQuestion());
                if (!TextUtils.isEmpty(mapKey)) {
                    Timber.d("OK, the dictionary contains the question the user is actually answering");
                    for (int i = 0; i < getChapter().getQuestions().size(); i++) {
                        // find the key
                        ChapterQuestion chapterQuestion = getChapter().getQuestions().get(i);
                        if (chapterQuestion.getQuestion().equals(mapKey)) {
                            Timber.d("Setting the Gallery question to matchthe actual question the user is answering:" + chapterQuestion.getQuestion());
                            key = chapterQuestion;
                            // break out of the loop
                            break;
                        }
                    }
                }
            }

            // Perform the update
            key.setAnswer(answer);
        } catch (Exception e) {
            Timber.e(e, "Update Question Answer failed");
        }
    }

    /**
     * Checks for sequential selections of the exact same answer.
     * In the case where the user has selected the same radio button multiple times
     * during sequential questions, a dialog prompting them to slow down is triggered.
     *
     * @param selectedNumber The answer the user has just selected
     */
    private void checkForDuplicateAnswer(int selectedNumber) {
        if (getLastAnswer() == selectedNumber) {
            setSameAnswerCount(getSameAnswerCount() + 1);
            String currentLang = LocaleManager.INSTANCE.getLocaleString();

            // The dialog shows on the fifth identical selection in a row (first sets count 1, then
            // 2..5), then the count restarts at 0, so the next dialog needs five more repeats.
            if (getSameAnswerCount() == SAME_ANSWER_LIMIT) {
                showSlowDownDialog(
                        "slow_down_" + currentLang + "_title",
                        "slow_down_" + currentLang + "_message_one",
                        "slow_down_" + currentLang + "_button"
                );
                setSameAnswerCount(0);
            }
        } else {
            setLastAnswer(selectedNumber);
            setSameAnswerCount(1);
        }
    }

    /**
     * Constructs the "Slow Down" warning dialog.
     *
     * @param title identifier for the title of the dialog
     * @param message identifier for the message of the dialog
     * @param button identifier for the button of the dialog
     */
    private void showSlowDownDialog(String title, String message, String button) {
        Resources r = getResources();
        // getIdentifier returns 0 when no string has that name, which selects the fixed-string
        // fallback below.
        int titleId = r.getIdentifier(title, "string", getPackageName());
        int messageId = r.getIdentifier(message, "string", getPackageName());
        int buttonId = r.getIdentifier(button, "string", getPackageName());

        // Default is the case that the locale is English
        if (titleId == 0 || messageId == 0 || buttonId == 0) {
            // This fallback is not cancelable; its button closes it.
            new AlertDialogFragment.Builder(this)
                    .setTitle(getString(R.string.slow_down_us_title))
                    .setMessage(getString(R.string.slow_down_us_message_one))
                    .setPositiveButton(android.R.string.ok, (d, whichButton) -> {
                        d.dismiss();
                    })
                    .setCancelable(false)
                    .show();
        } else {
            new AlertDialogFragment.Builder(this)
                    .setTitle(titleId)
                    .setMessage(messageId)
                    .setPositiveButton(buttonId, (d, whichButton) -> {
                        d.dismiss();
                    })
                    .setCancelable(false)
                    .show();
        }
    }

    public void setLastAnswer(int l) {
        this.lastAnswer = l;
    }

    public int getLastAnswer() {
        return this.lastAnswer;
    }

    public void setSameAnswerCount(int s) {
        this.sameAnswerCount = s;
    }

    public int getSameAnswerCount() {
        return this.sameAnswerCount;
    }

    public void setChapter(Chapter mChapter) {
        this.mChapter = mChapter;
    }

    public Chapter getChapter() {
        return this.mChapter;
    }

    public void setGallery(QuestionViewSwitcher gallery) {
        this.gallery = gallery;
    }

    public QuestionViewSwitcher getGallery() {
        return this.gallery;
    }

    /**
     * Initialize the user interface
     */
    private void initLayout() {
        for (int i = 0; i < getGallery().getChildCount(); i++) {
            RelationshipQuestionnaireQuestionView question =
                    (RelationshipQuestionnaireQuestionView) getGallery().getChildAt(i);

            // Ensure that this view is portrait
            question.changeToPortrait();
        }
        WindowManager wm = (WindowManager) QuestionActivity.this.getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int screen = getGallery().getCurrentScreen();
        // Scrolls by whole display widths, assuming each question view is exactly one screen wide.
        getGallery().scrollTo(screen * display.getWidth(), 0);
    }

    private void goToFitnessFailure(String error) {
        ProgressDialogUtils.displayFitnessFailureDialog(this, error);
        // kill the activity to keep the user from returning to the RQ
        finish();
    }

    private void startPhotoUpload() {
        startActivity(IntentFactory.INSTANCE.buildRQPhotoUploadIntent(this));
    }

    private void goToChapterCompletion() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent dispatchIntent = new Intent(RegistrationIntentConstants.ADVANCE_CHAPTERS);
                QuestionActivity.this.sendBroadcast(dispatchIntent);

                try {
                    Chapter chapter = getChapter();
                    //only run if we are at the end of the RQ
                    if (RQModel.getInstance().getNextChapter() == null) {
                        // go to fitness screening
                        new FitnessTask().execute();
                        Timber.d("INITIAL_LOAD_TAG RUNNING FITNESS CHECK NOW");
                        //load the next chapter directly, without interstitials
                    } else if ((RQModel.getInstance().getChaptersWithoutInterstitials() == chapter.getChapterNum()) && (RQModel.getInstance().getNextChapter() != null)) {
                        Intent questionIntent = new Intent(QuestionActivity.this, QuestionActivity.class);
                        questionIntent.putExtra("chapter", RQModel.getInstance().getNextChapter());
                        RQModel.getInstance().getStatus().setCurrentSection(RQModel.getInstance().getNextChapter().getChapterNum());
                        startActivity(questionIntent);
                        QuestionActivity.this.finish();
                        Timber.d("INITIAL_LOAD_TAG RUNNING CHAPTERS WITHOUT INTERSTITIALS");
                        // run normal chapters
                    } else {
                        // activity is completing
                        Intent completionIntent = new Intent(QuestionActivity.this, ChapterCompletionActivity.class);
                        completionIntent.putExtra("chapter", chapter);
                        completionIntent.putExtra("rqVersion", CoreDagger.core().sessionPreferences().getRQVersion());
                        startActivity(completionIntent);
                        QuestionActivity.this.finish();
                        Timber.d("INITIAL_LOAD_TAG RUNNING NOMRAL CHAPTERS");
                    }
                } catch (Exception e) {
                    Timber.e(e, "Error occurred in QuestionActivity");
                }
            }
        });
    }

    private RQSubmittedResponse submitUserAnswers() throws IOException, JSONException {
        // returning typed response
        RQSubmittedResponse response = new RQSubmittedResponse();

        // perform validation of questions on chapter 1
        boolean fitnessExit = false;
        // The age checks below apply only to chapter 1, and only if question 40003 is in it.
        boolean isChapterOne = getChapter().getChapterNum() == 1;
        List<ChapterQuestion> questions = getChapter().getQuestions();
        if (isChapterOne) {
            for (ChapterQuestion q : questions) {
                // only kill the user flow if they are under 14 or 18
                if (q.getId() == 40003L) {
                    int age = CoreDagger.core().sessionPreferences().getUserAge();
                    // Under 14 and under 18 lead to different failure codes; both stop the
                    // submission before anything is sent.
                    if (age < 14) {
                        goToFitnessFailure("age14");
                        response.setRQSubmitted(false);
                        fitnessExit = true;
                        break;
                    } else if (age < 18) {
                        goToFitnessFailure("age18");
                        response.setRQSubmitted(false);
                        fitnessExit = true;
                        break;
                    }
                }
            }
        }

        if (!fitnessExit) {
            // submit the answers of this chapter
            RelationshipQuestionnaireService service = new RelationshipQuestionnaireService(this);
            RelationshipQuestionnaireSubmissionResponse questionnaireSubmissionResponse =
                    service.submitAnswers(questions);
            response.setResponse(questionnaireSubmissionResponse);
            response.setRQSubmitted(true);
            // only go on to the next question, ONLY if there are NO ERRORS!, save the user input at every screen move
            if (questionnaireSubmissionResponse != null) {
                Map<Long, String> erroneousQs = questionnaireSubmissionResponse.getErroneousQuestions();
                // A server-level error takes precedence; erroneousQs is read only when there is
                // none, and a null map would throw at size().
                if (questionnaireSubmissionResponse.hasErrors()) {
                    // simply let the user know that there is an error
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new AlertDialogFragment.Builder(QuestionActivity.this)
                                    .setMessage(getString(R.string.please_wait_a_few_moments))
                                    .setCancelable(false)
                                    .show();
                        }
                    });
                    response.setRQSubmitted(false);
                } else if (erroneousQs.size() > 0) {
                    erroneousQuestions.clear();
                    erroneousQuestions.putAll(erroneousQs);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            new AlertDialogFragment.Builder(QuestionActivity.this)
                                    .setMessage(getString(R.string.oops_we_had_a_problem))
                                    .setCancelable(false)
                                    .show();
                        }
                    });
                    response.setRQSubmitted(false);
                } else {
                    // process fitness screening if necessary
                    if (isChapterOne) {
                        Response fitnessResponse = FitnessService.screenUser(this);
                        // Fitness screening runs only after a clean chapter 1 submission. On
                        // failure the activity finishes while the result is still false.
                        if (fitnessResponse.hasErrors()) {
                            goToFitnessFailure(fitnessResponse.getError());
                            response.setRQSubmitted(false);
                        }
                    }
                }
            } else {
                response.setRQSubmitted(false);
            }
        }

        return response;
    }


    /**
     * Let's just notify the application that the gallery needs to be updated, since the previous override is not
     * affected
     */
    @Override
    public void onUpdateGalleryView(ChapterQuestion chapterQuestion) {
        //if there is a summary question, let's remove it
        if (getDependentQuestion() != null) {
            // Removes the earlier dependent question from both the model and the gallery so a
            // changed answer can add a new one; the field itself is kept, so a later call removes
            // again.
            getChapter().getQuestions().remove(getDependentQuestion());
            getGallery().removeViewFromSwitcher(getDependentQuestion());
        }
    }

    private class ValidateAndSaveTask extends AsyncTask<Void, Void, RQSubmittedResponse> {
        ProgressDialog loadingDialog = null;

        @Override
        protected void onPreExecute() {
            loadingDialog = ProgressDialog.show(QuestionActivity.this, null, getString(R.string.loading));
        }

        @Override
        protected void onPostExecute(RQSubmittedResponse response) {
            // Returns only when both cancelled and finishing; a finishing but not cancelled task
            // still reaches the dialog code.
            if (isCancelled() && isFinishing()) {
                return;
            }

            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.cancel();
                    loadingDialog = null;
                }

                // here we try to recover gracefully in the case that answers did not post to the server
                if (response == null || (response != null && !response.isRQSubmitted)) {
                    getGallery().getCurrentQuestionView().setEnabled(true);
                    // inform the user
                    new AlertDialogFragment.Builder()
                            .setTitle(R.string.no_internet_connection_header)
                            .setMessage(R.string.network_error)
                            .setPositiveButton(R.string.try_again, (d, whichButton) -> {
                                // force re-save
                                new ValidateAndSaveTask().execute();
                                d.dismiss();
                            })
                            .setNegativeButton(R.string.cancel, (d, whichButton) -> {
                                d.dismiss();
                            })
                            .setCancelable(false)
                            .build().show(getSupportFragmentManager(), "dialog");

                    // send broadcast to turn arrow back on as we cannot automatically move ahead
                    Intent dispatchIntent = new Intent(RegistrationIntentConstants.ENABLE_ARROW);
                    // The extra marks this as a resubmission, but the receiver here ignores it and
                    // only looks at "question".
                    dispatchIntent.putExtra("rq_answers_resubmission", true);
                    QuestionActivity.this.sendBroadcast(dispatchIntent);
                }
            } catch (Exception e) {
                return;
            }
        }

        @Override
        protected RQSubmittedResponse doInBackground(Void... params) {
            RQSubmittedResponse response = null;
            try {
                // submitUserAnswers never returns null, so response is null only when it throws;
                // onPostExecute treats that the same as a failed submission.
                response = submitUserAnswers();
                // goToChapterCompletion posts to the UI thread, so the next screen may start
                // before onPostExecute runs; onPostExecute then only acts when the submission
                // failed.
                if (response.isRQSubmitted) {
                    goToChapterCompletion();
                } else {
                    // Runs on the background thread, so it must not touch views directly; it only
                    // hands off to runOnUiThread. The map is filled by submitUserAnswers when the
                    // server reports erroneous questions.
                    if (erroneousQuestions.size() > 0) {
                        setSwitcherToErroneousQuestion(erroneousQuestions);
                    }
                    enableNumberSlider();
                }
            } catch (Exception e) {
                enableNumberSlider();
                Timber.e(e, "ValidateAndSaveTask error");
            }
            return response;
        }
    }

    /**
     * Let's take any errors and present them back to the user in the dialog
     * By doing this we can let the responsibility of the UI determine how data is handled
     */
    private class RQSubmittedResponse {
        protected boolean isRQSubmitted;
        protected RelationshipQuestionnaireSubmissionResponse response = null;

        public void setRQSubmitted(boolean b) {
            this.isRQSubmitted = b;
        }

        public boolean isRQSubmitted() {
            return this.isRQSubmitted;
        }

        public void setResponse(RelationshipQuestionnaireSubmissionResponse rqSubResponse) {
            this.response = rqSubResponse;
        }

        public RelationshipQuestionnaireSubmissionResponse getResponse() {
            return this.response;
        }
    }

    private class FitnessTask extends AsyncTask<Void, Void, Void> {
        private FitnessResponse fitnessResponse = null;
        ProgressDialog loadingDialog = null;

        @Override
        protected void onPreExecute() {
            loadingDialog = ProgressDialog.show(QuestionActivity.this, null, getString(R.string.loading));
        }

        @Override
        protected Void doInBackground(Void... params) {
            try {
                // Tracking events are sent only if submitFitness does not throw; a throw leaves
                // fitnessResponse null, which onPostExecute treats as failure.
                fitnessResponse = FitnessService.submitFitness(QuestionActivity.this);
                //Tracking ---------------------

                //Apptentive rq complete tracking
                ApptentiveTracker.INSTANCE.track(QuestionActivity.this, getString(R.string.rq_complete_tracking));

                //Flurry rq complete tracking
                FlurryTracker.setTracker("singles:mobile:rq.completed", true);

                //Appsflyer rq complete tracking
                CoreDagger.core().appsflyer().track(getApplicationContext(), "RQ.completed");

            } catch (Exception e) {
                Timber.e(e, "Error occurred submitting Fitness Response");
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            try {
                // Cleared before the result check, so both success and failure leave the
                // questionnaire state off.
                new RQPreferences(QuestionActivity.this).setInRQ(false);
                if (fitnessResponse != null && fitnessResponse.hasErrors()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.cancel();
                        loadingDialog = null;
                    }
                    goToFitnessFailure(fitnessResponse.getError());
                } else if (fitnessResponse == null) {
                    // On this path the loading dialog is not cancelled here, unlike the other two
                    // branches.
                    goToFitnessFailure("Error occurred submitting Fitness Response");
                } else {
                    // Starts photo upload before finishing, so the next screen replaces this one
                    // rather than returning to it.
                    startPhotoUpload();
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.cancel();
                        loadingDialog = null;
                    }
                    finish();
                }
            } catch (Exception e) {
                Timber.e(e);
            }
        }
    }
}
