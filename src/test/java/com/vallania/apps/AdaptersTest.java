/*
 * Robolectric tests that bind the list adapters through a real RecyclerView, check each row's text
 * and tap callbacks, and decode response models with Gson. Each adapter goes on a fresh
 * RecyclerView that becomes the activity's content and is laid out at a fixed size, so its rows
 * exist as children. Taps are recorded as strings in one shared list that each test checks at the
 * end. The video test swaps in an AppCompatActivity with an accelerometer, so the player's
 * rotation listener can register.
 */
package com.vallania.apps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.vallania.apps.Adapter.NewsAdapter;
import com.vallania.apps.Adapter.NewsInfoAdapter;
import com.vallania.apps.Adapter.SelectAdapter;
import com.vallania.apps.Adapter.ShoppingAdapter;
import com.vallania.apps.Adapter.TuiJianAdapter;
import com.vallania.apps.Adapter.VideoAdapter;
import com.vallania.apps.Adapter.XiangMuAdapter;
import com.vallania.apps.Adapter.YunDongAdapter;
import com.vallania.apps.NetWork.respond.FaXianData;
import com.vallania.apps.NetWork.respond.GetHkaListData;
import com.vallania.apps.NetWork.respond.GetMockData;
import com.vallania.apps.NetWork.respond.HomeData;
import com.vallania.apps.NetWork.respond.HuiZhanInfoData;
import com.vallania.apps.NetWork.respond.YunDongData;
import com.vallania.apps.UI.View.SampleCoverVideo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

