/*
 * Stand-in for the wearable support library's confirmation screen: shows the success or failure
 * word and the optional message from its intent, then closes itself after a moment.
 */
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ConfirmationActivity extends Activity {
    public static final String EXTRA_ANIMATION_TYPE = "animation_type";
    public static final String EXTRA_MESSAGE = "message";
    public static final int SUCCESS_ANIMATION = 1;
    public static final int FAILURE_ANIMATION = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        boolean success = getIntent().getIntExtra(EXTRA_ANIMATION_TYPE, SUCCESS_ANIMATION) == SUCCESS_ANIMATION;
        String message = getIntent().getStringExtra(EXTRA_MESSAGE);
        text.setText((success ? "\u2713" : "\u2717") + (message == null ? "" : " " + message));
        setContentView(text);
        text.postDelayed(this::finish, 1000);
    }
}
