package app.connection.listeners;

import android.content.DialogInterface;

import com.teldarel.advancedweighingbt.MainActivity;

/**
 * Used where a dialog button needs a listener but should change nothing.
 */
public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // only reads the unit names, nothing else happens
        String[] unitNames = MainActivity.UNIT_NAMES;
    }
}
