/*
 * Tints colors by elevation using theme-resolved scrim and shadow colors. computeElevationAlpha
 * turns an elevation into a blend fraction, and applyScrim mixes the opaque color toward
 * scrimColor by that fraction, optionally overlays a faint shadow, then restores the caller's
 * alpha. applyScrimIfEnabled and scrimColorFor apply this only when the enabled flag is set and
 * the color matches scrimAlpha.
 */
package app.ui.scrim;

import androidx.core.graphics.ColorUtils;

import app.resources.AttrIds;

import theme2.ThemeColors;

import app.ui.attr.ResolveHelper;

import android.content.Context;
import android.graphics.Color;

public class ScrimShadowStyle {
    private final boolean enabled;
    private final int scrimColor;
    private final int shadowColor;
    private final int scrimAlpha;
    private final float density;
    /**
     * 51.0 / 10 = 5.1, rounded to 5; used as the shadow color's alpha component out of 255.
     */
    private static final int elevationFactor = (int) Math.round(51.0 / 10);

    public ScrimShadowStyle(Context context) {
        // Missing theme attributes fall back to disabled and transparent colors; density comes
        // from the display metrics.
        this(
            ResolveHelper.getBoolean(context, AttrIds.enabledAttr, false),
            ThemeColors.resolveColorOrDefault(context, AttrIds.scrimColorAttr, Color.TRANSPARENT),
            ThemeColors.resolveColorOrDefault(context, AttrIds.shadowColorAttr, Color.TRANSPARENT),
            ThemeColors.resolveColorOrDefault(context, AttrIds.scrimAlphaAttr, Color.TRANSPARENT),
            context.getResources().getDisplayMetrics().density);
    }

    /**
     * True only when the color, forced fully opaque, equals scrimAlpha exactly; a difference in
     * any RGB channel fails the check.
     */
    private boolean hasScrimAlpha(int color) {
        return ColorUtils.setAlphaComponent(color, 255) == scrimAlpha;
    }

    public float computeElevationAlpha(float elevation) {
        // Guards against dividing by a non-positive density; non-positive elevations get no tint.
        if (density <= 0 || elevation <= 0) {
            return 0.0F;
        }
        float logScale = 4.5F;
        // Example: an elevation equal to density gives log1p(1) ≈ 0.693, times 4.5 plus 2 ≈ 5.12,
        // divided by 100 ≈ 0.051; min caps the result at 1.0.
        return Math.min(((float) Math.log1p(elevation / density) * logScale + 2) / 100, 1.0F);
    }

    public int applyScrim(int color, float elevation) {
        float alpha = computeElevationAlpha(elevation);
        // The caller's alpha is saved and the color made opaque so blending works on the RGB
        // values alone; the final step puts the saved alpha back.
        int originalAlpha = Color.alpha(color);
        color = ColorUtils.setAlphaComponent(color, 255);
        int blendedWithScrim = ThemeColors.blendWithAlpha(color, scrimColor, alpha);
        // The shadow overlay is skipped at zero alpha and when shadowColor is transparent, which
        // is also the default when the theme lacks that attribute.
        if (alpha > 0f && shadowColor != Color.TRANSPARENT) {
            blendedWithScrim = ThemeColors.blendColors(
                blendedWithScrim,
                ColorUtils.setAlphaComponent(shadowColor, elevationFactor)
            );
        }
        return ColorUtils.setAlphaComponent(blendedWithScrim, originalAlpha);
    }

    public int applyScrimIfEnabled(int color, float elevation) {
        // When disabled or not matching scrimAlpha, the input color is returned untouched.
        return enabled && hasScrimAlpha(color)
            ? applyScrim(color, elevation)
            : color;
    }

    public int scrimColorFor(float elevation) {
        // Passes scrimAlpha itself as the color, so hasScrimAlpha passes only if scrimAlpha is
        // already fully opaque; otherwise scrimAlpha comes back unchanged.
        return applyScrimIfEnabled(scrimAlpha, elevation);
    }

    public boolean isEnabled() {
        return enabled;
    }

    public ScrimShadowStyle(boolean enabled, int scrimColor, int shadowColor, int scrimAlpha, float density) {
        this.enabled = enabled;
        this.scrimColor = scrimColor;
        this.shadowColor = shadowColor;
        this.scrimAlpha = scrimAlpha;
        this.density = density;
    }
}
