/*
 * Reads one dimension attribute from a style resource, falling back to a default value when it is
 * absent or cannot be read.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.content.res.TypedArray;

class StyleHelper {
    public StyleHelper(){}

    int getDimensionPixelSize(Context context, int attr, int fallbackAttr, int defaultValue){
        int result = defaultValue;
        // fallbackAttr is used as the style resource id, and the single requested attribute is at
        // index 0.
        TypedArray attributes = context.obtainStyledAttributes(fallbackAttr, new int[]{attr});
        try{
            result = attributes.getDimensionPixelSize(0, defaultValue);
        } catch (Exception e){
            SMLog.logError("SM_SDK", "Could not retrieve style attributes", e);
        }

        // Recycled after the read whether or not it threw, so the TypedArray is always returned.
        attributes.recycle();

        return result;
    }

    int getLayoutDimension(Context context, int attr, int fallbackAttr, int defaultValue){
        int result = defaultValue;
        TypedArray attributes = context.obtainStyledAttributes(fallbackAttr, new int[]{attr});
        try{
            // Unlike getDimensionPixelSize, this also accepts the special MATCH_PARENT and
            // WRAP_CONTENT values.
            result = attributes.getLayoutDimension(0, defaultValue);
        } catch (Exception e){
            SMLog.logError("SM_SDK", "Could not retrieve style attributes", e);
        }

        attributes.recycle();

        return result;
    }
}
