/*
 * Drives each of the five number screens through Robolectric, starting from the launcher menu as a
 * user would. Each test opens a screen by clicking a level button in StartMenu and starting the
 * intent that click fires. It then taps numbered buttons, which it finds by resource name. The
 * list played collects every MediaPlayer the app creates, in order, so its last entry is the
 * player for the latest tap. Setup makes every recording last one second and clears
 * MainActivity.Adwords, so taps request no interstitial unless a test sets the flag.
 */
package com.rallenex.francenum.francenumbersfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NumberScreensTest {
    /**
     * These three arrays run in parallel, indexed by level 0 to 4: level 2 clicks btn40_60, whose
     * screen shows buttons 41 to 60 and the word field editTextWords3.
     */
    private static final int[] LEVELS = {R.id.btn0_20, R.id.btn20_40, R.id.btn40_60, R.id.btn60_80, R.id.btn80_100};
    private static final int[] FIRST = {1, 21, 41, 61, 81};
    private static final String[] WORDS = {"editTextWords", "editTextWords2", "editTextWords3", "editTextWords4", "editTextWords5"};

    /**
     * JUnit makes a new instance for each test, so each test starts with an empty list.
     */
    private final List<MediaPlayer> played = new ArrayList<>();

    @Before
    public void hostPlaysSoundsOfASecond() {
        // The host's part: Robolectric's player is told how long each recording lasts.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(1000, 0));
        // Every MediaPlayer created while the test runs lands here, including those built by
        // MediaPlayer.create inside the screens.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> played.add(player));
        // Adwords is static, so without this a value set by an earlier test in the same JVM would
        // carry over.
        MainActivity.Adwords = false;
    }

    /** Opens a number screen from the launcher activity through its start menu button. */
    private static Activity open(int level) throws Exception {
        StartMenu menu = StartMenuTest.launch();
        menu.findViewById(LEVELS[level]).performClick();
        // The click only records the intent on the menu's shadow, and start then builds the named
        // screen through its lifecycle.
        return StartMenuTest.start(shadowOf(menu).getNextStartedActivity());
    }

    private static <T extends android.view.View> T view(Activity screen, String name) {
        // Resolves the id at run time from a name such as "btn17", so the loops can reach twenty
        // buttons without listing R fields.
        return screen.findViewById(screen.getResources().getIdentifier(name, "id", screen.getPackageName()));
    }

    private MediaPlayer tap(Activity screen, int number) {
        Button button = view(screen, "btn" + number);
        button.performClick();
        // Assumes the tap created a new player; if none was created, this returns an earlier one,
        // or throws when the list is empty.
        return played.get(played.size() - 1);
    }

    private void learn(int level, int number, String words) throws Exception {
        Activity screen = open(level);
        Rect window = new Rect();
        screen.getWindow().getDecorView().getGlobalVisibleRect(window);
        // For level 3 this checks 61 to 80: each button must lie wholly inside the window's
        // visible rectangle and show its own number.
        for (int n = FIRST[level]; n < FIRST[level] + 20; n++) {
            Button button = view(screen, "btn" + n);
            Rect bounds = new Rect();
            assertTrue(n + " on screen", button.getGlobalVisibleRect(bounds) && window.contains(bounds));
            assertEquals(String.valueOf(n), button.getText().toString());
        }
        MediaPlayer player = tap(screen, number);
        EditText word = view(screen, WORDS[level]);
        assertTrue(word.isShown());
        assertEquals(words, word.getText().toString());
        // The player must come from the raw resource named after the number, for example r72 for a
        // tap on 72.
        assertEquals(screen.getResources().getIdentifier("r" + number, "raw", screen.getPackageName()),
                shadowOf(player).getSourceResId());
        assertTrue(player.isPlaying());
    }

    @Test
    public void learn1to20() throws Exception {
        learn(0, 17, "dix-sept");
    }

    @Test
    public void learn21to40() throws Exception {
        learn(1, 21, "vingt et un");
    }

    @Test
    public void learn41to60() throws Exception {
        learn(2, 58, "cinquante-huit");
    }

    @Test
    public void learn61to80() throws Exception {
        learn(3, 72, "soixante-douze");
    }

    @Test
    public void learn81to100() throws Exception {
        learn(4, 100, "cent");
    }

    @Test
    public void newTapStopsAndReleasesTheSoundStillPlaying() throws Exception {
        for (int level = 0; level < LEVELS.length; level++) {
            Activity screen = open(level);
            MediaPlayer first = tap(screen, FIRST[level]);
            MediaPlayer second = tap(screen, FIRST[level] + 1);
            // END is the state after release(), so the first player was stopped and released
            // before the second one began.
            assertEquals(State.END, shadowOf(first).getState());
            assertTrue(second.isPlaying());
        }
    }

    @Test
    public void playerIsReleasedWhenItsSoundEnds() throws Exception {
        for (int level = 0; level < LEVELS.length; level++) {
            MediaPlayer player = tap(open(level), FIRST[level] + 19);
            // Every sound lasts 1000 ms from setup, so advancing one second lets completion fire;
            // this uses the last button on each screen (20, 40 … 100).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(State.END, shadowOf(player).getState());
        }
    }

    @Test
    public void adwordsAsksForOneNewInterstitialAndTheTapStillPlays() throws Exception {
        Activity screen = open(0);
        // Runs the ad callbacks posted to the main looper during onCreate, where each load is
        // answered with error code 3.
        shadowOf(Looper.getMainLooper()).idle();
        // The stand-in has no ad: the banner's and the interstitial's loads from onCreate fail.
        assertEquals("3", ShadowLog.getLogsForTag("BANER ADW: ").get(0).msg);
        assertEquals(1, ShadowLog.getLogsForTag("IMG ADW: ").size());

        // Set after onCreate, so only the taps below can act on it.
        MainActivity.Adwords = true;
        assertTrue(tap(screen, 1).isPlaying());
        tap(screen, 2);
        shadowOf(Looper.getMainLooper()).idle();
        // Across both taps the flag ends up cleared and exactly one more interstitial load is
        // logged, while "deux" shows the second tap still filled the word field.
        assertFalse(MainActivity.Adwords);
        assertEquals(2, ShadowLog.getLogsForTag("IMG ADW: ").size());
        assertEquals("deux", ((EditText) view(screen, "editTextWords")).getText().toString());
    }
}
