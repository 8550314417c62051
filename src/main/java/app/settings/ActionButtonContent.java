/*
 * Renders one of seven fixed German button labels as the body of a three-argument composable
 * lambda. The static initializer builds seven shared instances with indices 0 to 6, and invoke
 * switches on that index to pick the label. Each branch then either passes its label to D1_2.b
 * with the composer or calls M on the composer instead. ComposableSingletons wraps each constant
 * in an a_2, which is how these labels reach the settings screen.
 */
package app.settings;

import E.D1_2;
import H.q_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import s.O_2;

/**
 * Instances hold no state besides the index, so the shared constants can be reused for every call.
 */
public final class ActionButtonContent implements Function3 {
    public static final ActionButtonContent CHECK_UPDATES;
    public static final ActionButtonContent CLOSE;
    public static final ActionButtonContent CSV;
    public static final ActionButtonContent DONATE;
    public static final ActionButtonContent DOWNLOAD;
    public static final ActionButtonContent JSON;
    public static final ActionButtonContent LICENSES;

    // Selects which button label is rendered
    public final int index;

    /**
     * No range check is made: indices 0 to 5 reach their own case, and every other value,
     * including 6, negatives and larger numbers, falls into the default branch and shows the
     * licenses label.
     */
    public ActionButtonContent(final int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // All seven branches share one shape and differ only in the label text, so a new label
        // needs a new index, a new case and a new constant.
        switch (this.index) {
            case 0: {
                // p0 must be an O_2 and p1 a q_2, or the casts throw ClassCastException. p2 must
                // be a Number, and a null p2 throws NullPointerException on unboxing.
                O_2 it = (O_2) p0;
                q_2 $composer = (q_2) p1;
                int $changed = ((Number) p2).intValue();
                // A null receiver throws here, before anything is rendered.
                Intrinsics.checkNotNullParameter(it, "$this$TextButton");
                // Only skip when nothing changed and the composer allows skipping
                if ((($changed & 17) != 16) || !$composer.y()) {
                    // The render path is taken whenever the masked flags are not exactly 16. For
                    // example, 17 & 17 = 17 renders and 1 & 17 = 1 renders, while 16 & 17 = 16
                    // renders only when y() returns false.
                    D1_2.b("Schließen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
                    break;
                } else {
                    // Taken only when the masked flags equal 16 and y() returns true. No label is
                    // emitted on this path.
                    $composer.M();
                    break;
                }

            }
            case 1: {
                O_2 it2 = (O_2) p0;
                q_2 $composer2 = (q_2) p1;
                int $changed2 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(it2, "$this$TextButton");
                if ((($changed2 & 17) != 16) || !$composer2.y()) {
                    D1_2.b("CSV speichern", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 6, 0, 131070);
                    break;
                } else {
                    $composer2.M();
                    break;
                }

            }
            case 2: {
                O_2 it3 = (O_2) p0;
                q_2 $composer3 = (q_2) p1;
                int $changed3 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(it3, "$this$TextButton");
                if ((($changed3 & 17) != 16) || !$composer3.y()) {
                    D1_2.b("JSON speichern", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 6, 0, 131070);
                    break;
                } else {
                    $composer3.M();
                    break;
                }

            }
            case 3: {
                O_2 it4 = (O_2) p0;
                q_2 $composer4 = (q_2) p1;
                int $changed4 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(it4, "$this$TextButton");
                if ((($changed4 & 17) != 16) || !$composer4.y()) {
                    D1_2.b("Auf Updates prüfen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer4, 6, 0, 131070);
                    break;
                } else {
                    $composer4.M();
                    break;
                }

            }
            case 4: {
                O_2 it5 = (O_2) p0;
                q_2 $composer5 = (q_2) p1;
                int $changed5 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(it5, "$this$TextButton");
                if ((($changed5 & 17) != 16) || !$composer5.y()) {
                    D1_2.b("⬇ Herunterladen & Installieren", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer5, 6, 0, 131070);
                    break;
                } else {
                    $composer5.M();
                    break;
                }

            }
            case 5: {
                O_2 it6 = (O_2) p0;
                q_2 $composer6 = (q_2) p1;
                int $changed6 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(it6, "$this$TextButton");
                if ((($changed6 & 17) != 16) || !$composer6.y()) {
                    D1_2.b("❤ Spende via PayPal", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer6, 6, 0, 131070);
                    break;
                } else {
                    $composer6.M();
                    break;
                }

            }
            default: {
                O_2 it7 = (O_2) p0;
                q_2 $composer7 = (q_2) p1;
                int $changed7 = ((Number) p2).intValue();
                Intrinsics.checkNotNullParameter(it7, "$this$TextButton");
                if ((($changed7 & 17) != 16) || !$composer7.y()) {
                    D1_2.b("📖 Rechtliches & Lizenzen öffnen", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer7, 6, 0, 131070);
                    break;
                } else {
                    $composer7.M();
                    break;
                }
            }
        }
        // Every branch ends here, so the lambda returns Unit whether it rendered or skipped.
        return Unit.INSTANCE;
    }

    static {
        // The index order here must match the case order in invoke: CLOSE is 0, CSV 1, JSON 2,
        // CHECK_UPDATES 3, DOWNLOAD 4, DONATE 5 and LICENSES 6.
        ActionButtonContent actionButtonContent = new ActionButtonContent(0);
        CLOSE = actionButtonContent;
        ActionButtonContent actionButtonContent2 = new ActionButtonContent(1);
        CSV = actionButtonContent2;
        ActionButtonContent actionButtonContent3 = new ActionButtonContent(2);
        JSON = actionButtonContent3;
        ActionButtonContent actionButtonContent4 = new ActionButtonContent(3);
        CHECK_UPDATES = actionButtonContent4;
        ActionButtonContent actionButtonContent5 = new ActionButtonContent(4);
        DOWNLOAD = actionButtonContent5;
        ActionButtonContent actionButtonContent6 = new ActionButtonContent(5);
        DONATE = actionButtonContent6;
        ActionButtonContent actionButtonContent7 = new ActionButtonContent(6);
        LICENSES = actionButtonContent7;
    }
}
