/*
 * Runs the weighing screen. onCreate wires the views, restores the saved unit, loads the stored
 * log into logEntries for the list, registers the enable-request launcher and starts a consent
 * information update. Readings come from a device picked in showPairedDevices and connected by
 * connectBluetooth. disconnectBluetooth clears the mode flags and then closes the stream and the
 * socket. Most state is kept in public fields, and the listener and task classes are built with
 * this activity. Work from other threads reaches the UI through uiHandler.
 */
package com.teldarel.advancedweighingbt;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import adsdk.AdsService;
import adsdk.BannerSize;
import adsdk.BannerView;
import app.connection.listeners.AdsInitListener;
import app.connection.listeners.BannerAdListener;
import app.connection.listeners.ButtonClickListener;
import app.connection.listeners.CheckedChangeHandler;
import app.connection.listeners.ClickHandler;
import app.connection.listeners.ConnectionTask;
import app.connection.listeners.ConsentListener;
import app.connection.listeners.DeviceChooserListener;
import app.connection.listeners.EmptyDialogClickListener;
import app.connection.listeners.LocationUpdateListener;
import app.connection.listeners.NotificationAndFontHelper;
import app.connection.listeners.TaggedDispatcher;
import app.connection.listeners.UnitDialogClickListener;
import app.connection.listeners.WeightAdapter;
import app.connection.listeners.WeightRecord;
import consent.ConsentInformation;
import consent.ConsentStatus;

/**
 * The weighing screen: live readings from a Bluetooth scale, or typed weights in manual entry
 * mode, logged with date, time, method and an optional location.
 */
public class MainActivity extends ComponentActivity {
    /** The units a scale reports, indexed by the saved "unitNo". */
    public static final String[] UNIT_NAMES = {"kg", "g", "lb", "oz"};
    /**
     * Request codes passed to ActivityCompat.requestPermissions, so the Bluetooth and location
     * requests can be told apart when the answer comes back.
     */
    public static final int REQUEST_BLUETOOTH_PERMISSIONS = 1;
    public static final int REQUEST_LOCATION_PERMISSIONS = 2;

    /**
     * Bound to the main looper in onCreate, before anything posts to it; showSnackbar and
     * initializeAds rely on it existing.
     */
    public Handler uiHandler;

    public EditText weightView;
    public TextView connectionStatusView;
    public TextView weighStatusView;
    public Switch connectionSwitch;
    public RecyclerView logRecyclerView;
    public WeightAdapter logAdapter;
    /**
     * The same list object is handed to logAdapter.items, so entries added here are the adapter's
     * data without a copy.
     */
    public final ArrayList<WeightRecord> logEntries = new ArrayList<>();
    public WeightLogDbHelper logDbHelper;
    public Dialog exitDialog;

    public ActivityResultLauncher<Intent> permissionLauncher;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothDevice selectedDevice;
    /**
     * Both may still be null when no connection was made, which is why disconnectBluetooth
     * null-checks each before closing.
     */
    public BluetoothSocket bluetoothSocket;
    public InputStream socketInputStream;
    /**
     * Written only by the permissionLauncher callback: true when the launched activity returned
     * RESULT_OK, false for any other result.
     */
    public boolean bluetoothEnabled;
    public boolean connected;
    /**
     * Starts true and is set back to true by disconnectBluetooth; onCreate matches it by calling
     * updateInputMode(true), so the weight field starts editable.
     */
    public boolean manualEntryMode = true;
    public boolean weightReadingActive;
    public int pendingWeightCount;
    public int lastWeightIndex;

    /**
     * unitIndex and previousUnitIndex both start from the saved unitNo, and unitLabel is the
     * matching name in UNIT_NAMES, for example 2 gives lb.
     */
    public int unitIndex;
    public int previousUnitIndex;
    public String unitLabel;

    public boolean geoTagEnabled;
    public LocationManager locationManager;
    /**
     * Kept as text and starting at "0", the value WeightRecord reads as no location, until a fix
     * arrives.
     */
    public String lastLatitude = "0";
    public String lastLongitude = "0";
    private LocationUpdateListener locationListener;

