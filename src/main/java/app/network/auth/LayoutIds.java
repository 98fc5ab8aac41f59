package app.network.auth;

// Layout resource ids, named after their values.
public final class LayoutIds {

    /**
     * The name is the value in hex. Both ids sit next to each other, 2131558604 and 2131558605.
     */
    public static int layout_7f0d00cc = 2131558604;

    public static int layout_7f0d00cd = 2131558605;
}
