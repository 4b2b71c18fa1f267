/*
 * Brings MainActivity's views in line with the connection state when posted by ConnectionTask.
 * Modes 0 to 6 reset the connection switch after the reading loop ends or a connection stage
 * fails. Each of these modes except 1 also applies the current manual entry mode to the input
 * controls. Any other mode, posted once a weight repeats past the count limit, marks the reading
 * as stable.
 */
package app.connection.listeners;

import com.teldarel.advancedweighingbt.R;

public final class UiUpdateTask implements Runnable {
    public final ConnectionTask owner;
    public final int mode;

    public UiUpdateTask(ConnectionTask owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (mode){
            case 0:
                // manualEntryMode is read when this task runs, not when it was posted, so it
                // reflects the flag's value at that later moment.
                owner.activity.updateInputMode(owner.activity.manualEntryMode);
                owner.activity.resetConnectionSwitch();
                break;
            case 1:
                // Mode 1 comes from a failed permission check and leaves the input mode untouched.
                owner.activity.resetConnectionSwitch();
                break;
            case 2:
                owner.activity.resetConnectionSwitch();
                owner.activity.updateInputMode(owner.activity.manualEntryMode);
                break;
            case 3:
                owner.activity.resetConnectionSwitch();
                owner.activity.updateInputMode(owner.activity.manualEntryMode);
                break;
            case 4:
                owner.activity.resetConnectionSwitch();
                owner.activity.updateInputMode(owner.activity.manualEntryMode);
                break;
            case 5:
                owner.activity.resetConnectionSwitch();
                owner.activity.updateInputMode(owner.activity.manualEntryMode);
                break;
            case 6:
                owner.activity.resetConnectionSwitch();
                owner.activity.updateInputMode(owner.activity.manualEntryMode);
                break;
            default:
                owner.activity.weightView.setTextColor(androidx.core.content.ContextCompat.getColor(owner.activity, R.color.stableBGColor));
                owner.activity.connectionStatusView.setTextColor(androidx.core.content.ContextCompat.getColor(owner.activity, R.color.stableBGColor));
                owner.activity.weighStatusView.setTextColor(androidx.core.content.ContextCompat.getColor(owner.activity, R.color.stableBGColor));
                owner.activity.weighStatusView.setText(owner.activity.getResources().getString(R.string.stable));
                owner.activity.updateInputMode(false);
                break;
        }
    }
}
