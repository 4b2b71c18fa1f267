/*
 * Dialog click handler with two roles chosen by its constructor: picking a Bluetooth device for
 * MainActivity, or sharing text through the system share chooser. The constructors store their
 * arguments crosswise in context and data, so onClick casts them back according to mode.
 */
package app.connection.listeners;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;

import com.teldarel.advancedweighingbt.MainActivity;

import j3.n0_2;

public final class DeviceChooserListener implements DialogInterface.OnClickListener {
	public final int mode;
	public final Object context;
	public final Object data;

	public DeviceChooserListener(MainActivity activity, Object[] devices) {
		mode = 0;
		context = activity;
		data = devices;
	}

    public DeviceChooserListener(j3.i_2 activity, String data) {
		mode = 1;
        context = data;
		this.data = activity;

    }

    @Override
	public void onClick(DialogInterface dialog, int which) {
		switch (mode) {
			case 1:
				j3.i_2 host = (j3.i_2) data;
				String sharedText = (String) this.context;
				Intent intent = Intent.createChooser(new Intent("android.intent.action.SEND").setType("text/plain")
						.putExtra("android.intent.extra.TEXT", sharedText), "Share via");
				n0_2.o(host.a, intent);

				break;
			default:
				MainActivity activity = (MainActivity) this.context;
				// The tapped index selects the device from the array passed in; a connection is
				// attempted only when that entry is not null.
				activity.selectedDevice = (BluetoothDevice) ((Object[]) data)[which];
				if (activity.selectedDevice != null) {
					try {
						((MainActivity) this.context).connectBluetooth();
					} catch (SecurityException e) {
						e.printStackTrace();
						// If connecting throws a SecurityException, Bluetooth permissions are
						// requested on API 23 and above; on older versions the failure is only
						// logged.
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
							androidx.core.app.ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.BLUETOOTH, android.Manifest.permission.BLUETOOTH_ADMIN}, MainActivity.REQUEST_BLUETOOTH_PERMISSIONS);
						}
					}
				}
		}
	}
}
