// Stand-in for Jetpack Compose (runtime): invokes composable content with the argument shape its class expects. In
// Java because Kotlin's function-type casts judge a multi-arity object (P.a_2) by its first FunctionN only.
package runtime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentCall {
    private ContentCall() {}

    /** A ComposableLambda (P.a_2) or a Function3 gets (receiver, composer, 0); a Function2 (composer, 0); a Function0 (). */
    public static void invoke(Composer composer, Object content, Object receiver) {
        if (content == null) return;
        Object target = content instanceof P.a_2 ? ((P.a_2) content).block : content;
        Integer none = 0;
        if (target instanceof Function3 && !(target instanceof Function2)) {
            ((Function3) content).invoke(receiver, composer, none);
        } else if (target instanceof Function2) {
            ((Function2) content).invoke(composer, none);
        } else if (target instanceof Function0) {
            ((Function0) content).invoke();
        } else {
            throw new IllegalArgumentException("not composable content: " + content);
        }
    }
}
