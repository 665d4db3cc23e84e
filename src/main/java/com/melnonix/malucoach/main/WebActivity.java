/*
 * Shows a title and an HTML string passed in the launching intent's extras. initView reads the
 * extras, then request puts the title in tv_title and renders the content in the WebView. The
 * three toolbar hooks have empty bodies.
 */
package com.melnonix.malucoach.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.view.StringUtils;

public class WebActivity extends Base2Activity {

    @BindView(R.id.webView)
    WebView webView;

    private int id;
    private String title;
    private String content;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    public String getTitles() {
        // title is set only in initView, so this returns null before that runs.
        return title;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        id = bundle.getInt("open_activity");
        title = bundle.getString("title");
        content = bundle.getString("content");
        // request reads the fields assigned just above, so it must come after them.
        request();
    }

    private void request() {
        tv_title.setText(StringUtils.avoidNull(title));
        // A null base URL makes the page load against about:blank, so relative links in content
        // have nothing real to resolve against. The data is declared as UTF-8 HTML.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.web_layout;
    }

    @Override
    public void setActionBarColor(View view) {

    }

    @Override
    public void setImageBack(ImageView iv) {

    }

    @Override
    public void setImageForward(ImageView iv) {

    }
}
