/*
 * Lists the bundled fonts, each constant holding the asset-relative path that TypefaceService
 * passes to Typeface.createFromAsset when loading it.
 */
package com.caldevik.core.font;

public enum FontCatalog {
    AMERICAN_TYPEWRITER_BOLD("fonts/AmericanTypewriterStd-Bold.otf"), SEGOESC("fonts/segoesc.ttf"), SEGOESC_BOLD("fonts/segoescb.ttf"), GEORGIA("fonts/georgia.ttf"), GEORGIA_ITALIC("fonts/georgia_italic.ttf"), HELVETICA("fonts/HelveticaNeue.ttf");

    final String fontPath;

    private FontCatalog(String fontPath) {
        this.fontPath = fontPath;
    }

    public String getFontPath() {
        return fontPath;
    }
}
