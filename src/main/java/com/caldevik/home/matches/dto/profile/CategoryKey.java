/*
 * Maps each short-term trait category to its lowercase JSON key and a drawable resource id for its
 * icon. Gson uses the serialized names, while the instance methods look a constant up by key or
 * read a given constant's key and drawable.
 */
package com.caldevik.home.matches.dto.profile;

import com.caldevik.authentication.R;
import com.google.gson.annotations.SerializedName;

/**
 * Enum that represents Category keys for the Short Term Traits category.
 */
public enum CategoryKey {

    @SerializedName("book")
    BOOK("book", R.drawable.ic_stta_book),

    @SerializedName("movie")
    MOVIE("movie", R.drawable.ic_stta_movie),

    @SerializedName("music_favorite")
    MUSIC_FAVORITE("music_favorite", R.drawable.ic_stta_music_favorite),

    @SerializedName("music_perform")
    MUSIC_PERFORM("music_perform", R.drawable.ic_stta_music_perform),

    @SerializedName("pet")
    PET("pet", R.drawable.ic_stta_pet),

    @SerializedName("politics")
    POLITICS("politics", R.drawable.ic_stta_politics),

    @SerializedName("sports_participates")
    SPORTS_PARTICIPATES("sports_participates", R.drawable.ic_stta_sports_participates),

    @SerializedName("sports_watching")
    SPORTS_WATCHING("sports_watching", R.drawable.ic_stta_sports_watching),

    @SerializedName("tv_watching_shows")
    TV_WATCHING_SHOWS("tv_watching_shows", R.drawable.ic_stta_tv_watching_shows),

    /**
     * Has no serialized name, so Gson matches it by its constant name NOTHING rather than by its
     * key.
     */
    NOTHING("nothing", R.drawable.ic_profile_stta_book);

    private final String categoryKey;
    private final int drawableResId;

    CategoryKey(String categoryKey, int drawableResId) {
        this.categoryKey = categoryKey;
        this.drawableResId = drawableResId;
    }

    /**
     * Uppercases the key and calls valueOf, so "music_favorite" yields MUSIC_FAVORITE; an
     * unmatched key throws IllegalArgumentException and a null key throws NullPointerException.
     */
    public CategoryKey getCategoryKey(String categoryKey) {
        return CategoryKey.valueOf(categoryKey.toUpperCase());
    }

    public String getCategoryKeyString(CategoryKey categoryKey) {
        return categoryKey.categoryKey;
    }

    public int getCategoryVectorResId(CategoryKey categoryKey) {
        return categoryKey.drawableResId;
    }
}
