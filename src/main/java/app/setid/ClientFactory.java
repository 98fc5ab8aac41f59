/*
 * Returns a new r_2 for the given Context, typed as ResultSource.
 */
package app.setid;

import android.content.Context;

import j6.r_2;

public final class ClientFactory {
    public static ResultSource create(Context context) {
        return new r_2(context);
    }
}
