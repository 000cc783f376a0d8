/*
 * Robolectric tests of the home screen and the screens it opens, run against a LibraryServer held
 * in the inherited server field. Each test drives views with clicks, reads the intents the
 * activity started from its shadow, and starts those intents to check the next screen. Expected
 * lists follow the stub data in server order. Other tests stop or swap servers to check that
 * sections, lists and detail titles hide on errors, and that the saved address is used and can be
 * reset.
 */
package com.prilano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.mvc01.R;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import stubs.LibraryServer;

public class HomeActivityTest extends TestBase {
    /**
     * Expected titles for each home section, in the order the stub server returns them.
     */
    private static final List<String> NEWS = List.of("รับสมาชิก", "ปิดวันหยุด"), POPULAR_EBOOKS = List.of("ฟิสิกส์", "เคมี", "นิทาน"),
            NEW_EBOOKS = List.of("นิทาน", "ฟิสิกส์", "เคมี"), REC_EBOOKS = List.of("นิทาน", "เคมี"),
            POPULAR_VIDEOS = List.of("ทำอาหาร", "เที่ยว"), NEW_VIDEOS = List.of("เที่ยว", "ทำอาหาร");
    /**
     * Class-name prefixes ending in a space, matching the way target formats an activity intent
     * followed by its nid.
     */
    private static final String BOOK = BookDetailActivity.class.getName() + " ", VIDEO = VideoDetailActivity.class.getName() + " ";

