// Stand-in for the Material chip: a CheckBox that forwards its checked changes to field A.
package com.google.android.material.chip;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.connection.listeners.CheckedChangeHandler;

public class Chip extends CheckBox {
    public CompoundButton.OnCheckedChangeListener A;

    public Chip(Context context) {
        super(context);
        setOnCheckedChangeListener(new CheckedChangeHandler(this, 1));
    }
}
