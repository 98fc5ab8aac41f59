/*
 * Maps a UPS category key to a drawable resource id and decodes that drawable into a Bitmap. The
 * get method is a thin wrapper over the mapping, so changing the mapping changes every bitmap it
 * returns.
 */
package com.caldevik.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.caldevik.R;

public class UPSImageUtility {

    /**
     * Returns the drawable ID for the given UPS category key.
     */
    public static int drawableIdFromCategoryKey(String categoryKey) {
        // Defaulting to the comedy icon.
        int drawableId = R.drawable.comedy;

        // Key names and drawable names differ in places: "leisure" maps to the time drawable,
        // while "time" maps to on_time.
        if ("leisure".equals(categoryKey)) {
            drawableId = R.drawable.time;
        } else if ("comedy".equals(categoryKey)) {
            drawableId = R.drawable.comedy;
        } else if ("money".equals(categoryKey)) {
            drawableId = R.drawable.money;
        } else if ("tv_watching_style".equals(categoryKey)) {
            drawableId = R.drawable.tv;
        } else if ("time".equals(categoryKey)) {
            drawableId = R.drawable.on_time;
        } else if ("food_approach".equals(categoryKey)) {
            drawableId = R.drawable.food_approach;
        } else if ("home".equals(categoryKey)) {
            drawableId = R.drawable.home;
        } else if ("book".equals(categoryKey)) {
            drawableId = R.drawable.book;
        } else if ("music_favorite".equals(categoryKey)) {
            // Several keys share one icon: both music keys use music, both food keys use
            // food_approach, and both tv keys use tv.
            drawableId = R.drawable.music;
        } else if ("music_perform".equals(categoryKey)) {
            drawableId = R.drawable.music;
        } else if ("travel".equals(categoryKey)) {
            drawableId = R.drawable.travel;
        } else if ("food_dining_out".equals(categoryKey)) {
            drawableId = R.drawable.food_approach;
        } else if ("movie".equals(categoryKey)) {
            drawableId = R.drawable.movie;
        } else if ("tv_watching_shows".equals(categoryKey)) {
            drawableId = R.drawable.tv;
        } else if ("politics".equals(categoryKey)) {
            drawableId = R.drawable.politics;
        } else if ("sports_watching".equals(categoryKey)) {
            // "sports_watching", "sports_participates" and "sports_teams" all map to the
            // sports_participates drawable.
            drawableId = R.drawable.sports_participates;
        } else if ("sports_participates".equals(categoryKey)) {
            drawableId = R.drawable.sports_participates;
        } else if ("pet".equals(categoryKey)) {
            drawableId = R.drawable.pet;
        } else if ("college".equals(categoryKey)) {
            drawableId = R.drawable.college;
        } else if ("game".equals(categoryKey)) {
            drawableId = R.drawable.game;
        } else if ("zodiac".equals(categoryKey)) {
            drawableId = R.drawable.zodiac;
        } else if ("sports_teams".equals(categoryKey)) {
            drawableId = R.drawable.sports_participates;
        }

        return drawableId;
    }

    /**
     * Loads the bitmap for the given categoryKey
     */
    public static Bitmap get(String categoryKey, Resources res) {
        int drawableId = UPSImageUtility.drawableIdFromCategoryKey(categoryKey);

        // Decodes the resource anew on every call, with no caching, so callers that draw the same
        // category repeatedly get a separate Bitmap each time.
        return BitmapFactory.decodeResource(res, drawableId);
    }

}
