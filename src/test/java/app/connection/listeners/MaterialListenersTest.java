/*
 * Robolectric tests of ClickHandler kinds 1 to 3 on text field helpers, of a Chip's checked
 * callback, and of DeviceChooserListener in share mode. Each test builds real widgets on a set-up
 * plain Activity and asserts either on widget state or on the next started intent.
 */
package app.connection.listeners;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import com.google.android.material.chip.Chip;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialListenersTest {
    /**
     * JUnit builds a new test instance for each method, so each test gets its own activity.
     */
    Activity a = Robolectric.buildActivity(Activity.class).setup().get();

    @Test public void textFieldIconsAndChip() {
        EditText e = new EditText(a);
        e.setText("abc");
        i5.d_2 clear = new i5.d_2(e);
        clear.iconVisible = true;
        new ClickHandler(1, clear).onClick(null);
        assertEquals("", e.getText().toString());
        assertFalse(clear.iconVisible);
        i5.i_2 drop = new i5.i_2();
        new ClickHandler(2, drop).onClick(null);
        assertTrue(drop.dropdownShowing);
        e.setText("secret");
        e.setTransformationMethod(PasswordTransformationMethod.getInstance());
        e.setSelection(3);
        i5.s_2 pw = new i5.s_2(e);
        new ClickHandler(3, pw).onClick(null);
        assertNull(e.getTransformationMethod());
        // Toggling off the password masking must keep the cursor at 3, not reset the selection.
        assertEquals(3, e.getSelectionEnd());
        assertTrue(pw.iconChecked);
        new ClickHandler(3, pw).onClick(null);
        // A second click brings the masking back, and the cursor stays at 3 again.
        assertTrue(e.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertEquals(3, e.getSelectionEnd());
        Chip chip = new Chip(a);
        chip.setChecked(true);
        boolean[] got = new boolean[1];
        // got[0] is overwritten on every change, so after unchecking and rechecking it holds the
        // last call: true only when checked and the source is the chip itself.
        chip.A = (b, checked) -> got[0] = checked && b == chip;
        chip.setChecked(false);
        chip.setChecked(true);
        assertTrue(got[0]);
    }

    @Test public void shareModeStartsChooser() {
        // With a string as the second argument, a click is expected to open a chooser titled Share
        // via, wrapping a plain-text ACTION_SEND that carries exactly that string.
        new DeviceChooserListener(new j3.i_2(a), "12.5 kg").onClick(null, 0);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        assertEquals("Share via", i.getCharSequenceExtra(Intent.EXTRA_TITLE));
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("12.5 kg", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
