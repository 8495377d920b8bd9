/*
 * Robolectric tests of wallpaper search. Searching is reached from the main screen after a full
 * first run, and a search is triggered by the keyboard's search action. Results appear in three
 * tabs, one per wallpaper type, and each search key is kept as an "ordinary" record while stored
 * wallpapers supply "hot" records. SearchRecordsDao and WallpaperDao are also tested directly:
 * insert-or-update, ordering, per-type deletion, null lists and the empty type.
 */
package com.prisanex.fivevtb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prisanex.fivevtb.entitys.SearchRecordsEntity;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.greendao.daoUtils.SearchRecordsDao;
import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.mime.main.MainActivity;
import com.prisanex.fivevtb.ui.mime.search.SearchActivity;
import com.prisanex.fivevtb.ui.mime.search.SearchShowActivity;
import com.prisanex.fivevtb.ui.mime.search.fra.SearchShowFragment;
import com.prisanex.fivevtb.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Search: history, hot words, results. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Goes through consent and permissions first, so the database holds the stub wallpapers before
     * the search screen opens.
     */
    private static SearchActivity openSearch() throws Exception {
        MainActivity main = TestSupport.launchToMain();
        main.findViewById(R.id.con_title_search).performClick();
        return TestSupport.open(main, SearchActivity.class);
    }

    private static void search(android.app.Activity activity, String key) {
        EditText et = activity.findViewById(R.id.et_search);
        et.setText(key);
        // Fires the search action the keyboard's search key sends; only text set just before is
        // searched.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static List<String> names(List<SearchRecordsEntity> records) {
        List<String> names = new ArrayList<>();
        for (SearchRecordsEntity record : records) {
            names.add(record.getVtbName());
        }
        return names;
    }

    /**
     * Idles first so the fragments have views. Each fragment's type argument picks its slot by
     * position in the fixed list; an unknown type gives -1 and an index exception. A type with no
     * fragment stays 0.
     */
    private static int[] tabCounts(SearchShowActivity show) {
        shadowOf(Looper.getMainLooper()).idle();
        int[] counts = new int[3];
        for (Fragment f : show.getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchShowFragment) {
                String type = f.getArguments().getString("type");
                int i = Arrays.asList("new_wallpaper_data", "biaoqing_bao_data", "touxiang_wallpaper_data").indexOf(type);
                counts[i] = ((RecyclerView) f.getView().findViewById(R.id.recycler)).getAdapter().getItemCount();
            }
        }
        return counts;
    }

    private static int tabColor(TabLayout tabs, int i) {
        // The tab's custom view is a TextView, and its colour marks whether that tab is selected.
        return ((TextView) tabs.getTabAt(i).getCustomView()).getCurrentTextColor();
    }

    @Test
    public void searchShowsMatchesPerTypeInTabsAndSavesTheKey() throws Exception {
        SearchActivity search = openSearch();
        RecyclerView hot = search.findViewById(R.id.recycler_search_two);
        // The twelve hot words come from the stored wallpapers.
        assertEquals(12, hot.getAdapter().getItemCount());

        search(search, "风景");
        SearchShowActivity show = TestSupport.open(search, SearchShowActivity.class);
        TabLayout tabs = show.findViewById(R.id.tabLayout);
        assertEquals("壁纸", ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals(3, tabs.getTabCount());
        // The key matches three wallpapers, all in the first type.
        assertTrue(Arrays.equals(new int[]{3, 0, 0}, tabCounts(show)));
        int pink = show.getColor(R.color.colorPinkFEA);
        assertEquals(pink, tabColor(tabs, 0));
        // Selecting tab 1 turns it pink and turns tab 0 back to black.
        tabs.getTabAt(1).select();
        assertEquals(pink, tabColor(tabs, 1));
        assertEquals(show.getColor(R.color.black), tabColor(tabs, 0));

        // 猫咪 and 熊猫 both match.
        search(show, "猫");
        // A search from the results screen refreshes it in place; the new key is listed first in
        // the history.
        assertTrue(Arrays.equals(new int[]{0, 6, 0}, tabCounts(show)));
        assertEquals(Arrays.asList("猫", "风景"), names(new SearchRecordsDao(show).getSearchRecordsAllInType("ordinary")));

        // Takes fragment 1 to be the second type's list; tapping its first item must open the
        // details screen.
        RecyclerView stickers = show.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.recycler);
        stickers.findViewHolderForAdapterPosition(0).itemView.performClick();
        TestSupport.open(show, WallpaperDetailsActivity.class);
    }

    @Test
    public void blankOrUnmatchedKeysAndClearingTheHistory() throws Exception {
        SearchActivity search = openSearch();
        SearchRecordsDao dao = new SearchRecordsDao(search);
        // A key of spaces only is refused with a toast and is not recorded.
        search(search, "   ");
        assertEquals("请先输入内容", TestSupport.latestToast());
        assertTrue(dao.getSearchRecordsAllInType("ordinary").isEmpty());

        // A key with no match shows a toast but is still saved to the history.
        search(search, "不存在");
        assertEquals("未搜索到相关内容.", TestSupport.latestToast());
        RecyclerView history = search.findViewById(R.id.recycler_search_one);
        assertEquals(1, history.getAdapter().getItemCount());

        search.findViewById(R.id.iv_search_delete).performClick();
        // Clearing asks for confirmation first; it removes only the ordinary records, leaving the
        // twelve hot ones.
        TestSupport.confirm("是否清空所有历史搜索？");
        assertEquals(0, history.getAdapter().getItemCount());
        assertEquals(12, dao.getSearchRecordsAllInType("hot").size());

        // The clear icon empties the field, and back finishes the screen.
        search.findViewById(R.id.iv_search_clear).performClick();
        assertEquals("", ((EditText) search.findViewById(R.id.et_search)).getText().toString());
        search.findViewById(R.id.tv_search_back).performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void recordsKeepOneWordPerKeyNewestFirst() throws Exception {
        SearchRecordsDao dao = new SearchRecordsDao(RuntimeEnvironment.getApplication());
        // Re-inserting "a" under ordinary moves it ahead of "b" instead of adding a second row.
        // The hot "a" is a separate record, and deleting ordinary leaves it.
        dao.insertOrUp("ordinary", "a");
        Thread.sleep(3);
        dao.insertOrUp("ordinary", "b");
        Thread.sleep(3);
        dao.insertOrUp("ordinary", "a");
        dao.insertOrUp("hot", "a");
        assertEquals(Arrays.asList("a", "b"), names(dao.getSearchRecordsAllInType("ordinary")));
        dao.deleteAll("ordinary");
        assertEquals(Arrays.asList("a"), names(dao.getSearchRecordsAllInType("hot")));
    }

    @Test
    public void storingSkipsANullListAndTheEmptyTypeSearchesEveryType() {
        WallpaperDao dao = new WallpaperDao(RuntimeEnvironment.getApplication());
        Map<String, List<WallpaperEntity>> map = new HashMap<>();
        // Two rows share a class; the third type has a null list.
        map.put("new_wallpaper_data", Arrays.asList(wallpaper("山水"), wallpaper("山水")));
        map.put("biaoqing_bao_data", Arrays.asList(wallpaper("冰山")));
        map.put("touxiang_wallpaper_data", null);
        AtomicBoolean done = new AtomicBoolean();
        // The insert runs asynchronously, and the listener on the main thread reports success, so
        // the test waits for it.
        dao.insertWallpaperAll(map).setListenerMainThread(operation -> done.set(!operation.isFailed()));
        TestSupport.idleUntil("the insert", done::get);
        // Three rows: both duplicate classes are kept, and the null list adds none and causes no
        // failure.
        assertEquals(3, dao.getWallpaperOnCount());
        // An empty type searches every type: three matches, one of them in the second type.
        assertEquals(3, dao.getWallpaperInLike("", "山").size());
        assertEquals(1, dao.getWallpaperInLike("biaoqing_bao_data", "山").size());
        List<String> hot = names(new SearchRecordsDao(RuntimeEnvironment.getApplication()).getSearchRecordsAllInType("hot"));
        // Hot words come from the classes with duplicates merged, so there are two.
        assertEquals(2, hot.size());
        assertTrue(hot.containsAll(Arrays.asList("山水", "冰山")));
    }

    private static WallpaperEntity wallpaper(String classes) {
        WallpaperEntity entity = new WallpaperEntity();
        // The URL is built from the class on the loopback host.
        entity.setUrl("http://127.0.0.1/" + classes + ".png");
        entity.setClasses(classes);
        return entity;
    }
}
