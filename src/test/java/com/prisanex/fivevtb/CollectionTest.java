/*
 * Robolectric tests of the details screen, collections and the Mine tab. Each starts from
 * TestSupport.launchToMain, then either clicks through screens or builds one directly with
 * Robolectric from an intent carrying its extras. WallpaperDao and CollectionDao are read
 * afterwards to check what a click stored, and toasts are checked through TestSupport.latestToast.
 */
package com.prisanex.fivevtb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.prisanex.fivevtb.TestSupport.item;
import static com.prisanex.fivevtb.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisanex.commonlibrary.baseUi.AboutActivity;
import com.prisanex.commonlibrary.baseUi.FeedbackActivity;
import com.prisanex.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prisanex.fivevtb.entitys.WallpaperEntity;
import com.prisanex.fivevtb.greendao.daoUtils.CollectionDao;
import com.prisanex.fivevtb.greendao.daoUtils.WallpaperDao;
import com.prisanex.fivevtb.ui.mime.classification.ClassificationDetailsActivity;
import com.prisanex.fivevtb.ui.mime.collection.CollectionActivity;
import com.prisanex.fivevtb.ui.mime.exhibition.ExhibitionCollectionActivity;
import com.prisanex.fivevtb.ui.mime.main.MainActivity;
import com.prisanex.fivevtb.ui.mime.wallpaperDetails.WallpaperDetailsActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Wallpaper details, collections, the Mine tab and its records. */
@RunWith(RobolectricTestRunner.class)
public class CollectionTest {

    /** Opens the details of the recommend grid's first wallpaper. */
    private static WallpaperDetailsActivity openDetails(MainActivity main) {
        item(main, R.id.recycler_two, 0).performClick();
        return TestSupport.open(main, WallpaperDetailsActivity.class);
    }

    private static List<String> urls(List<WallpaperEntity> list) {
        // Compares by URL so lists can be checked for order and contents with List.of.
        List<String> urls = new ArrayList<>();
        for (WallpaperEntity entity : list) {
            urls.add(entity.getUrl());
        }
        return urls;
    }

    @Test
    public void detailsRecordTheVisitDownloadTheImageAndOpenCollect() throws Exception {
        MainActivity main = TestSupport.launchToMain();
        WallpaperDetailsActivity details = openDetails(main);
        WallpaperEntity shown = (WallpaperEntity) details.getIntent().getSerializableExtra("wallpaperDetails");
        // The toolbar title is the wallpaper's class.
        assertEquals(shown.getClasses(), text(details, R.id.tv_title));
        WallpaperDao dao = new WallpaperDao(main);
        // Opening details adds exactly one browse record, for this URL.
        assertEquals(List.of(shown.getUrl()), urls(dao.getWallpaperInBrowseRecords()));

        details.findViewById(R.id.tv_download).performClick();
        // Waits until a toast appears before checking the result.
        TestSupport.idleUntil("the download", () -> TestSupport.latestToast() != null);
        assertEquals("下载成功", TestSupport.latestToast());
        // The saved file name is the URL's last segment, the same rule the activity uses; a
        // non-empty file shows the body was written.
        File saved = new File(details.getExternalFilesDir(Environment.DIRECTORY_PICTURES), shown.getUrl().substring(shown.getUrl().lastIndexOf('/') + 1));
        assertTrue(saved.length() > 0);
        // Success also adds one download record.
        assertEquals(List.of(shown.getUrl()), urls(dao.getWallpaperInDownLoad()));

        details.findViewById(R.id.tv_collection).performClick();
        CollectionActivity collect = TestSupport.open(details, CollectionActivity.class);
        assertEquals("收藏", text(collect, R.id.tv_title));
        // With startType "add" the add row is visible.
        assertEquals(View.VISIBLE, collect.findViewById(R.id.ll_add).getVisibility());
    }

