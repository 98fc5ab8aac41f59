/*
 * Returns the version string of the Kotlin runtime, or null when the Kotlin stdlib classes are
 * absent at runtime.
 */
package library.version;

import kotlin.KotlinVersion;

public final class RuntimeVersionReader {

    public static String readRuntimeVersion() {
        try {
            String str = KotlinVersion.CURRENT.toString();
            return str;
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
