/*
 * Builds the home screen from three parts: six shortcut tiles with Glide-loaded images, an
 * auto-playing banner and a news list. initView wires the views, sets up the banner and adapter,
 * and then calls getData. getData fetches a JSON feed with OkHttp on a background thread and
 * parses it with Gson. The first three items become banner slides; the rest become list rows,
 * except titles containing "2021". The lists are swapped into bannerData and data on the UI
 * thread. Both click handlers read those fields by position to open HtmlContentActivity with the
 * item's date, category, title and summary. Each tile opens HtmlWebActivity on a fixed URL.
 */
package com.vallania.apps.UI.Main.Home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vallania.apps.Adapter.ZiXunAdapter;
import com.vallania.apps.NetWork.respond.ZiXuanData;
import com.vallania.apps.R;
import com.vallania.apps.UI.Basic.BasicFragment;
import com.vallania.apps.UI.Splash.HtmlContentActivity;
import com.vallania.apps.UI.Splash.HtmlWebActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 *  首页
 */
public class HomeFragment extends BasicFragment {

    private Banner banner;
    private RecyclerView rv_content;
    private ZiXunAdapter adapter;

    private ImageView iv_pic_1, iv_pic_2, iv_pic_3, iv_pic_4, iv_pic_5, iv_pic_6;
    /**
     * Rows shown in rv_content; replaced wholesale when getData finishes. The row click listener
     * indexes it by adapter position, so it must stay the same list last passed to the adapter.
     */
    private ArrayList<ZiXuanData.ItemsDTO> data = new ArrayList<>();
    /**
     * Items behind the banner slides, in slide order; empty until getData finishes, while the
     * banner has no slides.
     */
    private ArrayList<ZiXuanData.ItemsDTO> bannerData = new ArrayList<>();


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_* attributes are not resolved against
        // the container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_home, null);
        view.findViewById(R.id.ll_1).setOnClickListener(this);
        view.findViewById(R.id.ll_2).setOnClickListener(this);
        view.findViewById(R.id.ll_3).setOnClickListener(this);
        view.findViewById(R.id.ll_4).setOnClickListener(this);
        view.findViewById(R.id.ll_5).setOnClickListener(this);
        view.findViewById(R.id.ll_6).setOnClickListener(this);

