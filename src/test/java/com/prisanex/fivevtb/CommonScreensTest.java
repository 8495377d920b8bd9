/*
 * Robolectric tests for the library's shared screens (feedback, about, privacy and agreement), for
 * Share's two config requests against the local stub service, and for the single-selection list
 * adapter. Before each test, the Share singleton is cleared by reflection and the stub server is
 * started. Screens are driven through their lifecycle, and their text and toasts are read with
 * TestSupport helpers. Share answers on background threads. Answers turns each callback into a
 * blocking await, and tests that expect no callback wait on Share's log output instead. The
 * gateway test swaps the stub server for its own server on the same port and restores everything
 * in a finally block.
 */
package com.prisanex.fivevtb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.prisanex.fivevtb.TestSupport.text;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.prisanex.commonlibrary.base.MyRecylerViewHolder;
import com.prisanex.commonlibrary.baseUi.AboutActivity;
import com.prisanex.commonlibrary.baseUi.FeedbackActivity;
import com.prisanex.commonlibrary.baseUi.UserPrivacyOrAgreementActivity;
import com.prisanex.commonlibrary.baseUi.baseAdapter.SingleSelectedAdapter;
import com.prisanex.commonlibrary.entitys.AppAdConfig;
import com.prisanex.commonlibrary.entitys.AppConfigData;
import com.prisanex.commonlibrary.entitys.SingleSelectedEntity;
import com.prisanex.commonlibrary.utils.AppConfigInfo;
import com.prisanex.commonlibrary.utils.Share;
import com.prisanex.commonlibrary.utils.SharedPreferencesUtil;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The library's common screens and calls. */
@RunWith(RobolectricTestRunner.class)
public class CommonScreensTest {

