/*
 * Bundles three callbacks in one class: a context info provider reporting the app's target SDK
 * level, a snapshot factory bound to a v2 UpdatePhraseSetRequest helper, and a field extractor
 * that switches on the integer set at construction. Only extract reads the selector; the other two
 * methods behave the same for every instance.
 */
package com.google.api.gax.httpjson.longrunning.stub;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.api.gax.httpjson.FieldsExtractor;
import com.google.api.gax.httpjson.OperationSnapshotFactory;
import com.google.api.gax.longrunning.OperationSnapshot;
import com.google.cloud.speech.v1.ListCustomClassesRequest;
import com.google.cloud.speech.v1.stub.HttpJsonAdaptationStub;
import com.google.cloud.speech.v1p1beta1.CreateCustomClassRequest;
import com.google.cloud.speech.v2.UpdateConfigRequest;
import com.google.cloud.speech.v2.UpdatePhraseSetRequest;
import com.google.cloud.speech.v2.stub.HttpJsonSpeechStub;

import operations.CallOptionsContext;
import operations.OperationSettingsContext;

public final class l_2 implements FieldsExtractor, OperationSnapshotFactory, info.AppInfo.ContextInfoProvider {
    public final int a;

    public l_2(int i) {
        this.a = i;
    }

    @Override // info.AppInfo.ContextInfoProvider
    public final String a(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // A null ApplicationInfo gives an empty string; otherwise the level is rendered in
        // decimal, so a target SDK of 34 becomes "34".
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override // com.google.api.gax.httpjson.OperationSnapshotFactory
    public final OperationSnapshot create(Object obj, Object obj2) {
        // Casts its arguments to a v2 UpdatePhraseSetRequest and a CallOptionsContext regardless
        // of the selector, so other types throw ClassCastException.
        return HttpJsonSpeechStub.g1((UpdatePhraseSetRequest) obj, (CallOptionsContext) obj2);
    }

    @Override // com.google.api.gax.httpjson.FieldsExtractor
    public final Object extract(Object obj) {
        // 0, 1 and 2 pick their own helpers and any other value goes to the v2 UpdateConfigRequest
        // default.
        switch (this.a) {
            case 0:
                return HttpJsonOperationsStub.C((OperationSettingsContext) obj);
            case 1:
                return HttpJsonAdaptationStub.u0((ListCustomClassesRequest) obj);
            case 2:
                return com.google.cloud.speech.v1p1beta1.stub.HttpJsonAdaptationStub.n0((CreateCustomClassRequest) obj);
            default:
                return HttpJsonSpeechStub.e((UpdateConfigRequest) obj);
        }
    }
}
