// Stand-in for the Material text field's clear-text icon: q() shows the icon while there is text.
package i5;

import android.widget.EditText;

public class d_2 {
    public EditText e;
    public boolean iconVisible;

    public d_2(EditText e) {
        this.e = e;
    }

    public void q() {
        iconVisible = e.getText().length() > 0;
    }
}
