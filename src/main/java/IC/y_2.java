/*
 * Gathers static methods that each return a kotlinx.serialization KSerializer, or a list of them,
 * by passing their arguments unchanged to one static method of B_2 or z_2 and returning that
 * result. Nothing is stored between calls.
 */
package IC;

import functions.a_2;

import java.lang.reflect.Type;
import java.util.List;

import kC.l_2;

import kotlinx.serialization.KSerializer;

public final class y_2 {
    public static final KSerializer<? extends Object> a(kC.c_2<Object> c_, List<? extends KSerializer<Object>> list,
            a_2<? extends kC.d_2> a_) {
        return B_2.e(c_, list, a_);
    }

    /**
     * b and e take the same parameter types but reach different targets, z_2.d and z_2.g, so
     * callers must choose by name; c and f, and d and g, are split the same way across B_2.
     */
    public static final KSerializer<Object> b(PC.c_2 c_, Type type) {
        return z_2.d(c_, type);
    }

    public static final KSerializer<Object> c(PC.c_2 c_, l_2 l_) {
        return B_2.f(c_, l_);
    }

    public static final <T> KSerializer<T> d(kC.c_2<T> c_) {
        return B_2.g(c_);
    }

    public static final KSerializer<Object> e(PC.c_2 c_, Type type) {
        return z_2.g(c_, type);
    }

    public static final KSerializer<Object> f(PC.c_2 c_, l_2 l_) {
        return B_2.j(c_, l_);
    }

    public static final <T> KSerializer<T> g(kC.c_2<T> c_) {
        return B_2.k(c_);
    }

    public static final List<KSerializer<Object>> h(PC.c_2 c_, List<? extends l_2> list, boolean z) {
        return B_2.l(c_, list, z);
    }
}
