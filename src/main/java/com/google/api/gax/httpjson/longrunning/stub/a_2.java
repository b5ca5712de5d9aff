/*
 * Adapts one of five static request-field helpers to the FieldsExtractor interface, choosing among
 * them by an integer fixed at construction, and separately reports the installing package of the
 * running app through a context info callback. Each extract call casts its argument to the request
 * type of the selected branch and forwards it, while the context callback ignores the selector.
 */
package com.google.api.gax.httpjson.longrunning.stub;

import android.content.Context;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.speech.v1.UpdateCustomClassRequest;
import com.google.cloud.speech.v1.stub.HttpJsonAdaptationStub;
import com.google.cloud.speech.v1p1beta1.GetCustomClassRequest;
import com.google.cloud.speech.v2.CreateCustomClassRequest;
import com.google.cloud.speech.v2.DeletePhraseSetRequest;
import com.google.cloud.speech.v2.stub.HttpJsonSpeechStub;
import com.google.firebase.FirebaseCommonRegistrar;

import operations.OperationBuilderContext;

public final class a_2 implements FieldsExtractor, info.AppInfo.ContextInfoProvider {
    /**
     * Selects the extract branch: 0 to 3 each have a case, and any other value, such as 4 or -1,
     * falls to the default.
     */
    public final int a;

    public a_2(int i) {
        this.a = i;
    }

    @Override // info.AppInfo.ContextInfoProvider
    public final String a(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        // A null installer name yields the empty string without calling the conversion helper.
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override // com.google.api.gax.httpjson.FieldsExtractor
    public final Object extract(Object obj) {
        switch (this.a) {
            case 0:
                return HttpJsonOperationsStub.A((OperationBuilderContext) obj);
            case 1:
                return HttpJsonAdaptationStub.M((UpdateCustomClassRequest) obj);
            case 2:
                return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.r0((GetCustomClassRequest) obj);
            case 3:
                return HttpJsonSpeechStub.V0((CreateCustomClassRequest) obj);
            default:
                return HttpJsonSpeechStub.s0((DeletePhraseSetRequest) obj);
        }
    }
}
