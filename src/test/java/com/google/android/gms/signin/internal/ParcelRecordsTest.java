/*
 * Round-trips three sign-in records through a Parcel and compares each field that is read back.
 * The shared helper also asserts that reading stops exactly where writing ended. The cases cover
 * default and explicit version codes, scope sets and arrays, and null versus empty values.
 */
package com.google.android.gms.signin.internal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRecordsTest {
    /**
     * The order matters: the checks compare against Arrays.asList(SCOPES). They pass only because
     * LinkedHashSet keeps insertion order through the write.
     */
    private static final Scope[] SCOPES = {new Scope("email"), new Scope("profile"), new Scope("openid")};

    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(Parcelable record, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        record.writeToParcel(parcel, 0);
        int end = parcel.dataPosition();
        parcel.setDataPosition(0);
        T copy = (T) creator.createFromParcel(parcel);
        assertEquals(end, parcel.dataPosition());
        return copy;
    }

    @Test
    public void authAccountResultKeepsItsVersion() {
        AuthAccountResult copy = roundTrip(new AuthAccountResult(), AuthAccountResult.CREATOR);
        // A record built with no arguments reads back as version 1, and an explicit 4 is kept.
        assertEquals(1, copy.versionCode);
        assertEquals(4, ((AuthAccountResult) roundTrip(new AuthAccountResult(4), AuthAccountResult.CREATOR)).versionCode);
    }

    @Test
    public void checkServerAuthResultKeepsGrantAndScopes() {
        // The scopes go in as a set and come back as a list in the same order.
        CheckServerAuthResult copy = roundTrip(new CheckServerAuthResult(true, new LinkedHashSet<Scope>(Arrays.asList(SCOPES))), CheckServerAuthResult.CREATOR);
        assertEquals(1, copy.versionCode);
        assertTrue(copy.granted);
        assertEquals(Arrays.asList(SCOPES), copy.scopes);

        // An empty set reads back as an empty list, not as null.
        copy = roundTrip(new CheckServerAuthResult(false, Collections.emptySet()), CheckServerAuthResult.CREATOR);
        assertEquals(false, copy.granted);
        assertEquals(Collections.emptyList(), copy.scopes);

        // Null scopes, passed to the three-argument constructor, stay null after the trip.
        assertNull(((CheckServerAuthResult) roundTrip(new CheckServerAuthResult(2, true, null), CheckServerAuthResult.CREATOR)).scopes);
    }

    @Test
    public void recordConsentRequestKeepsAccountScopesAndId() {
        Account account = new Account("ann@example.com", "com.example");
        RecordConsentRequest copy = roundTrip(new RecordConsentRequest(2, account, SCOPES, "consent-7"), RecordConsentRequest.CREATOR);
        assertEquals(2, copy.versionCode);
        assertEquals(account, copy.account);
        assertArrayEquals(SCOPES, copy.scopes);
        assertEquals("consent-7", copy.consentId);

        // A null account, null scopes and a null id all come back null.
        copy = roundTrip(new RecordConsentRequest(1, null, null, null), RecordConsentRequest.CREATOR);
        assertNull(copy.account);
        assertNull(copy.scopes);
        assertNull(copy.consentId);
        // An empty scope array comes back as an empty array, which is kept apart from null.
        assertEquals(0, ((RecordConsentRequest) roundTrip(new RecordConsentRequest(1, null, new Scope[0], null), RecordConsentRequest.CREATOR)).scopes.length);
    }
}
