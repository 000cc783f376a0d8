/*
 * Each Robolectric test runs a local HTTP server on a free loopback port that answers from JSON
 * files in the stubs folder. The test saves that server's URL in the default shared preferences,
 * sets a user, and launches the package's launcher activity as home. The helpers then drive that
 * screen: refresh fires the pull-to-refresh callback and polls until the sections settle, while
 * item and titles bind list rows by hand. startApp runs before each test and stopServer after it,
 * so every test gets its own server and port.
 */
package com.prilano;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ilovelibrary.v3.patch1.mvc01.R;
import com.prilano.ui.home.HomeActivity;
import com.prilano.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.LibraryServer;

/** Starts the stand-in server and the app from the manifest's launcher, as Android would. */
@RunWith(RobolectricTestRunner.class)
public abstract class TestBase {
    protected LibraryServer server;
    protected HomeActivity home;

    @Before
    public void startApp() throws Exception {
        server = new LibraryServer("stubs");
        // The URL is saved before start below, so anything read during the activity's setup
        // already sees this test's port.
        point(server.getUrl());
        Utils.setUser("7", "สมชาย ใจดี", "somchai@example.com");
        Context context = RuntimeEnvironment.getApplication();
        // The cast assumes the manifest's launcher is HomeActivity; any other launcher ends setup
        // with a ClassCastException.
        home = (HomeActivity) start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static Activity start(Intent intent) throws ClassNotFoundException {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist before tests look them up.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    protected static void point(String url) {
        // commit() writes synchronously, unlike apply(), so the value is stored before the caller
        // goes on.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(Utils.KEY_BASE_URL, url).commit();
    }

    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls at most 500 times, 10 ms apart, so for about 5 s; each pass idles the main looper
        // so callbacks posted from background work can run.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    protected void refresh(int visibility) throws Exception {
        // The listener sits in a private field, so it is read by reflection and called directly,
        // skipping the swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        // Every child of the banner's parent must match, the banner included:
        // refresh(View.VISIBLE) keeps waiting while even one section is GONE, and the assertion
        // fails once the 5 s limit passes.
        ViewGroup sections = (ViewGroup) home.findViewById(R.id.layout_banner).getParent();
        assertTrue(waitFor(() -> {
            for (int i = 0; i < sections.getChildCount(); i++) if (sections.getChildAt(i).getVisibility() != visibility) return false;
            return true;
        }));
    }

    protected static View item(RecyclerView list, int position) {
        // A fresh holder of view type 0 is bound outside layout, so off-screen positions can be
        // read too.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    protected static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Each row's root view must itself be a TextView, or the cast throws.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) titles.add(((TextView) item(list, i)).getText().toString());
        return titles;
    }
}
