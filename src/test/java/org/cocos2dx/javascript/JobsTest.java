/*
 * Calls each non-ad job that TripleCall and UserInfo expose, and reads its effect from
 * Robolectric's shadows: the started intent, the clipboard, the toast, the vibrator or the log.
 * Jobs that post their work are followed by TestApp.idle before checking. The others are checked
 * right after the call, so their effect must already be done when the call returns. Each test gets
 * a fresh activity from the @Before step, and that activity supplies the clipboard.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.view.Gravity;

import com.renrator.fruit.TestApp;
import com.renrator.fruit.util.DeviceInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private AppActivity activity;
    private ClipboardManager clipboard;

    @Before
    public void launch() {
        activity = TestApp.launch();
        clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Test
    public void deviceInfoHoldsEachProbe() throws Exception {
        // getDevice returns a JSON string, and each field is compared with the DeviceInfo probe or
        // Build value it should match.
        JSONObject device = new JSONObject(TripleCall.getDevice());
        assertEquals(Build.MODEL, device.get("model"));
        // assertEquals boxes the int, so the JSON value must be an Integer, not a numeric string.
        assertEquals(Build.VERSION.SDK_INT, device.get("sdk_ver"));
        assertEquals(DeviceInfo.getLocale(), device.get("lang"));
        assertEquals(DeviceInfo.getResolution(activity), device.get("resolution"));
        assertEquals(DeviceInfo.getNetworkType(activity), device.get("network"));
        assertEquals(DeviceInfo.getProcessUid(), device.get("uid"));
        assertEquals(0, device.get("root"));
        // This passes only if the value is the String "[]"; a JSON array would not equal it.
        assertEquals("[]", device.get("network_config"));
    }

    @Test
    public void versionInfo() throws Exception {
        // Exactly two keys are expected: the version name and the integer version code.
        JSONObject version = new JSONObject(UserInfo.getName());
        assertEquals("1.0.0", version.get("ver"));
        assertEquals(1, version.get("ver_code"));
        assertEquals(2, version.length());
    }

    @Test
    public void reportsAnEventWithItsValueOrAlone() {
        // An empty value must log the event name alone, with no trailing space; endsWith requires
        // these two lines to be the last in the log.
        TripleCall.infoCall("level_end", "3");
        TripleCall.infoCall("level_start", "");
        assertTrue(TestApp.log().endsWith("level_end 3\nlevel_start\n"));
    }

    @Test
    public void sharesTextThroughAChooser() {
        // The chooser is started for result with request code 10, and the send intent travels
        // inside it as EXTRA_INTENT.
        TripleCall.openShare("hi");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(10, started.requestCode);
        assertEquals(Intent.ACTION_CHOOSER, started.intent.getAction());
        assertEquals("Lucky Fruit", started.intent.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = started.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("hi", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void copiesTextToTheClipboard() {
        // The copy is posted, so the clipboard and the "Copy Success" toast are read only after
        // idling.
        TripleCall.saveAction("abc");
        TestApp.idle();
        assertEquals("abc", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copy Success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pastesTheClipboardsTextOrNothing() {
        // Three clipboard states are tried in turn: empty, a URI clip with no text, and plain
        // text. The toast count is checked after the first two, so neither of them may show a
        // toast; only the text clip shows one, holding the text itself.
        clipboard.clearPrimaryClip();
        TripleCall.loadAction();
        TestApp.idle();
        clipboard.setPrimaryClip(ClipData.newRawUri("Link", Uri.parse("content://example/1")));
        TripleCall.loadAction();
        TestApp.idle();
        assertEquals(0, ShadowToast.shownToastCount());
        clipboard.setPrimaryClip(ClipData.newPlainText(null, "xyz"));
        TripleCall.loadAction();
        TestApp.idle();
        assertEquals("xyz", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsAShortToastAtTheTop() {
        // No idle follows, so the toast must be shown during the call, centred at the top and
        // offset 100 pixels down.
        UserInfo.showInfo("Hello");
        assertEquals("Hello", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
        assertEquals(100, ShadowToast.getLatestToast().getYOffset());
    }

    @Test
    public void vibratesForTheGivenTime() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // One duration sets a single vibration. With two arguments, the expected pattern {0, 300}
        // means no delay and then one 300 ms pulse; the second argument does not appear in the
        // pattern.
        UserInfo.shakeAction(200);
        assertEquals(200, shadowOf(vibrator).getMilliseconds());
        UserInfo.shakeAction(300, 2);
        assertArrayEquals(new long[]{0, 300}, shadowOf(vibrator).getPattern());
    }

    @Test
    public void opensAnInstalledApp() {
        // The app's own package resolves to AppActivity. A package that is not installed must
        // start nothing and must not throw.
        UserInfo.findUser("com.renrator.fruit");
        assertEquals(AppActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserInfo.findUser("com.example.missing");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tellsWhetherAnAppIsInstalled() {
        // The answer is an int: 1 when the package is installed, 0 when it is not.
        assertEquals(1, UserInfo.CheckUser("com.renrator.fruit"));
        assertEquals(0, UserInfo.CheckUser("com.example.missing"));
    }

    @Test
    public void opensAStorePageUnlessTheIdIsEmpty() {
        // The store defaults to com.android.vending, and a second argument replaces it. An empty
        // id starts nothing in either form.
        UserInfo.showUser("com.example.game");
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.example.game"), store.getData());
        assertEquals("com.android.vending", store.getPackage());
        UserInfo.showUser("com.example.game", "com.example.store");
        assertEquals("com.example.store", shadowOf(activity).getNextStartedActivity().getPackage());
        UserInfo.showUser("");
        UserInfo.showUser("", "com.example.store");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void sendsAnEmail() {
        UserInfo.sendEmail("a@b.example", "Hi", "Body");
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(Uri.parse("mailto:a@b.example"), email.getData());
        assertEquals("Hi", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", email.getStringExtra(Intent.EXTRA_TEXT));
        // With checkActivities on, Robolectric throws when no activity resolves an intent. Nothing
        // here handles SENDTO, so the second send must neither throw nor start anything.
        shadowOf(activity.getApplication()).checkActivities(true);
        UserInfo.sendEmail("a@b.example", "Hi", "Body");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** System.exit is refused here, so that the test JVM goes on. */
    @Test
    public void exitFinishesTheActivityAndEndsTheProcess() {
        // checkPermission is left empty so every other check passes and only exit is refused. The
        // thrown message carries the status, which is expected to be 0.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            TripleCall.exit();
            fail("the process was not ended");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // The manager is removed in finally so later tests run without it.
            System.setSecurityManager(null);
        }
        // The activity must be finishing even though the exit call threw.
        assertTrue(activity.isFinishing());
    }
}
