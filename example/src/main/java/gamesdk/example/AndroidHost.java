/*
 * Keeps a stack of Robolectric activity controllers, bottom first. Each step idles the main looper
 * for the real time that has passed. It then turns every recorded activity start into a new top
 * screen or an external intent. Finally it finishes the screens marked finishing, passing results
 * to the screen that asked. runUntil repeats steps until a condition holds.
 */
package gamesdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Plays Android's part for a game run under Robolectric: it starts each activity that the game
 * or the SDK asked for, pauses the one below and resumes it when the one above finishes, hands
 * activity results back, and runs the main looper while the SDK's threads work, with the clock
 * going on as on a phone. Must be used on Robolectric's main thread.
 */
public final class AndroidHost {
    private static final long TIMEOUT_MS = 30000;

    /**
     * Bottom to top, so the last entry is the front activity; most methods expect at least one
     * entry.
     */
    private final List<Screen> screens = new ArrayList<Screen>();
    private final List<Intent> externalIntents = new ArrayList<Intent>();
    private final List<Intent> startedIntents = new ArrayList<Intent>();
    /**
     * Time of the last step, so each idle covers exactly the real time since then.
     */
    private long lastStep = System.currentTimeMillis();

    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        /**
         * The screen on top when this one started; requestCode is -1 unless the start was for a
         * result, and it decides whether a result goes back.
         */
        final Screen requester;
        final int requestCode;
        boolean paused;

        Screen(ActivityController<? extends Activity> controller, Screen requester, int requestCode) {
            this.controller = controller;
            this.requester = requester;
            this.requestCode = requestCode;
        }
    }

    /** Starts the game's own activity with intent, as the launcher does. */
    public <T extends Activity> T launchWith(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        screens.add(new Screen(controller, null, -1));
        return controller.get();
    }

    /** The activity in front. */
    public Activity top() {
        return screens.get(screens.size() - 1).controller.get();
    }

    /** Intents for other apps (no activity of this process handles them), in the order sent. */
    public List<Intent> externalIntents() {
        return externalIntents;
    }

    /** Intents of the activities started in this process, in the order started. */
    public List<Intent> startedIntents() {
        return startedIntents;
    }

    /** Runs Android until done is true; fails after 30 s. */
    public void runUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting; in front: " + top());
            }
            step();
            try {
                // The short sleep lets the SDK's worker threads run between steps.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private void step() {
        long now = System.currentTimeMillis();
        // Runs tasks that fell due in the wall-clock gap; e.g. 5 ms after the last step, only
        // tasks due within those 5 ms run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - lastStep));
        lastStep = now;
        Intent intent;
        // Drains every recorded start in order, so activities started during one step open in the
        // order they were requested.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            start(intent);
        }
        for (Screen screen : new ArrayList<Screen>(screens)) {
            if (screen.controller.get().isFinishing()) {
                finish(screen);
            }
        }
    }

    private void start(Intent intent) {
        Class<? extends Activity> type;
        try {
            // An intent without a component makes getComponent return null and lands in the catch
            // as external, as does a class missing from the class path.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (Exception e) {
            externalIntents.add(intent);
            return;
        }
        startedIntents.add(intent);
        Screen below = screens.get(screens.size() - 1);
        ShadowActivity shadowBelow = shadowOf(below.controller.get());
        ShadowActivity.IntentForResult forResult = shadowBelow.peekNextStartedActivityForResult();
        int requestCode = -1;
        // The pending for-result entry counts only if it matches this intent by filterEquals, and
        // only the screen below is checked; a match is consumed so the next one lines up.
        if (forResult != null && forResult.intent.filterEquals(intent)) {
            shadowBelow.getNextStartedActivityForResult();
            requestCode = forResult.requestCode;
        }
        // The screen below pauses before the new one runs through create, start and resume in
        // setup.
        pause(below);
        screens.add(new Screen(Robolectric.buildActivity(type, intent).setup(), below, requestCode));
    }

    private void finish(Screen screen) {
        boolean wasTop = screens.get(screens.size() - 1) == screen;
        screens.remove(screen);
        pause(screen);
        // A result goes back only for a for-result start whose requester is still open; e.g.
        // requestCode 7 with RESULT_OK calls onActivityResult(7, RESULT_OK, data) on it.
        if (screen.requestCode >= 0 && screens.contains(screen.requester)) {
            ShadowActivity finished = shadowOf(screen.controller.get());
            shadowOf(screen.requester.controller.get()).callOnActivityResult(screen.requestCode, finished.getResultCode(), finished.getResultIntent());
        }
        Screen top = screens.get(screens.size() - 1);
        // Only a finished front screen uncovers the one below, and finishing a covered screen
        // resumes nothing; a screen must remain, or get(-1) throws.
        if (wasTop && top.paused) {
            top.controller.resume();
            top.paused = false;
        }
        screen.controller.stop().destroy();
    }

    private static void pause(Screen screen) {
        if (!screen.paused) {
            // The flag keeps pause from running twice, since finish pauses screens that start may
            // already have paused.
            screen.controller.pause();
            screen.paused = true;
        }
    }
}
