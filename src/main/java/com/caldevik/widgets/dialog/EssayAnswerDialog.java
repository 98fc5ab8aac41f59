/*
 * Edit dialog for one free-text profile answer, shown from the constructor on an
 * EditInMyOwnWordsActivity. It records an access event for the question, stacks a length-limited
 * QuestionEditText and a white TextView in the base layout, and wraps that layout in a ScrollView.
 * Save copies the text into the response field that matches the question constant, records a
 * submit event with that question's number, and submits the response off the UI thread. On success
 * the activity rebuilds its questions at the gallery's current position, and the progress dialog
 * is cancelled in every case.
 */
package com.caldevik.widgets.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldevik.service.editprofile.EditProfileInMyOwnWordsResponse;
import com.caldevik.service.editprofile.EditProfileService;
import com.caldevik.service.tracking.FlurryTracker;
import com.caldevik.ui.profileedit.EditInMyOwnWordsActivity;
import com.caldevik.widgets.Alerts;
import com.caldevik.widgets.QuestionEditText;
import com.caldevik.widgets.adapters.InMyOwnWordsAdapter;

import java.io.IOException;

public class EssayAnswerDialog extends AnswerDialog {

    /**
     * Assigned from the constructor's local of the same name; the Save listener uses the local,
     * not this field.
     */
    QuestionEditText qet;
    Context context;

