/*
 * Loads locale-specific list-of-values data from bundled raw JSON resources into two static maps,
 * then resolves display text for a category name plus a numeric id. The constructor fills both
 * maps at most once per process, picking the resource by the session locale, so later instances
 * reuse the same data. getDisplayValue checks the flat properties map first and falls back to
 * scanning the category's entries in the structured container.
 */
package com.caldevik.config;

import android.content.Context;
import android.text.TextUtils;

import com.caldevik.authentication.R;
import com.caldevik.core.config.dto.ListOfValuesContainer;
import com.caldevik.core.config.dto.ListOfValuesResponse;
import com.caldevik.core.config.dto.Values;
import com.caldevik.core.dagger.CoreDagger;
import com.caldevik.core.util.Closeables;
import com.caldevik.core.util.locale.Locales;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;

import java.io.BufferedInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;

import timber.log.Timber;

public class ListOfValuesLocalRequest {
    /**
     * Shared by every instance; its emptiness is the only sign that the resources have not been
     * loaded yet.
     */
    private static final ListOfValuesContainer LIST_OF_VALUES_CONTAINER = new ListOfValuesContainer();
    /**
     * Flat lookup keyed as "category.id", read from a separate properties resource for the same
     * locale.
     */
    private static final HashMap<String, String> LIST_OF_VALUES_PROPERTIES_CONTAINER = new HashMap<String, String>();

    private static final Gson GSON = new Gson();
    private static final Type TYPE = new TypeToken<HashMap<String, String>>(){}.getType();

    public ListOfValuesLocalRequest(Context context) {
        // A null context or an already filled container skips all loading, and the properties map
        // is loaded only inside this guard. If an earlier parse left the container empty, the next
        // construction tries again.
        if (null != context && LIST_OF_VALUES_CONTAINER.isEmpty()) {

            String locale = CoreDagger.core().sessionPreferences().getLocale();
            BufferedInputStream inputStream;
            // Locale matching ignores case; any locale other than the four listed uses the en_us
            // resource.
            if (locale.equalsIgnoreCase(Locales.EN_US)) {
                inputStream = new BufferedInputStream(context.getResources().openRawResource(R.raw.list_of_values_en_us));
            } else if (locale.equalsIgnoreCase(Locales.EN_AU)) {
                inputStream = new BufferedInputStream(context.getResources().openRawResource(R.raw.list_of_values_en_au));
            } else if (locale.equalsIgnoreCase(Locales.EN_CA)) {
                inputStream = new BufferedInputStream(context.getResources().openRawResource(R.raw.list_of_values_en_ca));
            } else if (locale.equalsIgnoreCase(Locales.EN_GB)) {
                inputStream = new BufferedInputStream(context.getResources().openRawResource(R.raw.list_of_values_en_gb));
            } else {
                inputStream = new BufferedInputStream(context.getResources().openRawResource(R.raw.list_of_values_en_us));
            }

            JsonReader jsonReader = new JsonReader(new InputStreamReader(inputStream));
            try {
                if (jsonReader.hasNext()) {
                    ListOfValuesContainer localValues = GSON.fromJson(jsonReader, ListOfValuesContainer.class);
                    LIST_OF_VALUES_CONTAINER.putAll(localValues);
                }
            } catch (Exception e) {
                Timber.d(e);
            } finally {
                // Closing the buffered stream also closes the raw resource stream it wraps.
                Closeables.closeQuietly(inputStream);
            }

            BufferedInputStream propertiesInputStream;
            if (locale.equalsIgnoreCase(Locales.EN_US)) {
                propertiesInputStream = new BufferedInputStream(context.getResources().openRawResource(R.raw.list_of_values_properties_en_us));
            } else if (locale.equalsIgnoreCase(Locales.EN_AU)) {
                propertiesInputStream = new BufferedInputStream(context.getResources().openRawResource(R.raw.list_of_values_properties_en_au));
            } else if (locale.equalsIgnoreCase(Locales.EN_CA)) {
                propertiesInputStream = new BufferedInputStream(context.getResources().openRawResource(R.raw.list_of_values_properties_en_ca));
            } else if (locale.equalsIgnoreCase(Locales.EN_GB)) {
                propertiesInputStream = new BufferedInputStream(context.getResources().openRawResource(R.raw.list_of_values_properties_en_gb));
            } else {
                propertiesInputStream = new BufferedInputStream(context.getResources().openRawResource(R.raw.list_of_values_properties_en_us));
            }

            JsonReader jsonReaderPropertyValues = new JsonReader(new InputStreamReader(propertiesInputStream));
            try {
                if (jsonReaderPropertyValues.hasNext()) {
                    // TYPE carries the generic HashMap<String, String> type, which a plain class
                    // literal cannot express.
                    HashMap<String, String> localValues = GSON.fromJson(jsonReaderPropertyValues, TYPE);
                    LIST_OF_VALUES_PROPERTIES_CONTAINER.putAll(localValues);
                }
            } catch (Exception e) {
                Timber.d(e);
            } finally {
                Closeables.closeQuietly(propertiesInputStream);
            }
        }
    }

    /**
     * Returns the text of the first value whose string id equals the key, so key 7 matches id "7".
     * Returns null when the category or id is absent.
     */
    private String getLOVDisplayValue(String value, int key) {
        ListOfValuesResponse listOfValuesResponse = LIST_OF_VALUES_CONTAINER.get(value);
        if (null != listOfValuesResponse) {
            for (Values values : listOfValuesResponse.getValues()) {
                if (values.getId().equals(key + "")) {
                    return values.getText();
                }
            }
        }
        return null;
    }

    public String getDisplayValue(String value, int key) {
        // For value "color" and key 3 the lookup key is "color.3".
        String displayValue = LIST_OF_VALUES_PROPERTIES_CONTAINER.get(value + "." + key);
        // A missing or empty property falls through to the structured container, so a non-empty
        // property always wins; the result may still be null.
        if (TextUtils.isEmpty(displayValue)) {
            displayValue = getLOVDisplayValue(value, key);
        }
        return displayValue;
    }
}
