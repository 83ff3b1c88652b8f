/*
 * Robolectric tests that run the app from WelcomeActivity, through the config download, to each
 * template screen. Each test starts with no config held and serves one from a local HttpServer
 * whose address goes into configurl. It then waits for the splash to switch and builds the next
 * started activity from its recorded intent. Helpers find views by class or exact text under the
 * decor view, click them and read the web view's address, so assertions follow what a user would
 * tap.
 */
package com.zenleria.bbshixun.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.*;
import android.widget.*;

import com.sun.net.httpserver.HttpServer;
import com.tencent.smtt.sdk.WebView;
import com.zenleria.bbshixun.manager.ConfigManager;
import com.zenleria.bbshixun.model.ConfigModel;
import com.zenleria.bbshixun.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.function.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * ConfigManager is a process-wide singleton whose init keeps any non-null list, so a list left
     * from one test would skip the bundled asset in the next.
     */
    @Before
    public void reset() {
        ConfigManager.getInstance().setConfigList(null);
    }

    /**
     * A one-config JSON array in single quotes, which Gson's lenient parsing accepts. It holds
     * three items A, B and C whose addresses end in /1, /2 and /3; only the type and version code
     * vary.
     */
    static String config(int type, int versionCode) {
        return "[{'template_type':" + type + ",'url':'http://t/0','version_code':" + versionCode + ",'download_url':'http://t/app',"
                + "'items':[{'name':'A','url':'http://t/1'},{'name':'B','url':'http://t/2'},{'name':'C','url':'http://t/3'}]}]";
    }

    /** Holds a config whose configurl serves body here, or refuses when body is null. */
    static void serve(String body) throws Exception {
        // Port 0 lets the system choose a free port, read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Length 0 selects chunked encoding, so a body of any size, including empty, can
            // follow.
            exchange.sendResponseHeaders(200, 0);
            // body is used only when a request arrives; for null the server stops first, so this
            // never runs with null.
            exchange.getResponseBody().write(body.getBytes("UTF-8"));
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // Starting and then stopping leaves a port with no listener, so the download fails to
        // connect.
        if (body == null) server.stop(0);
        // Only configurl is set, so the held config's other fields are 0 or null until the splash
        // replaces it.
        ConfigManager.getInstance().setConfigList(JsonUtil.parseList("[{'configurl':'" + url + "'}]", ConfigModel.class));
    }

    /**
     * Polls up to 300 times, 50 ms apart (about 15 s), draining the main looper each round so
     * posted callbacks such as ConfigDownloader's run. The final assert fails the test if the
     * condition never held.
     */
    static void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Launches the splash with storage allowed; waits until it switched or asked. */
    static WelcomeActivity welcome() throws Exception {
        // Granted before launch, so the splash has no permission to ask for, unlike in start().
        shadowOf(getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // Done once the splash finishes after switching, or once a dialog such as the update
        // prompt appears.
        await(() -> welcome.isFinishing() || ShadowDialog.getLatestDialog() != null);
        return welcome;
    }

    static Intent next() {
        // Takes the earliest started intent not yet taken; null when there is none.
        return shadowOf(getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T screen() throws Exception {
        Intent intent = next();
        // Creates the intent's target class with that intent and drives it through create, start,
        // resume and visible.
        return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
    }

    static <T extends Activity> T open(int type) throws Exception {
        // Version code 1 gives no update dialog, unlike the 2 used in
        // updateDialogSwitchesAtOnceOrAfterDownload.
        serve(config(type, 1));
        welcome();
        return screen();
    }

    static View find(View view, Predicate<View> match) {
        // Depth-first and pre-order: the view itself, then children in order. The loop stops at
        // the first match, so the earliest view in layout order wins.
        View found = match.test(view) ? view : null;
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = find(((ViewGroup) view).getChildAt(i), match);
        }
        return found;
    }

    static View find(Activity activity, Object text) {
        // A Class argument matches by instance, and anything else by the exact text of a TextView,
        // which includes Buttons.
        return find(activity.getWindow().getDecorView(), v -> text instanceof Class ? ((Class<?>) text).isInstance(v)
                : v instanceof TextView && ((TextView) v).getText().toString().equals(text));
    }

    static String url(Activity activity) {
        return ((WebView) find(activity, WebView.class)).getUrl();
    }

    static void click(Activity activity, String... texts) {
        // Searches afresh before each click, so a menu opened by one click can be clicked into by
        // the next.
        for (String text : texts) find(activity, text).performClick();
    }

    /**
     * Clicks the given position, with no view and id 0, on the first AdapterView, such as the
     * Gallery or GridView.
     */
    static void clickItem(Activity activity, int position) {
        ((AdapterView<?>) find(activity, AdapterView.class)).performItemClick(null, position, 0);
    }

    /** README's start: as the launcher and a user allowing storage would. */
    @Test
    public void start() throws Exception {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // The splash is expected to be full screen with its title bar not shown.
        assertNotEquals(0, welcome.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertFalse(welcome.getTitleBar().isShown());
        welcome.onBackPressed();
        // After the back press, storage is the last permission requested.
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(welcome).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // 0 is PackageManager.PERMISSION_GRANTED.
        welcome.onRequestPermissionsResult(101, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{0});
        await(welcome::isFinishing);
        Activity screen = screen();
        // No config is served here, so the resulting screen is only printed, not asserted.
        System.out.println(screen.getClass().getSimpleName() + " shows " + url(screen));
    }

    @Test
    public void deniedPermissionOrNoConfigLoadsNothing() {
        WelcomeActivity welcome = Robolectric.setupActivity(WelcomeActivity.class);
        // -1 is PackageManager.PERMISSION_DENIED.
        welcome.onRequestPermissionsResult(101, new String[]{WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        assertFalse(welcome.isFinishing() || new File(PathUtil.getConfigDir() + "webconfig.json").exists());
        shadowOf(welcome.getPackageManager()).setShouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE, true);
        assertNotNull(shadowOf(Robolectric.setupActivity(WelcomeActivity.class)).getLastRequestedPermission());
        // An empty held list makes getConfigModel return null, and init keeps it because it is not
        // null. The next splash then requests nothing and shows the toast asserted below.
        ConfigManager.getInstance().setConfigList(new ArrayList<>());
        assertNull(shadowOf(Robolectric.setupActivity(WelcomeActivity.class)).getLastRequestedPermission());
        assertEquals("获取模板配置文件出错", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void downloadIsStoredAndSwitched() throws Exception {
        assertTrue(open(6) instanceof GridViewActivity);
        // The served body is saved unchanged as webconfig.json in the config folder.
        assertEquals(config(6, 1), PathUtil.readFile(new File(PathUtil.getConfigDir() + "webconfig.json")));
    }

    @Test
    public void emptyOrFailedDownloadFallsBackToBundledConfig() throws Exception {
        // An empty body and a refused connection; both are expected to fall back to the bundled
        // asset's config, which opens template 1.
        for (String body : new String[]{"", null}) {
            serve(body);
            welcome();
            assertTrue(screen() instanceof OneActivity);
            assertEquals("http://localhost:8080/webconfig.json", ConfigManager.getInstance().getConfigModel().getConfigurl());
        }
    }

    @Test
    public void updateDialogSwitchesAtOnceOrAfterDownload() throws Exception {
        // Version code 2 brings up the dialog. The negative button switches straight to the
        // template. The positive button first starts a view of download_url, then the splash
        // finishes only about 10 s later; the 9900 ms bound leaves timer slack.
        for (int button : new int[]{AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE}) {
            ShadowDialog.reset();
            serve(config(1, 2));
            WelcomeActivity welcome = welcome();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("下载最新应用", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            dialog.getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            long clicked = System.currentTimeMillis();
            if (button == AlertDialog.BUTTON_POSITIVE) {
                assertEquals("http://t/app", next().getDataString());
                await(welcome::isFinishing);
                assertTrue(System.currentTimeMillis() - clicked > 9900);
            }
            assertTrue(screen() instanceof OneActivity);
        }
    }

    @Test
    public void unknownTypeOpensNothingButFinishes() throws Exception {
        // Type 9 matches no template, so the splash finishes without starting a screen.
        serve(config(9, 0));
        WelcomeActivity welcome = welcome();
        assertNull(next());
        // With no config held, handleSwitch reports the error by toast.
        ConfigManager.getInstance().setConfigList(null);
        welcome.handleSwitch();
        assertEquals("模板配置异常,请检查配置文件或者配置内容是否正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void oneActivity() throws Exception {
        OneActivity one = open(1);
        assertEquals("http://t/0", url(one));
        click(one, "菜单");
        assertTrue(find(one, "B").isShown());
        // Two menu clicks close and reopen the menu; B then loads item 2 and hides it again
        // through handleIndexClick.
        click(one, "菜单", "菜单", "B");
        assertEquals("http://t/2", url(one));
        assertFalse(find(one, "B").isShown());
        click(one, "首页");
        assertEquals("http://m.v1.cn/", url(one));

        // getView yields the android.webkit.WebView behind the SDK view, whose shadow exposes the
        // client set in onCreate.
        android.webkit.WebView system = (android.webkit.WebView) ((WebView) find(one, WebView.class)).getView();
        android.webkit.WebViewClient client = shadowOf(system).getWebViewClient();
        // These calls reach overrideUrl: https stays, and tel: is handed to a started intent.
        assertFalse(client.shouldOverrideUrlLoading(system, "https://t/4"));
        assertTrue(client.shouldOverrideUrlLoading(system, "tel:10086"));
        assertEquals("tel:10086", next().getDataString());
        // Finishing a page is expected to inject a script and show the ad view only later, so it
        // is hidden first and then awaited.
        client.onPageFinished(system, "http://t/0");
        assertTrue(shadowOf(system).getLastLoadedUrl().contains("deleteElementById('mheader')"));
        assertFalse(find(one, "广告").isShown());
        await(() -> find(one, "广告").isShown());
    }

    @Test
    public void slideMenus() throws Exception {
        LeftSlideActivity left = open(2);
        assertEquals("http://t/0", url(left));
        // Left menu at child 0, right menu at child 1, as SlideLayout inserts it.
        assertEquals(0, left.slideLayout.indexOfChild(left.slideLayout.getMenu()));
        click(left, "菜单", "B");
        assertEquals("http://t/2", url(left));
        assertFalse(left.slideLayout.isOpened());
        // Fold, open, fold ends closed.
        click(left, "收起", "菜单", "收起");
        assertFalse(left.slideLayout.isOpened());

        RightSlideActivity right = open(3);
        assertEquals(1, right.slideLayout.indexOfChild(right.slideLayout.getMenu()));
        click(right, "菜单", "收起");
        assertFalse(right.slideLayout.isOpened());
        // The extra button of the right-side template finishes the activity.
        click(right, "关闭");
        assertTrue(right.isFinishing());
    }

    @Test
    public void tabsAndComposerLoadTheChosenItem() throws Exception {
        TabActivity tab = open(4);
        click(tab, "C");
        assertEquals("http://t/3", url(tab));
        // Only the clicked tab ends selected.
        assertTrue(find(tab, "C").isSelected() && !find(tab, "A").isSelected());

        PathActivity path = open(5);
        // "+" opens the fan; an item click loads its page and folds it.
        click(path, "+");
        assertTrue(find(path, "B").isShown());
        click(path, "B");
        assertEquals("http://t/2", url(path));
        assertFalse(find(path, "B").isShown());
    }

    @Test
    public void gridAndBannerOpenTheClickedItem() throws Exception {
        // Grid position 2 is C, whose page the next screen shows.
        clickItem(open(6), 2);
        assertEquals("http://t/3", url(screen()));

        BannerActivity banner = open(7);
        // Banner position 7 maps to 7 % 3 = 1, item B.
        clickItem(banner, 7);
        assertEquals("http://t/2", url(screen()));
        // Clearing the shared list drops the adapter's count to 0, and the same click then starts
        // nothing.
        banner.bannerList.clear();
        clickItem(banner, 7);
        assertNull(next());
    }
}