    public EssayAnswerDialog(final EditInMyOwnWordsActivity context, final String question, int maxLength,
            String defaultValue, final EditProfileInMyOwnWordsResponse response) {
        super(context);
        // context must be set before setAccessTracker runs, because that method passes it to
        // FlurryTracker.
        this.context = context;
        setTitle("Edit");

        setAccessTracker(question);

        // Given to QuestionEditText along with maxLength, and added to the layout after the
        // editor.
        final TextView charsLeft = new TextView(context);
        charsLeft.setPadding(10, 5, 5, 5);
        charsLeft.setTextColor(Color.WHITE);

        final QuestionEditText qet = new QuestionEditText(context, maxLength, charsLeft);
        qet.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));

        // long answers get a taller text box
        if (maxLength == 650) {
            // Only an exact limit of 650 gets the 8-line minimum; a limit of 649 or 1000 keeps the
            // default height.
            qet.setMinLines(8);
        }

        qet.setGravity(Gravity.TOP);
        qet.setText(defaultValue);

        this.qet = qet;
        getLayout().addView(this.qet);
        getLayout().addView(charsLeft);

        setButton("Save", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Questions are matched with equals against the adapter's constants. A question
                // matching none of them updates no field and records no event, but the response is
                // still submitted.
                if (question.equals(InMyOwnWordsAdapter.ADDITIONAL_INFO_QUESTION)) { 
                    // check what kind of
                    // information is being
                    // passed in.
                    response.setAdditionalInfo(qet.getText().toString());
                    // The q value is the question's number, and each branch sends its own, for
                    // example 7 for the additional-info question.
                    FlurryTracker.setTracker("userprofile.ownwords.q.submit", "q", "7", false, context);
                } else if (question.equals(InMyOwnWordsAdapter.LEISURE_TIME_QUESTION)) {
                    response.setLeisure(qet.getText().toString());
                    FlurryTracker.setTracker("userprofile.ownwords.q.submit", "q", "12", false, context);
                } else if (question.equals(InMyOwnWordsAdapter.MOST_IMPORTANT_QUESTION)) {
                    response.setMostImportant(qet.getText().toString());
                    FlurryTracker.setTracker("userprofile.ownwords.q.submit", "q", "1", false, context);
                } else if (question.equals(InMyOwnWordsAdapter.MOST_INFLUENTIAL_QUESTION)) {
                    response.setMostInfluential(qet.getText().toString());
                    FlurryTracker.setTracker("userprofile.ownwords.q.submit", "q", "2", false, context);
                } else if (question.equals(InMyOwnWordsAdapter.MOST_PASSIONATE_QUESTION)) {
                    response.setMostPassionate(qet.getText().toString());
                    FlurryTracker.setTracker("userprofile.ownwords.q.submit", "q", "8", false, context);
                } else if (question.equals(InMyOwnWordsAdapter.FIRST_NOTICE_QUESTION)) {
                    response.setFirstThing(qet.getText().toString());
                    FlurryTracker.setTracker("userprofile.ownwords.q.submit", "q", "3", false, context);
                } else if (question.equals(InMyOwnWordsAdapter.PEOPLE_DONT_NOTICE_QUESTION)) {
                    response.setDontNotice(qet.getText().toString());
                    FlurryTracker.setTracker("userprofile.ownwords.q.submit", "q", "4", false, context);
                } else if (question.equals(InMyOwnWordsAdapter.LAST_BOOK_QUESTION)) {
                    response.setLastBook(qet.getText().toString());
                    FlurryTracker.setTracker("userprofile.ownwords.q.submit", "q", "6", false, context);
                }

                final ProgressDialog progressDialog = ProgressDialog.show(context, "", "Saving answer..", true);
                new Thread(new Runnable() {
                    public void run() {
                        // The context is already typed as EditInMyOwnWordsActivity, so the refresh
                        // needs no cast.
                        final EditInMyOwnWordsActivity currentActivity = context;
                        try {
                                new EditProfileService(currentActivity).submitInMyOwnWords(response);
                                currentActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {      
                                        // Rebuilds the questions, passing the gallery's currently
                                        // selected position.
                                        currentActivity.initializeQuestions(currentActivity.getQuestionGallery().getSelectedItemPosition());
                                    }
                                });

                        } catch (IOException e) {
                            // The failure is logged and alerted; the response object still holds
                            // the edited text set above.
                            Log.e("EssayAnswerDialog","Submitting In My Own Words Failed",e);
                            Alerts.error(currentActivity, "Submitting In My Own Words Failed");
                        } finally {
                            currentActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.cancel();
                                }
                            });
                        }
                    }
                }).start();
            }

        });

        ScrollView dialogScrollView = new ScrollView(context);
        // The base constructor made the layout the dialog's view; setting the ScrollView here
        // replaces it, so long answers can scroll.
        dialogScrollView.addView(getLayout());
        setView(dialogScrollView);
        show();
    }

    /**
     * Records an access event with the question's number and a true flag, where the submit event
     * uses false; a question matching no constant records nothing.
     */
    private void setAccessTracker(final String question) {

        if (question.equals(InMyOwnWordsAdapter.ADDITIONAL_INFO_QUESTION)) {
            FlurryTracker.setTracker("userprofile.ownwords.q.access", "q", "7", true, context);
        } else if (question.equals(InMyOwnWordsAdapter.LEISURE_TIME_QUESTION)) {
            FlurryTracker.setTracker("userprofile.ownwords.q.access", "q", "12", true, context);
        } else if (question.equals(InMyOwnWordsAdapter.MOST_IMPORTANT_QUESTION)) {
            FlurryTracker.setTracker("userprofile.ownwords.q.access", "q", "2", true, context);
        } else if (question.equals(InMyOwnWordsAdapter.MOST_INFLUENTIAL_QUESTION)) {
            FlurryTracker.setTracker("userprofile.ownwords.q.access", "q", "1", true, context);
        } else if (question.equals(InMyOwnWordsAdapter.MOST_PASSIONATE_QUESTION)) {
            FlurryTracker.setTracker("userprofile.ownwords.q.access", "q", "8", true, context);
        } else if (question.equals(InMyOwnWordsAdapter.FIRST_NOTICE_QUESTION)) {
            FlurryTracker.setTracker("userprofile.ownwords.q.access", "q", "3", true, context);
        } else if (question.equals(InMyOwnWordsAdapter.PEOPLE_DONT_NOTICE_QUESTION)) {
            FlurryTracker.setTracker("userprofile.ownwords.q.access", "q", "4", true, context);
        } else if (question.equals(InMyOwnWordsAdapter.LAST_BOOK_QUESTION)) {
            FlurryTracker.setTracker("userprofile.ownwords.q.access", "q", "6", true, context);
        }

    }
}
