/*
 * Caches one SafePaint per descriptor key so every descriptor with the same key shares one paint
 * object. The map is created on the first lookup and kept for the factory's lifetime.
 */
package org.obtebex.android.widgets.util;

import java.util.HashMap;
import java.util.Map;

import org.obtebex.android.util.paint.SafePaint;
import org.obtebex.mobile.richcontent.model.descriptor.TextualComponentDescriptor;

public class PaintFactory {

    private Map<String, SafePaint> paints;

    public SafePaint getPaint(TextualComponentDescriptor descriptor) {
        Map<String, SafePaint> paints = getPaints();
        String key = descriptor.getKey();
        SafePaint paint = paints.get(key);
        // On a miss the paint is built from this descriptor, so later descriptors with the same
        // key get this first paint.
        if (paint == null) {
            paint = new SafePaint(descriptor);
            paints.put(key, paint);
        }
        return paint;
    }

    private Map<String, SafePaint> getPaints() {
        if (paints == null) {
            paints = new HashMap<String, SafePaint>();
        }
        return paints;
    }

}
