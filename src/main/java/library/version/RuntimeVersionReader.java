package library.version;

import PB.m_2;

public final class RuntimeVersionReader {

    public static String readRuntimeVersion() {
        // Gives null when the referenced class cannot be loaded at runtime.
        try {
            String str = m_2.r.toString();
            return str;
        } catch (NoClassDefFoundError e) {
            return null;
        }
    }
}
