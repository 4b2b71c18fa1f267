/*
 * Runs either a banner ad load (mode 0) or a Bluetooth session with MainActivity.selectedDevice
 * (any other mode). The session opens an RFCOMM socket, connects, gets the input stream, and then
 * parses weight values until manualEntryMode is set or the thread is interrupted. State is shared
 * through activity fields such as the socket, stream, manualEntryMode and the weight-tracking
 * fields. Each failing stage sets manualEntryMode and posts a UiUpdateTask with its own mode from
 * 1 to 6, while readings are posted as StatusUpdateTask.
 */
package app.connection.listeners;

import com.teldarel.advancedweighingbt.MainActivity;
import com.teldarel.advancedweighingbt.R;

import java.io.IOException;
import java.util.UUID;

public final class ConnectionTask implements Runnable {
	public final int mode;
	public final MainActivity activity;

	public ConnectionTask(MainActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public void run() {
		// Mode 0 loads the banner ad, every other mode runs the Bluetooth connection
		if (mode == 0) {
			admodel.RequestBuilder adRequestBuilder = new admodel.RequestBuilder();
			activity.bannerAdView.loadRequest(new admodel.AdLoadRequest(adRequestBuilder));
			return;
		}
		boolean ready;
		// Leaving this labeled block with break skips the final mode-0 UiUpdateTask post, so a
		// failed stage triggers only its own update.
		connect:
		{
			// Check for permissions
			if (activity.checkBluetoothPermissions()) {
				ready = true;
			} else {
				activity.manualEntryMode = true;
				activity.uiHandler.post(new UiUpdateTask(this, 1));
				ready = false;
				break connect;
			}

			// Assigning socket
			try {
				// The fixed UUID picks the service record on the remote device; an IOException
				// here means the socket could not be created.
				activity.bluetoothSocket = activity.selectedDevice.createRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
			} catch (IOException ioException) {
				activity.showSnackbar(activity.getResources().getString(R.string.somethingWentWrong));
				activity.manualEntryMode = true;
				activity.uiHandler.post(new UiUpdateTask(this, 2));
				ready = false;
				break connect;
			}

			// Connect to socket
			try {
				if (activity.bluetoothSocket == null) {
					activity.manualEntryMode = true;
					activity.uiHandler.post(new UiUpdateTask(this, 3));
					ready = false;
					break connect;
				} else {
					activity.bluetoothSocket.connect();
				}
			} catch (IOException connectionException) {
				activity.showSnackbar(activity.getResources().getString(R.string.somethingWentWrong));
				activity.manualEntryMode = true;
				activity.uiHandler.post(new UiUpdateTask(this, 4));
				ready = false;
				break connect;
			}

			// Input stream on socket
			try {
				activity.socketInputStream = activity.bluetoothSocket.getInputStream();
				// Automatic reading starts only once a stream is obtained; the reading loop below
				// runs only while this flag stays false.
				activity.manualEntryMode = false;
			} catch (IOException ioException) {
				activity.showSnackbar(activity.getResources().getString(R.string.errorReceivingInput));
				try {
					activity.disconnectBluetooth();
				} catch (IOException e) {
					activity.showSnackbar(activity.getResources().getString(R.string.somethingWentWrong));
				}
				activity.manualEntryMode = true;
				activity.uiHandler.post(new UiUpdateTask(this, 5));
				break connect;
			}
			// ready is always true here, since every failure above leaves the block, so this
			// line never returns.
			if (!ready) return;
			if (activity.socketInputStream == null) {
				activity.showSnackbar(activity.getResources().getString(R.string.errorReceivingInput));
				try {
					activity.disconnectBluetooth();
				} catch (IOException e) {
					activity.showSnackbar(activity.getResources().getString(R.string.somethingWentWrong));
				}
				activity.manualEntryMode = true;
				activity.uiHandler.post(new UiUpdateTask(this, 6));
				break connect;
			}

			// Connection established
			String deviceName = activity.selectedDevice.getName();
			// A device without a name is shown by its address.
			if (deviceName == null) deviceName = activity.selectedDevice.getAddress();
			// Send connected snackbar
			activity.showSnackbar(activity.getResources().getString(R.string.connectedTo) + deviceName);
			// Set connected device name displayed in connection status view
			if (deviceName.length() > 10) {
				// Only the status label is shortened, for example "WeighingScale1" becomes
				// "WeighingSc...". The snackbar above shows the full name.
				deviceName = deviceName.substring(0, 10) + "...";
			}
			activity.connected = true;
            activity.uiHandler.post(new StatusUpdateTask(this, deviceName, 0));

			// Stop device discovery
			activity.bluetoothAdapter.cancelDiscovery();

			// Read value from input
			while (!Thread.currentThread().isInterrupted() && !activity.manualEntryMode) {
				// Each pass waits for at least 9 available bytes, then parses as many values as
				// that count covers.
				int numBytes = 0;
				int waitCount = 0;
				try {
					while (true) {
						// Read input from socket
						numBytes = activity.socketInputStream.available();
						// Wait while less than a whole reading is available
						if (numBytes < 9) {
							try {
								Thread.sleep(5);
							} catch (InterruptedException e) {
								// Restoring the interrupt flag lets the outer loop's isInterrupted
								// check stop reading once this wait ends.
								Thread.currentThread().interrupt();
							}
							// Track for unresponsive input streams
							waitCount += 1;
						}
						// If input stream has been unresponsive for more than 2.5 seconds take action
						if (waitCount > 500) {
							activity.manualEntryMode = true;
						}
						// The wait also ends on a negative count or on manual entry mode. With
						// fewer than 9 bytes the parser below does nothing.
						if (numBytes >= 9 || numBytes < 0 || activity.manualEntryMode) {
							break;
						}
					}
				} catch (IOException ioException) {
					activity.showSnackbar(activity.getResources().getString(R.string.connectionLostWith) + activity.selectedDevice.getName());
					activity.manualEntryMode = true;
					// -1 makes the parser below be skipped, and manualEntryMode then ends the
					// outer loop.
					numBytes = -1;
				}

				if (numBytes != -1) {
					try {
						while (numBytes >= 9) {
							// Skip bytes that cannot start a weight value
                            int weightBuffer = activity.socketInputStream.read();
							numBytes--;
							// Bytes are read as ASCII: only a digit, '.', '+' or '-' can start a
							// value, and anything else is dropped. numBytes counts down the bytes
							// still covered by the available count.
							while ((weightBuffer < 46 || weightBuffer == 47 || weightBuffer > 57) && weightBuffer != 43 && weightBuffer != 45 && numBytes > 0) {
                                weightBuffer = activity.socketInputStream.read();
								numBytes--;
							}
							// Read and format weight data
							if (numBytes > 0) {
                                StringBuilder str = new StringBuilder(String.valueOf((char) weightBuffer));
                                int indexBuffer = activity.socketInputStream.read();
								numBytes--;
								int i = 0;
								// Collects characters while they stay digits, '.', '+' or '-'. i
								// is built from the digits after the first character: "+12.5 "
								// gives the text "+12.5" and i = 125. The byte that ends the value
								// is consumed and dropped.
								while (((indexBuffer >= 46 && indexBuffer <= 57 && indexBuffer != 47) || indexBuffer == 43 || indexBuffer == 45) && numBytes > 0) {
									if (indexBuffer >= 48 && indexBuffer <= 57) i = i * 10 + (indexBuffer - 48);
									str.append((char) indexBuffer);
                                    indexBuffer = activity.socketInputStream.read();
									numBytes--;
								}
								// A value with the same i as the last one counts as a repeat and
								// posts no weight text. The counter stops at 10, and each repeat
								// after that posts the stable display (UiUpdateTask mode 7).
								if (i == activity.lastWeightIndex && activity.weightReadingActive) {
									if (activity.pendingWeightCount < 10) activity.pendingWeightCount++;
									else {
                                        activity.uiHandler.post(new UiUpdateTask(this, 7));
									}
									continue;
								}
								// A new value resets the repeat count and is shown as unstable
								// through StatusUpdateTask mode 1; the first value is always new.
								activity.lastWeightIndex = i;
								if (!activity.weightReadingActive) {
									activity.weightReadingActive = true;
								}
								activity.pendingWeightCount = 0;
                                activity.uiHandler.post(new StatusUpdateTask(this, str.toString(), 1));
							}
						}
					} catch (IOException ioException) {
						// A read failure ends automatic mode, so the outer loop exits and posts
						// the mode-0 update.
						activity.showSnackbar(activity.getResources().getString(R.string.connectionLostWith) + activity.selectedDevice.getName() + activity.getResources().getString(R.string.notConnected));
						activity.manualEntryMode = true;
					}
				}
			}
            // Reached only after the reading loop ends, whether by interrupt, input timeout, lost
            // connection or manual entry.
            activity.uiHandler.post(new UiUpdateTask(this, 0));
		}
	}
}
