package app.navigation3;

/**
 * String resource ids that must match the generated resource table.
 */
public final class StringResourceIds {
    public static int resourceIdA = 2131558431;

    public static int resourceIdB = 2131558440;
}
