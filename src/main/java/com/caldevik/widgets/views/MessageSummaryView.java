/*
 * Holds one message, the other party's profile and the open-communication response, and builds a
 * summary card from them on first request. The card stacks a name-and-timestamp row, a subject row
 * ending in an arrow, and a two-line preview of the message body. Clicking the card starts
 * ViewMessageActivity with all three objects as extras. The context passed in must be an Activity,
 * because the click handler casts it to start the activity.
 */
package com.caldevik.widgets.views;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldevik.R;
import com.caldevik.model.Message;
import com.caldevik.model.Profile;
import com.caldevik.service.communication.open.OpenCommunicationResponse;
import com.caldevik.ui.opencomm.ViewMessageActivity;

import java.util.Date;

/**
 * A plain holder rather than a View: the card is built lazily by getView.
 */
public class MessageSummaryView {
    /**
     * A cache of the built card, which stays null until the first getView call.
     */
    private View view;
    private final Message message;
    private final Profile profile;
    private final OpenCommunicationResponse response;

    public MessageSummaryView(Message message, Profile profile, OpenCommunicationResponse response) {
        this.message = message;
        this.profile = profile;
        this.response = response;
    }

    /**
     * Only the first call builds the card. Later calls return that same instance even when they
     * pass a different context.
     */
    public View getView(final Context c) {
        if (view == null) {
            view = buildView(c);
        }
        return view;
    }

    private View buildView(final Context c) {
        //Main MessageLayout
        LinearLayout messageLayout = new LinearLayout(c);
        messageLayout.setBackgroundDrawable(c.getResources().getDrawable(R.drawable.communication_profile_view_bg));
        messageLayout.setOrientation(LinearLayout.VERTICAL);
        messageLayout.setPadding(10, 5, 10, 5);

        LinearLayout nameAndTimeStamp = createNameAndTimeStampLine(c);
        messageLayout.addView(nameAndTimeStamp);

        LinearLayout subjectLayout = createSubjectLine(c);
        messageLayout.addView(subjectLayout);

        TextView messageText = new TextView(c);
        // Only "<br />" tags become newlines, so "Hi<br />there" shows on two lines; any other
        // markup is shown as literal text.
        String text = getMessage().getMessage().replace("<br />", "\n");
        messageText.setText(text);
        // Longer messages are cut to two lines and end in an ellipsis.
        messageText.setMaxLines(2);
        messageText.setTextColor(Color.BLACK);
        messageText.setTextSize(12f);
        messageText.setEllipsize(TextUtils.TruncateAt.END);
        messageLayout.addView(messageText);

        messageLayout.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                Intent messageViewAcitivity = new Intent(c, ViewMessageActivity.class);
                // The putExtra overload used requires each of the three objects to be Serializable
                // or Parcelable.
                messageViewAcitivity.putExtra("response", response);
                messageViewAcitivity.putExtra("profile", profile);
                messageViewAcitivity.putExtra("message", getMessage());
                ((Activity) c).startActivity(messageViewAcitivity);

            }
        });

        return messageLayout;
    }

    private LinearLayout createNameAndTimeStampLine(final Context c) {
        LinearLayout nameAndTimeStamp = new LinearLayout(c);
        nameAndTimeStamp.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.FILL_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        nameAndTimeStamp.setOrientation(LinearLayout.HORIZONTAL);

        TextView nameText = new TextView(c);
        // Messages the user sent are labelled "Me"; all others show the profile's first name.
        if (getMessage().isOwnerMessage()) {
            nameText.setText("Me");
        } else {
            nameText.setText(profile.getFirstName());
        }
        nameText.setTextColor(Color.BLACK);
        nameText.setTypeface(Typeface.DEFAULT_BOLD);
        nameText.setTextSize(14f);
        nameText.setGravity(Gravity.LEFT);
        nameAndTimeStamp.addView(nameText);

        // This nested layout fills the rest of the row with right gravity, which keeps the
        // timestamp at the right edge.
        LinearLayout timeStampLayout = new LinearLayout(c);
        timeStampLayout.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.FILL_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        timeStampLayout.setGravity(Gravity.RIGHT);

        TextView timeStampText = new TextView(c);
        // The sent date is turned into a Date, which reads it as milliseconds since the epoch, and
        // is shown in month/day/year, hour and minute order.
        timeStampText.setText(DateFormat.format("MM/dd/yyyy hh:mm AA", new Date(getMessage().getSentDate())));
        timeStampText.setTextColor(Color.GRAY);
        timeStampText.setTextSize(12f);
        timeStampText.setGravity(Gravity.RIGHT);
        timeStampLayout.addView(timeStampText);

        nameAndTimeStamp.addView(timeStampLayout);
        return nameAndTimeStamp;
    }

    private LinearLayout createSubjectLine(final Context c) {
        LinearLayout subjectLayout = new LinearLayout(c);
        subjectLayout.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.FILL_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        subjectLayout.setOrientation(LinearLayout.HORIZONTAL);

        TextView subjectTitle = new TextView(c);
        subjectTitle.setText("Subject: ");
        subjectTitle.setTypeface(Typeface.DEFAULT_BOLD);
        subjectTitle.setTextSize(12f);
        subjectTitle.setTextColor(Color.BLACK);
        subjectLayout.addView(subjectTitle);

        TextView subject = new TextView(c);
        subject.setText(getMessage().getSubject());
        subject.setTextSize(12f);
        subject.setTextColor(Color.BLACK);

        subjectLayout.addView(subject);

        // Like the timestamp holder, this fills the rest of the subject row so the arrow is
        // right-aligned.
        LinearLayout arrow = new LinearLayout(c);
        arrow.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                android.view.ViewGroup.LayoutParams.FILL_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        arrow.setGravity(Gravity.RIGHT);

        ImageView arrowImage = new ImageView(c);
        arrowImage.setImageDrawable(c.getResources().getDrawable(R.drawable.arrow_image));
        arrowImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        arrow.addView(arrowImage);
        subjectLayout.addView(arrow);
        return subjectLayout;
    }

    /**
     * The click handler uses this same getter, so the activity receives the exact message that is
     * shown.
     */
    public Message getMessage() {
        return message;
    }
}
