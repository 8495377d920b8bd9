package com.prisanex.fivevtb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.commonlibrary.widget.dialog.PermissionsDialog;
import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.mime.launcher.LauncherActivity;
import com.prisanex.fivevtb.ui.mime.main.MainActivity;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Drives the app as a user would: the stub server, the launcher, waiting on the main looper.
 */
public final class TestSupport {

    private static StubServer server;

    private TestSupport() {
    }

    /** Starts the stub server of stubs/ once for this JVM, on the port the pom names. */
    public static synchronized void startStubServer() throws IOException {
        if (server == null) {
            server = new StubServer(Integer.getInteger("stub.port"), Paths.get(System.getProperty("stub.root"))).start();
        }
    }

    /** Stops the stub server, so that a test can answer on its port; startStubServer() starts it again. */
    public static synchronized void stopStubServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * Runs the main looper, with its clock kept in step with real time, until the condition holds,
     * for at most ten seconds.
     */
    public static void idleUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity of the manifest's launcher intent, as the home screen does. */
    public static ActivityController<LauncherActivity> launch() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (!LauncherActivity.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("the launcher intent opens " + intent.getComponent());
        }
        return Robolectric.buildActivity(LauncherActivity.class, intent).setup();
    }

    /** The privacy dialog, once the launcher's two-second wait has passed. */
    public static PermissionsDialog waitForConsentDialog() {
        idleUntil("the privacy dialog", () -> ShadowDialog.getLatestDialog() instanceof PermissionsDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (PermissionsDialog) ShadowDialog.getLatestDialog();
    }

    /** Answers the launcher's permission request: granted or refused. */
    public static void answerPermissions(Activity activity, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            results[i] = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        if (grant) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** Waits until the activity finishes after starting the next screen, and opens that screen. */
    public static <T extends Activity> T followStart(Activity from, Class<T> expected) {
        idleUntil(from.getClass().getSimpleName() + " to finish", from::isFinishing);
        return open(from, expected);
    }

    /** Opens the screen that was started next (permission requests aside). */
    public static <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        if (next == null || !expected.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** First run to the main screen: consent, permission granted, then the stored wallpapers. */
    public static MainActivity launchToMain() throws Exception {
        startStubServer();
        LauncherActivity launcher = launch().get();
        waitForConsentDialog().findViewById(R.id.tv_yes).performClick();
        answerPermissions(launcher, true);
        return waitForWallpapers(followStart(launcher, MainActivity.class));
    }

    /** Waits until the main screen has stored the wallpapers and shows them on the recommend page. */
    public static MainActivity waitForWallpapers(MainActivity main) {
        WallpaperDao dao = new WallpaperDao(main);
        idleUntil("the wallpapers to be stored and shown", () -> dao.getWallpaperOnCount() > 0
                && ((RecyclerView) main.findViewById(R.id.recycler_two)).getAdapter().getItemCount() > 0);
        return main;
    }

    /** Answers the latest confirmation dialog, which shows the message given, with 确定. */
    public static void confirm(String message) {
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        if (!message.equals(((TextView) dialog.findViewById(android.R.id.message)).getText().toString())) {
            throw new AssertionError("the dialog asks " + ((TextView) dialog.findViewById(android.R.id.message)).getText());
        }
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at that position of the activity's list, laid out at 320 by 470 pixels. */
    public static View item(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text that the activity's TextView of that id shows. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the latest toast, or null when none was shown. */
    public static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text_toast)).getText().toString();
    }

    /** What the screen shows: its visible texts and how many items each list holds. */
    public static List<String> describe(View view) {
        List<String> out = new ArrayList<>();
        describe(view, out);
        return out;
    }

    private static void describe(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            RecyclerView.Adapter<?> adapter = ((RecyclerView) view).getAdapter();
            String name = (view.getId() >>> 24) != 0 ? view.getResources().getResourceEntryName(view.getId()) : "list";
            out.add(name + ": " + (adapter == null ? 0 : adapter.getItemCount()) + " items");
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The visible content of the latest dialog, or of the activity. */
    public static List<String> describe(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return describe(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView());
    }
}
