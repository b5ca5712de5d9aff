package app.analytics2;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzx;
import com.google.android.gms.measurement.internal.zzgx;
import com.google.android.gms.measurement.internal.zzha;
import com.google.android.gms.measurement.internal.zzhx;

import java.util.List;
import java.util.Map;

/**
 * Forwards each zzhx call to the wrapped zzx and returns its result unchanged. Method names do not
 * line up one to one, so check the mapping before editing a method.
 */
public final class AnalyticsBridge implements zzhx {
    public final zzx delegate;

    public AnalyticsBridge(zzx delegate) {
        this.delegate = delegate;
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final Object zza(int i) {
        return this.delegate.zza(i);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final String zza() {
        // zza() forwards to zzf(), not to a zza overload.
        return this.delegate.zzf();
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final List<Bundle> zza(String str, String str2) {
        // zza(String, String) forwards to zzb(String, String).
        return this.delegate.zzb(str, str2);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final Map<String, Object> zza(String str, String str2, boolean z) {
        return this.delegate.zza(str, str2, z);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final void zza(Bundle bundle) {
        this.delegate.zza(bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final void zza(zzgx interceptor) {
        this.delegate.zza(interceptor);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final void zza(zzha listener) {
        this.delegate.zza(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final void zza(String str) {
        // zza(String) forwards to zzb(String).
        this.delegate.zzb(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final void zza(String str, String str2, Bundle bundle) {
        this.delegate.zza(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final void zza(String str, String str2, Bundle bundle, long l) {
        this.delegate.zza(str, str2, bundle, l);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final void zza(String str, String str2, Object obj) {
        this.delegate.zza(str, str2, obj);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final void zza(boolean z) {
        this.delegate.zza(z);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final String zzb() {
        // zzb() forwards to zzg().
        return this.delegate.zzg();
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final void zzb(zzha listener) {
        this.delegate.zzb(listener);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final void zzb(String str) {
        // zzb(String) forwards to zzc(String).
        this.delegate.zzc(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final void zzb(String str, String str2, Bundle bundle) {
        this.delegate.zzb(str, str2, bundle);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final void zzb(boolean z) {
        this.delegate.zzb(z);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final int zzc(String str) {
        // zzc(String) forwards to zzd(String).
        return this.delegate.zzd(str);
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final String zzc() {
        // zzc() and zzd() are crossed: zzc() forwards to zzd(), and zzd() forwards to zzc().
        return this.delegate.zzd();
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final String zzd() {
        return this.delegate.zzc();
    }

    @Override // com.google.android.gms.measurement.internal.zzhx
    public final long zze() {
        return this.delegate.zze();
    }
}
