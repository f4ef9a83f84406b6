/*
 * Drives MainActivity's input screen under Robolectric. One test checks the eight-child form
 * before any typing. The other types three strings through Start, presses the button, and reads
 * the integers kept in MainActivity's static fields n1, n2 and n3.
 */
package jp.raltarex.wuena.mytwokansueng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void inputScreenShowsPromptsEmptyFieldsAndButton() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        LinearLayout form = (LinearLayout) Start.content(activity);

        assertEquals(8, form.getChildCount());
        // The expected title begins with a full-width space, so an ordinary space would not match.
        assertEquals("　About quadratic function y=a(x-b)^2+c", ((TextView) form.getChildAt(0)).getText().toString());
        assertTrue(((TextView) form.getChildAt(1)).getText().toString().contains("integer a"));
        assertTrue(((TextView) form.getChildAt(3)).getText().toString().contains("integer b"));
        assertTrue(((TextView) form.getChildAt(5)).getText().toString().contains("integer c"));
        // Children 2, 4 and 6 are the three fields, each placed right after its prompt.
        for (int field = 2; field <= 6; field += 2) {
            assertEquals("", ((EditText) form.getChildAt(field)).getText().toString());
        }
        assertEquals("click", ((Button) form.getChildAt(7)).getText().toString());
    }

    @Test
    public void submitKeepsValuesInRangeAndReplacesTheRest() {
        assertSubmitted("-3", "7", "-10", -3, 7, -10);
        // Here -4, 8 and 11 come back as 1, 0 and 0 in their places.
        assertSubmitted("-4", "8", "11", 1, 0, 0);
        // Empty, decimal and non-numeric text get the same replacements.
        assertSubmitted("", "1.5", "c", 1, 0, 0);
    }

    /**
     * Each case launches a fresh activity and reads the static n1 to n3 straight after its own
     * submit.
     */
    private static void assertSubmitted(String a, String b, String c, int n1, int n2, int n3) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Start.type(activity, a, b, c);
        assertTrue(Start.click(activity) instanceof MyTwokansuEng);
        assertEquals(n1, MainActivity.n1);
        assertEquals(n2, MainActivity.n2);
        assertEquals(n3, MainActivity.n3);
    }
}
