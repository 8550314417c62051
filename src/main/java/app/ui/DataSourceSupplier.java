/*
 * For the default kind, each invoke builds a new watcher and a new shared flow, so separate calls
 * never share one.
 */
package app.ui;

import H.X_2;

import java.time.LocalDate;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;

import app.steps.daily.DateChangeWatcher;
import app.steps.daily.InsightFlows;

import java.time.ZoneId;

/**
 * Returns a value chosen by kind. Kinds 0 and 1 call H.e_2.K with "main" and with null. Every
 * other kind builds a shared flow fed by DateChangeWatcher.
 */
public final class DataSourceSupplier implements Function0 {
    public final int kind;

    public DataSourceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return H.e_2.K("main", X_2.k);
            case 1:
                return H.e_2.K(null, X_2.k);
            default:
                ZoneId zoneId = ZoneId.systemDefault();
                Intrinsics.checkNotNullExpressionValue(zoneId, "systemDefault(...)");
                DateChangeWatcher dateChangeWatcher = new DateChangeWatcher(zoneId);
                // distinctUntilChanged drops a date equal to the one before it. For example,
                // emissions day A, day A, day B reach collectors as A, B.
                Flow<LocalDate> source = FlowKt.distinctUntilChanged(FlowKt.<LocalDate>flow((collector, continuation) -> dateChangeWatcher.invoke((FlowCollector<LocalDate>) collector, continuation)));
                // The flow is shared in the InsightFlows.insightsFlow scope. The upstream starts
                // with the first subscriber and stops 5000 ms after the last one leaves. The
                // single cached value never expires, so a returning subscriber gets the last date
                // at once.
                return FlowKt.shareIn(source, InsightFlows.insightsFlow, SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), 1);
        }
    }
}