    /**
     * startStubServer only starts a server when none is running, so this costs nothing after the
     * first test unless a test stopped the server.
     */
    @Before
    public void freshProcess() throws Exception {
        // Share is a process-wide singleton: each test starts as a new process would.
        Field instance = Share.class.getDeclaredField("instance");
        // The field is static, so set(null, null) clears it without an instance; the next
        // Share.getInstance() then builds a fresh object.
        instance.setAccessible(true);
        instance.set(null, null);
        TestSupport.startStubServer();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        // setClass points the caller's intent, extras included, at the class under test; setup()
        // takes the activity through creation to a resumed, visible state.
        return Robolectric.buildActivity(cls, intent.setClass(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    @Test
    public void feedbackCountsRefusesEmptySubmitsAndCopiesTheContact() {
        // With the content field empty, submitting must only show the prompt toast and leave the
        // screen open.
        FeedbackActivity feedback = start(FeedbackActivity.class, new Intent());
        feedback.findViewById(R.id.tv_commit).performClick();
        assertEquals("请输入反馈意见", TestSupport.latestToast());
        assertFalse(feedback.isFinishing());

        EditText content = feedback.findViewById(R.id.et_content);
        // The string is five characters repeated 46 times, 230 in all; the field keeps 200, so it
        // enforces a 200-character limit and the counter reads 200/200.
        content.setText("壁纸很好看".repeat(46));
        assertEquals(200, content.length());
        assertEquals("200/200", text(feedback, R.id.tv_tip));
        content.setText("壁纸很好看");
        assertEquals("5/200", text(feedback, R.id.tv_tip));
        // Runs the main-looper work posted so far, so the toast read after the next click comes
        // from that click.
        shadowOf(Looper.getMainLooper()).idle();
        feedback.findViewById(R.id.layout_qq).performClick();
        ClipboardManager clipboard = (ClipboardManager) feedback.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard's first item must equal the contact text the screen shows.
        assertEquals(text(feedback, R.id.tv_qq), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已复制到剪切板", TestSupport.latestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // Now that the content is non-empty, submitting shows the done toast and finishes the
        // activity.
        feedback.findViewById(R.id.tv_commit).performClick();
        assertEquals("已提交", TestSupport.latestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsNameVersionAndIcon() {
        AboutActivity about = start(AboutActivity.class, new Intent());
        assertEquals("关于我们", text(about, R.id.tv_title));
        assertEquals("云上壁纸", text(about, R.id.tv_name));
        assertEquals("1.0.0", text(about, R.id.tv_version));
        // The cast requires the logo to be a BitmapDrawable; any other drawable type fails the
        // test here, before the null check.
        assertNotNull(((BitmapDrawable) ((ImageView) about.findViewById(R.id.iv_logo)).getDrawable()).getBitmap());
    }

    @Test
    public void privacyAndAgreementFillInTheNamesAndAMissingTypeCloses() {
        // Each pair holds the type extra and the title that page must show.
        String[][] cases = {{"privacy", "隐私政策"}, {"agreement", "用户协议"}};
        for (String[] c : cases) {
            Intent intent = new Intent().putExtra("type", c[0]).putExtra("replayAppName", "云上壁纸").putExtra("replayCompanyName", "示例公司");
            UserPrivacyOrAgreementActivity page = start(UserPrivacyOrAgreementActivity.class, intent);
            assertEquals(c[1], text(page, R.id.tv_title));
            // The page fills its content asynchronously, so the test waits until the text is
            // non-empty.
            TestSupport.idleUntil("the text", () -> !text(page, R.id.tv_content).isEmpty());
            String content = text(page, R.id.tv_content);
            // The welcome phrase must appear in the agreement and not in the privacy text: for
            // privacy both sides of == are false, for agreement both are true. The content is the
            // failure message.
            assertTrue(content, content.startsWith(c[1]) && content.contains("欢迎使用云上壁纸") == c[0].equals("agreement"));
            // Both placeholder marks must have been replaced by the names.
            assertTrue(content.contains("示例公司") && !content.contains("***") && !content.contains("###"));
        }
        // Without the name extras, the company name still appears, so the page has its own
        // default.
        UserPrivacyOrAgreementActivity unnamed = start(UserPrivacyOrAgreementActivity.class, new Intent().putExtra("type", "privacy"));
        TestSupport.idleUntil("the text without names", () -> !text(unnamed, R.id.tv_content).isEmpty());
        assertTrue(text(unnamed, R.id.tv_content).contains("示例公司"));
        // With no type extra, the page finishes during setup.
        assertTrue(start(UserPrivacyOrAgreementActivity.class, new Intent()).isFinishing());
    }

    /** Callbacks of Share, on OkHttp's threads. */
    private static class Answers implements Share.ShareDataRequestCallBack {
        /**
         * A count of one: whichever callback comes first releases await().
         */
        final CountDownLatch latch = new CountDownLatch(1);
        /**
         * Written on the callback thread and read on the test thread, hence an atomic reference.
         */
        final AtomicReference<Object> result = new AtomicReference<>();

        @Override
        public void onAppVariableDataRespone(AppAdConfig appVariableInfo) {
            result.set(appVariableInfo);
            latch.countDown();
        }

        @Override
        public void onAppConfigDataRespone(AppConfigData data) {
            result.set(data);
            latch.countDown();
        }

        Object await() throws InterruptedException {
            // Waits at most ten seconds; a timeout fails the test rather than returning null.
            assertTrue("no answer from the config service", latch.await(10, TimeUnit.SECONDS));
            return result.get();
        }
    }

    @Test
    public void shareFetchesTheAdConfigAndTheAppConfig() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Answers ads = new Answers();
        // App id 1001 must return ad config 5001001 with ads switched on, and the config must be
        // persisted so that SharedPreferencesUtil returns its reward id.
        Share.getInstance().getAppVariableInfo(context, 1001, ads);
        AppAdConfig config = (AppAdConfig) ads.await();
        assertEquals("5001001", config.getAppID());
        assertTrue(Share.getInstance().showAllAD());
        assertEquals("946004", SharedPreferencesUtil.getAppAdConfig(context).getRewardID());

        Answers app = new Answers();
        // The app-config call must answer with an AppConfigData and set the isReview flag.
        Share.getInstance().getAppConfigData(app);
        assertTrue(app.await() instanceof AppConfigData);
        assertTrue(Share.getInstance().isReview);
    }

    @Test
    public void shareIgnoresAnUnknownAppAndKeepsAdsOffWhenSwitchedOff() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Answers unknown = new Answers();
        // For id 9 no callback comes, so await() would time out; the test waits for the "unknown
        // app" log line instead.
        Share.getInstance().getAppVariableInfo(context, 9, unknown);
        TestSupport.idleUntil("the refusal", () -> ShadowLog.getLogsForTag("Share").stream().anyMatch(l -> l.msg.equals("unknown app")));
        assertNull(unknown.result.get());
        // Nothing was stored, so the stored config still has an empty app id.
        assertEquals("", SharedPreferencesUtil.getAppAdConfig(context).getAppID());

        Answers off = new Answers();
        // Id 1002 still returns its config, but showAllAD must stay false.
        Share.getInstance().getAppVariableInfo(context, 1002, off);
        assertEquals("5001002", ((AppAdConfig) off.await()).getAppID());
        assertFalse(Share.getInstance().showAllAD());
    }

    private static long logged(String start) {
        // Counts the Share-tagged log lines with that prefix logged so far in this test.
        return ShadowLog.getLogsForTag("Share").stream().filter(l -> l.msg.startsWith(start)).count();
    }

    @Test
    public void shareSurvivesAReplyWithoutDataAndAPageThatIsNotJson() throws Exception {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Exceptions on the callback threads would not fail the test thread, so they are collected
        // here and asserted on at the end.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // APPLICATION_ID is a mutable static; its value is saved so the finally block can restore
        // it for later tests.
        String appId = AppConfigInfo.APPLICATION_ID;
        // Created unbound; it is bound only after the stub server has released the port.
        HttpServer gateway = HttpServer.create();
        try {
            // The service answers an app it does not know with status 40004 and "data": null.
            AppConfigInfo.APPLICATION_ID = "com.example.unknown";
            Share.getInstance().getAppConfigData(new Answers());
            // Stops waiting at the first crash or once the one onResponse line appears.
            TestSupport.idleUntil("the refusal", () -> !crashes.isEmpty() || logged("getAppConfigData onResponse") == 1);

            // A gateway in front of the service answers with an HTML error page.
            TestSupport.stopStubServer();
            // Takes over the stub's port, so Share's requests reach this server; a backlog of 0
            // uses the system default.
            gateway.bind(new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.port")), 0);
            // Every path gets status 502 with an HTML body, so neither request receives JSON.
            gateway.createContext("/", exchange -> {
                byte[] page = "<html><body>502 Bad Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(502, page.length);
                exchange.getResponseBody().write(page);
                exchange.close();
            });
            gateway.start();
            Share.getInstance().getAppVariableInfo(RuntimeEnvironment.getApplication(), 1001, new Answers());
            Share.getInstance().getAppConfigData(new Answers());
            // The test expects one onFailure line per request, two in all, unless a crash comes
            // first.
            TestSupport.idleUntil("both pages", () -> !crashes.isEmpty() || logged("onFailure") == 2);
            assertTrue(crashes.toString(), crashes.isEmpty());
        } finally {
            // The gateway is stopped first to free the port for the restarted stub server; the id
            // and the handler are then put back so later tests see the normal setup.
            gateway.stop(0);
            TestSupport.startStubServer();
            AppConfigInfo.APPLICATION_ID = appId;
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    @Test
    public void singleSelectedListColoursTheSelectedEntry() {
        Context context = RuntimeEnvironment.getApplication();
        List<SingleSelectedEntity> entries = Arrays.asList(new SingleSelectedEntity("a", "高清"), new SingleSelectedEntity("b", "标清"));
        // The item_hot_search layout is used only as a row holding a tv_name TextView.
        SingleSelectedAdapter adapter = new SingleSelectedAdapter(context, entries, R.layout.item_hot_search);
        FrameLayout parent = new FrameLayout(context);
        // Four slots: round 0 binds both entries with nothing selected, round 1 binds them after
        // entry 1 is selected; the slot is round*2+i.
        int[] colours = new int[4];
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 2; i++) {
                // A fresh holder for each bind, so no colour carries over from an earlier bind.
                MyRecylerViewHolder holder = adapter.onCreateViewHolder(parent, 0);
                adapter.onBindViewHolder(holder, i);
                TextView name = holder.getView(R.id.tv_name);
                assertEquals(entries.get(i).getName(), name.getText().toString());
                colours[round * 2 + i] = name.getCurrentTextColor();
            }
            adapter.setSelected(entries.get(1));
        }
        int black = context.getColor(R.color.black);
        // Expected black, black, black, then orange for entry 1 in round 1. Comparing the toString
        // forms makes a failure show all four values.
        assertEquals(Arrays.toString(new int[]{black, black, black, context.getColor(R.color.colorOrangeF97)}), Arrays.toString(colours));
    }
}
