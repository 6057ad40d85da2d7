/*
 * Reads a RecordConsentRequest record back out of a Parcel: the account and the scope array
 * through their own CREATORs, then the consent id.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.signin.internal.RecordConsentRequest;

public final class RecordConsentRequestCreator implements Parcelable.Creator<RecordConsentRequest> {
    public RecordConsentRequest createFromParcel(Parcel parcel) {
        // Checks the record header and returns the position where the record's fields end.
        int end = Checks.readObject(parcel);
        int versionCode = 0;
        Account account = null;
        Scope[] scopes = null;
        String consentId = null;

        while (Checks.hasField(parcel, end)) {
            switch (Checks.readTag(parcel)) {
                case 1:
                    versionCode = Checks.readInt(parcel);
                    break;
                case 2:
                    // A zero-length field gives a null account.
                    account = Checks.readParcelable(parcel, Account.CREATOR);
                    break;
                case 3:
                    // The payload is a count followed by length-prefixed elements; an element of
                    // length 0 becomes null in the array, and fewer elements than the count throws
                    // BadParcelableException.
                    scopes = Checks.readParcelableArray(parcel, Scope.CREATOR);
                    break;
                case 4:
                    consentId = Checks.readString(parcel);
                    break;
                default:
                    // Unknown tags are skipped by their length, and the fields without a value
                    // keep their null or 0 defaults.
                    Checks.skipField(parcel);
                    break;
            }
        }

        return new RecordConsentRequest(versionCode, account, scopes, consentId);
    }

    public RecordConsentRequest[] newArray(int size) {
        return new RecordConsentRequest[size];
    }
}
