/*
 * Dialog listener for choosing a unit on MainActivity. Mode 0 records the tapped item index as
 * previousUnitIndex. Any other mode commits that index to unitIndex, updates unitLabel from
 * UNIT_NAMES and saves the index under unitNo in the MySharedPref preferences.
 */
package app.connection.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.teldarel.advancedweighingbt.MainActivity;

public final class UnitDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final MainActivity activity;

    public  UnitDialogClickListener(MainActivity mainActivity, int mode) {
        this.mode = mode;
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0:
                activity.previousUnitIndex = i;
                break;
            default:
                // The confirm button's own i is ignored and the last tapped item wins: tapping
                // index 2 and then confirming stores 2.
                activity.unitIndex = activity.previousUnitIndex;
                SharedPreferences mySharedPreferences = activity
                        .getSharedPreferences ("MySharedPref", 0);
                SharedPreferences.Editor editor = mySharedPreferences.edit ();
                activity.unitLabel = MainActivity.UNIT_NAMES[activity.unitIndex];
                editor.putInt("unitNo", activity.unitIndex);
                editor.apply ();
        }
    }
}
