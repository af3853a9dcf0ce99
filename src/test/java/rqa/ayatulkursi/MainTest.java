/*
 * Checks the Main screen: its action bar, its three labelled buttons, and what each button starts.
 * Each test gets a newly set-up Main. Started intents are read with getNextStartedActivity, which
 * takes them one at a time, so null means nothing was started since the last read. Info opens a
 * dialog whose text ends in "Rate this app?". Its No button only closes the dialog, while OK
 * closes it and views the app's store page. Share wraps a plain-text send intent in a chooser.
 */
package rqa.ayatulkursi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /**
     * The app's store page address. The info test matches it exactly, and the share test as the
     * end of the shared text.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=rqa.ayatulkursi";
    private Main main;

    @Before
    public void launch() {
        main = Robolectric.buildActivity(Main.class).setup().get();
    }

    @Test
    public void launchShowsActionBarAndThreeButtons() {
        assertNotNull(main.getSupportActionBar());
        assertEquals("Home", ((Button) main.findViewById(R.id.button_home)).getText().toString());
        assertEquals("Info", ((Button) main.findViewById(R.id.button_info)).getText().toString());
        assertEquals("Share", ((Button) main.findViewById(R.id.button_share)).getText().toString());
    }

    @Test
    public void homeOpensReader() {
        main.findViewById(R.id.button_home).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void infoDialogNoClosesAndOkOpensStorePage() {
        Dialog dialog = openInfo();
        assertTrue(((TextView) dialog.findViewById(R.id.text)).getText().toString().endsWith("Rate this app?"));
        dialog.findViewById(R.id.dialogButtonNO).performClick();
        assertFalse(dialog.isShowing());
        // Null here shows that No closed the dialog without starting anything.
        assertNull(shadowOf(main).getNextStartedActivity());

        // The dialog is opened again because No dismissed the first one.
        dialog = openInfo();
        dialog.findViewById(R.id.dialogButtonOK).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(STORE), store.getData());
    }

    @Test
    public void shareOffersStoreLinkAsText() {
        main.findViewById(R.id.button_share).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    private Dialog openInfo() {
        main.findViewById(R.id.button_info).performClick();
        // Takes the most recent dialog and requires it to be showing before a test uses it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }
}
