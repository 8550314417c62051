/*
 * Completes an export after a Uri result arrives. It takes the pending string out of shared state
 * and then either writes it to the Uri through writeToUri or resets the result state to
 * ExportIdle. Both branches behave the same and differ only in the index handed to the StateSetter
 * that writeToUri receives.
 */
package app.settings;

import H.c0_2;
import android.content.Context;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UriPickHandler implements Function1 {
    public final int index;
    public final Context $context;
    /**
     * Holds the string to write. This handler empties it on every call.
     */
    public final c0_2 $pendingName;
    public final c0_2 $resultState;

    public UriPickHandler(Context context, c0_2 pendingName, c0_2 resultState, int i) {
        this.index = i;
        this.$context = context;
        this.$pendingName = pendingName;
        this.$resultState = resultState;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (index) {
            case 0: {
                Uri uri = (Uri) p0;
                c0_2 $pendingName$delegate = this.$pendingName;
                String it = (String) $pendingName$delegate.getValue();
                // The pending name is cleared before the check. It is therefore consumed once even
                // when the pick is cancelled, and a repeated callback finds null and reports
                // ExportIdle.
                $pendingName$delegate.setValue(null);
                c0_2 $resultState$delegate = this.$resultState;
                // Write only when a target was picked and content is pending
                if ((uri != null) && (it != null)) {
                    // The StateSetter given to writeToUri stores any ExportStatus it receives into
                    // the result state.
                    SettingsSectionKt.writeToUri(this.$context, uri, it, new StateSetter($resultState$delegate, 0));
                } else {
                    // Reached when the Uri is null, when no string was pending, or both. For a
                    // null Uri with a pending string, that string is dropped because it was
                    // already cleared.
                    $resultState$delegate.setValue(ExportIdle.INSTANCE);
                }
                break;
            }
            default: {
                Uri uri = (Uri) p0;
                c0_2 $pendingName$delegate = this.$pendingName;
                String it = (String) $pendingName$delegate.getValue();
                $pendingName$delegate.setValue(null);
                c0_2 $resultState$delegate = this.$resultState;
                if ((uri != null) && (it != null)) {
                    SettingsSectionKt.writeToUri(this.$context, uri, it, new StateSetter($resultState$delegate, 1));
                } else {
                    $resultState$delegate.setValue(ExportIdle.INSTANCE);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
