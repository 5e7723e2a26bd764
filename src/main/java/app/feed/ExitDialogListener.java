/*
 * A dialog click listener that finishes the held activity on any button, since onClick ignores
 * both which and dialog.
 */
package app.feed;

import android.app.Activity;
import android.content.DialogInterface;

public class ExitDialogListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public ExitDialogListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
