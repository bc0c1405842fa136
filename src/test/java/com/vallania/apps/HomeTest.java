/*
 * Runs MainActivity under Robolectric with the JVM's http.proxyHost and http.proxyPort aimed at a
 * local MockWebServer, so the app's news request reaches the test server. startHome installs a
 * dispatcher that serves six items on the zixun path. For the failure case it shuts the server
 * down first. It then idles the main looper until news or a toast appears and lays the window out.
 * The tests check the banner pages, the list rows, the intents that taps start and the two detail
 * screens built from extras. tearDown resets the JVM-wide proxy properties after every test.
 */
package com.vallania.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallania.apps.UI.Main.MainActivity;
import com.vallania.apps.UI.Splash.HtmlContentActivity;
import com.vallania.apps.UI.Splash.HtmlWebActivity;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The home screen, its news fetched through the JVM's proxy setting from MockWebServer, and the two
 * screens it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // These properties are global to the JVM, so leaving them set would route later tests'
        // plain HTTP to this test's port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.shutdown();
    }

    private void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /**
     * Builds one item's JSON with every field tied to i. For example, i = 5 gives title "title 5",
     * tag "tag 5" and publishTime "2021-06-15 08:00:00".
     */
    private static String item(int i) {
        return "{\"title\":\"title " + i + "\",\"summary\":\"summary " + i + "\",\"publishTime\":\"2021-06-1" + i
                + " 08:00:00\",\"catalogueName\":\"tag " + i + "\",\"imgUrls\":[\"http://img.example/" + i + ".png\"]}";
    }

    /**
     * Ends early once the list has items or any toast was shown, so a failed fetch does not wait
     * the full time. Otherwise it runs 200 rounds of 25 ms, about 5 s.
     */
    private static void awaitNews(RecyclerView list) throws Exception {
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private MainActivity startHome(boolean served) throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Through a proxy the request line carries the full URL, followed by a space and
                // the HTTP version. The trailing space therefore matches only the exact zixun path
                // with no query; anything else gets 404.
                if (!request.getRequestLine().contains("/YOUR_MOCK_ID.mock/zixun ")) {
                    return new MockResponse().setResponseCode(404);
                }
                // The tests below expect these six items to become three banner pages and two list
                // rows, with the 2021 item dropped.
                return new MockResponse().setBody("{\"items\":[" + item(1) + "," + item(2) + "," + item(3) + ","
                        + item(4) + "," + item(5) + "," + item(2021) + "]}");
            }
        });
        server.start();
        // The port is read before the optional shutdown, so in the failing case the proxy points
        // at a port where nothing listens and the fetch fails.
        int port = server.getPort();
        if (!served) {
            server.shutdown();
        }
        proxyTo(port);
        // setup() takes the activity through create, start, resume and visible before the wait
        // begins.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitNews(activity.findViewById(R.id.rv_content));
        View decor = activity.getWindow().getDecorView();
        // Laying out at a fixed size makes the RecyclerView create its row views, which the tests
        // read through getChildCount and getChildAt.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        return activity;
    }

    /**
     * Checks that the intent targets HtmlContentActivity and carries item i's fields. The date
     * extra is only the date part of publishTime; for i = 3 it is "2021-06-13".
     */
    private static void assertContent(Intent intent, int i) {
        assertEquals(HtmlContentActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2021-06-1" + i, intent.getStringExtra("date"));
        assertEquals("tag " + i, intent.getStringExtra("biaoqian"));
        assertEquals("title " + i, intent.getStringExtra("title"));
        assertEquals("summary " + i, intent.getStringExtra("content"));
    }

    @Test
    public void homeShowsBannerAndNewsAndOpensThem() throws Exception {
        MainActivity activity = startHome(true);

        Banner banner = activity.findViewById(R.id.banner);
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        // Page k shows "title k+1", so the banner takes the first three items in their served
        // order.
        assertEquals(3, pager.getAdapter().getCount());
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i, false);
            assertEquals("title " + (i + 1), ((TextView) banner.getChildAt(1)).getText().toString());
        }
        // a tap on the third page opens the third item
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        // getNextStartedActivity removes and returns the oldest started intent, so each check uses
        // the intent from the tap just before it.
        assertContent(shadowOf(activity).getNextStartedActivity(), 3);

        // the item whose title holds 2021 is left out
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // Only two rows remain after the three banner items, so row index 1 holds item 5.
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("title 5", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("tag 5", ((TextView) row.findViewById(R.id.tv_biaoqian)).getText().toString());
        assertEquals("2021-06-15", ((TextView) row.findViewById(R.id.tv_date)).getText().toString());
        row.performClick();
        assertContent(shadowOf(activity).getNextStartedActivity(), 5);

        // ll_1 is expected to open the web screen with a fixed url extra rather than an item's
        // content.
        activity.findViewById(R.id.ll_1).performClick();
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(HtmlWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://5.3fang.com/wap/peixun/", web.getStringExtra("url"));

        // the page's view made again fetches the news again, in place of the old
        Fragment home = activity.getSupportFragmentManager().findFragmentById(R.id.fl_home);
        // commitNow applies each transaction at once. Detach drops the fragment's view and attach
        // builds a new one, so the new list must be found through home.getView(), not the old
        // reference.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        awaitNews(home.getView().findViewById(R.id.rv_content));
        // The adapter count is checked instead of getChildCount because the new view was not
        // measured and laid out at a fixed size.
        assertEquals(2, ((RecyclerView) home.getView().findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    @Test
    public void failedFetchShowsTheErrorAsAToast() throws Exception {
        startHome(false);
        // Only the word "Exception" is required, so any exception type passes. The toast's text
        // also serves as the assertion's failure message.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("Exception"));
    }

    @Test
    public void webAndContentScreensShowWhatTheyAreGiven() {
        // Both screens are built only from intent extras, with no server involved. The WebView's
        // shadow records the last url it was asked to load.
        HtmlWebActivity web = Robolectric.buildActivity(HtmlWebActivity.class,
                new Intent().putExtra("url", "http://5.3fang.com/wap/anli/")).setup().get();
        assertEquals("http://5.3fang.com/wap/anli/", shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
        web.findViewById(R.id.iv_back).performClick();
        // A tap on iv_back must finish the web screen.
        assertTrue(web.isFinishing());

        // These are the same extra keys that assertContent checks on intents from the home screen.
        HtmlContentActivity content = Robolectric.buildActivity(HtmlContentActivity.class, new Intent()
                .putExtra("title", "t").putExtra("date", "2021-06-15").putExtra("biaoqian", "b").putExtra("content", "c"))
                .setup().get();
        assertEquals("t", ((TextView) content.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("2021-06-15", ((TextView) content.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("b", ((TextView) content.findViewById(R.id.tv_biaoqian)).getText().toString());
        assertEquals("c", ((TextView) content.findViewById(R.id.tv_content)).getText().toString());
    }
}
