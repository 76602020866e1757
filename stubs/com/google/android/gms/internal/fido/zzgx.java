// Stand-in for Play services FIDO's internal byte string com.google.android.gms.internal.fido.zzgx (the fido
// library is not on the class path); called members only: zzd() is the length, zza(i) the byte at i.
package com.google.android.gms.internal.fido;

public abstract class zzgx {
    public abstract byte zza(int index);

    public abstract int zzd();
}
