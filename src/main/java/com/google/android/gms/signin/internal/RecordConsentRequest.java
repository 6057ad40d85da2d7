/*
 * Carries an account, an array of scopes and a consent id as one tagged SafeParcelable record,
 * built only through the full constructor with an explicit version code.
 */
package com.google.android.gms.signin.internal;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.Checks;
import unnamed.RecordConsentRequestCreator;

public class RecordConsentRequest implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final int versionCode;
    final Account account;
    final Scope[] scopes;
    final String consentId;

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        int start = Checks.beginObject(parcel);
        Checks.writeInt(parcel, 1, this.versionCode);
        Checks.writeParcelable(parcel, 2, (Parcelable) this.account, flags, false);
        // Tags 1 to 4 give each field its slot; the account and the scope array are written as
        // nested parcelables with the caller's flags passed through.
        Checks.writeParcelableArray(parcel, 3, (Parcelable[]) this.scopes, flags, false);
        Checks.writeString(parcel, 4, this.consentId, false);
        Checks.finishObject(parcel, start);
    }

    /**
     * Fields are stored as given, so the scopes array is shared with the caller.
     */
    public RecordConsentRequest(int versionCode, Account account, Scope[] scopes, String consentId) {
        this.versionCode = versionCode;
        this.account = account;
        this.scopes = scopes;
        this.consentId = consentId;
    }

    static {
        CREATOR = new RecordConsentRequestCreator();
    }
}
