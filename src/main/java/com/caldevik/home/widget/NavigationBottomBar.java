/*
 * A bottom navigation view that places, counts, moves and removes BadgeItemView badges on its menu
 * items. Each public method takes the BottomNavigationView to work on, reads its first child as
 * the BottomNavigationMenuView, and matches item views by id. Badges are added as extra children
 * of an item view and are later found again by scanning its children for a BadgeItemView.
 * Placement waits for a global layout pass, so a new badge appears only after the next layout.
 * animateBadge keeps the last highlighted item id and shifts badge top margins between two
 * dimension values.
 */
package com.caldevik.home.widget;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldevik.R;

import java.util.ArrayList;

import timber.log.Timber;

public class NavigationBottomBar extends BottomNavigationView {

    /**
     * -1 means no badge has been highlighted yet by animateBadge.
     */
    private int lastItemId = -1;
    private final int badgeDefTopMargin;
    private final int badgeExtraTopMargin;

    public NavigationBottomBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Both margins are read before init() and before any badge placement, which depend on them
        // being set.
        this.badgeDefTopMargin = getResources().getDimensionPixelSize(R.dimen.dimen_5dp);
        this.badgeExtraTopMargin = getResources().getDimensionPixelSize(R.dimen.dimen_3dp);

        init();
    }

    public NavigationBottomBar(final Context context) {
        this(context, null);
    }

    public NavigationBottomBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Assumes every child of the menu view is a BottomNavigationItemView; any other child type
     * fails the cast.
     */
    private ArrayList<BottomNavigationItemView> getNavigationItemViewList(final BottomNavigationMenuView menuView) {
        final ArrayList<BottomNavigationItemView> navigationItemViewList = new ArrayList<>();

        for (int i = 0; i < menuView.getChildCount(); i++) {
            navigationItemViewList.add((BottomNavigationItemView)menuView.getChildAt(i));
        }

        return navigationItemViewList;
    }

    /**
     * Scans every item with a matching id and takes the first BadgeItemView child of each, so when
     * ids repeat the last match wins. Callers rely on the NullPointerException thrown when nothing
     * is found to tell that the item has no badge yet.
     */
    private BadgeItemView getBadgeItemViewById(final BottomNavigationView bottomNavigationView, final int itemId) throws NullPointerException {
        final BottomNavigationMenuView menuView = (BottomNavigationMenuView)bottomNavigationView.getChildAt(0);
        BadgeItemView badgeItemView = null;

        try {
            for (final BottomNavigationItemView itemView : getNavigationItemViewList(menuView)) {
                if (itemView.getId() == itemId) {
                    for (int i = 0; i < itemView.getChildCount(); i++) {
                        final View targetChild = itemView.getChildAt(i);

                        if (targetChild instanceof BadgeItemView) {
                            badgeItemView = (BadgeItemView)targetChild;
                            break;
                        }
                    }
                }
            }
        } catch (final NotMenuItemFoundException e) {
            Timber.d(e);
        }

        if (badgeItemView == null) {
            throw new NullPointerException("badgeItemView is null");
        }

        return badgeItemView;
    }

    public void addBadgeViewAt(final BottomNavigationView bottomNavigationView, final int itemId, final int badgeCount, final boolean isWhatIfView) {
        // A zero or negative count means the badge is taken off rather than shown.
        if (badgeCount <= 0) {
            removeBadgeViewAt(bottomNavigationView, itemId);
            return;
        }

        final BottomNavigationMenuView menuView = (BottomNavigationMenuView)bottomNavigationView.getChildAt(0);

        try {
            for (final BottomNavigationItemView menuItem : getNavigationItemViewList(menuView)) {
                if (menuItem.getId() == itemId) {
                    for (int i = 0; i < menuItem.getChildCount(); i++) {
                        final View searchedView = menuItem.getChildAt(i);

                        // A listener is added for each ImageView child of the matching item, and
                        // the work runs after layout because getX and getMeasuredWidth are only
                        // valid once the icon is laid out.
                        if (searchedView instanceof ImageView) {
                            // Wait for layout so the icon position is known before placing the badge
                            searchedView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // Starts the badge two thirds of the way across the icon; for
                                    // example, x 40 and width 24 give 40 + 24 / 1.5 = 56.
                                    final int leftMargin = (int)(searchedView.getX() + (searchedView.getMeasuredWidth() / 1.5));
                                    BadgeItemView badgeItemView;
                                    boolean isNewBadge;

                                    try {
                                        // Reuses an existing badge if one is there, so a repeated
                                        // call updates it instead of stacking a second badge.
                                        badgeItemView = getBadgeItemViewById(bottomNavigationView, itemId);
                                        isNewBadge = false;
                                    } catch (final NullPointerException e) {
                                        Timber.d(e);
                                        badgeItemView = new BadgeItemView(getContext());
                                        isNewBadge = true;
                                    }

                                    badgeItemView.setBadgeCount(badgeCount, isWhatIfView);
                                    badgeItemView.setGravity(Gravity.TOP | Gravity.END);

                                    final FrameLayout.LayoutParams badgeLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    badgeLayoutParams.leftMargin = leftMargin;
                                    badgeLayoutParams.topMargin = badgeDefTopMargin;

                                    badgeItemView.setLayoutParams(badgeLayoutParams);
                                    badgeItemView.requestLayout();

                                    // Only a newly created badge is attached, because an existing
                                    // one is already a child of menuItem.
                                    if (isNewBadge) {
                                        menuItem.addView(badgeItemView);
                                    }

                                    // Removing the listener keeps the badge from being rebuilt on
                                    // every later layout pass.
                                    searchedView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                }
                            });
                        }
                    }
                }
            }
        } catch (final NotMenuItemFoundException e) {
            Timber.d(e);
        }
    }

    public void addBadgeViewAt(final BottomNavigationView bottomNavigationView, final int itemId, final int badgeCount) {
        addBadgeViewAt(bottomNavigationView, itemId, badgeCount, false);
    }

    public void removeBadgeViewAt(final BottomNavigationView bottomNavigationView, final int itemId) {
        final BottomNavigationMenuView menuView = (BottomNavigationMenuView)bottomNavigationView.getChildAt(0);

        try {
            for (final BottomNavigationItemView itemView : getNavigationItemViewList(menuView)) {
                if (itemView.getId() == itemId) {
                    for (int i = 0; i < itemView.getChildCount(); i++) {
                        if (itemView.getChildAt(i) instanceof BadgeItemView) {
                            // Removes only the first badge child of each matching item, and an
                            // item without a badge is left unchanged.
                            itemView.removeViewAt(i);
                            break;
                        }
                    }
                }
            }
        } catch (final NotMenuItemFoundException e) {
            Timber.d(e);
        }
    }

    /**
     * Adjusts the current count up or down. If the item has no badge, adding creates one through
     * addBadgeViewAt, while removing does nothing. For example, a count of 3 minus 5 briefly sets
     * -2 and then removes the badge.
     */
    private void mutateBadgeCountAt(final BottomNavigationView bottomNavigationView, final boolean isAdding, final int itemId, final int badgeCount) {
        BadgeItemView badgeItemView;

        try {
            badgeItemView = getBadgeItemViewById(bottomNavigationView, itemId);
            final int initBadgeCount = badgeItemView.getBadgeCount();

            if (isAdding) {
                badgeItemView.setBadgeCount(initBadgeCount + badgeCount);
            } else {
                badgeItemView.setBadgeCount(initBadgeCount - badgeCount);

                if (badgeItemView.getBadgeCount() <= 0) {
                    removeBadgeViewAt(bottomNavigationView, itemId);
                }
            }
        } catch (final NullPointerException e) {
            Timber.d(e);

            if (isAdding) {
                // The new badge is placed only on the next layout pass, so an immediate second
                // call still finds no badge and adds another listener.
                addBadgeViewAt(bottomNavigationView, itemId, badgeCount);
            }
        }
    }

    public void addBadgeCountAt(final BottomNavigationView bottomNavigationView, final int itemId, final int badgeCount) {
        mutateBadgeCountAt(bottomNavigationView, true, itemId, badgeCount);
    }

    public void removeBadgeCountAt(final BottomNavigationView bottomNavigationView, final int itemId, final int badgeCount) {
        mutateBadgeCountAt(bottomNavigationView, false, itemId, badgeCount);
    }

    /**
     * Moves the previously highlighted badge back to the default top margin and gives the badge of
     * itemId the extra top margin. It searches this bar's own menu, so it only finds badges added
     * to this view.
     */
    public void animateBadge(final int itemId) {
        if (this.lastItemId == -1) {
            this.lastItemId = itemId;
            animateBadgeUp(itemId);
        } else {
            animateBadgeDown(lastItemId);
            this.lastItemId = itemId;
            animateBadgeUp(itemId);
        }
    }

    private void animateBadgeUp(final int itemId) {
        try {
            final BadgeItemView badgeItemView = getBadgeItemViewById(this, itemId);

            // Casting to FrameLayout.LayoutParams holds because addBadgeViewAt always gives badges
            // that type.
            final FrameLayout.LayoutParams badgeLayoutParams = (FrameLayout.LayoutParams)badgeItemView.getLayoutParams();
            badgeLayoutParams.topMargin = badgeExtraTopMargin;
            badgeItemView.requestLayout();
        } catch (final NullPointerException e) {
            Timber.d(e);
        }
    }

    private void animateBadgeDown(final int itemId) {
        try {
            final BadgeItemView badgeItemView = getBadgeItemViewById(this, itemId);
            final FrameLayout.LayoutParams badgeLayoutParams = (FrameLayout.LayoutParams)badgeItemView.getLayoutParams();

            badgeLayoutParams.topMargin = badgeDefTopMargin;
            badgeItemView.requestLayout();
        } catch (final NullPointerException e) {
            Timber.d(e);
        }
    }

    /**
     * Clears padding on each item's largeLabel text view; it runs in the constructor, so it only
     * sees items already in the menu at that point.
     */
    private void init() {
        final BottomNavigationMenuView menuView = (BottomNavigationMenuView)this.getChildAt(0);

        for (int i = 0; i < menuView.getChildCount(); i++) {
            final View searchedView = ((BottomNavigationItemView)menuView.getChildAt(i)).findViewById(R.id.largeLabel);

            if (searchedView instanceof TextView) {
                searchedView.setPadding(0, 0, 0, 0);
            }
        }
    }

    private class NotMenuItemFoundException extends Resources.NotFoundException {
        private NotMenuItemFoundException(final String name) {
            super(name);
        }
    }
}
