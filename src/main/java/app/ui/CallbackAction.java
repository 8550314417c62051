/*
 * Zero-argument click callback whose effect is chosen by kind. Depending on the kind, it clears a
 * boolean state and then runs a callback, unregisters a sensor listener, or passes a legal
 * document, the current goal or stride value, or a theme mode to a one-argument callback. The
 * receiver and argument are cast per kind, so a mismatched pair fails with ClassCastException only
 * when invoked.
 */
package app.ui;

import app.legal.LegalDocument;
import app.listener.SensorListener;
import app.sensors.SensorSource;
import com.welbeno.steps.data.ThemeMode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import runtime.ComposeValue;
import runtime.GoalState;
import runtime.StrideState;

public final class CallbackAction implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    public CallbackAction(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((ComposeValue) this.argument).setValue(Boolean.FALSE);
                ((Function0) this.receiver).invoke();
                return Unit.INSTANCE;
            case 1:
                ((SensorSource) this.receiver).sensorManager.unregisterListener((SensorListener) this.argument);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.receiver).invoke((LegalDocument) this.argument);
                return Unit.INSTANCE;
            case 3:
                ((Function1) this.receiver).invoke(((GoalState) this.argument).getValue());
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.receiver).invoke(((StrideState) this.argument).getValue());
                return Unit.INSTANCE;
            // Every kind above 4, and any negative kind, treats the argument as a ThemeMode.
            default:
                ((Function1) this.receiver).invoke((ThemeMode) this.argument);
                return Unit.INSTANCE;
        }
    }
}
