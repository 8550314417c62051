package app.result;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import android.content.Intent;
import android.content.Context;
import androidx.core.content.ContextCompat;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * Requests one permission at a time and turns the outcome into a Boolean.
 */
public final class RequestPermissionsContract extends androidx.activity.result.contract.ActivityResultContract<String, Boolean> {
    @Override
    public final Boolean parseResult(int resultCode, Intent intent) {
        Boolean boolValueOf;
        // TRUE needs an OK result code plus a grant entry equal to PERMISSION_GRANTED. A null
        // intent, or a missing or empty array, gives FALSE.
        if (intent != null && resultCode == Activity.RESULT_OK) {
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            boolValueOf = Boolean.FALSE;
            if (intArrayExtra != null) {
                // Any single grant makes the result TRUE. Because createIntent asks for one permission,
                // that entry decides it.
                for (int grantResult : intArrayExtra) {
                    if (grantResult == PackageManager.PERMISSION_GRANTED) {
                        boolValueOf = Boolean.TRUE;
                    }
                }
            }
        } else {
            boolValueOf = Boolean.FALSE;
        }
        return boolValueOf;
    }

    @Override
    public final Intent createIntent(Context activity, String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The single permission is wrapped in the one-element array that the request action reads.
        String[] strArr = {input};
        Intent intentPutExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intentPutExtra;
    }

    @Override
    public final SynchronousResult<Boolean> getSynchronousResult(Context activity, String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Permission already granted: answer without launching the request
        if (ContextCompat.checkSelfPermission(activity, input) == PackageManager.PERMISSION_GRANTED) {
            return new SynchronousResult<>(Boolean.TRUE);
        }
        return null;
    }
}
