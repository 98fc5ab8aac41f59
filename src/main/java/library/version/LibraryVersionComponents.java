/*
 * Produces component registrations for LibraryVersion. One uses a fixed name and version. The
 * other computes the version by passing a Context fetched from the container to a caller-supplied
 * StringProvider.
 */
package library.version;

import android.content.Context;

import q7.q_2;

public class LibraryVersionComponents {

    public static q7.c_2<?> ofVersion(String library, String version) {
        return q7.c_2.l(LibraryVersion.create(library, version), LibraryVersion.class);
    }

    public static q7.c_2<?> ofVersionWithContext(String library, StringProvider<Context> provider) {
        return q7.c_2.m(LibraryVersion.class)
                .b(q_2.k(Context.class))
                .f(container -> LibraryVersion.create(library, provider.provide(container.a(Context.class))))
                .d();
    }

    /**
     * Turns an input into a version string. ofVersionWithContext uses it with a Context as the
     * input.
     */
    public interface StringProvider<T> {

        String provide(T input);
    }
}
