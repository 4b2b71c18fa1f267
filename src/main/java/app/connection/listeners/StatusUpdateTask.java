/*
 * Updates MainActivity's views for ConnectionTask when posted to the UI handler. Mode 0 reports a
 * successful connection with the device name. Any other mode shows a newly read weight and marks
 * the reading as unstable.
 */
package app.connection.listeners;

import com.teldarel.advancedweighingbt.R;

public final class StatusUpdateTask implements Runnable {
    public final ConnectionTask owner;
    public final String text;
    public final int mode;

    public StatusUpdateTask(ConnectionTask owner, String text, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void run() {
        switch (mode){
            case 0:
                owner.activity.connectionStatusView.setText(owner.activity.getResources().getString(R.string.connectedTo) + text);
                // The switch is optional; when it is absent, only the status text changes.
                if (owner.activity.connectionSwitch != null) owner.activity.connectionSwitch.setChecked(true);
                break;
            default:
                // The unit label is appended, for example "+12.5" with "kg" shows "+12.5 kg". All
                // three views then take the unstable colour, and automatic input mode is kept.
                owner.activity.weightView.setText(text + " " + owner.activity.unitLabel);
                owner.activity.weightView.setTextColor(androidx.core.content.ContextCompat.getColor(owner.activity, R.color.unstableBGColor));
                owner.activity.weighStatusView.setTextColor(androidx.core.content.ContextCompat.getColor(owner.activity, R.color.unstableBGColor));
                owner.activity.connectionStatusView.setTextColor(androidx.core.content.ContextCompat.getColor(owner.activity, R.color.unstableBGColor));
                owner.activity.weighStatusView.setText(owner.activity.getResources().getString(R.string.unstable));
                owner.activity.updateInputMode(false);
                break;
        }
    }
}