    @Test
    public void startLandsOnMainhomeAskingForSitePage() throws Exception {
        // The home screen finishes itself right after start, and the next activity it started is
        // the site page.
        assertTrue(home.isFinishing());
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MainhomeActivity.class.getName(), intent.getComponent().getClassName());
        // The expected address shows that the intent carries the relative path mobile/ with the
        // login flag set, and that the test setup signed in uid 7.
        assertEquals(server.getUrl() + "mobile/?uid=7", page(intent));
        // Clearing the user makes getUid return null, so the same intent now loads the page with
        // no query.
        Utils.setUser(null, null, null);
        assertEquals(server.getUrl() + "mobile/", page(intent));
    }

    private static String page(Intent intent) throws Exception {
        // Starting the intent runs MainhomeActivity.onCreate, and the WebView shadow records the
        // address passed to loadUrl.
        return shadowOf((WebView) start(intent).findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void sideMenuShowsUserAndOpensSettings() throws Exception {
        DrawerLayout drawer = home.findViewById(R.id.drawer_layout);
        // The hamburger label opens the drawer; animate lets the slide finish before the open
        // state is checked.
        home.findViewById(R.id.layout_hamburger_menu).performClick();
        animate();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        NavigationView nav = home.findViewById(R.id.side_nav_view);
        assertEquals("สมชาย ใจดี", ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_username_from_side_nav)).getText());
        assertEquals("somchai@example.com", ((TextView) nav.getHeaderView(0).findViewById(R.id.txt_email_from_side_nav)).getText());
        // Drains the site page start queued at launch, so the next read sees only the settings
        // start.
        shadowOf(home).getNextStartedActivity();
        nav.getMenu().performIdentifierAction(R.id.menu_setting_display, 0);
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Choosing the settings item also closes the drawer, which is no longer visible once the
        // close animation has run.
        animate();
        assertFalse(drawer.isDrawerVisible(Gravity.START));
    }

    private void animate() {
        // Each step draws into an offscreen 320 by 470 bitmap.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        // 50 steps of 20 ms advance the main looper by one second in total, and drawing the window
        // on each step lets its per-frame animation work run.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            home.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void savedAddressIsUsedAndEmptyRestoresDefault() throws Exception {
        // A second server built from the same data lets the test tell the two addresses apart.
        LibraryServer other = new LibraryServer("stubs");
        // The settings field first shows the current server, and saving the other one makes it the
        // base URL.
        assertEquals(server.getUrl(), save(other.getUrl()));
        // With the first server stopped, a refresh that still shows sections proves the data now
        // comes from the other one.
        server.stop();
        refresh(View.VISIBLE);
        other.stop();
        // The field now shows the other server, and saving an empty value clears the choice.
        assertEquals(other.getUrl(), save(""));
        // After the empty save, getBaseUrl falls back to Constant.BASE_URL, which the field shows
        // the next time settings open.
        assertEquals(Constant.BASE_URL, save(""));
    }

    private String save(String url) throws Exception {
        // Opens settings, records the prefilled text, replaces it, saves and checks that the
        // screen finishes; it returns the text shown before editing.
        Activity setting = start(new Intent(home, SettingActivity.class));
        EditText edtServerUrl = setting.findViewById(R.id.edt_server_url);
        String shown = edtServerUrl.getText().toString();
        edtServerUrl.setText(url);
        setting.findViewById(R.id.btn_save).performClick();
        assertTrue(setting.isFinishing());
        return shown;
    }

    @Test
    public void refreshFillsSectionsInServerOrder() throws Exception {
        refresh(View.VISIBLE);
        // The stub serves three banners, so the pager has three pages.
        assertEquals(3, ((ViewPager) home.findViewById(R.id.view_pager_banner)).getAdapter().getCount());
        assertEquals(NEWS, titles(home.findViewById(R.id.recycler_view_news)));
        assertEquals(POPULAR_EBOOKS, titles(home.findViewById(R.id.recycler_view_popular_ebook)));
        assertEquals(NEW_EBOOKS, titles(home.findViewById(R.id.recycler_view_new_ebook)));
        assertEquals(REC_EBOOKS, titles(home.findViewById(R.id.recycler_view_rec_ebook)));
        assertEquals(POPULAR_VIDEOS, titles(home.findViewById(R.id.recycler_view_popular_video)));
        assertEquals(NEW_VIDEOS, titles(home.findViewById(R.id.recycler_view_new_video)));
    }

    @Test
    public void refreshHidesSectionsOnErrors() throws Exception {
        // The data directory holds only a news file whose body is an empty JSON array, while
        // Output expects an object with result and output fields.
        File data = Files.createTempDirectory("data").toFile();
        Files.writeString(new File(data, "news.json").toPath(), "[]");
        LibraryServer broken = new LibraryServer(data.getPath());
        // Sections show with the working server, hide with the broken one, show again after
        // switching back, and hide once no server answers.
        refresh(View.VISIBLE);
        point(broken.getUrl());
        refresh(View.GONE);
        broken.stop();
        point(server.getUrl());
        refresh(View.VISIBLE);
        server.stop();
        refresh(View.GONE);
    }

    @Test
    public void bannerIndicatorFollowsPageAndBannerIsScaled() throws Exception {
        refresh(View.VISIBLE);
        // The banner area is three tenths of the screen width under integer division, so a 1080 px
        // width gives 324 px.
        assertEquals(home.getResources().getDisplayMetrics().widthPixels * 3 / 10, home.findViewById(R.id.layout_banner).getLayoutParams().height);
        RecyclerView indicator = home.findViewById(R.id.recycler_view_indicator_banner);
        assertEquals(3, indicator.getAdapter().getItemCount());
        // Before any page change, dot 0 is drawn as selected.
        assertEquals(home.getColor(R.color.colorMain), ((ColorDrawable) item(indicator, 0).getBackground()).getColor());
        ((ViewPager) home.findViewById(R.id.view_pager_banner)).setCurrentItem(2);
        // After the pager moves to page 2, the main color moves to dot 2 and dot 0 returns to the
        // dot color.
        assertEquals(home.getColor(R.color.colorMain), ((ColorDrawable) item(indicator, 2).getBackground()).getColor());
        assertEquals(home.getColor(R.color.colorDot), ((ColorDrawable) item(indicator, 0).getBackground()).getColor());
    }

    @Test
    public void tapsOpenNewsTabAndDetailScreens() throws Exception {
        refresh(View.VISIBLE);
        // Drains the pending site page start.
        shadowOf(home).getNextStartedActivity();
        // The first news row opens a Custom Tab for nid 42; EXTRA_SESSION is present only on
        // intents built by CustomTabsIntent.
        Intent tab = tap(home, home.findViewById(R.id.recycler_view_news), 0);
        assertEquals("https://api.library.example/site/news/42", target(tab));
        assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION));
        // The first popular ebook has nid 12, and its detail screen shows the same title, fetched
        // again by nid.
        Intent book = tap(home, home.findViewById(R.id.recycler_view_popular_ebook), 0);
        assertEquals(BOOK + "12", target(book));
        assertTitle(start(book), "ฟิสิกส์");
        // Row 1 of the new videos has nid 21.
        Intent video = tap(home, home.findViewById(R.id.recycler_view_new_video), 1);
        assertEquals(VIDEO + "21", target(video));
        assertTitle(start(video), "ทำอาหาร");
    }

    private static Intent tap(Activity activity, RecyclerView list, int position) {
        // The click runs ItemAdapter's row listener, and the shadow then returns the intent that
        // the listener started.
        item(list, position).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent opened) {
        // Custom Tab intents carry no component, so their data URL is compared; activity intents
        // become the class name, a space and the nid.
        return opened.getComponent() == null ? opened.getDataString()
                : opened.getComponent().getClassName() + " " + opened.getStringExtra("KEY_BUNDLE_NID");
    }

    private static void assertTitle(Activity detail, String title) throws Exception {
        TextView txtTitle = detail.findViewById(R.id.txt_title);
        // The title becomes visible only after a successful response, so waiting for visibility
        // waits for the request.
        assertTrue(waitFor(() -> txtTitle.getVisibility() == View.VISIBLE));
        assertEquals(title, txtTitle.getText());
    }

    @Test
    public void viewMoreOpensListsInServerOrder() throws Exception {
        // Drains the pending site page start.
        shadowOf(home).getNextStartedActivity();
        viewMore(R.id.layout_view_more_news, "ข่าวประชาสัมพันธ์", NEWS, "https://api.library.example/site/news/42");
        viewMore(R.id.layout_view_more_popular_ebook, "หนังสือยอดนิยม", POPULAR_EBOOKS, BOOK + "12");
        // New and recommended ebooks share the same first entry, hence the same nid 13.
        viewMore(R.id.layout_view_more_new_ebook, "หนังสือมาใหม่", NEW_EBOOKS, BOOK + "13");
        viewMore(R.id.layout_view_more_rec_ebook, "หนังสือแนะนำ", REC_EBOOKS, BOOK + "13");
        viewMore(R.id.layout_view_more_popular_video, "วีดิโอยอดนิยม", POPULAR_VIDEOS, VIDEO + "21");
        viewMore(R.id.layout_view_more_new_video, "วีดิโอมาใหม่", NEW_VIDEOS, VIDEO + "22");
    }

    /**
     * Clicks a view-more label, then starts the list it opened. It checks the list title taken
     * from the intent, the row titles once the adapter is set, and the target of the first row.
     */
    private void viewMore(int id, String title, List<String> titles, String next) throws Exception {
        home.findViewById(id).performClick();
        Activity list = start(shadowOf(home).getNextStartedActivity());
        assertEquals(title, ((TextView) list.findViewById(R.id.txt_title)).getText());
        RecyclerView recyclerView = list.findViewById(R.id.recycler_view_list);
        // The adapter is set only in the success callback, so its presence marks that the request
        // finished.
        assertTrue(waitFor(() -> recyclerView.getAdapter() != null));
        assertEquals(titles, titles(recyclerView));
        assertEquals(next, target(tap(list, recyclerView, 0)));
    }

    @Test
    public void detailAndListStayHiddenOnErrors() throws Exception {
        // nid 999 is expected to produce no successful result, so the title must stay hidden.
        View txtTitle = start(new Intent(home, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", "999")).findViewById(R.id.txt_title);
        // A condition that never holds is used only to let time pass for the request before the
        // check.
        waitFor(() -> false);
        assertEquals(View.GONE, txtTitle.getVisibility());
        server.stop();
        // recEbook selects the recommend order; with the server stopped the request fails and the
        // list is hidden.
        View list = start(new Intent(home, ListEbookActivity.class).putExtra("KEY_BUNDLE_TYPE_ACTION", "recEbook")).findViewById(R.id.recycler_view_list);
        assertTrue(waitFor(() -> list.getVisibility() == View.GONE));
    }
}
