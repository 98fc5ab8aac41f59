/*
 * Supplies a new VisitorListScreenVisibleStoreImpl, which needs no dependencies, on every get
 * call.
 */
package partnerlist.visitor;

import dagger.internal.Factory;

public final class VisitorListRepositoryFactory implements Factory<VisitorListScreenVisibleStoreImpl> {

    /**
     * Lazy holder idiom: the shared factory is created on the first getInstance call, and class
     * initialization makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        static final VisitorListRepositoryFactory INSTANCE = new VisitorListRepositoryFactory();
    }

    public static VisitorListRepositoryFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static VisitorListScreenVisibleStoreImpl newInstance() {
        return new VisitorListScreenVisibleStoreImpl();
    }

    @Override
    public VisitorListScreenVisibleStoreImpl get() {
        return newInstance();
    }
}
