/*
 * Robolectric tests of the wallpaper catalogue. Most start from TestSupport.launchToMain and read
 * RecyclerView adapter counts through the count helpers; tests that open a screen click its
 * trigger and fetch it with TestSupport.open. Two tests point the "vtb.wallpaper.url" property
 * elsewhere, and the @After method puts it back on the stub port so the next test loads normally.
 */
package com.prisanex.fivevtb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonSyntaxException;
import com.prisanex.commonlibrary.common.ExceptionEngine;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.mime.classification.ClassificationActivity;
import com.prisanex.fivevtb.ui.mime.classification.ClassificationDetailsActivity;
import com.prisanex.fivevtb.ui.mime.exhibition.ExhibitionCollectionActivity;
import com.prisanex.fivevtb.ui.mime.main.MainActivity;
import com.prisanex.fivevtb.ui.mime.ranking.RankingActivity;
import com.prisanex.fivevtb.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.net.ConnectException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Wallpaper catalogue: load, store, home tabs, categories, ranking. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @After
    public void restoreTemplateUrl() {
        // Runs after every test, so a test that changed the URL cannot leak it into the next one.
        System.setProperty("vtb.wallpaper.url", "http://127.0.0.1:" + Integer.getInteger("stub.port") + "/moban/");
    }

    private static int count(View root, int id) {
        // Casts to RecyclerView and reads its adapter's count; fails if the id is another view
        // type or no adapter is set.
        return ((RecyclerView) root.findViewById(id)).getAdapter().getItemCount();
    }

    private static int count(android.app.Activity activity, int id) {
        // The same count, looked up from the activity's decor view.
        return count(activity.getWindow().getDecorView(), id);
    }

    /** The view of the home tab's page i, once shown. */
    private static View tabPage(MainActivity main, int i) {
        ViewPager tabPager = main.findViewById(R.id.vp);
        // Selecting the page first makes sure the page and its view exist before getView is read.
        tabPager.setCurrentItem(i);
        return ((FragmentPagerAdapter) tabPager.getAdapter()).getItem(i).getView();
    }

    @Test
    public void loadsOnceStoresThreeCategoriesAndLaterStartsReadTheRows() throws Exception {
        // A first start fetches all three types and stores them.
        MainActivity main = TestSupport.launchToMain();
        WallpaperDao dao = new WallpaperDao(main);
        // The static list is merged into the new list.
        assertEquals(18, dao.getWallpaperInType("new_wallpaper_data", false).size());
        assertEquals(9, dao.getWallpaperInType("biaoqing_bao_data", false).size());
        assertEquals(9, dao.getWallpaperInType("touxiang_wallpaper_data", false).size());
        // The loading dialog must be closed once loading ends.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Port 1 has nothing listening, so the second MainActivity can only show rows the first
        // start stored.
        System.setProperty("vtb.wallpaper.url", "http://127.0.0.1:1/none/");
        MainActivity later = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(51, count(later, R.id.recycler_two));
        // 36 = 18 + 9 + 9: the later start adds no rows.
        assertEquals(36, dao.getWallpaperOnCount());
    }

    @Test
    public void failedFetchToastsTheHttpErrorAndHidesLoading() throws Exception {
        TestSupport.startStubServer();
        // A path the server does not serve gives an HTTP error instead of data.
        System.setProperty("vtb.wallpaper.url", "http://127.0.0.1:" + Integer.getInteger("stub.port") + "/moban/missing/");
        Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.idleUntil("the error toast", () -> TestSupport.latestToast() != null);
        assertEquals("后台连接失误.", TestSupport.latestToast());
        // The dialog must close on failure too, not only on success.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void errorMessagesOfRefusedConnectionAndBadJson() {
        // Exception mapping alone, with no activity: a refused connection and bad JSON each get
        // their own message.
        assertEquals("连接失败,请检查网络.", ExceptionEngine.handleException(new ConnectException("refused")).getMessage());
        assertEquals("数据解析错误.", ExceptionEngine.handleException(new JsonSyntaxException("bad")).getMessage());
    }

    @Test
    public void homeTabsShowTheirTypesAndTheBottomButtonsFollowThePager() throws Exception {
        MainActivity main = TestSupport.launchToMain();
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        // Four tabs in this order; pages 1 to 3 are then counted against the stored sizes 18, 9
        // and 9, and page 0 is not counted.
        assertEquals(4, tabs.getTabCount());
        String[] titles = {"推荐", "壁纸", "表情", "头像"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
        int[] sizes = {18, 9, 9};
        for (int i = 1; i <= 3; i++) {
            assertEquals(sizes[i - 1], count(tabPage(main, i), R.id.recycler));
        }
        ViewPager pager = main.findViewById(R.id.main_page);
        // Clicking the Mine button moves the main pager to page 1, and moving the pager back to 0
        // checks the first button, so the link runs both ways.
        main.findViewById(R.id.rb_mine).performClick();
        assertEquals(1, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertTrue(((android.widget.RadioButton) main.findViewById(R.id.rb_one)).isChecked());
    }

    @Test
    public void homeTabPagesKeepTheirTypesWhenTheScreenIsRecreated() throws Exception {
        TestSupport.launchToMain();
        // recreate rebuilds the activity and its fragments from saved state, so the pages found
        // below are restored ones rather than fresh.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so the
        // restored home page and its tab pages can be found by tag.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.main_page + ":0");
        ViewPager tabPager = home.getView().findViewById(R.id.vp);
        int[] sizes = {18, 9, 9};
        for (int i = 1; i <= 3; i++) {
            tabPager.setCurrentItem(i);
            Fragment page = home.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp + ":" + i);
            assertEquals(sizes[i - 1], count(page.getView(), R.id.recycler));
        }
    }

    @Test
    public void allCategoriesListEachClassOnceAndOpenItsWallpapers() throws Exception {
        MainActivity main = TestSupport.launchToMain();
        main.findViewById(R.id.iv_classification).performClick();
        ClassificationActivity classes = TestSupport.open(main, ClassificationActivity.class);
        // Each class appears once: 6 rows in the first list and 3 in each of the other two.
        assertEquals(6, count(classes, R.id.recycler_one));
        assertEquals(3, count(classes, R.id.recycler_two));
        assertEquals(3, count(classes, R.id.recycler_three));
        // Position 0 of the stickers is gated by a reward video; the stand-in reports no ad.
        TestSupport.item(classes, R.id.recycler_two, 0).performClick();
        ClassificationDetailsActivity details = TestSupport.open(classes, ClassificationDetailsActivity.class);
        // The details screen is titled with the tapped class, and its grid holds that class's 3
        // wallpapers.
        assertEquals("猫咪", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(3, count(details, R.id.recycler));
    }

    /** Taps the heading word on the recommend page and reads the grid that opens. */
    private static String tapGrid(MainActivity main, int heading) {
        main.findViewById(heading).performClick();
        ExhibitionCollectionActivity grid = TestSupport.open(main, ExhibitionCollectionActivity.class);
        // Returns "title:count", e.g. "最新:51".
        return ((TextView) grid.findViewById(R.id.tv_title)).getText() + ":" + count(grid, R.id.rv_all);
    }

    @Test
    public void rankingAndRandomGrids() throws Exception {
        MainActivity main = TestSupport.launchToMain();
        main.findViewById(R.id.iv_ranking).performClick();
        RankingActivity ranking = TestSupport.open(main, RankingActivity.class);
        LinearLayout group = ranking.findViewById(R.id.ll_group);
        // The ranking may show one to three groups.
        assertTrue(group.getChildCount() >= 1 && group.getChildCount() <= 3);
        Set<String> seen = new HashSet<>();
        WallpaperDao dao = new WallpaperDao(main);
        for (int i = 0; i < group.getChildCount(); i++) {
            String title = ((TextView) group.getChildAt(i).findViewById(R.id.tv_name)).getText().toString();
            // Group i must be titled "TOP" plus i + 1, followed by the class name.
            assertTrue(title, title.startsWith("TOP" + (i + 1)));
            // substring(4) drops "TOP" and a single digit, which holds because at most three
            // groups exist.
            String cls = title.substring(4);
            // Set.add returns false on a repeat, so no class may be ranked twice.
            assertTrue(seen.add(cls));
            List<WallpaperEntity> inClass = dao.getWallpaperInClass("new_wallpaper_data", cls, false);
            // Each group shows exactly the stored new wallpapers of its class.
            assertEquals(inClass.size(), count(group.getChildAt(i), R.id.recycler));
        }

        assertEquals("最新:51", tapGrid(main, R.id.tv_new));
        // Both grids show 51, the same count the recommend grid shows in the first test.
        assertEquals("推荐:51", tapGrid(main, R.id.tv_exhibition));
    }

    @Test
    public void gatedTapOnTheWallpaperTabOpensDetails() throws Exception {
        MainActivity main = TestSupport.launchToMain();
        RecyclerView grid = tabPage(main, 1).findViewById(R.id.recycler);
        // Position 0 is gated by a reward video; the stand-in reports no ad and details open.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        WallpaperDetailsActivity details = TestSupport.open(main, WallpaperDetailsActivity.class);
        // Only checks that the entity extra reached the details screen.
        assertTrue(details.getIntent().hasExtra("wallpaperDetails"));
    }
}
