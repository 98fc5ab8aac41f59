package attrs;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

/**
 * Resolves theme attributes of a context into their typed values.
 */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    /** The resolved value of the attribute in the context's theme, or null when it is not set. */
    public static TypedValue resolve(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // resolveRefs is true, so a reference is followed to its final value.
        if (context.getTheme().resolveAttribute(attr, typedValue, true)) {
            return typedValue;
        }
        // Null lets callers choose their own fallback.
        return null;
    }

    /**
     * The resolved value of the attribute; throws IllegalArgumentException naming the label
     * (the component that needs it) when the theme does not set it.
     */
    public static TypedValue resolveWithLabel(Context context, int attr, String label) {
        TypedValue typedValue = resolve(context, attr);
        if (typedValue == null) {
            throw new IllegalArgumentException(String.format(
                    "%1$s requires a value for the %2$s attribute to be set in your app theme.",
                    label, context.getResources().getResourceName(attr)));
        }
        return typedValue;
    }

    /** The attribute resolved in the view's context, labelled with the view's class. */
    public static TypedValue resolveForView(View view, int attr) {
        // getCanonicalName is null for anonymous and local classes, so the message then names
        // "null".
        return resolveWithLabel(view.getContext(), attr, view.getClass().getCanonicalName());
    }
}
