package org.obtebex.mobile.util.java;

/**
 * <p>Useful methods for working with class and package names.
 *
 */
public class Classes {

    public static String getImplementationInstanceName(Class iface, Object object) {
        final String ifaceName = iface.getName();
        // Example: iface a.b.Foo with an object of class x.Bar gives "a.b.Foo(Bar)"; a
        // default-package interface yields "null.Foo(...)".
        return new StringBuffer().append(getPackageName(ifaceName)).append('.').append(getUnqualifiedClassName(ifaceName)).append('(').append(getUnqualifiedClassName(getClassName(object))).append(')').toString();
    }

    /**
     * Return the unqualified name for the supplied <code>object</code>'s class.
     *
     * @see #getUnqualifiedClassName(String)
     */
    public static String getSimpleName(Object object) {
        // Accepts a Class or an instance; a null object throws NullPointerException.
        final Class clazz = object instanceof Class ? (Class) object : object.getClass();
        final String fq = clazz.getName();
        // Takes only the part after the last '$', so Outer$Inner gives Inner.
        int i = fq.lastIndexOf('$');
        if (i != -1) {
            i++;
        } else {
            i = fq.lastIndexOf('.') + 1;
        }
        return fq.substring(i);
    }

    public static String getClassName(Object object) {
        // Null gives "(null)"; a Class object reports its own name, not java.lang.Class.
        return object != null ? object instanceof Class ? ((Class) object).getName() : object.getClass().getName() : "(null)";
    }

    /**
     * Return the name for the supplied <code>clazz</code> with the package
     * prefix removed.
     *
     * @see #getUnqualifiedClassName(String)
     */
    public static String getUnqualifiedClassName(Class clazz) {
        return getUnqualifiedClassName(clazz.getName());
    }

    /**
     * <p>Return the name for the supplied <code>className</code> with the
     * package prefix removed.</p>
     *
     * @see #getPackageName(String)
     */
    public static String getUnqualifiedClassName(String className) {
        // With no dot lastIndexOf gives -1, so the whole name is returned.
        return className.substring(className.lastIndexOf('.') + 1);
    }

    /**
     * <p>Return the name of the package for the supplied <code>className</code>
     * or null if it cannot be determined.</p>
     */
    public static String getPackageName(String className) {
        final int i = className.lastIndexOf('.');
        // A class in the default package has no dot and so gives null.
        if (i < 0) {
            return null;
        } else {
            return className.substring(0, i);
        }
    }

}
