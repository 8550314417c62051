/*
 * Receives a slider's float value and stores it into captured state. It stores an int for index 0
 * and a float otherwise.
 */
package app.settings;

import H.c0_2;
import H.f0;
import H.g0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderValueSetter implements Function1 {
    public final int index;
    public final c0_2 $goal$delegate;

    public SliderValueSetter(c0_2 $goal$delegate, int index) {
        this.index = index;
        this.$goal$delegate = $goal$delegate;
    }

    @Override
    public final Object invoke(Object it) {
        float it2 = (Float) it;
        // Index 0 stores an int state, otherwise a float state
        switch (index) {
            case 0:
                ((g0_2) this.$goal$delegate).h((int) it2);
                return Unit.INSTANCE;
            default:
                ((f0) this.$goal$delegate).h(it2);
                return Unit.INSTANCE;
        }
    }
}