    public ConsentInformation consentInformation;
    public FrameLayout adViewContainer;
    public BannerView bannerAdView;
    public int retryCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        uiHandler = new Handler(Looper.getMainLooper());

        weightView = findViewById(R.id.weightView);
        weightView.setTypeface(NotificationAndFontHelper.loadFont(getResources()));
        connectionStatusView = findViewById(R.id.connectionStatusView);
        weighStatusView = findViewById(R.id.weighStatusView);
        connectionSwitch = findViewById(R.id.connectionSwitch);
        connectionSwitch.setOnCheckedChangeListener(new CheckedChangeHandler(this, 0));
        findViewById(R.id.logButton).setOnClickListener(new ClickHandler(0, this));
        adViewContainer = findViewById(R.id.adViewContainer);

        // Mode 0 is private preferences, and the default 0 selects kg. The stored value must lie
        // between 0 and 3, because it indexes UNIT_NAMES directly and any other value throws
        // ArrayIndexOutOfBoundsException.
        unitIndex = getSharedPreferences("MySharedPref", 0).getInt("unitNo", 0);
        previousUnitIndex = unitIndex;
        unitLabel = UNIT_NAMES[unitIndex];

        logDbHelper = new WeightLogDbHelper(this);
        // Rows are appended in _id order before the adapter is attached, so the first layout
        // already shows the stored log.
        logDbHelper.loadEntries(logEntries);
        logAdapter = new WeightAdapter();
        logAdapter.items = logEntries;
        logAdapter.context = this;
        logRecyclerView = findViewById(R.id.logRecyclerView);
        logRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        logRecyclerView.setAdapter(logAdapter);

        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        locationListener = new LocationUpdateListener(this);
        // Must be registered here in onCreate, because the launcher cannot be registered once the
        // activity has started.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> bluetoothEnabled = result.getResultCode() == RESULT_OK);
        updateInputMode(true);

