/*
 * Activity-result contract that asks the system to create a new document: the input string becomes
 * the suggested file title, mimeType sets the type, and the result is the Uri of the created
 * document or null.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

import android.content.Intent;
import android.content.Context;
import android.net.Uri;

import android.app.Activity;

public final class CreateDocumentContract extends androidx.activity.result.contract.ActivityResultContract<String, Uri> {
    /**
     * Applied to every intent that createIntent builds.
     */
    public final String mimeType;

    public CreateDocumentContract(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public final Uri parseResult(int resultCode, Intent intent) {
        // Only Activity.RESULT_OK keeps the intent. A cancel or any other code gives null, as
        // does a missing intent or one without data.
        if (resultCode != Activity.RESULT_OK) {
            intent = null;
        }
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }

    @Override
    public final Intent createIntent(Context activity, String input) {
        // A null title throws here instead of reaching the intent.
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intentPutExtra = new Intent("android.intent.action.CREATE_DOCUMENT").setType(this.mimeType).putExtra("android.intent.extra.TITLE", input);
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "Intent(Intent.ACTION_CRE…ntent.EXTRA_TITLE, input)");
        return intentPutExtra;
    }

    @Override
    public final SynchronousResult<Uri> getSynchronousResult(Context activity, String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // Null means no immediate answer, so every launch starts the document activity.
        return null;
    }
}
