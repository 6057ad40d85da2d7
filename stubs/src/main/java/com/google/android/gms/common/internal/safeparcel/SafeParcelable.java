/*
 * Stands in for the Play services SafeParcelable interface: a Parcelable that writes itself as a
 * tagged record (see unnamed.Checks). It adds nothing to Parcelable here.
 */
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
