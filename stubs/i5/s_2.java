// Stand-in for the Material text field's password toggle: q() checks the icon while the text shows.
package i5;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class s_2 {
    public EditText f;
    public boolean iconChecked;

    public s_2(EditText f) {
        this.f = f;
    }

    public void q() {
        iconChecked = !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
