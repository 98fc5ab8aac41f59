/*
 * Dagger factory for RenewVerificationCodeResponseToResultMapper, which needs no dependencies. The
 * factory itself is one shared object, while get and newModel build a new mapper on every call.
 */
package dialog.resend.data;

import dagger.internal.Factory;

public final class NoArgsFactory implements Factory<RenewVerificationCodeResponseToResultMapper> {

    public static NoArgsFactory instance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public RenewVerificationCodeResponseToResultMapper get() {
        return newModel();
    }

    public static RenewVerificationCodeResponseToResultMapper newModel() {
        return new RenewVerificationCodeResponseToResultMapper();
    }

    /**
     * The JVM initializes this holder only when instance() first reads INSTANCE, and only once, so
     * every caller gets the same factory.
     */
    private static final class SingletonHolder {
        static final NoArgsFactory INSTANCE = new NoArgsFactory();
    }

}
