/*
 * Reports the app's minimum SDK level through the context info callback and forwards request
 * objects to one of five static extractor helpers chosen by the integer stored at construction.
 * The context callback ignores the selector entirely.
 */
package com.google.api.gax.httpjson.longrunning.stub;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.cloud.speech.v1.ListCustomClassesRequest;
import com.google.cloud.speech.v1.stub.HttpJsonAdaptationStub;
import com.google.cloud.speech.v1p1beta1.CreateCustomClassRequest;
import com.google.cloud.speech.v2.DeletePhraseSetRequest;
import com.google.cloud.speech.v2.UpdateConfigRequest;
import com.google.cloud.speech.v2.stub.HttpJsonSpeechStub;

import operations.OperationBuilderContext;

public final class m_2 implements FieldsExtractor, info.AppInfo.ContextInfoProvider {
    public final int a;

    public m_2(int i) {
        this.a = i;
    }

    @Override // info.AppInfo.ContextInfoProvider
    public final String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A missing ApplicationInfo yields an empty string; otherwise the level is turned into
        // decimal text, so a minSdkVersion of 21 is returned as "21".
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override // com.google.api.gax.httpjson.FieldsExtractor
    public final Object extract(Object obj) {
        // Values 0 to 3 map to their own cases and everything else to the v2
        // DeletePhraseSetRequest default; each branch casts the argument, so a mismatched type
        // throws ClassCastException.
        switch (this.a) {
            case 0:
                return HttpJsonOperationsStub.m((OperationBuilderContext) obj);
            case 1:
                return HttpJsonAdaptationStub.K((ListCustomClassesRequest) obj);
            case 2:
                return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.o0((CreateCustomClassRequest) obj);
            case 3:
                return HttpJsonSpeechStub.j1((UpdateConfigRequest) obj);
            default:
                return HttpJsonSpeechStub.b1((DeletePhraseSetRequest) obj);
        }
    }
}
