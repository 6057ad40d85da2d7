/*
 * Reads an AuthAccountResult record back out of a Parcel: its one field is the version code.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.AuthAccountResult;

public final class AuthAccountResultCreator implements Parcelable.Creator<AuthAccountResult> {
    public AuthAccountResult createFromParcel(Parcel parcel) {
        int end = Checks.readObject(parcel);
        int versionCode = 0;

        while (Checks.hasField(parcel, end)) {
            if (Checks.readTag(parcel) == 1) {
                versionCode = Checks.readInt(parcel);
            } else {
                Checks.skipField(parcel);
            }
        }

        return new AuthAccountResult(versionCode);
    }

    public AuthAccountResult[] newArray(int size) {
        return new AuthAccountResult[size];
    }
}
