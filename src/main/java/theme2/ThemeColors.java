/*
 * Resolves theme attributes to colour ints or ColorStateLists through ThemeAttributes and
 * ContextColors, and scales or blends colours through ColorMath. Colour lookups go through
 * resolveColorValue, which prefers a referenced resource over an inline value.
 */
package theme2;

import colors.ColorMath;

import attrs.ThemeAttributes;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import colors.ContextColors;

public class ThemeColors {
    /**
     * Scales the colour's existing alpha by alpha/255 using integer division. For example,
     * existing alpha 128 and alpha 128 give 16384/255 = 64.
     */
    public static int withAlpha(int color, int alpha) {
        return ColorMath.replaceAlpha(color, (alpha * Color.alpha(color)) / 255);
    }

    /**
     * A non-zero resourceId means the value points at a resource, which is looked up; otherwise
     * data holds the colour inline.
     */
    private static int resolveColorValue(Context context, TypedValue typedValue) {
        int resourceId = typedValue.resourceId;
        return resourceId != 0 ? ContextColors.colorOf(context, resourceId) : typedValue.data;
    }

    public static int resolveColorOrDefault(Context context, int attr, int defaultColor) {
        Integer resolveThemeColor = resolveThemeColor(context, attr);
        return resolveThemeColor != null ? resolveThemeColor.intValue() : defaultColor;
    }

    public static int resolveColorByName(Context context, int attr, String str) {
        return resolveColorValue(context, ThemeAttributes.resolveWithLabel(context, attr, str));
    }

    public static int getViewColor(View view, int attr) {
        return resolveColorValue(view.getContext(), ThemeAttributes.resolveForView(view, attr));
    }

    /**
     * Resolves against the view's Context through resolveThemeColor, not through
     * ThemeAttributes.resolveForView as getViewColor does.
     */
    public static int getViewColorOrDefault(View view, int attr, int defaultColor) {
        return resolveColorOrDefault(view.getContext(), attr, defaultColor);
    }

    public static Integer resolveThemeColor(Context context, int attr) {
        TypedValue typedValue = ThemeAttributes.resolve(context, attr);
        if (typedValue != null) {
            return Integer.valueOf(resolveColorValue(context, typedValue));
        }
        return null;
    }

    /**
     * Returns null when the attribute does not resolve, or when it has no resource and its inline
     * data is 0.
     */
    public static ColorStateList resolveColorStateList(Context context, int attr) {
        TypedValue typedValue = ThemeAttributes.resolve(context, attr);
        if (typedValue == null) {
            return null;
        }
        int resourceId = typedValue.resourceId;
        if (resourceId != 0) {
            return ContextColors.colorStateListOf(context, resourceId);
        }
        int data = typedValue.data;
        if (data != 0) {
            return ColorStateList.valueOf(data);
        }
        return null;
    }

    /**
     * A colour of 0 is treated as not light before luminance is checked; luminance above 0.5
     * counts as light.
     */
    public static boolean isLightColor(int color) {
        return color != 0 && ColorMath.luminanceOf(color) > 0.5d;
    }

    public static int blendColors(int background, int overlay) {
        return ColorMath.composite(overlay, background);
    }

    /**
     * Scales the overlay's alpha by alphaFraction and rounds it, so alpha 200 at 0.5 becomes 100,
     * then blends the result over the background.
     */
    public static int blendWithAlpha(int background, int overlay, float alphaFraction) {
        return blendColors(background, ColorMath.replaceAlpha(overlay, Math.round(Color.alpha(overlay) * alphaFraction)));
    }

    public static int blendViewColors(View view, int backgroundAttr, int overlayAttr, float alphaFraction) {
        return blendWithAlpha(getViewColor(view, backgroundAttr), getViewColor(view, overlayAttr), alphaFraction);
    }
}
