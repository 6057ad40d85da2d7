/*
 * Packs a granted flag and a list of scopes into a Parcel, turning a set of scopes into a fixed
 * list on the way in.
 */
package com.google.android.gms.signin.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import unnamed.CheckServerAuthResultCreator;
import unnamed.Checks;

public class CheckServerAuthResult implements SafeParcelable {
    public static final Parcelable.Creator CREATOR;
    final int versionCode;
    final boolean granted;
    final List scopes;

    public CheckServerAuthResult(boolean granted, Set set) {
        // A null set becomes an empty list; otherwise the set is copied into a new ArrayList in
        // the set's iteration order and wrapped unmodifiable, so later changes to the set do not
        // show here.
        this(1, granted, (List) (set == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList(set))));
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        int start = Checks.beginObject(parcel);
        Checks.writeInt(parcel, 1, this.versionCode);
        Checks.writeBoolean(parcel, 2, this.granted);
        Checks.writeList(parcel, 3, (List) this.scopes, false);
        Checks.finishObject(parcel, start);
    }

    /**
     * Unlike the set constructor, this one stores the list as given, with no copy and no null
     * replacement.
     */
    public CheckServerAuthResult(int versionCode, boolean granted, List scopes) {
        this.versionCode = versionCode;
        this.granted = granted;
        this.scopes = scopes;
    }

    static {
        CREATOR = new CheckServerAuthResultCreator();
    }
}
