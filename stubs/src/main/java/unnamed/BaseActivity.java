/*
 * Stand-in for the wearable support library's ambient-capable activity. The watch's system calls
 * onEnterAmbient (with the LOWBIT_AMBIENT extra in the bundle) and onExitAmbient on an activity
 * that called setAmbientEnabled; isAmbient tells which mode it is in.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public abstract class BaseActivity extends Activity {
    private boolean ambientEnabled;
    private boolean ambient;

    public final void setAmbientEnabled() {
        this.ambientEnabled = true;
    }

    public final boolean isAmbient() {
        return this.ambient;
    }

    public void onEnterAmbient(Bundle ambientDetails) {
        this.ambient = this.ambientEnabled;
    }

    public void onExitAmbient() {
        this.ambient = false;
    }
}
