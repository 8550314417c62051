/*
 * Handles a click on an export button by marking the shared result state as in progress and then
 * starting an export coroutine in the given scope. The shared state is read first, so a click
 * while it already holds ExportInProgress does nothing. Each job receives the exporter, the
 * launcher, the pending-name state and the result state. This action itself sets the result state
 * only once, before launching.
 */
package app.settings;

import H.c0_2;
import androidx.activity.result.ActivityResultLauncher;
import app.steps.daily.StepExporter;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Export click action. Index 0 starts a CsvExportJob and any other index a JsonExportJob. Both
 * branches use the same guard.
 */
public final class ExportAction implements Function0 {
    public final int index;
    public final CoroutineScope scope;
    /**
     * Shared with the UI. The getValue cast to ExportStatus throws if the state ever holds another
     * type.
     */
    public final c0_2 $result$delegate;
    public final StepExporter $repository;
    public final ActivityResultLauncher launcher;
    public final c0_2 $pendingName$delegate;

    public ExportAction(CoroutineScope scope, c0_2 resultDelegate, StepExporter stepExporter, ActivityResultLauncher launcher, c0_2 pendingNameDelegate, int i) {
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
                if (!((ExportStatus) $result$delegate.getValue() instanceof ExportInProgress)) {
                    // The state is set before launching, so a second click that arrives before the
                    // coroutine starts already hits the guard.
                    $result$delegate.setValue(ExportInProgress.INSTANCE);
                    CsvExportJob job = new CsvExportJob(this.$repository, this.launcher, this.$pendingName$delegate, $result$delegate, null);
                    // With EmptyCoroutineContext the job runs in the scope's own context, and
                    // DEFAULT schedules it without waiting for a result.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                }
                break;
            }
            default: {
                $result$delegate = this.$result$delegate;
                if (!((ExportStatus) $result$delegate.getValue() instanceof ExportInProgress)) {
                    $result$delegate.setValue(ExportInProgress.INSTANCE);
                    JsonExportJob job = new JsonExportJob(this.$repository, this.launcher, this.$pendingName$delegate, $result$delegate, null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
