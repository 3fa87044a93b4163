/*
 * Starts activities from intents the way the system does and checks the launcher menu. launch
 * finds the launcher through a package manager query for ACTION_MAIN with CATEGORY_LAUNCHER, so it
 * follows the manifest instead of naming StartMenu directly. NumberScreensTest reuses launch and
 * start to reach the number screens. The tests check that the action bars are hidden, where each
 * level button leads, and that the remove-ads button fires a VIEW intent.
 */
package com.rallenex.francenum.francenumbersfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartMenuTest {

    /** Starts the activity that an intent names, as the system does. */
    static Activity start(Intent intent) throws Exception {
        // If the component is null this throws NullPointerException, and asSubclass throws
        // ClassCastException for a class that is not an Activity.
        Class<? extends Activity> named = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and visible, so the views are attached
        // and laid out for the visibility checks.
        return Robolectric.buildActivity(named, intent).setup().get();
    }

    /** Starts the activity that the manifest names as launcher, found as a launcher finds it. */
    static StartMenu launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Takes the first match only; if the query matches no activity, get(0) throws.
        String name = context.getPackageManager().queryIntentActivities(main, 0).get(0).activityInfo.name;
        // The cast fails if the manifest's launcher activity is not StartMenu.
        return (StartMenu) start(main.setClassName(context, name));
    }

    @Test
    public void launcherShowsStartMenuWithoutActionBar() throws Exception {
        StartMenu menu = launch();
        assertFalse(menu.getSupportActionBar().isShowing());
        assertTrue(menu.findViewById(R.id.btn0_20).isShown());
    }

    @Test
    public void levelButtonsOpenTheirScreens() throws Exception {
        StartMenu menu = launch();
        int[] buttons = {R.id.btn0_20, R.id.btn20_40, R.id.btn40_60, R.id.btn60_80, R.id.btn80_100};
        Class<?>[] screens = {from0to20.class, from20to40.class, from40to60.class, from60to80.class, from80to100.class};
        for (int i = 0; i < buttons.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent from its own click on the same menu.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            AppCompatActivity screen = (AppCompatActivity) start(started);
            assertFalse(screen.getSupportActionBar().isShowing());
        }
    }

    @Test
    public void removeAdsButtonOpensStorePage() throws Exception {
        StartMenu menu = launch();
        menu.findViewById(R.id.btndisablead).performClick();
        Intent started = shadowOf(menu).getNextStartedActivity();
        // The store page is carried in the intent's data URI, not in an extra.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.rallenex.francenum.francenumbers",
                started.getDataString());
    }
}
