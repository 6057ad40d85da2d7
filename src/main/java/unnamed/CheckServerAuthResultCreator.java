/*
 * Reads a CheckServerAuthResult record back out of a Parcel. The scopes come back as a new list
 * through the list constructor, which keeps them as given: a list that was never written stays
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.internal.CheckServerAuthResult;

import java.util.List;

public final class CheckServerAuthResultCreator implements Parcelable.Creator<CheckServerAuthResult> {
    public CheckServerAuthResult createFromParcel(Parcel parcel) {
        int end = Checks.readObject(parcel);
        int versionCode = 0;
        boolean granted = false;
        List<Scope> scopes = null;

        while (Checks.hasField(parcel, end)) {
            switch (Checks.readTag(parcel)) {
                case 1:
                    versionCode = Checks.readInt(parcel);
                    break;
                case 2:
                    granted = Checks.readBoolean(parcel);
                    break;
                case 3:
                    scopes = Checks.readList(parcel, Scope.CREATOR);
                    break;
                default:
                    Checks.skipField(parcel);
                    break;
            }
        }

        return new CheckServerAuthResult(versionCode, granted, scopes);
    }

    public CheckServerAuthResult[] newArray(int size) {
        return new CheckServerAuthResult[size];
    }
}
