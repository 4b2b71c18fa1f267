/*
 * Handles button clicks whose behaviour is chosen by kind when the handler is built. Kind 0
 * records the current weight: it stamps the date and time, resolves coordinates, writes one row to
 * weightLogTable and a linked row to idLocLogTable, then appends the entry to the on-screen list
 * and scrolls to it. Kinds 1, 2 and the default act on fragment targets, and the last of these
 * toggles password masking on a text field.
 */
package app.connection.listeners;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldarel.advancedweighingbt.MainActivity;
import com.teldarel.advancedweighingbt.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                // A reading is logged only when pendingWeightCount is exactly 10 or manual entry
                // is on. Otherwise the user is asked to wait for a stable weight.
                if (activity.pendingWeightCount == 10 || activity.manualEntryMode) {
                    // Both strings come from the same Date, so the date and time always agree. The
                    // format is day first, then hours in 24-hour form and minutes.
                    Date date = Calendar.getInstance().getTime();
                    String logDate = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(date);
                    String logTime = new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
                    String weight = activity.weightView.getText().toString();
                    if (activity.geoTagEnabled) {
                        try {
                            // A false result clears geoTagEnabled on the activity itself, so the
                            // flag stays off after this click.
                            if (!activity.requestLocationPermissions()) {
                                activity.geoTagEnabled = false;
                            }
                        } catch (SecurityException ignored) {
                        }
                    }
                    if (!activity.geoTagEnabled) {
                        activity.lastLatitude = "0";
                        activity.lastLongitude = "0";
                    } else {
                        try {
                            // A missing last GPS fix stores "0" coordinates. A SecurityException
                            // only shows a snackbar and leaves lastLatitude and lastLongitude at
                            // whatever they held before this click.
                            Location lastKnownLocation = activity.locationManager.getLastKnownLocation("gps");
                            if (lastKnownLocation != null) {
                                activity.lastLatitude = Double.toString(lastKnownLocation.getLatitude());
                                activity.lastLongitude = Double.toString(lastKnownLocation.getLongitude());
                            } else {
                                activity.lastLatitude = "0";
                                activity.lastLongitude = "0";
                                activity.showSnackbar(activity.getResources().getString(R.string.gpsNotReady));
                            }
                        } catch (SecurityException ignored) {
                            activity.showSnackbar(activity.getResources().getString(R.string.geoTaggingUnavailable));
                        }
                    }
                    String method = activity.getResources().getString(R.string.auto);
                    if (activity.manualEntryMode) {
                        method = activity.getResources().getString(R.string.manual);
                    }
                    String latitude = activity.lastLatitude;
                    String longitude = activity.lastLongitude;
                    WeightRecord logEntry = new WeightRecord(logDate, logTime, weight, latitude, longitude, method);
                    SQLiteDatabase logDB = activity.logDbHelper.getWritableDatabase();
                    ContentValues logCV = new ContentValues();
                    logCV.put("date", logDate);
                    logCV.put("time", logTime);
                    logCV.put("weight", weight);
                    // The new row id links the second table's log_id to this row.
                    // SQLiteDatabase.insert returns -1 when the insert fails, and that value is
                    // then stored as log_id.
                    int newRowId = (int) logDB.insert("weightLogTable", null, logCV);
                    ContentValues logCVidLoc = new ContentValues();
                    logCVidLoc.put("log_id", newRowId);
                    logCVidLoc.put("lat", latitude);
                    logCVidLoc.put("long", longitude);
                    logCVidLoc.put("method", method);
                    logDB.insert("idLocLogTable", null, logCVidLoc);
                    activity.logEntries.add(logEntry);
                    // The entry is appended before notifying, so the inserted index (size minus
                    // one) points at it.
                    activity.logAdapter.notifyItemInserted(activity.logEntries.size() - 1);
                    // The count check keeps the scroll target from being -1 on an empty list.
                    if (activity.logRecyclerView.getAdapter() != null && activity.logRecyclerView.getAdapter().getItemCount() >= 1) {
                        RecyclerView logRecyclerView = activity.logRecyclerView;
                        logRecyclerView.scrollToPosition(logRecyclerView.getAdapter().getItemCount() - 1);
                    }
                } else {
                    activity.showSnackbar(activity.getResources().getString(R.string.pleaseWaitForStableWeight));
                }
                break;
            }
            case 1: {
                i5.d_2 fragment = (i5.d_2) target;
                // If field e exists, its text is cleared before q is called. With no field,
                // nothing happens.
                EditText editText = fragment.e;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    fragment.q();
                }
                break;
            }
            case 2: {
                i5.i_2 fragment = (i5.i_2) target;
                fragment.u();
                break;
            }
            default: {
                i5.s_2 fragment = (i5.s_2) target;
                TextView textView = fragment.f;
                if (textView != null) {
                    // Toggling the masking replaces the displayed text, so the cursor end read
                    // beforehand is restored afterwards. A value of -1 means there is no
                    // selection, and it is skipped.
                    int selection = textView.getSelectionEnd();
                    if (fragment.f != null && fragment.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        fragment.f.setTransformationMethod(null);
                    } else {
                        fragment.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        fragment.f.setSelection(selection);
                    }
                    fragment.q();
                }
            }
        }
    }
}
