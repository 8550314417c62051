package app.result;

import A2.Intrinsics;

import B1.f_2;

import android.content.Intent;

import com.welbeno.steps.MainActivity;

/**
 * Requests one permission at a time and turns the outcome into a Boolean.
 */
public final class RequestPermissionsContract extends a.a_2 {
    @Override
    public final Object D(Intent intent, int resultCode) {
        Boolean boolValueOf;
        // TRUE needs an OK result code plus a grant entry equal to 0 (PERMISSION_GRANTED). A null
        // intent, or a missing or empty array, gives FALSE.
        if (intent != null && resultCode == -1) {
            int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            boolValueOf = Boolean.FALSE;
            if (intArrayExtra != null) {
                // Any single grant makes the result TRUE. Because l sends only one permission,
                // that entry decides it.
                for (int grantResult : intArrayExtra) {
                    if (grantResult == 0) {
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
    public final Intent l(MainActivity activity, String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // The single permission is wrapped in the one-element array that the request action reads.
        String[] strArr = {input};
        Intent intentPutExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", strArr);
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "Intent(ACTION_REQUEST_PE…EXTRA_PERMISSIONS, input)");
        return intentPutExtra;
    }

    @Override
    public final f_2 x(MainActivity activity, String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Permission already granted: answer without launching the request
        if (C2.a_2.t(activity, input) == 0) {
            return new f_2(25);
        }
        return null;
    }
}
