/*
 * Adapts PartnerAnalysisDependencies to the PartnerSoldaFenFactory interface. The static create
 * wraps one factory in a Dagger InstanceFactory, whose Provider returns that same object each
 * time, and every view-model request is passed straight to createFlow with its params and tracking
 * path.
 */
package matchingresult2;

import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import de.bravivan.contract.soldafen.domain.model.PartnerSoldaFenParams;
import de.bravivan.contract.tracking.core.model.TrackingPath;

public final class AnalysisFlowFactory implements PartnerSoldaFenFactory {

    private final PartnerAnalysisDependencies dependencies;

    AnalysisFlowFactory(PartnerAnalysisDependencies dependencies) {
        this.dependencies = dependencies;
    }

    public static Provider<PartnerSoldaFenFactory> create(PartnerAnalysisDependencies dependencies) {
        return InstanceFactory.create(new AnalysisFlowFactory(dependencies));
    }

    @Override
    public MatchingResultViewModel create(PartnerSoldaFenParams params, TrackingPath trackingPath) {
        return dependencies.createFlow(params, trackingPath);
    }
}
