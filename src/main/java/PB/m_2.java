package PB;

/**
 * kotlin.KotlinVersion under the short name part of the app uses: {@code m_2.r} is the version of
 * the Kotlin standard library on the classpath (KotlinVersion.CURRENT).
 */
public final class m_2 {
    public static final kotlin.KotlinVersion r = kotlin.KotlinVersion.CURRENT;

    /**
     * Holder of the static field only; the private constructor prevents instances.
     */
    private m_2() {
    }
}
