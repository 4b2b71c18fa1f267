/*
 * Dialog click listener with an empty onClick, so its button runs no code of its own.
 */
package app.connection.listeners;

import android.content.DialogInterface;

public final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
    }
}
