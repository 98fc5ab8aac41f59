/*
 * A small badge view that shows a count in a text view bound from its inflated layout, with a
 * stored count that callers can read back. setBadgeCount formats the text, then applies the badge
 * background and text style each time it runs, while getBadgeCount returns the raw number that was
 * last set.
 */
package com.caldevik.home.widget;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.caldevik.R;

public class BadgeItemView extends LinearLayout {

    /**
     * Assigned by ButterKnife.bind in the constructor; it stays null until that binding runs.
     */
    @BindView(R.id.badge_counter)
    TextView badgeCounter;

    /**
     * The raw count as passed in; it is not capped, so after setting 150 it reads back 150 while
     * the text shows the max-count string.
     */
    private int badgeCount;

    public BadgeItemView(final Context context) {
        this(context, null);
    }

    public BadgeItemView(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BadgeItemView(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children to this LinearLayout, and
        // binding must follow so badgeCounter exists before any setBadgeCount call.
        ButterKnife.bind(this, inflater.inflate(R.layout.badge_item_view, this));

        this.badgeCount = 0;
    }

    public void setBadgeCount(final int badgeCount, final boolean isWhatIf) {
        this.badgeCount = badgeCount;

        // Counts above 99 use the fixed max-count string, whatever isWhatIf is; for example, 100
        // shows that string and 99 shows "99" or the what-if format.
        if (this.badgeCount > 99) {
            this.badgeCounter.setText(R.string.badge_max_count);
        } else {
            if (isWhatIf) {
                this.badgeCounter.setText(getResources().getString(R.string.badge_whatif_count, badgeCount));
            } else {
                this.badgeCounter.setText(String.valueOf(badgeCount));
            }
        }

        // setBackground needs API 16, so older devices fall back to setBackgroundDrawable with the
        // same drawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.navigation_bottom_bar_badge));
        } else {
            this.setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.navigation_bottom_bar_badge));
        }

        // The resource-only setTextAppearance overload needs API 23; earlier versions need the
        // Context overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.badgeCounter.setTextAppearance(R.style.navigation_bar_badge_style);
        } else {
            this.badgeCounter.setTextAppearance(getContext(), R.style.navigation_bar_badge_style);
        }
    }

    /**
     * Plain counts only, so a badge updated through here loses any what-if formatting it had.
     */
    public void setBadgeCount(final int badgeCount) {
        setBadgeCount(badgeCount, false);
    }

    public int getBadgeCount() {
        return this.badgeCount;
    }
}
