/*
 * Drives a RecyclerView that shows at most one swipeable card at a time: either the pairing at the
 * head of responses or, for a single bind, an error or info screen picked by screenType. Callers
 * swap cards through addCard, setScreenType and bringBackCard. The last bound holder is kept so
 * that setSmileError, animateCard and getCardView can act on the visible card, which means those
 * three need at least one bind first.
 */
package com.caldevik.home.whatif.adapter;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Intent;
import android.support.annotation.AnimatorRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;

import com.caldevik.home.whatif.dto.FetchNextPairingResponse;
import com.caldevik.home.whatif.dto.PairingProfile;
import com.caldevik.home.whatif.views.WhatIfCardViewHolder;
import com.caldevik.home.whatif.widget.WhatIfCardView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack-able swipeable CardView controller class
 */

public class WhatIfCardAdapter extends RecyclerView.Adapter {

    public enum ScreenType {
        INTRO,
        NO_PHOTO,
        FIRST_PAIRING_ERROR,
        ERROR_NETWORK,
        EXHAUSTED_PAIRING,
        UPSELL,
        SETTINGS,
        NONE
    }

    private WhatIfCallback whatIfCallback;
    /**
     * One-shot: a value other than NONE shows on the next bind only, then onBindViewHolder resets
     * it to NONE.
     */
    private ScreenType screenType = ScreenType.NONE;
    private Consumer<Object> smileConsumer, passConsumer;
    /**
     * Last holder passed to onBindViewHolder; null until the first bind.
     */
    private WhatIfCardViewHolder viewHolder;
    private List<FetchNextPairingResponse> responses;

    public WhatIfCardAdapter(WhatIfCallback whatIfCallback, Consumer<Object> smile, Consumer<Object> pass) {
        this.whatIfCallback = whatIfCallback;
        responses = new ArrayList<>(1);
        smileConsumer = smile;
        passConsumer = pass;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        WhatIfCardView view = new WhatIfCardView(parent.getContext());
        return new WhatIfCardViewHolder(view, whatIfCallback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both dimensions match the parent so the card fills the list.
        holder.itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewHolder = (WhatIfCardViewHolder) holder;
        holder.itemView.setVisibility(View.VISIBLE);
        WhatIfCardView itemView = (WhatIfCardView) viewHolder.itemView;
        // Any value besides NONE builds the error card; with NONE the card shows the pairing at
        // this position, which is 0 since the count never exceeds one.
        switch (screenType) {
            case INTRO:
            case NO_PHOTO:
            case FIRST_PAIRING_ERROR:
            case EXHAUSTED_PAIRING:
            case UPSELL:
            case SETTINGS:
            case ERROR_NETWORK:
                viewHolder.setupErrorCard(holder.itemView, screenType);
                screenType = ScreenType.NONE;
                break;
            default:
                viewHolder.setupCard(holder.itemView, responses.get(position), smileConsumer, passConsumer);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count is 1 whenever the list holds anything, so extra responses are never shown; for
        // example two entries still give one item.
        return (responses != null && !responses.isEmpty()) ? 1 : 0;
    }

    /**
     * Add a card to the top of the card stack
     *
     * @param response pairing to add to list
     */
    public void addCard(FetchNextPairingResponse response) {
        // Dropping the head first keeps a one-element list at one element, so the new response
        // becomes the single card.
        removeCard();
        responses.add(response);
        notifyItemRemoved(0);
    }

    /**
     * Remove top card from list
     */
    public void removeCard() {
        if (!responses.isEmpty()) {
            responses.remove(0);
        }
    }

    /**
     * Set ScreenType to be displayed
     *
     * @param type screen to show on the next bound card
     */
    public void setScreenType(ScreenType type) {
        notifyItemRemoved(0);
        if (responses.isEmpty()) {
            // An empty FetchNextPairingResponse is added only so getItemCount returns 1 and the
            // error card gets bound.
            responses.add(new FetchNextPairingResponse());
        }
        screenType = type;
    }

    /**
     * Clear screen and populate with the card that's at top of stack
     */
    public void bringBackCard() {
        // Removes the head and re-adds that same response, so it is bound again; throws
        // IndexOutOfBoundsException when the list is empty.
        addCard(responses.get(0));
        notifyItemRemoved(0);
    }

    public void setSmileError() {
        viewHolder.errorType = WhatIfCardViewHolder.ErrorType.SMILE;
    }

    /**
     * Play provided custom animation on current card
     *
     * @param animatorId Animation resource
     */
    public void animateCard(@AnimatorRes int animatorId) {
        AnimatorSet anim = (AnimatorSet) AnimatorInflater.loadAnimator(viewHolder.itemView.getContext(), animatorId);
        anim.setTarget(viewHolder.itemView);
        // The fixed 1000 ms duration replaces whatever the resource set; the cast requires the
        // resource's root element to be an animator set.
        anim.setDuration(1000);
        anim.setInterpolator(new OvershootInterpolator());
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The card stays hidden after the animation until the next bind makes it visible
                // again.
                viewHolder.itemView.setVisibility(View.INVISIBLE);
            }
        });
        anim.start();
    }

    /**
     * Return the current card view.
     *
     * @return CardView
     */
    public WhatIfCardView getCardView() {
        return ((WhatIfCardView) viewHolder.itemView);
    }


    public interface WhatIfCallback {
        void resetBackgroundView();

        void startNewActivity(Intent intent);

        void startNewActivityForResult(Intent intent, int requestCode);

        void startPhotoUpload();

        void retry();

        void loadPhotoGallery(PairingProfile model);
    }
}
