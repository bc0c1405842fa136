/*
 * Shows a web page in a WebView. The page URL and the header title come from the launching
 * Intent's "url" and "title" extras. onCreate configures the WebView settings, loads the URL and
 * then installs a WebViewClient. After each page finishes, that client hides the page's own left
 * nav-bar element, and it loads every followed link back into the same WebView. A link whose URL
 * contains "#sign_suffix" also pops a confirmation dialog whose button starts MainActivity. The
 * back arrow, and the back key once WebView history is used up, both start MainActivity with
 * request code 111 instead of finishing.
 */
package com.vallania.apps.UI.Main.Home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.vallania.apps.R;
import com.vallania.apps.UI.Basic.BasicActivity;
import com.vallania.apps.UI.Main.MainActivity;
import com.vallania.apps.UI.View.MyDialog;

public class Details2Activity extends BasicActivity {

    private WebView webView;
    private TextView tv_title;
    /**
     * Set once from the "url" extra in onCreate; null when the extra is absent.
     */
    private String urls ;
    /**
     * Registered only for iv_back in onCreate; any other id falls through the switch and does
     * nothing.
     */
    public  void onClick(View v){
        switch (v.getId()){
            case R.id.iv_back:
                startActivityForResult(new Intent(this, MainActivity.class), 111);
                break;
        }
    }


    @SuppressLint("JavascriptInterface")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        findViewById(R.id.iv_back).setOnClickListener(this);
        setBarHeight();
        //设置状态栏文字颜色
        setBlackTextStatusBar(false);
        webView= findViewById(R.id.web);
        tv_title = findViewById(R.id.tv_title);

        // Exposes this activity to page scripts as the global object "native".
        webView.addJavascriptInterface(this, "native");
        WebSettings settings = webView.getSettings();

        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        settings.setJavaScriptEnabled(true);
        //设置true,才会让webview支持<meta>标签的viewport属性
        settings.setUseWideViewPort(true);
        //设置缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        //禁止缩放
        settings.setSupportZoom(false);
        // 不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //不保存密码
        settings.setSavePassword(false);

        //不保存表单数据
        settings.setSaveFormData(false);
        //允许访问文件
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        /** * https页面中不加载http资源,以免其中的脚本
         * * 被篡改.   */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content mode exists only from Lollipop (API 21), so older versions keep the
            // WebView default.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        //false 允许访问网络图像
        settings.setBlockNetworkImage(false);


        String title   = getIntent().getStringExtra("title");
        urls   = getIntent().getStringExtra("url");

        // DOM storage and the application cache are on, while LOAD_NO_CACHE set above still
        // bypasses the HTTP cache.
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);//加入本地缓存

        webView.loadUrl(urls);
        tv_title.setText(title);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view,String url){
                super.onPageFinished(view, url);
                //加载完成的回调
                view.loadUrl("javascript:function setTop(){document.querySelector('.van-nav-bar__left').style.display=\"none\";}setTop();");
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // A marker URL does not return early, so the dialog is shown and the URL is still
                // loaded below.
                if (url.contains("#sign_suffix")){
                    new MyDialog(Details2Activity.this)
                            .builder()
                            .setTitle("已提交")
                            .setMsg("工作人员将与你联系，请保持通话畅通")
                            .setPositiveButton(getResourcesString(R.string.confirm), R.color.white, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivityForResult(new Intent(Details2Activity.this, MainActivity.class), 111);
                                }
                            }).show();                }


                // Loading the URL here and returning true keeps every link inside this WebView
                // instead of handing it to another app.
                view.loadUrl(url);//这个是用来进行加载其url相应的界面
                return  true;

            }

        });

    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With no page history left, the key is consumed and MainActivity is started, so the
        // default back handling never closes this activity.
        if (keyCode==KeyEvent.KEYCODE_BACK && !webView.canGoBack()){

            startActivityForResult(new Intent(Details2Activity.this, MainActivity.class), 111);

            return true;


        }else if (keyCode==KeyEvent.KEYCODE_BACK){

            // Reached only when canGoBack() was true in the first test, so this always steps back
            // one page.
            if (webView.canGoBack()) {   //是否可以后退
                webView.goBack();      //后退
                return true;     //已处理
            }

        }


        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);

    }
}
