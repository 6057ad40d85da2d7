/*
 * Checks that GoogleSignInAccount survives a trip through a Parcel: it is written, the parcel is
 * rewound, and it is read back with CREATOR. The test also checks that reading consumes exactly
 * the bytes written. Hand-built parcels, written with the Checks helpers, show that tags the
 * account does not read are skipped and that an empty id is refused when reading.
 */
package com.google.android.gms.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.net.Uri;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.Checks;

@RunWith(RobolectricTestRunner.class)
public class GoogleSignInAccountParcelTest {
    /**
     * The position before rewinding marks the end of the written data. The position after reading
     * must equal it, so a reader that stops early or reads too far fails here.
     */
    private static GoogleSignInAccount readBack(Parcel parcel) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(0);
        GoogleSignInAccount copy = (GoogleSignInAccount) GoogleSignInAccount.CREATOR.createFromParcel(parcel);
        assertEquals(end, parcel.dataPosition());
        return copy;
    }

    private static GoogleSignInAccount roundTrip(GoogleSignInAccount account) {
        Parcel parcel = Parcel.obtain();
        account.writeToParcel(parcel, 0);
        return readBack(parcel);
    }

    @Test
    public void fullAccountReadsBackTheSame() {
        Uri photo = Uri.parse("content://photos/42");
        // The constructor arguments go in this order: version, id, email, display name, family
        // name, photo URI.
        GoogleSignInAccount copy = roundTrip(new GoogleSignInAccount(3, "id-1", "a@b.c", "Ann B", "B", photo));
        assertEquals(3, copy.versionCode);
        assertEquals("id-1", copy.id);
        assertEquals("a@b.c", copy.email);
        assertEquals("Ann B", copy.displayName);
        assertEquals("B", copy.familyName);
        assertEquals(photo, copy.photoUri);
    }

    @Test
    public void nullFieldsStayNull() {
        GoogleSignInAccount copy = roundTrip(new GoogleSignInAccount(1, "id-2", null, null, null, null));
        assertEquals("id-2", copy.id);
        assertNull(copy.email);
        assertNull(copy.displayName);
        assertNull(copy.familyName);
        assertNull(copy.photoUri);
    }

    @Test
    public void unknownTagsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        // The start position returned by beginObject must be passed back to finishObject once all
        // fields are written.
        int start = Checks.beginObject(parcel);
        Checks.writeInt(parcel, 1, 2);
        // Tags 99 and 7 are not read back by the account, yet version 2 and id "id-3" still come
        // through, and email stays null.
        Checks.writeString(parcel, 99, "unknown", false);
        Checks.writeString(parcel, 2, "id-3", false);
        Checks.writeInt(parcel, 7, 5);
        Checks.finishObject(parcel, start);
        GoogleSignInAccount copy = readBack(parcel);
        assertEquals(2, copy.versionCode);
        assertEquals("id-3", copy.id);
        assertNull(copy.email);
    }

    @Test
    public void emptyIdIsRefused() {
        // Checks.checkString, the constructor and the parcel reader all refuse an empty id.
        assertThrows(IllegalArgumentException.class, () -> Checks.checkString(""));
        assertThrows(IllegalArgumentException.class, () -> new GoogleSignInAccount(1, "", null, null, null, null));
        Parcel parcel = Parcel.obtain();
        int start = Checks.beginObject(parcel);
        Checks.writeString(parcel, 2, "", false);
        Checks.finishObject(parcel, start);
        assertThrows(IllegalArgumentException.class, () -> readBack(parcel));
    }
}
