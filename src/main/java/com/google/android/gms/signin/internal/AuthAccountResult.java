/*
 * Carries nothing but a version code across a Parcel; the no-argument constructor supplies version
 * 1.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.AuthAccountResultCreator;
import unnamed.Checks;

public class AuthAccountResult implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final int versionCode;

    public AuthAccountResult() {
        this(1);
    }

    public AuthAccountResult(int versionCode) {
        this.versionCode = versionCode;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The record holds a single tagged field, so the start position from beginObject goes
        // straight to finishObject after it.
        int start = Checks.beginObject(parcel);
        Checks.writeInt(parcel, 1, this.versionCode);
        Checks.finishObject(parcel, start);
    }

    static {
        CREATOR = new AuthAccountResultCreator();
    }
}
