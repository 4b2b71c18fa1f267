/*
 * Routes a checked-state change to one of two behaviours, chosen by kind when the handler is
 * built. Kind 0 treats the target as the main activity and switches it between Bluetooth mode
 * (checked) and manual entry (unchecked). Any other kind treats the target as a Chip and forwards
 * the event to its A listener. The activity's bluetoothEnabled, connected and manualEntryMode
 * flags are read and written here, so the order in which they are updated matters.
 */
package app.connection.listeners;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.teldarel.advancedweighingbt.MainActivity;
import com.teldarel.advancedweighingbt.R;
import com.google.android.material.chip.Chip;

import java.io.IOException;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    /**
     * Only 0 is special, and every other value falls to the Chip branch. The target must match the
     * kind, because the casts throw ClassCastException otherwise.
     */
    public final int kind;
    public final KeyEvent.Callback target;

    public CheckedChangeHandler(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                if (isChecked) {
                    activity.manualEntryMode = false;
                    // A null adapter leaves bluetoothEnabled false and does nothing more. A
                    // disabled adapter launches the system enable request, and only an adapter
                    // that is already on sets the flag here.
                    if (!activity.bluetoothEnabled) {
                        try {
                            activity.bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                            BluetoothAdapter adapter = activity.bluetoothAdapter;
                            if (adapter != null) {
                                if (!adapter.isEnabled()) {
                                    activity.permissionLauncher.launch(new Intent("android.bluetooth.adapter.action.REQUEST_ENABLE"));
                                } else {
                                    activity.bluetoothEnabled = true;
                                }
                            }
                        } catch (SecurityException e) {
                            e.printStackTrace();
                            // Below API 23 the exception is only printed, since runtime permission
                            // requests need API 23.
                            if (Build.VERSION.SDK_INT >= 23) {
                                androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN"}, MainActivity.REQUEST_BLUETOOTH_PERMISSIONS);
                            }
                        }
                    } else {
                        // With Bluetooth already on, any open connection is closed first. A
                        // failure to close shows a snackbar, but the paired-device list is still
                        // shown.
                        if (activity.connected) {
                            try {
                                activity.disconnectBluetooth();
                            } catch (IOException ignored) {
                                activity.showSnackbar(activity.getResources().getString(R.string.errorClosingConnection));
                            }
                        }
                        activity.showPairedDevices();
                    }
                } else {
                    activity.manualEntryMode = true;
                    if (activity.connected) {
                        try {
                            activity.disconnectBluetooth();
                            // If closing fails, the connection switch is set back on so it matches
                            // the link that is still open.
                            activity.connectionSwitch.setChecked(false);
                        } catch (IOException ignored) {
                            activity.showSnackbar(activity.getResources().getString(R.string.errorClosingConnection));
                            Switch connectionSwitch = activity.connectionSwitch;
                            if (connectionSwitch != null) {
                                connectionSwitch.setChecked(true);
                            }
                        }
                    }
                }
                break;
            }
            default: {
                Chip chip = (Chip) target;
                if (chip.A != null) {
                    chip.A.onCheckedChanged(buttonView, isChecked);
                }
            }
        }
    }
}
