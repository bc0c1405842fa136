/*
 * Launches MainActivity under Robolectric and idles the main looper until the news list has items
 * or the wait runs out. It then lays the window out at a fixed size and prints the app name, each
 * banner page's title and the text of each laid-out news row. The recursive texts helper turns one
 * row into its TextView texts, each followed by " | ".
 */
package com.vallania.apps;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.vallania.apps.UI.Main.MainActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start with Robolectric as its host: launches MainActivity, waits for the news and
 * prints what the home screen shows. Not part of the test run; README.md tells how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenStart {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View decor = activity.getWindow().getDecorView();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // Each round sleeps 50 ms and then runs what is queued on Robolectric's main looper, where
        // posted work otherwise waits. After at most 200 rounds, about 10 s, it goes on even if
        // the list is still empty.
        for (int i = 0; i < 200 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // RecyclerView only creates row views during a layout pass, so without this measure and
        // layout getChildCount below would stay 0. The 4000 px height leaves room for several
        // rows.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);

        Banner banner = activity.findViewById(R.id.banner);
        // In the Banner used here, child 0 is the ViewPager and child 1 is the title label, which
        // onPageSelected updates for each page chosen below.
        ViewPager pager = (ViewPager) banner.getChildAt(0);
        System.out.println("== " + activity.getString(R.string.app_name) + " ==");
        // The adapter is null until Banner.start has run, and then no banner lines print.
        for (int i = 0; pager.getAdapter() != null && i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i, false);
            System.out.println("banner " + (i + 1) + ": " + ((TextView) banner.getChildAt(1)).getText());
        }
        // Only rows the RecyclerView laid out are printed, which can be fewer than the adapter's
        // item count.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("news " + (i + 1) + ": " + texts(list.getChildAt(i)));
        }
    }

    /**
     * Depth-first: a TextView gives its text, a ViewGroup gives its children's results joined in
     * order, and any other view gives "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " | ";
        }
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
