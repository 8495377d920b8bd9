/*
 * Walks a first start end to end: starts the stub server, launches the splash and prints it, waits
 * for the consent dialog, taps agree, grants storage, follows the start to MainActivity, waits for
 * wallpapers and prints that screen with the stored count.
 */
package com.prisanex.fivevtb;

import android.app.Activity;

import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.mime.launcher.LauncherActivity;
import com.prisanex.fivevtb.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: runs the app as a first-time user would and prints each screen.
 * Not part of the normal test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Prints a header, then each line TestSupport.describe returns for the activity, indented
     * three spaces.
     */
    private static void print(String screen, Activity activity) {
        System.out.println("== " + screen);
        for (String line : TestSupport.describe(activity)) {
            System.out.println("   " + line);
        }
    }

    @Test
    public void start() throws Exception {
        // The server must be up before launch, since MainActivity's wallpapers come from it.
        TestSupport.startStubServer();
        LauncherActivity launcher = TestSupport.launch().get();
        print("LauncherActivity (splash)", launcher);
        TestSupport.waitForConsentDialog();
        print("LauncherActivity: privacy dialog", launcher);
        System.out.println("-> tap 同意, then allow the storage permission");
        TestSupport.waitForConsentDialog().findViewById(R.id.tv_yes).performClick();
        TestSupport.answerPermissions(launcher, true);
        MainActivity main = TestSupport.followStart(launcher, MainActivity.class);
        System.out.println("LauncherActivity finishing: " + launcher.isFinishing());
        TestSupport.waitForWallpapers(main);
        print("MainActivity (wallpapers from the stub server: " + new WallpaperDao(main).getWallpaperOnCount() + " stored)", main);
    }
}
