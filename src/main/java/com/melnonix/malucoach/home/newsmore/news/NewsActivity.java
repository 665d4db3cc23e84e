/*
 * Shows one news article: a title, an optional image and an HTML body in a WebView. initView reads
 * id, title and content from the intent extras. When content was passed, it is shown at once with
 * no network call; otherwise the article is fetched by id and the views are filled in the success
 * callback. The list screen passes only the id, so coming from there always takes the fetch path.
 */
package com.melnonix.malucoach.home.newsmore.news;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.melnonix.baselib.basepacket.Base2Activity;
import com.melnonix.baselib.util.ToastUtil;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.bean.resp.ConsultationDetailsResp;
import com.melnonix.malucoach.http.ApiService;
import com.melnonix.malucoach.http.OnSuccessAndFaultListener;
import com.melnonix.malucoach.lt.utils.HtmlUtils;
import com.melnonix.malucoach.view.StringUtils;

public class NewsActivity extends Base2Activity {


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.webView)
    WebView webView;

    private int id;
    private String title;
    private String content;


    @Override
    public int getLayoutId() {
        return R.layout.news_layout;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        // getInt yields 0 when the key is absent.
        id = bundle.getInt("open_activity");
        title = bundle.getString("title");
        content = bundle.getString("content");
        request();
    }

    private void request() {
        // Passed-in content has no image URL with it, so the image view is hidden.
        if (!StringUtils.isEmpty(content)) {
            tv_title.setText(StringUtils.avoidNull(title));
            // The content goes through HtmlUtils.getNewContent and is loaded as UTF-8 HTML; with a
            // null base URL the page has the about:blank origin.
            webView.loadDataWithBaseURL(null, HtmlUtils.getNewContent(content), "text/html", "utf-8", null);
            iv_img.setVisibility(View.GONE);
        } else {
            requests.add(ApiService.getInstance().getConsultationDetails(this, id, new OnSuccessAndFaultListener<ConsultationDetailsResp>() {
                @Override
                public void onSuccess(ConsultationDetailsResp result) {
                    tv_title.setText(StringUtils.avoidNull(result.getTitle()));
                    // An image URL that is empty after avoidNull hides the image view; otherwise
                    // Glide loads it into iv_img.
                    if (StringUtils.isEmpty(StringUtils.avoidNull(result.getImage())))
                        iv_img.setVisibility(View.GONE);
                    else
                        Glide.with(NewsActivity.this).load(StringUtils.avoidNull(result.getImage())).into(iv_img);
                    webView.loadDataWithBaseURL(null, HtmlUtils.getNewContent(result.getContent()), "text/html", "utf-8", null);
                }

                @Override
                public void onError(String msg) {
                    // On error only a toast is shown; the views keep what the layout gives them.
                    ToastUtil.show(msg);
                }
            }));
        }

    }

    @Override
    public String getTitles() {
        return "头条资讯";
    }

    @Override
    public void setImageBack(ImageView img) {

    }

    @Override
    public void setImageForward(ImageView img) {

    }

    @Override
    public void setActionBarColor(View view) {

    }
}
