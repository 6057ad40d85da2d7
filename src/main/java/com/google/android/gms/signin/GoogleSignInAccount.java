/*
 * Holds a signed-in account's id, email, names and photo URI and writes them into a Parcel as one
 * tagged SafeParcelable record, with CREATOR as the way back out of a Parcel.
 */
package com.google.android.gms.signin;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import unnamed.Checks;
import unnamed.GoogleSignInAccountCreator;

public class GoogleSignInAccount implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final int versionCode;
    String id;
    String email;
    String displayName;
    String familyName;
    Uri photoUri;

    static {
        CREATOR = new GoogleSignInAccountCreator();
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // The position returned by beginObject is passed to finishObject, so every field write
        // must stay between the two calls; tags 1 to 6 fix each field's slot in the record.
        int start = Checks.beginObject(parcel);
        Checks.writeInt(parcel, 1, this.versionCode);
        Checks.writeString(parcel, 2, this.id, false);
        Checks.writeString(parcel, 3, this.email, false);
        Checks.writeString(parcel, 4, this.displayName, false);
        Checks.writeString(parcel, 5, this.familyName, false);
        Checks.writeParcelable(parcel, 6, (Parcelable) this.photoUri, flags, false);
        Checks.finishObject(parcel, start);
    }

    public GoogleSignInAccount(int versionCode, String id, String email, String displayName, String familyName, Uri photoUri) {
        this.versionCode = versionCode;
        // Only id passes through Checks.checkString; the other fields are kept exactly as given,
        // null included.
        this.id = Checks.checkString(id);
        this.email = email;
        this.displayName = displayName;
        this.familyName = familyName;
        this.photoUri = photoUri;
    }
}
