/*
 * Runs as a plain program. main starts JUnit on this class, so the Robolectric runner supplies the
 * Android environment. launch then asks the package manager for the package's launch intent, sets
 * up that activity and prints its title. Last, it prints the text of each TextView under the
 * content view, depth first.
 */
package rqa.ayatulkursi;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start on the host: Robolectric stands in for the phone, and this class for its launcher.
 * It opens the app's launcher activity and prints the words its screen shows. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // Set before JUnit starts so that it applies to this run.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Failure traces go to standard error first. The exit code is 0 only if the run succeeded,
        // otherwise 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println("Screen " + launcher.getSimpleName() + ", titled \"" + activity.getTitle() + "\":");
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        // Button extends TextView, so button labels print too. Views that are neither a TextView
        // nor a ViewGroup print nothing.
        if (view instanceof TextView) {
            System.out.println("  [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup) {
            // Children are visited in index order, giving screen text in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
