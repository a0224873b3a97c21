/*
 * Drives LoginActivity through its form against TestApplication's server and checks what a login
 * stores, what it starts next and what it refuses. The static helpers are shared with
 * MainActivityTest. login() chains submit, awaitStarted and the SplashActivity and MainActivity
 * builds into a logged-in main screen. The server answers on other threads, so every wait goes
 * through await, which runs the main looper, sleeps and polls until a value appears or 30 seconds
 * pass. Started screens are read from the application's shadow queue, so each awaitStarted call
 * uses up every intent it passes over.
 */
package com.prilefen.order.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.prilefen.order.R;
import com.prilefen.order.pos.BaseDevice;
import com.prilefen.order.util.SpHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.function.Supplier;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

/**
 * The login screen against the stand-in server (logins in stubs/standin/standin-data.json).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Logs in through the form with the terminal id, then goes on through the splash to the main screen. */
    static ActivityController<MainActivity> login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, "09120000001", "1234", "T1001");
        // Robolectric records starts instead of launching them, so each screen is built from the
        // intent the previous screen started.
        Robolectric.buildActivity(SplashActivity.class, awaitStarted(SplashActivity.class)).setup();
        return Robolectric.buildActivity(MainActivity.class, awaitStarted(MainActivity.class)).setup();
    }

    /** The next start of the given screen; starts of other screens on the way are passed over. */
    static Intent awaitStarted(Class<? extends Activity> screen) {
        return await(() -> {
            // Pops intents until one names the screen. Any other intents are removed for good.
            // When the queue is empty it returns null, so await tries again.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName()))
                    return i;
            return null;
        });
    }

    static void submit(LoginActivity login, String phone, String password, String terminal) {
        ((EditText) login.findViewById(R.id.etPhoneLogin)).setText(phone);
        ((EditText) login.findViewById(R.id.etPassLogin)).setText(password);
        ((EditText) login.findViewById(R.id.etTIdLogin)).setText(terminal);
        // The fields are filled first because the click runs the button's listener, which sends
        // the request.
        login.findViewById(R.id.btnLogin).performClick();
    }

    /** Runs the main looper until the value turns up (the server answers on other threads). */
    static <T> T await(Supplier<T> value) {
        for (long end = System.currentTimeMillis() + 30_000; System.currentTimeMillis() < end; ) {
            // idle() runs every task already queued on the main looper without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            T t = value.get();
            // Boolean.FALSE counts as not yet, so a condition such as await(() -> n == 1) keeps
            // polling while it is false and returns TRUE once it holds.
            if (t != null && !Boolean.FALSE.equals(t))
                return t;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached after 30 seconds of wall time with no usable value.
        throw new AssertionError("timed out");
    }

    /** Waits, with the clock running, until a snackbar shows a text that starts with the given one. */
    static void awaitSnackbar(Activity activity, String text) {
        await(() -> {
            // Moves the clock on by 100 ms on each poll, so delayed work such as the snackbar's
            // show can run. The supplier returns true or null, never false.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return shows(activity.getWindow().getDecorView(), text) ? true : null;
        });
    }

    private static boolean shows(View v, String text) {
        // Matches the Material snackbar text view by id and compares by prefix, so a message with
        // extra text after the expected start still counts.
        if (v.getId() == com.google.android.material.R.id.snackbar_text && ((TextView) v).getText().toString().startsWith(text))
            return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                if (shows(((ViewGroup) v).getChildAt(i), text))
                    return true;
        return false;
    }

    @Test
    public void formLogsInAndAStoredLoginSkipsTheForm() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, "09120000001", "1234", "T1001");
        CircularProgressButton button = login.findViewById(R.id.btnLogin);
        // The button is already loading right after the click, before the server has answered.
        assertTrue(button.isLoading());
        Intent next = awaitStarted(SplashActivity.class);
        // By the time the splash start is seen, the login screen is finishing and the button has
        // stopped loading.
        assertTrue(login.isFinishing());
        assertFalse(button.isLoading());
        assertNotNull(SpHelper.getString(login, 3, null));
        // Key 9 holds the submitted terminal id. Keys 20 and 28 are set to 1, and key 27 to a
        // positive long.
        assertEquals("T1001", SpHelper.getString(login, 9, ""));
        assertEquals(1, SpHelper.getInt(login, 20, 0));
        assertEquals(1, SpHelper.getInt(login, 28, 0));
        assertTrue(SpHelper.getLong(login, 27, 0) > 0);

        // Goes on to the main screen, as login() does.
        Robolectric.buildActivity(SplashActivity.class, next).setup();
        Robolectric.buildActivity(MainActivity.class, awaitStarted(MainActivity.class)).setup();

        // the next start goes straight on
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With key 3 stored, a new LoginActivity finishes during setup and starts the splash
        // without showing the form.
        assertTrue(again.isFinishing());
        awaitStarted(SplashActivity.class);
    }

    @Test
    public void deviceWithASerialLogsInWithIt() {
        // a terminal whose SDK reports the serial of the stand-in's first login
        ReflectionHelpers.setStaticField(Build.class, "MODEL", "KS8223");
        // The Build model and serial are changed before BaseDevice.invalidate(), so the login
        // screen built next uses the changed fields rather than a device from earlier.
        ReflectionHelpers.setStaticField(Build.class, "SERIAL", "SN1001");
        BaseDevice.invalidate();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // For this model the serial field is shown and filled from Build.SERIAL, and the terminal
        // id field is invisible.
        assertEquals(View.VISIBLE, login.findViewById(R.id.txtInptLytSNdLogin).getVisibility());
        assertEquals(View.INVISIBLE, login.findViewById(R.id.txtInptLytTIdLogin).getVisibility());
        assertEquals("SN1001", ((EditText) login.findViewById(R.id.etSNdLogin)).getText().toString());
        // The terminal id is left empty; after the login the serial is stored under key 33.
        submit(login, "09120000001", "1234", "");
        awaitStarted(SplashActivity.class);
        assertEquals("SN1001", SpHelper.getString(login, 33, ""));
        assertNotNull(SpHelper.getString(login, 3, null));
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        // One activity takes three submissions in turn, and each waits for its own snackbar before
        // the next.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // checked by the app before asking the server
        submit(login, "", "1234", "T1001");
        awaitSnackbar(login, "نام کاربری خالی است");
        // refused by the server, with its message
        submit(login, "09120000001", "1234", "");
        awaitSnackbar(login, "شماره ترمینال وارد نشده است");
        submit(login, "09120000001", "0000", "T1001");
        awaitSnackbar(login, "نام کاربری یا رمز عبور اشتباه است");
        // After the refusals the button is enabled again, nothing is stored under key 3 and no
        // screen was started.
        assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
        assertNull(SpHelper.getString(login, 3, null));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
