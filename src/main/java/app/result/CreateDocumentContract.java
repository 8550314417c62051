package app.result;

import A2.Intrinsics;

import B1.f_2;

import android.content.Intent;

import com.welbeno.steps.MainActivity;

public final class CreateDocumentContract extends a.a_2 {
    public final String mimeType;

    public CreateDocumentContract(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public final Object D(Intent intent, int resultCode) {
        // Only -1 (Activity.RESULT_OK) keeps the intent. A cancel or any other code gives null, as
        // does a missing intent or one without data.
        if (resultCode != -1) {
            intent = null;
        }
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }

    @Override
    public final Intent l(MainActivity activity, String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        // input becomes the suggested file name, while the MIME type is fixed for each contract
        // instance.
        Intent intentPutExtra = new Intent("android.intent.action.CREATE_DOCUMENT").setType(this.mimeType).putExtra("android.intent.extra.TITLE", input);
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "Intent(Intent.ACTION_CRE…ntent.EXTRA_TITLE, input)");
        return intentPutExtra;
    }

    @Override
    public final f_2 x(MainActivity activity, String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return null;
    }
}