        // Built once and reused on every back press; its three buttons use ButtonClickListener
        // instances that differ only in the second argument.
        exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.exit_dialog);
        exitDialog.findViewById(R.id.exitCancelButton).setOnClickListener(new ButtonClickListener(this, 0));
        exitDialog.findViewById(R.id.exitButton).setOnClickListener(new ButtonClickListener(this, 1));
        exitDialog.findViewById(R.id.ourOfferingsButton).setOnClickListener(new ButtonClickListener(this, 2));

        consentInformation = ConsentInformation.getInstance(this);
        // ConsentListener receives the result. TaggedDispatcher kind 0 handles update failures by
        // logging the error code and message as a warning.
        consentInformation.requestConsentInfoUpdate(this, new ConsentListener(this), new TaggedDispatcher(0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Mirrors geoTagEnabled, which is false in each new activity instance.
        menu.findItem(R.id.geoTagItem).setChecked(geoTagEnabled);
        // Shown only when the consent status is REQUIRED; the status is read when the menu is
        // created.
        menu.findItem(R.id.privacyOptionsItem).setVisible(consentInformation.getConsentStatus() == ConsentStatus.REQUIRED);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.geoTagItem) {
            // Turning it on asks for location permission or, if it is already held, starts GPS
            // updates at once.
            geoTagEnabled = !geoTagEnabled;
            item.setChecked(geoTagEnabled);
            if (geoTagEnabled) {
                requestLocationPermissions();
            }
        } else if (id == R.id.unitItem) {
            // The list opens on the current unitIndex; tapping a row and pressing OK go to
            // UnitDialogClickListener kinds 0 and 1.
            new AlertDialog.Builder(this).setTitle(R.string.selectUnit)
                    .setSingleChoiceItems(UNIT_NAMES, unitIndex, new UnitDialogClickListener(this, 0))
                    .setPositiveButton(R.string.ok, new UnitDialogClickListener(this, 1))
                    .setNegativeButton(R.string.cancel, new EmptyDialogClickListener())
                    .show();
        } else if (id == R.id.privacyOptionsItem) {
            consentInformation.showPrivacyOptionsForm(this, new ConsentListener(this));
        } else {
            // Only the three handled ids return true here; every other item gets the platform's
            // default result.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back never finishes the activity directly; leaving goes through
        // the exit dialog's buttons.
        exitDialog.show();
    }

    /** Starts the ads service and loads the banner into the bottom container. */
    public void initializeAds() {
        AdsService.initialize(this, new AdsInitListener());
        bannerAdView = new BannerView(this);
        bannerAdView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        bannerAdView.setAdSize(computeAdSize());
        bannerAdView.setAdListener(new BannerAdListener(this));
        adViewContainer.addView(bannerAdView);
        // ConnectionTask kind 0 performs the banner load on the UI thread after the view is in the
        // container; BannerReloadTask kind 12 runs the same task again as a retry.
        uiHandler.post(new ConnectionTask(this, 0));
    }

    /** The adaptive banner size for the container width, or the screen width before layout. */
    public BannerSize computeAdSize() {
        float width = adViewContainer.getWidth();
        // getWidth is 0 until the container has been laid out, so the full display width in pixels
        // is used instead.
        if (width == 0.0f) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        // Pixels are converted to dp for the adaptive size: 1080 px at density 2.625 gives 411.4,
        // and the int cast truncates it to 411.
        return BannerSize.anchoredAdaptive(this, (int) (width / getResources().getDisplayMetrics().density));
    }

    /** Lists the paired devices by name; picking one connects to it. */
    public void showPairedDevices() {
        // Names are built index by index from this same array, and the array is passed to
        // DeviceChooserListener, so a picked row index selects the device at that position.
        Object[] devices = bluetoothAdapter.getBondedDevices().toArray();
        String[] names = new String[devices.length];
        for (int i = 0; i < devices.length; i++) {
            names[i] = ((BluetoothDevice) devices[i]).getName();
            // getName may return null; the hardware address keeps that row from being blank.
            if (names[i] == null) {
                names[i] = ((BluetoothDevice) devices[i]).getAddress();
            }
        }
        new AlertDialog.Builder(this).setTitle(R.string.selectDevice)
                .setItems(names, new DeviceChooserListener(this, devices))
                .show();
    }

    /** Connects to selectedDevice and reads its weights on a thread of its own. */
    public void connectBluetooth() {
        new Thread(new ConnectionTask(this, 1)).start();
    }

    /** Ends the read loop and closes the stream and the socket; safe from the reader thread. */
    public void disconnectBluetooth() throws IOException {
        manualEntryMode = true;
        connected = false;
        weightReadingActive = false;
        // The stream is closed before the socket, and each is null-checked because a connection
        // may never have been opened.
        if (socketInputStream != null) {
            socketInputStream.close();
        }
        if (bluetoothSocket != null) {
            bluetoothSocket.close();
        }
    }

    /** From SDK 31 on, asks for the Bluetooth permissions that are missing; true when all are held. */
    public boolean checkBluetoothPermissions() {
        // Before API 31, BLUETOOTH_CONNECT and BLUETOOTH_SCAN do not exist as runtime permissions,
        // so nothing is asked.
        if (Build.VERSION.SDK_INT < 31) {
            return true;
        }
        String[] permissions = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
        for (String permission : permissions) {
            // The first missing permission sends one request for both and returns false; the
            // answer comes back later with REQUEST_BLUETOOTH_PERMISSIONS, so callers must retry
            // then.
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_BLUETOOTH_PERMISSIONS);
                return false;
            }
        }
        return true;
    }

    /** Asks for fine location when missing (false); when held, follows GPS fixes (true). */
    public boolean requestLocationPermissions() {
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_LOCATION_PERMISSIONS);
            return false;
        }
        // Asks for a GPS fix every 1000 ms with no minimum distance, delivered to
        // locationListener.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, locationListener);
        return true;
    }

    /** Manual entry makes the weight field editable; live readings make it read-only. */
    public void updateInputMode(boolean manual) {
        weightView.setEnabled(manual);
    }

    public void resetConnectionSwitch() {
        // setChecked(false) also fires the switch's CheckedChangeHandler, but only if the switch
        // was checked.
        connectionSwitch.setChecked(false);
        connectionStatusView.setText(R.string.notConnectedStatus);
    }

    /** Shows a short message; may be called from any thread. */
    public void showSnackbar(String message) {
        // Toast needs a looper thread, so the call is posted to the main looper and appears after
        // pending UI work.
        uiHandler.post(() -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show());
    }
}
