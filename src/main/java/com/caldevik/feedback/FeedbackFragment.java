/*
 * Shows a bottom sheet with three report choices for one match and, on a tap, builds a feedback
 * body, posts it to the event bus under FeedbackBody.FEEDBACK_BODY_TAG and closes the sheet.
 * setupDialog inflates the layout, binds the three views and reads the match id from the fragment
 * arguments, so those arguments must be set before the dialog is built. Every click goes through
 * reportUser, which takes the user id and email from the session preferences and passes them to
 * getBody. onDestroyView releases the bindings.
 */
package com.caldevik.feedback;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.caldevik.R;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.eventbus.EventBus;
import com.caldevik.core.util.date.DateTimeUtil;
import com.caldevik.feedback.dto.feedback.FeedbackBody;
import com.caldevik.module.comm.chat.model.FeedbackContext;
import com.caldevik.module.comm.chat.model.FeedbackEnum;

import java.text.SimpleDateFormat;
import java.util.Date;

import timber.log.Timber;

/**
 * Bottom sheet fragment that handles the reporting user flow
 */
@SuppressLint("RestrictedApi")
public class FeedbackFragment extends BottomSheetDialogFragment{

    @BindView(R.id.report_a_user_fraudulent)
    View reportAUserFraudulent;

    @BindView(R.id.report_a_user_offensive)
    View reportAUserOffensive;

    @BindView(R.id.report_a_user_other)
    View reportAUserOther;

    private Unbinder unbinder;
    /**
     * Built once and reused by getBody for every timestamp. The pattern writes seconds, a dot,
     * then a general time zone name, with no milliseconds.
     */
    private final SimpleDateFormat iso8601Format;

    /**
     * Arguments key whose value setupDialog reads as the reported match id.
     */
    public static final String EXTRA_REPORTED_MATCH_ID = "com.caldevik.feedback.match_id.key";


    public FeedbackFragment(){
        super();
        iso8601Format = DateTimeUtil.getSimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.z");
    }

    @Override
    public void setupDialog(final Dialog dialog, final int style){
        super.setupDialog(dialog, style);
        final View contentView = View.inflate(getContext(), R.layout.feedback_fragment, null);
        dialog.setContentView(contentView);
        // Binding must come before the listeners below, because they are set on the bound fields.
        // The Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, contentView);

        // Read once and captured by all three listeners, so every report from this sheet names the
        // same match.
        final String matchId = getArguments().getString(EXTRA_REPORTED_MATCH_ID);
        reportAUserFraudulent.setOnClickListener(v -> {
            Timber.d("report a user: %s", FeedbackEnum.Type.MATCH_FRAUD.getType());
            reportUser(matchId, FeedbackEnum.Type.MATCH_FRAUD);
        });

        reportAUserOffensive.setOnClickListener(v -> {
            Timber.d("report a user: %s", FeedbackEnum.Type.MATCH_ABUSE.getType());
            reportUser(matchId, FeedbackEnum.Type.MATCH_ABUSE);
        });

        reportAUserOther.setOnClickListener(v -> {
            Timber.d("report a user: %s", FeedbackEnum.Type.MATCH_VIOLATION.getType());
            reportUser(matchId, FeedbackEnum.Type.MATCH_VIOLATION);
        });
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // The Unbinder is set only in setupDialog, so it is null if the dialog was never set up.
        if (unbinder != null){
            unbinder.unbind();
        }
    }

    /**
     * Posts the body on the bus rather than sending it; any request is left to whatever listens on
     * that tag. The sheet closes right away, without waiting for a reply.
     */
    public void reportUser(final String matchId, final FeedbackEnum.Type reportType) {
        final FeedbackBody body = getBody(matchId,
                CoreDagger.core().sessionPreferences().getEncryptedUserId(),
                CoreDagger.core().sessionPreferences().getUserEmail(),
                reportType.getType());
        EventBus.INSTANCE.getBus().post(FeedbackBody.FEEDBACK_BODY_TAG, body);
        dismiss();
    }

    /**
     * Fills producer, timestamp, app version and email, and puts matchId, userId and feedbackType
     * into the body's context.
     */
    public FeedbackBody getBody(final String matchId, final String userId, final String emailAddress, final String feedbackType){
        final FeedbackBody body = new FeedbackBody();
        body.setProducer("android");
        final Date now = new Date(System.currentTimeMillis());
        body.setTimestamp(iso8601Format.format(now));
        body.setAppVersion("6.14.0");
        body.setEmail(emailAddress);
        // matchId, userId and feedbackType fill the first, second and fourth constructor slots;
        // the third and fifth get empty strings.
        body.setContext(new FeedbackContext(matchId, userId, "", feedbackType, ""));
        return body;
    }
}
