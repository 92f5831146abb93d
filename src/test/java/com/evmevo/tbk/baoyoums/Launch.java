/*
 * Runs the app's start path under Robolectric. start builds the launcher activity the package
 * manager names, advances the main looper by 1.5 seconds so the welcome delay fires, and then
 * builds whatever activity the welcome screen started. show turns an intent into a set-up activity
 * and prints its simple class name followed by the text of every TextView found by texts.
 */
package com.evmevo.tbk.baoyoums;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * README's start command (-Dtest=Launch): opens the manifest's launcher activity under Robolectric,
 * lets the welcome delay pass and prints each screen that shows with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity welcome = show(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // If the welcome screen started nothing, the intent is null and show throws a
        // NullPointerException.
        show(shadowOf(welcome).getNextStartedActivity());
    }

    private Activity show(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("Screen: " + type.getSimpleName() + texts(activity.getWindow().getDecorView()));
        return activity;
    }

    /**
     * Depth-first walk: a TextView "A" followed by a group holding a TextView "B" gives " | A |
     * B".
     */
    private String texts(View view) {
        String texts = view instanceof TextView ? " | " + ((TextView) view).getText() : "";
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }
}