/**
 * The list adapters, each set on a RecyclerView in an activity as a screen would, and the response
 * models bound by Gson.
 */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    private final Gson gson = new Gson();
    /**
     * JUnit builds a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final ArrayList<String> taps = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() {
        // A plain Activity is enough for adapters that only need a Context; the video test
        // replaces it.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private RecyclerView show(RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        View decor = activity.getWindow().getDecorView();
        // An exact 1080 by 4000 pixel pass measures and lays out the window directly, so the
        // RecyclerView creates its rows now. The 4000-pixel height is tall enough for every list
        // here to fit, and the child counts below depend on that.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 4000);
        return list;
    }

    /**
     * Reads the text of the TextView with this id in the row. A wrong id gives
     * NullPointerException.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsShowTheirItemsAndReportTheTappedPosition() {
        XiangMuAdapter xiangMu = new XiangMuAdapter(activity, (i, v) -> taps.add("xiangmu " + i));
        // The first item has only spotName and fills position 0. The row under test is therefore
        // position 1, and its tap reports index 1.
        xiangMu.setDatas(gson.fromJson("{\"code\":200,\"data\":[{\"spotName\":\"a\"},{\"spotName\":\"西湖\","
                + "\"sumAverageScore\":\"4.8\",\"introduce\":\"湖光山色\",\"provinceName\":\"浙江\",\"cityName\":\"杭州\","
                + "\"spotBackgroup\":\"x.png\"}]}", HomeData.class).getData());
        View row = show(xiangMu).getChildAt(1);
        assertEquals("西湖", text(row, R.id.tv_title));
        // The score, introduce text, and province and city appear in tv_name, tv_date and
        // tv_address; the score carries its label prefix.
        assertEquals("评分：4.8", text(row, R.id.tv_name));
        assertEquals("湖光山色", text(row, R.id.tv_date));
        assertEquals("浙江·杭州", text(row, R.id.tv_address));
        row.performClick();

        YunDongAdapter yunDong = new YunDongAdapter(activity, (i, v) -> taps.add("yundong " + i));
        // usernum is a JSON number, but ResBean.usernum is a String; Gson converts it to the text
        // "8".
        yunDong.setDatas(gson.fromJson("{\"res\":[{\"title\":\"夜跑\",\"sportname\":\"跑步\",\"usernum\":8,"
                + "\"createtime\":\"2021-06-18 19:30:00\",\"address\":\"滨江\",\"teamleadername\":\"小王\"}]}",
                YunDongData.class).getRes());
        row = show(yunDong).getChildAt(0);
        assertEquals("夜跑", text(row, R.id.tv_title));
        assertEquals("跑步", text(row, R.id.tv_biaoqian));
        assertEquals("8/8", text(row, R.id.tv_ren_shu));
        // The row shows createtime down to the minute, without the seconds.
        assertEquals("2021-06-18 19:30", text(row, R.id.tv_date));
        assertEquals("滨江", text(row, R.id.tv_address));
        assertEquals("发起人:小王", text(row, R.id.tv_nick_name));
        row.performClick();

        NewsAdapter news = new NewsAdapter(activity, (i, v) -> taps.add("news " + i));
        news.setDatas(gson.fromJson("{\"data\":[{\"img\":\"http://img.example/1.png\"},{\"img\":\"http://img.example/2.png\"},"
                + "{\"img\":\"http://img.example/3.png\"}]}", FaXianData.class).getData());
        RecyclerView list = show(news);
        // All three image rows fit in the 4000-pixel height, so each one is a child and index 2 is
        // the third item.
        assertEquals(3, list.getChildCount());
        list.getChildAt(2).performClick();

        // One list holds every tap in order. This single check covers the reported positions and
        // that each adapter's listener fired exactly once.
        assertEquals(Arrays.asList("xiangmu 1", "yundong 0", "news 2"), taps);
    }

    @Test
    public void fixedListsShowTheirRows() {
        // Three labels give five rows: a blank row pads each end, and the trailing one is twice as
        // tall as a label row.
        RecyclerView list = show(new SelectAdapter(activity, new ArrayList<>(Arrays.asList("一", "二", "三"))));
        assertEquals(5, list.getChildCount());
        assertEquals("", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("一", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals("三", ((TextView) list.getChildAt(3)).getText().toString());
        assertEquals("", ((TextView) list.getChildAt(4)).getText().toString());
        assertEquals(2 * list.getChildAt(1).getHeight(), list.getChildAt(4).getHeight());

        // These two adapters take a null listener and, with no data set, show one row each.
        assertEquals(1, show(new NewsInfoAdapter(activity, null)).getChildCount());
        assertEquals(1, show(new TuiJianAdapter(activity, null)).getChildCount());

        list = show(new ShoppingAdapter(activity, (ishot, id) -> taps.add(ishot + "/" + id)));
        assertEquals(1, list.getChildCount());
        // ShoppingAdapter's one row holds a nested RecyclerView, rv_item, whose rows are the
        // ShoppInfoAdapter tags.
        RecyclerView tags = list.getChildAt(0).findViewById(R.id.rv_item);
        String[] names = activity.getResources().getStringArray(R.array.shopping_tags);
        assertEquals(names.length, tags.getChildCount());
        assertEquals(names[3], ((TextView) tags.getChildAt(3)).getText().toString());
        tags.getChildAt(0).performClick();
        tags.getChildAt(3).performClick();
        // Each entry is the hot flag, then the position. These values assume shopping_tags_hot
        // marks tag 0 as "1" and tag 3 as "0".
        assertEquals(Arrays.asList("1/0", "0/3"), taps);
    }

    @Test
    public void videoRowGoesFullScreenInLandscapeOncePrepared() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = screen.get();
        ShadowSensorManager sensors = shadowOf(activity.getSystemService(SensorManager.class));
        // Without an accelerometer in the shadow SensorManager, the OrientationEventListener can't
        // register, and the listener count below would stay zero.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        VideoAdapter adapter = new VideoAdapter(activity, (i, v) -> taps.add("video " + i));
        HashMap<String, String> video = new HashMap<>();
        video.put("url", "http://video.example/1.mp4");
        video.put("name", "小区宣传片");
        adapter.setDatas(new ArrayList<>(Arrays.asList(video)));
        View row = show(adapter).getChildAt(0);
        assertEquals("小区宣传片", text(row, R.id.tv_video_title));

        SampleCoverVideo player = row.findViewById(R.id.video_item_player);
        // Tapping the player starts it, and that registers the rotation listener exactly once.
        player.performClick();
        assertEquals(1, sensors.getListeners().size());
        ViewGroup content = activity.findViewById(android.R.id.content);
        int before = content.getChildCount();
        // The full-screen button requests landscape and adds a full-screen player view to the
        // content frame, which is why there is one more child than before.
        player.getFullscreenButton().performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(before + 1, content.getChildCount());

        // leaving full screen turns back to portrait
        content.getChildAt(before).performClick();
        assertEquals(before, content.getChildCount());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        // After leaving full screen, a tap on the row itself still reaches the adapter's listener
        // with position 0.
        row.performClick();
        assertEquals(Arrays.asList("video 0"), taps);

        // closing the screen lets go of the rotation sensor
        screen.destroy();
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void gsonBindsTheResponseModels() {
        // switch is a Java keyword, yet its value comes back from getSwitchX, so the model maps
        // that key to a field with another name.
        GetMockData mock = gson.fromJson("{\"url\":\"u\",\"switch\":\"1\",\"url2\":\"v\"}", GetMockData.class);
        assertEquals("1", mock.getSwitchX());
        assertEquals("v", mock.getUrl2());

        // Nested objects and snake_case keys such as high_52week bind to fields read through
        // getters of the same name.
        GetHkaListData hka = gson.fromJson("{\"error_code\":0,\"reason\":\"ok\",\"result\":{\"page\":\"1\","
                + "\"data\":[{\"name\":\"腾讯控股\",\"symbol\":\"00700\",\"high_52week\":\"475\"}]}}", GetHkaListData.class);
        assertEquals("1", hka.getResult().getPage());
        assertEquals("腾讯控股", hka.getResult().getData().get(0).getName());
        assertEquals("475", hka.getResult().getData().get(0).getHigh_52week());

        // respcode stays text, so "00" keeps its leading zero.
        HuiZhanInfoData huiZhan = gson.fromJson("{\"respcode\":\"00\",\"data\":{\"title\":\"展会\",\"wz_type\":\"2\"}}",
                HuiZhanInfoData.class);
        assertEquals("00", huiZhan.getRespcode());
        assertEquals("展会", huiZhan.getData().getTitle());
        assertEquals("2", huiZhan.getData().getWz_type());
    }
}
