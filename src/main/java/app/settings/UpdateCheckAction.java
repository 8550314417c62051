package app.settings;

import H.c0_2;
import K2.D_2;
import app.steps.daily.StepExporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action. Index 0 starts an UpdateCheckJob and any other index an UpdateCheckRetryJob. Both
 * branches use the same guard.
 */
public final class UpdateCheckAction implements Function0 {
    public final int index;
    public final P2.e_2 scope;
    public final c0_2 $result$delegate;
    public final StepExporter $repository;
    public final c.j_2 launcher;
    public final c0_2 $pendingName$delegate;

    public UpdateCheckAction(P2.e_2 scope, c0_2 resultDelegate, StepExporter stepExporter, c.j_2 launcher, c0_2 pendingNameDelegate, int i) {
        this.index = i;
        this.scope = scope;
        this.$result$delegate = resultDelegate;
        this.$repository = stepExporter;
        this.launcher = launcher;
        this.$pendingName$delegate = pendingNameDelegate;
    }

    @Override
    public final Object invoke() {
        c0_2 $result$delegate;
        switch (index) {
            case 0: {
                $result$delegate = this.$result$delegate;
                // Ignore the click while a run is already in progress
                if (!((DailySteps) $result$delegate.getValue() instanceof ExportInProgress)) {
                    // ExportInProgress is set before the job is created. Until something else
                    // replaces it in this state, further invocations do nothing, so repeated
                    // clicks never start a second job.
                    $result$delegate.setValue(ExportInProgress.INSTANCE);
                    UpdateCheckJob job = new UpdateCheckJob(this.$repository, this.launcher, this.$pendingName$delegate, $result$delegate, null);
                    D_2.s(this.scope, null, 0, job, 3);
                }
                break;
            }
            default: {
                $result$delegate = this.$result$delegate;
                if (!((DailySteps) $result$delegate.getValue() instanceof ExportInProgress)) {
                    $result$delegate.setValue(ExportInProgress.INSTANCE);
                    // Gets the same collaborators and result state as the index-0 job. Only the
                    // job class differs.
                    UpdateCheckRetryJob job = new UpdateCheckRetryJob(this.$repository, this.launcher, this.$pendingName$delegate, $result$delegate, null);
                    D_2.s(this.scope, null, 0, job, 3);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
