/*
 * Robolectric tests that build each detail screen with the title and url extras and drive it as a
 * user would. The web-form screens are driven through their WebViewClient and key handling, the
 * house screen through its refresh listener and call dialog, and the voting screen through its
 * tabs. Started activities are read back from the shadow's queue of started intents, and dialogs
 * and toasts from Robolectric's records of the latest one shown.
 */
package com.vallania.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.vallania.apps.UI.Main.Home.Details2Activity;
import com.vallania.apps.UI.Main.Home.DetailsActivity;
import com.vallania.apps.UI.Main.Home.FangWuActivity;
import com.vallania.apps.UI.Main.Home.QitaActivity;
import com.vallania.apps.UI.Main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * The detail screens, each started by an Intent with its extras as the app starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    private static <T extends Activity> T start(Class<T> screen) {
        // Every screen gets both extras, whether or not it reads them, so one helper can start
        // them all.
        return Robolectric.buildActivity(screen, new Intent().putExtra("title", "标题")
                .putExtra("url", "http://example.test/form")).setup().get();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static void assertStartsMain(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so each call checks only the next
        // start.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The web screens: a #sign_suffix link shows the submitted dialog, whose confirm goes home. */
    private static void assertSignSuffixDialog(Activity activity) {
        WebView web = activity.findViewById(R.id.web);
        assertEquals("http://example.test/form", shadowOf(web).getLastLoadedUrl());
        assertEquals("标题", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        // Calls the screen's WebViewClient directly, as WebView would for a link to the
        // #sign_suffix URL. The dialog this shows is then the latest one.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://example.test/form#sign_suffix");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("已提交", text(dialog, R.id.tv_title));
        assertEquals("确定", text(dialog, R.id.btn_pos));
        // The confirm tap must both start MainActivity and close the dialog.
        dialog.findViewById(R.id.btn_pos).performClick();
        assertStartsMain(activity);
        assertFalse(dialog.isShowing());
    }

    /** The back key steps back in the page while it can, then goes home; other keys leave the page. */
    private static void assertBackKey(Activity activity) {
        WebView web = activity.findViewById(R.id.web);
        // Two history entries make canGoBack true, so the back key has a page to step back to.
        shadowOf(web).pushEntryToHistory("http://example.test/form");
        shadowOf(web).pushEntryToHistory("http://example.test/next");
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        assertEquals(0, shadowOf(web).getGoBackInvocations());
        // Loops on canGoBack rather than a fixed count, so the check holds however many steps the
        // shadow's history allows.
        while (web.canGoBack()) {
            activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        assertTrue(shadowOf(web).getGoBackInvocations() > 0);
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertStartsMain(activity);
    }

    @Test
    public void detailsScreensShowTheSubmittedDialogAndGoHome() {
        DetailsActivity details = start(DetailsActivity.class);
        assertSignSuffixDialog(details);
        assertBackKey(details);
        // On DetailsActivity, iv_back also starts MainActivity.
        details.findViewById(R.id.iv_back).performClick();
        assertStartsMain(details);

        Details2Activity details2 = start(Details2Activity.class);
        assertSignSuffixDialog(details2);
        assertBackKey(details2);
    }

    @Test
    public void fangWuRefreshesAndAsksBeforeDialling() {
        FangWuActivity activity = start(FangWuActivity.class);
        SwipeRefreshLayout refresh = activity.findViewById(R.id.srf_content);
        // Refreshing is set first so that the check below shows the listener turned it off.
        refresh.setRefreshing(true);
        // the listener that a pull calls
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        assertEquals("已刷新", ShadowToast.getTextOfLatestToast());
        assertFalse(refresh.isRefreshing());

        // Tapping the house card asks first. The negative button closes the dialog and dials
        // nothing.
        activity.findViewById(R.id.cl_fangwu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否联系该业主", text(dialog, R.id.tv_msg));
        dialog.findViewById(R.id.btn_neg).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity.findViewById(R.id.cl_fangwu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
        // The positive button starts an ACTION_DIAL intent with a tel: URI, which opens the
        // dialler without placing the call.
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:150000000", dial.getDataString());

        // Here iv_back only finishes the screen, unlike on DetailsActivity.
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void qitaShowsThreeTabsAndMarksTheSelectedOne() {
        QitaActivity activity = start(QitaActivity.class);
        // Runs the main thread's posted work, so the tabs and their custom views exist before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("标题", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = activity.findViewById(R.id.tl_my_article_title);
        assertEquals(3, ((ViewPager) activity.findViewById(R.id.vp_content)).getAdapter().getCount());
        assertEquals("未投票", tabs.getTabAt(0).getText().toString());
        assertEquals("已完成", tabs.getTabAt(1).getText().toString());
        assertEquals("已过期", tabs.getTabAt(2).getText().toString());
        assertEquals("未投票", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab)).getText().toString());

        tabs.getTabAt(2).select();
        assertEquals("已过期", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tv_tab)).getText().toString());
        // Only the selected tab keeps a custom view: selecting tab 2 clears tab 0's, and the pager
        // follows to page 2.
        assertNull(tabs.getTabAt(0).getCustomView());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_content)).getCurrentItem());
    }
}
