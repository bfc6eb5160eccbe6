/*
 * Robolectric tests that drive the app's five screens, which form a ring that next and back walk
 * with wrap-around. They check four things: the launcher entry, that each sound button plays its
 * own clip and that destroy releases the players, that buttons and sideways flings move around the
 * ring, and the about screen's store links and exit. BUTTONS and CLIPS are parallel tables whose
 * row r belongs to RING.get(r), so Fifth has no row. Each test runs between catchExit and
 * restoreExit, which turn System.exit into a thrown ExitCalled that expectExit catches.
 */
package com.seldavo.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.ads.AdView;

import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The ring, in the order that next walks it. */
    private static final List<Class<? extends Activity>> RING = List.of(
            SeldavoActivity.class, Second.class, Third.class, Forth.class, Fifth.class);

    /**
     * Ids are as the layouts name them, not a running count; column i of a row pairs with the same
     * cell of CLIPS.
     */
    private static final int[][] BUTTONS = {
        {R.id.imageButton1, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4,
            R.id.imageButton5, R.id.imageButton6, R.id.imageButton7, R.id.imageButton8},
        {R.id.imageButton99, R.id.imageButton100, R.id.imageButton11, R.id.imageButton12,
            R.id.imageButton13, R.id.imageButton14, R.id.imageButton15, R.id.imageButton16},
        {R.id.imageButton17, R.id.imageButton18, R.id.imageButton19, R.id.imageButton20,
            R.id.imageButton21, R.id.imageButton22, R.id.imageButton23, R.id.imageButton24},
        {R.id.imageButton25, R.id.imageButton26, R.id.imageButton27, R.id.imageButton28,
            R.id.imageButton29, R.id.imageButton30, R.id.imageButton31, R.id.imageButton32},
    };

    /**
     * Must list clips in the order each screen creates its players, since that order is matched
     * against creation order.
     */
    private static final int[][] CLIPS = {
        {R.raw.ska, R.raw.skb, R.raw.skc, R.raw.skd, R.raw.ske, R.raw.skf, R.raw.skg, R.raw.skh},
        {R.raw.ski, R.raw.skj, R.raw.skk, R.raw.skl, R.raw.skm, R.raw.skn, R.raw.sko, R.raw.skp},
        {R.raw.skq, R.raw.skr, R.raw.sks, R.raw.skt, R.raw.sku, R.raw.skv, R.raw.skw, R.raw.skx},
        {R.raw.sky, R.raw.skz, R.raw.skza, R.raw.skzb, R.raw.skzc, R.raw.skzd, R.raw.skze, R.raw.skzf},
    };

    /**
     * May be null when no manager was installed; restoreExit puts back whatever was here.
     */
    private SecurityManager before;

    /** System.exit would end the test JVM: while a test runs, it throws ExitCalled instead. */
    @Before
    @SuppressWarnings("removal")
    public void catchExit() {
        before = System.getSecurityManager();
        // The empty checkPermission lets every other check pass, including restoreExit's later
        // setSecurityManager call.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // Throwing here stops System.exit before the JVM halts and unwinds to the caller
                // instead.
                throw new ExitCalled(status);
            }
        });
    }

    @After
    @SuppressWarnings("removal")
    public void restoreExit() {
        System.setSecurityManager(before);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherStartsTheFirstSoundBoard() throws Exception {
        // The test resolves the launcher through the manifest rather than naming SeldavoActivity,
        // so a wrong launcher entry fails it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.seldavo.android");
        Class<? extends Activity> started =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(started, launch).setup().get();

        assertTrue(activity instanceof SeldavoActivity);
        for (int id : BUTTONS[0]) {
            assertTrue(activity.findViewById(id) instanceof ImageButton);
        }
        assertShowsBanner(activity);
    }

    @Test
    public void eachSoundButtonPlaysItsOwnClip() {
        // Gives every clip media info with a 1000 ms duration and no preparation delay, so the
        // players can be prepared and started.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        for (int screen = 0; screen < BUTTONS.length; screen++) {
            List<MediaPlayer> players = new ArrayList<>();
            // A new list and listener for each screen, so players holds only this screen's
            // players, in creation order.
            ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
            ActivityController<? extends Activity> screenController =
                    Robolectric.buildActivity(RING.get(screen)).setup();
            Activity activity = screenController.get();

            // The screen must create one player per button during setup, before any click.
            assertEquals(BUTTONS[screen].length, players.size());
            for (int i = 0; i < BUTTONS[screen].length; i++) {
                assertEquals(CLIPS[screen][i], shadowOf(players.get(i)).getSourceResId());
                activity.findViewById(BUTTONS[screen][i]).performClick();
                // The second click must leave the clip playing; a click that toggles the clip off
                // would fail the check below.
                activity.findViewById(BUTTONS[screen][i]).performClick();
                // After clicking button i, clips 0..i play and the rest are untouched; for
                // example, at i = 2 clips 0, 1 and 2 play and clips 3 to 7 do not.
                for (int j = 0; j < BUTTONS[screen].length; j++) {
                    assertEquals(RING.get(screen).getSimpleName() + " clip " + j,
                            j <= i, players.get(j).isPlaying());
                }
            }
            // Destroy must release every player; END is the state a released ShadowMediaPlayer
            // reports.
            screenController.destroy();
            for (MediaPlayer player : players) {
                assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
            }
        }
    }

    @Test
    public void nextAndBackButtonsWalkTheRingClosingEachScreen() {
        for (int i = 0; i < RING.size(); i++) {
            Activity activity = Robolectric.buildActivity(RING.get(i)).setup().get();
            assertShowsBanner(activity);
            // Fifth's layout spells the back id with a capital B.
            int back = RING.get(i) == Fifth.class ? R.id.imageBack : R.id.imageback;

            activity.findViewById(R.id.imagenext).performClick();
            // Index 4 (Fifth) wraps to 0, so next from Fifth starts SeldavoActivity.
            assertStarted(activity, RING.get((i + 1) % RING.size()));
            assertTrue(activity.isFinishing());
            // The already-finishing activity is clicked again; getNextStartedActivity consumes
            // intents in order, so this reads only the back intent.
            activity.findViewById(back).performClick();
            // Adding the ring size keeps the index non-negative, because Java's % keeps the
            // dividend's sign; for example, i = 0 gives (0 + 5 - 1) % 5 = 4, Fifth.
            assertStarted(activity, RING.get((i + RING.size() - 1) % RING.size()));
        }
    }

    @Test
    public void sidewaysFlingOverSixtyPixelsGoesBackOrNext() {
        for (int i = 0; i < RING.size(); i++) {
            Activity activity = Robolectric.buildActivity(RING.get(i)).setup().get();

            // A 70 px rightward move goes back, and a 70 px leftward move goes next; true means
            // the touch was consumed.
            assertTrue(fling(activity, 100, 170, 200, 200));
            assertStarted(activity, RING.get((i + RING.size() - 1) % RING.size()));
            assertTrue(activity.isFinishing());
            assertTrue(fling(activity, 170, 100, 200, 200));
            assertStarted(activity, RING.get((i + 1) % RING.size()));

            // Exactly 60 px in either direction must not count, so the threshold is strictly more
            // than 60, and a 200 px vertical move is ignored.
            assertFalse(fling(activity, 100, 160, 200, 200));
            assertFalse(fling(activity, 160, 100, 200, 200));
            assertFalse(fling(activity, 100, 100, 100, 300));
            // None of the three rejected flings may start anything.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    @Test
    public void aboutScreenRatesShowsMoreAppsAndExits() {
        Activity activity = Robolectric.buildActivity(Fifth.class).setup().get();

        // imageButton01 must open this app's store page and imageButton02 the publisher search,
        // each as an ACTION_VIEW intent.
        activity.findViewById(R.id.imageButton01).performClick();
        assertViews(activity, "http://play.google.com/store/apps/details?id=com.seldavo.android");
        activity.findViewById(R.id.imageButton02).performClick();
        assertViews(activity, "http://play.google.com/store/search?q=pub:Sample+Publisher");

        // The exit button must call System.exit(0) and start no further screen.
        expectExit(() -> activity.findViewById(R.id.imageExit).performClick());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Sends down, move and up 10 ms apart and returns only the up event's result, where the screen
     * reports whether it acted.
     */
    private static boolean fling(Activity activity, float fromX, float toX, float fromY, float toY) {
        long t = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        activity.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
        return activity.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    /**
     * With the AdView stub, text appears only through loadAd, so non-empty text shows that the
     * screen both added the banner and loaded it.
     */
    private static void assertShowsBanner(Activity activity) {
        ViewGroup slot = activity.findViewById(R.id.linearLayout20);
        assertEquals(1, slot.getChildCount());
        assertTrue(slot.getChildAt(0) instanceof AdView);
        assertFalse(((TextView) slot.getChildAt(0)).getText().toString().isEmpty());
    }

    private static void assertStarted(Activity activity, Class<? extends Activity> expected) {
        // Pops the oldest started intent; when nothing was started it is null and the next line
        // fails with a NullPointerException.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    private static void assertViews(Activity activity, String uri) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse(uri), started.getData());
    }

    /** Runs the action and checks that it ends the process with status 0. */
    private static void expectExit(Runnable action) {
        try {
            action.run();
        } catch (ExitCalled exit) {
            assertEquals(0, exit.status);
            return;
        }
        // Reached only when the action returns normally; exceptions other than ExitCalled
        // propagate unchanged.
        throw new AssertionError("System.exit was not called");
    }

    /**
     * A SecurityException, the exception checkExit uses to refuse an exit, carrying the status
     * passed to System.exit.
     */
    private static final class ExitCalled extends SecurityException {
        final int status;

        ExitCalled(int status) {
            this.status = status;
        }
    }
}