    @Test
    public void failedDownloadToastsTheErrorAndRecordsNothing() throws Exception {
        MainActivity main = TestSupport.launchToMain();
        // Takes the first stored "biaoqing_bao_data" wallpaper and changes "/img/" to "/gone/" in
        // its URL so the server answers with an error.
        WallpaperEntity entity = new WallpaperDao(main).getWallpaperInType("biaoqing_bao_data", false).get(0);
        entity.setUrl(entity.getUrl().replace("/img/", "/gone/"));
        Intent intent = new Intent(main, WallpaperDetailsActivity.class).putExtra("wallpaperDetails", entity);
        // Built straight from an intent, skipping the main screen's click path.
        WallpaperDetailsActivity details = Robolectric.buildActivity(WallpaperDetailsActivity.class, intent).setup().get();
        details.findViewById(R.id.tv_download).performClick();
        TestSupport.idleUntil("the error", () -> TestSupport.latestToast() != null);
        assertEquals("后台连接失误.", TestSupport.latestToast());
        // No record, because downloadSuccess is only called after a successful fetch and write.
        assertTrue(new WallpaperDao(main).getWallpaperInDownLoad().isEmpty());
    }

    @Test
    public void collectionsAreCreatedFiledAndDeleted() throws Exception {
        MainActivity main = TestSupport.launchToMain();
        WallpaperDetailsActivity details = openDetails(main);
        WallpaperEntity shown = (WallpaperEntity) details.getIntent().getSerializableExtra("wallpaperDetails");
        details.findViewById(R.id.tv_collection).performClick();
        CollectionActivity collect = TestSupport.open(details, CollectionActivity.class);
        EditText name = collect.findViewById(R.id.et_add);
        RecyclerView list = collect.findViewById(R.id.recycler);

        // Tapping add with an empty name gives only the prompt toast.
        collect.findViewById(R.id.tv_add).performClick();
        assertEquals("请先输入名称", TestSupport.latestToast());
        name.setText("最爱");
        collect.findViewById(R.id.tv_add).performClick();
        // A named collection is added and listed once.
        assertEquals("添加成功", TestSupport.latestToast());
        assertEquals(1, list.getAdapter().getItemCount());
        collect.findViewById(R.id.tv_add).performClick();
        // The same name again is refused and the list stays at one.
        assertEquals("此名称已经创建", TestSupport.latestToast());
        assertEquals(1, list.getAdapter().getItemCount());

        // Resets toasts so the next "添加成功" check cannot pass on the earlier toast with the same
        // text.
        ShadowToast.reset();
        item(collect, R.id.recycler, 0).performClick();
        // Tapping the collection asks for confirmation before filing the wallpaper.
        TestSupport.confirm("是否添加收藏？");
        assertEquals("添加成功", TestSupport.latestToast());

        // A grid opened later marks the wallpaper as collected.
        assertEquals(1, collectedMarks(main, shown));

        // Deleting asks for confirmation, then empties the list, the stored collections and the
        // collected marks.
        item(collect, R.id.recycler, 0).findViewById(R.id.iv_delete).performClick();
        TestSupport.confirm("是否确定删除？");
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, new CollectionDao(main).getCollectionAllCount());
        assertEquals(0, collectedMarks(main, shown));
    }

    /** How many cells of the grid of the wallpaper's class show the collected mark. */
    private static int collectedMarks(MainActivity main, WallpaperEntity shown) {
        // Builds the class grid directly from the wallpaper's type and class extras.
        Intent byClass = new Intent(main, ClassificationDetailsActivity.class)
                .putExtra("type", shown.getVtbType()).putExtra("classsStr", shown.getClasses());
        ClassificationDetailsActivity grid = Robolectric.buildActivity(ClassificationDetailsActivity.class, byClass).setup().get();
        RecyclerView cells = grid.findViewById(R.id.recycler);
        int collected = 0;
        for (int i = 0; i < cells.getAdapter().getItemCount(); i++) {
            ImageView mark = item(grid, R.id.recycler, i).findViewById(R.id.iv_c);
            // A cell counts as collected when its iv_c image was created from ic_collection_one.
            collected += shadowOf(mark.getDrawable()).getCreatedFromResId() == R.mipmap.ic_collection_one ? 1 : 0;
        }
        return collected;
    }

    @Test
    public void mineTabListsCollectionsAndOpensItsRows() throws Exception {
        MainActivity main = TestSupport.launchToMain();
        WallpaperDao dao = new WallpaperDao(main);
        CollectionDao collections = new CollectionDao(main);
        // Stores a collection with id 1000 and files two new wallpapers in it under id "1000".
        com.prisanex.fivevtb.entitys.CollectionEntity box = new com.prisanex.fivevtb.entitys.CollectionEntity(1000L, "旅行", "cover");
        collections.insert(box);
        List<WallpaperEntity> all = dao.getWallpaperInType("new_wallpaper_data", false);
        dao.setWallpaperInCollection(all.get(0), true, "1000", "旅行");
        dao.setWallpaperInCollection(all.get(1), true, "1000", "旅行");

        main.findViewById(R.id.rb_mine).performClick();
        // Waits until the Mine tab shows the count text for one collection.
        TestSupport.idleUntil("the Mine tab", () -> "1条收藏".equals(text(main, R.id.tv_c_count)));
        item(main, R.id.recyclerView, 0).performClick();
        ExhibitionCollectionActivity box1 = TestSupport.open(main, ExhibitionCollectionActivity.class);
        assertEquals("旅行", text(box1, R.id.tv_name));
        // The collection's screen shows its name and the two filed wallpapers.
        assertEquals("2张图片", text(box1, R.id.tv_count));

        item(main, R.id.recyclerView, 0).findViewById(R.id.iv_delete).performClick();
        TestSupport.confirm("是否确定删除？");
        assertEquals("0条收藏", text(main, R.id.tv_c_count));
        // Deleting the collection also removes its wallpapers from collection "1000".
        assertTrue(dao.getWallpaperInCollectionOnAll("1000").isEmpty());

        int[] rows = {R.id.ll_mine_records, R.id.ll_mine_download, R.id.ll_mine_message, R.id.ll_mine_yinsi, R.id.ll_mine_tiaokuan, R.id.ll_mine_about_us};
        // screens[i] is the screen that rows[i] must open, so the two arrays must stay in step.
        Class<?>[] screens = {ExhibitionCollectionActivity.class, ExhibitionCollectionActivity.class, FeedbackActivity.class,
                UserPrivacyOrAgreementActivity.class, UserPrivacyOrAgreementActivity.class, AboutActivity.class};
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.length; i++) {
            main.findViewById(rows[i]).performClick();
            // asSubclass turns each Class<?> into an Activity class for TestSupport.open.
            titles.add(text(TestSupport.open(main, screens[i].asSubclass(Activity.class)), R.id.tv_title));
        }
        // Both record rows open ExhibitionCollectionActivity, so only the title tells them apart.
        assertEquals(List.of("浏览记录", "下载记录", "意见反馈", "隐私政策", "用户协议", "关于我们"), titles);
    }

    @Test
    public void recordsListNewestFirstWithoutRepeats() throws Exception {
        MainActivity main = TestSupport.launchToMain();
        WallpaperDao dao = new WallpaperDao(main);
        List<WallpaperEntity> all = dao.getWallpaperInType("touxiang_wallpaper_data", false);
        // Browses wallpapers 0, 1, 0; the 3 ms sleep gives each record a later time.
        for (int i : new int[]{0, 1, 0}) {
            dao.setWallpaperInBrowseRecords(all.get(i));
            Thread.sleep(3);
        }
        dao.setWallpaperInDownLoad(all.get(2));
        // The result is [0, 1]: the repeat visit of 0 moves it to the front instead of adding a
        // second row.
        assertEquals(List.of(all.get(0).getUrl(), all.get(1).getUrl()), urls(dao.getWallpaperInBrowseRecords()));
        // startType "download" opens the download list, which holds only wallpaper 2.
        Intent intent = new Intent(main, ExhibitionCollectionActivity.class).putExtra("startType", "download");
        ExhibitionCollectionActivity download = Robolectric.buildActivity(ExhibitionCollectionActivity.class, intent).setup().get();
        assertEquals(1, ((RecyclerView) download.findViewById(R.id.rv_all)).getAdapter().getItemCount());
    }
}
