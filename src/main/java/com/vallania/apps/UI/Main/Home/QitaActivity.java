/*
 * Shows three tabs (not voted, completed, expired) backed by a ViewPager of ItemFragment pages,
 * under a title from the Intent's "title" extra. initData fills the fragment and title lists in
 * matching order, attaches the pager adapter and links the TabLayout to the pager. The selected
 * tab gets a custom view inflated from item_tab that shows its text. That view is removed on
 * deselection, so only the current tab uses the custom layout.
 */
package com.vallania.apps.UI.Main.Home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vallania.apps.R;
import com.vallania.apps.UI.Basic.BasicActivity;
import com.vallania.apps.UI.Basic.BasicFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

/**
 * 其他服务
 */
public class QitaActivity extends BasicActivity {
    /**
     * Index of the tab most recently selected through the listener; stays 0 until a selection
     * happens.
     */
    private int position;

    private TabLayout mTabLayout;
    private ViewPager mVpContent;
    private ArrayList<String> mTitles = new ArrayList<>();
    /**
     * Pager pages, kept parallel to mTitles: entry i of each list belongs to tab i.
     */
    private ArrayList<ItemFragment> mFragments = new ArrayList<>();
    /**
     * Keys passed to ItemFragment.newInstance, one per tab, in tab order.
     */
    public static final String NOT_VOTED = "1";
    public static final String COMPLETED = "2";
    public static final String EXPIRED = "3";


    private TextView tv_title;



    @SuppressLint("WrongViewCast")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qi_ta);

        setBlackTextStatusBar(false);
        setBarHeight();
        findViewById(R.id.iv_back).setOnClickListener(this);

        tv_title = findViewById(R.id.tv_title);
        String title = getIntent().getStringExtra("title");
        tv_title.setText(title);

        mTabLayout = findViewById(R.id.tl_my_article_title);
        mVpContent = findViewById(R.id.vp_content);
        initData();


    }

    private void initData() {
        // Clearing first stops both lists from collecting duplicates if initData runs again.
        mFragments.clear();
        mTitles.clear();
        mFragments.add(ItemFragment.newInstance(NOT_VOTED));
        mFragments.add(ItemFragment.newInstance(COMPLETED));
        mFragments.add(ItemFragment.newInstance(EXPIRED));

        mTitles.add("未投票");
        mTitles.add("已完成");
        mTitles.add("已过期");

        //设置模式为固定，不可滚动
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // With three pages, a limit of 3 keeps all of them alive, so switching tabs does not
        // recreate page views.
        mVpContent.setOffscreenPageLimit(3);
        // FragmentPagerAdapter calls getItem only for pages the fragment manager does not already
        // hold. After recreation, the pages shown can therefore be restored instances rather than
        // the entries in mFragments.
        mVpContent.setAdapter(new ArticleAdapter(getSupportFragmentManager()));
        //TabLayout加载viewpager
        mTabLayout.setupWithViewPager(mVpContent);


        // The listener is added after this point, so the initially selected tab (position 0) never
        // receives onTabSelected and gets its custom view by hand here.
        TabLayout.Tab tab = mTabLayout.getTabAt(mTabLayout.getSelectedTabPosition());
        tab.setCustomView(R.layout.item_tab);//初始布局
        TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);
        tvTab.setText(tab.getText());//设置文本

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setCustomView(R.layout.item_tab);

                TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);

                tvTab.setText(tab.getText());
                position = tab.getPosition();

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Removing the custom view returns the tab to its default rendering of the same
                // text.
                tab.setCustomView(null);


            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    @Override
    public void onClick(View v)   {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            default: break;
        }

    }
    /**
     * Serves pages and titles straight from the outer lists by position. getCount follows
     * mFragments, so mTitles needs at least as many entries.
     */
    public class ArticleAdapter extends FragmentPagerAdapter  {

        public ArticleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }
    }



    public static class ItemFragment extends BasicFragment  {


        /**
         * Stores key under "key" in the arguments Bundle, which the fragment manager keeps across
         * fragment recreation.
         */
        public static ItemFragment newInstance(String key) {
            Bundle args = new Bundle();
            args.putString("key", key);
            ItemFragment fragment = new ItemFragment();
            fragment.setArguments(args);
            return fragment;
        }
        @Override
        public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // attachToRoot is false because the pager adds the returned view itself.
            return inflater.inflate(R.layout.fragment_list_2, container, false);
        }
        @Override
        public void onClick(View v) {

        }
        @Override
        public void reShow() {

        }

    }

}
