/*
 * A small status dot, shown for online or recently online users and hidden for any other status.
 * The constructor inflates the dot layout and, outside the layout editor, injects resources and
 * binds the dot view. setupOnlineStatus then takes the background from the status's own drawable
 * id.
 */
package com.caldevik.matchprofile.widget;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.DaggerWrapper;
import com.caldevik.R;
import com.caldevik.dto.profile.OnlineStatus;

import javax.inject.Inject;

import timber.log.Timber;

public class WhosOnlineIndicator extends LinearLayout {

    @BindView(R.id.online_status_indicator)
    protected View onlineStatusIndicator;

    @Inject
    protected Resources resources;

    public WhosOnlineIndicator(Context context) {
        this(context, null);
    }

    public WhosOnlineIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WhosOnlineIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.whos_online_indicator, this);

        // In edit mode neither injection nor binding runs, so onlineStatusIndicator stays null
        // there and only the hiding branch of setupOnlineStatus can run.
        if (!isInEditMode()) {
            DaggerWrapper.app().inject(this);
            ButterKnife.bind(this, contentView);
        }
    }

    /**
     * A method to set the online status indicator value for the provided OnlineStatus.
     *
     * @param onlineStatus status to show; anything other than online or recently online hides the indicator
     */
    public void setupOnlineStatus(@NonNull OnlineStatus onlineStatus) {
        int drawableId;
        // Switching on a null status throws NullPointerException, matching the @NonNull contract.
        switch (onlineStatus) {
            case ONLINE:
            case RECENTLY_ONLINE:
                drawableId = onlineStatus.getDrawableId();
                // Visibility and drawable are both set on every online call, so a dot hidden by an
                // earlier OFFLINE call shows again.
                setVisibility(VISIBLE);
                onlineStatusIndicator.setBackgroundResource(drawableId);
                break;
            default:
                Timber.d("Invalid OnlineStatus");
                // Any status other than the two above hides the whole view, not just the dot.
                setVisibility(GONE);
                break;
        }
    }
}
