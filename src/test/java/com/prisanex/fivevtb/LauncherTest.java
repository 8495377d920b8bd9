/*
 * Robolectric tests of the launcher's start-up: the consent dialog that appears after the
 * launcher's wait, what agreeing or refusing does, the links inside the dialog, leaving before the
 * wait ends, and the permission prompt on later starts. Every test enters through
 * TestSupport.launch(), which uses the manifest's launcher intent. Each test advances the main
 * looper until the dialog or the next screen appears.
 */
package com.prisanex.fivevtb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prisanex.commonlibrary.utils.SharedPreferencesUtil;
import com.prisanex.commonlibrary.widget.dialog.PermissionsDialog;
import com.prisanex.fivevtb.ui.mime.launcher.LauncherActivity;
import com.prisanex.fivevtb.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Start and consent. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void firstRunAgreesAndReachesMainWithStoredWallpapers() throws Exception {
        // Agree, grant permissions, reach the main screen; the list sizes are the stub data as
        // stored and shown.
        MainActivity main = TestSupport.launchToMain();
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(main));
        RecyclerView grid = main.findViewById(R.id.recycler_two);
        RecyclerView strip = main.findViewById(R.id.recycler_one);
        assertEquals(51, grid.getAdapter().getItemCount());
        assertEquals(21, strip.getAdapter().getItemCount());
    }

    @Test
    public void disagreeClosesEveryActivity() throws Exception {
        LauncherActivity launcher = TestSupport.launch().get();
        // Refusing consent finishes the launcher and leaves the stored agreement flag false.
        TestSupport.waitForConsentDialog().findViewById(R.id.tv_no).performClick();
        assertTrue(launcher.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(launcher));
    }

    @Test
    public void linksOpenPrivacyAndAgreement() throws Exception {
        LauncherActivity launcher = TestSupport.launch().get();
        PermissionsDialog dialog = TestSupport.waitForConsentDialog();
        // Each link starts the page with its type extra. open() consumes the next started intent,
        // so each click is checked right after it. The dialog stays up throughout.
        dialog.findViewById(R.id.tv_yinsi).performClick();
        assertEquals("privacy", TestSupport.open(launcher, UserPrivacyOrAgreementActivity.class).getIntent().getStringExtra("type"));
        dialog.findViewById(R.id.tv_xieyi).performClick();
        assertEquals("agreement", TestSupport.open(launcher, UserPrivacyOrAgreementActivity.class).getIntent().getStringExtra("type"));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void leavingDuringTheCountdownAsksNothingLater() throws Exception {
        // The activity is destroyed before the wait ends; after three real seconds, no dialog may
        // have been shown.
        TestSupport.launch().pause().stop().destroy();
        long end = System.currentTimeMillis() + 3000;
        TestSupport.idleUntil("the end of the countdown", () -> System.currentTimeMillis() > end);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusalOnlyToastsAndThePromptIsAskedOnce() throws Exception {
        // There is no @Before here, so the server is started explicitly.
        TestSupport.startStubServer();
        LauncherActivity first = TestSupport.launch().get();
        TestSupport.waitForConsentDialog().findViewById(R.id.tv_yes).performClick();
        // Refusing the permissions shows only a toast; the launcher still moves on to the main
        // screen.
        TestSupport.answerPermissions(first, false);
        assertEquals("请手动开启权限", TestSupport.latestToast());
        TestSupport.waitForWallpapers(TestSupport.followStart(first, MainActivity.class));

        // A later start: no dialog, no prompt, straight on to the main screen.
        ShadowDialog.reset();
        // ShadowDialog.reset() just above cleared the recorded dialogs, so the check below sees
        // only this second start.
        LauncherActivity second = TestSupport.launch().get();
        TestSupport.followStart(second, MainActivity.class);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof PermissionsDialog));
        assertNull(shadowOf(second).getLastRequestedPermission());
        // The stored permission flag is true after a refused first run, which explains why no
        // prompt was made.
        assertTrue(SharedPreferencesUtil.getAppPermissionStatus(RuntimeEnvironment.getApplication()));
    }
}
