/*
 * Click handler whose action is fixed by the mode given at construction, so one class can serve
 * several MainActivity buttons.
 */
package app.connection.listeners;

import android.content.Intent;
import android.view.View;

import com.teldarel.advancedweighingbt.MainActivity;
import com.teldarel.advancedweighingbt.OurOfferingsActivity;

public final class ButtonClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int mode;
    public ButtonClickListener(MainActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }
    @Override
    public void onClick(View v) {
        // Mode 0 closes the exit dialog, mode 1 finishes the activity, and any other value opens
        // OurOfferingsActivity.
        switch (mode) {
            case 0:
                activity.exitDialog.dismiss();
                break;
            case 1:
                activity.finish();
                break;
            default:
                activity.startActivity(new Intent(activity, OurOfferingsActivity.class));
        }
    }
}