        iv_pic_1 = view.findViewById(R.id.iv_pic_1);
        iv_pic_2 = view.findViewById(R.id.iv_pic_2);
        iv_pic_3 = view.findViewById(R.id.iv_pic_3);
        iv_pic_4 = view.findViewById(R.id.iv_pic_4);
        iv_pic_5 = view.findViewById(R.id.iv_pic_5);
        iv_pic_6 = view.findViewById(R.id.iv_pic_6);
        rv_content = view.findViewById(R.id.rv_content);
        banner = view.findViewById(R.id.banner);
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        // Style 5 and gravity 6 are constants of the banner library; autoplay switches slides
        // every 6000 ms.
        banner.setBannerStyle(5);
        banner.isAutoPlay(true);
        banner.setDelayTime(6000);
        banner.setIndicatorGravity(6);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // position indexes bannerData, which holds the same items as the slide images and
                // in the same order. The date extra is the first ten characters of publishTime;
                // substring throws if that string is shorter than ten characters.
                startActivity(new Intent(getActivity(), HtmlContentActivity.class).putExtra("date", bannerData.get(position).getPublishTime().substring(0,10))
                        .putExtra("biaoqian",bannerData.get(position).getCatalogueName())
                        .putExtra("title", bannerData.get(position).getTitle())
                        .putExtra("content", bannerData.get(position).getSummary()));


            }
        });


        // Each tile image is loaded from a fixed address into its own ImageView, tied to this
        // fragment's lifecycle.
        Glide.with(this).load("http://static.soufunimg.com/fangue/cloud/presentation/img/fang_zbpx.png").into(iv_pic_1);
        Glide.with(this).load("http://static.soufunimg.com/fangue/cloud/presentation/img/fang_xmkz.png").into(iv_pic_2);
        Glide.with(this).load("http://static.soufunimg.com/fangue/cloud/presentation/img/fang_sczb.png").into(iv_pic_3);
        Glide.with(this).load("http://static.soufunimg.com/fangue/cloud/presentation/img/fang_gysk.png").into(iv_pic_4);
        Glide.with(this).load("http://static.soufunimg.com/fangue/cloud/presentation/img/fang_fg.png").into(iv_pic_5);
        Glide.with(this).load("https://industrydown1.fang.com/node-wuye-app/1.0.3/img/zx-img04.b5809507.png").into(iv_pic_6);
        // initAdapter must run before getData, because the response handler calls
        // adapter.setDatas.
        initAdapter();
        getData();
        return view;
    }

    @Override
    public void onClick(View v) {

        // Each of the six tile ids sets both intent and url, and any other id returns early, so
        // intent is non-null at startActivity.
        Intent intent = null;
        String url = "";
        switch (v.getId()) {
            case R.id.ll_1:
                intent = new Intent(getActivity(), HtmlWebActivity.class);
                url = "http://5.3fang.com/wap/peixun/";

                break;
            case R.id.ll_2:
                intent = new Intent(getActivity(), HtmlWebActivity.class);
                url = "http://5.3fang.com/wap/tuozhan/";

                break;
            case R.id.ll_3:
                url = "http://5.3fang.com/wap/zbsc/";
                intent = new Intent(getActivity(), HtmlWebActivity.class);


                break;
            case R.id.ll_4:
                intent = new Intent(getActivity(), HtmlWebActivity.class);
                url = "http://5.3fang.com/wap/gysk/";

                break;
            case R.id.ll_5:
                intent = new Intent(getActivity(), HtmlWebActivity.class);
                url = "http://5.3fang.com/wap/anli/";

                break;
            case R.id.ll_6:
                intent = new Intent(getActivity(), HtmlWebActivity.class);
                url = "https://mwuye.3fang.com/creidcertification/";

                break;
            default:
                return;
        }

        startActivity(intent.putExtra("url", url));
    }

    private void getData() {


        // A new client is built per call; enqueue runs the request asynchronously, and both
        // callbacks arrive on an OkHttp background thread.
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.get();
        builder.url("http://mock-api.com/YOUR_MOCK_ID.mock/zixun");
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showToast(e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it; blocking is acceptable here because
                // this is the background thread.
                String body = response.body().string();


                Type type = new TypeToken<ZiXuanData>() {
                }.getType();

                ZiXuanData ziXuanData = new Gson().fromJson(body, type);

                ArrayList<String> imgs = new ArrayList<>();

                ArrayList<String> title = new ArrayList<>();
                ArrayList<ZiXuanData.ItemsDTO> items = new ArrayList<>();
                ArrayList<ZiXuanData.ItemsDTO> bannerItems = new ArrayList<>();

                // Split rule: while fewer than three slides exist, an item becomes a slide, with
                // its first image URL and its title; later items become rows unless their title
                // contains "2021". Example: with 5 items, items 1 to 3 are slides and items 4 and
                // 5 are rows if their titles pass. An early item with an empty image list makes
                // get(0) throw.
                for (ZiXuanData.ItemsDTO itemsDTO : ziXuanData.getItems()) {
                    if (imgs.size() < 3) {
                        imgs.add(itemsDTO.getImgUrls().get(0));
                        bannerItems.add(itemsDTO);
                        title.add(itemsDTO.getTitle());
                    } else  {

                        if (!itemsDTO.getTitle().contains("2021")){
                            items.add(itemsDTO);
                        }
                    }
                }





                // The fragment may have been detached before the response arrived; getActivity()
                // then returns null and the result is dropped.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                // Views and the adapter may only be touched on the main thread. Swapping the
                // fields here too lets click handlers, which also run on the main thread, see
                // lists that match what is displayed.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        data = items;
                        bannerData = bannerItems;
                        // Titles and images must be set before start(), which builds the slides
                        // from them.
                        banner.setBannerTitles(title);
                        //设置图片集合
                        banner.setImages(imgs);
                        adapter.setDatas(data);
                        //banner设置方法全部调用完毕时最后调用
                        banner.start();
                    }
                });

            }
        });


    }
    /**
     * Bridges the banner library to Glide: the banner passes each entry of imgs as path, here a
     * URL string.
     */
    private class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context).load(path).into(imageView);
        }
    }


    /**
     * Left empty, so showing the fragment again does not refetch; getData runs only from initView.
     */
    @Override
    public void reShow() {

    }

    private void initAdapter() {
        rv_content.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Row clicks index data by adapter position and build the same extras as the banner,
        // including the ten-character date substring.
        adapter = new ZiXunAdapter(getActivity(), new ZiXunAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, View v) {
                //热门资讯
                startActivity(new Intent(getActivity(), HtmlContentActivity.class).putExtra("date", data.get(position).getPublishTime().substring(0,10))
                        .putExtra("biaoqian",data.get(position).getCatalogueName())

                        .putExtra("title", data.get(position).getTitle())
                        .putExtra("content", data.get(position).getSummary()));

            }
        });

        rv_content.setAdapter(adapter);
    }


}
