/*
 * Reads a GoogleSignInAccount record back out of a Parcel, by the tags its writeToParcel uses, and
 * builds it through the public constructor, so an empty or missing id is refused there.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.GoogleSignInAccount;

public final class GoogleSignInAccountCreator implements Parcelable.Creator<GoogleSignInAccount> {
    public GoogleSignInAccount createFromParcel(Parcel parcel) {
        // The returned position bounds the loop; hasField throws if a field read runs past it.
        int end = Checks.readObject(parcel);
        int versionCode = 0;
        // A tag missing from the parcel leaves its default here, null or 0; if a tag appears
        // twice, the later value replaces the earlier one.
        String id = null;
        String email = null;
        String displayName = null;
        String familyName = null;
        Uri photoUri = null;

        while (Checks.hasField(parcel, end)) {
            switch (Checks.readTag(parcel)) {
                case 1:
                    versionCode = Checks.readInt(parcel);
                    break;
                case 2:
                    // A string written as a zero-length null field reads back as null.
                    id = Checks.readString(parcel);
                    break;
                case 3:
                    email = Checks.readString(parcel);
                    break;
                case 4:
                    displayName = Checks.readString(parcel);
                    break;
                case 5:
                    familyName = Checks.readString(parcel);
                    break;
                case 6:
                    // The Uri is read by its own CREATOR, and the position is then set to the
                    // field's end, so a CREATOR that stops short does not shift the next field.
                    photoUri = Checks.readParcelable(parcel, Uri.CREATOR);
                    break;
                default:
                    // An unknown tag is skipped by its length, so fields this reader does not
                    // handle don't stop the parse.
                    Checks.skipField(parcel);
                    break;
            }
        }

        return new GoogleSignInAccount(versionCode, id, email, displayName, familyName, photoUri);
    }

    public GoogleSignInAccount[] newArray(int size) {
        return new GoogleSignInAccount[size];
    }
}
