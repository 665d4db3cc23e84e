/*
 * Shows each ExceptionRecordModel's content as HTML in a WebView row, and only the last row gets
 * extra bottom space. The content is loaded with a null base URL as text/html in UTF-8. The
 * WebView background is set transparent so the row's own background shows through.
 */
package com.melnonix.malucoach.lt.adapter;

import android.content.Context;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mcxtzhang.commonadapter.rv.CommonAdapter;
import com.mcxtzhang.commonadapter.rv.ViewHolder;
import com.melnonix.malucoach.R;
import com.melnonix.malucoach.lt.model.ExceptionRecordModel;
import com.melnonix.malucoach.lt.utils.DeviceUtil;

import java.util.List;

public class ExceptionRecordAdapter extends CommonAdapter<ExceptionRecordModel> {
    public ExceptionRecordAdapter(Context context, List<ExceptionRecordModel> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(ViewHolder viewHolder, ExceptionRecordModel exceptionRecordModel) {
        WebView webView = viewHolder.getView(R.id.tv_content);
        LinearLayout ll_root = viewHolder.getView(R.id.ll_root);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ll_root.getLayoutParams();
        // The last row (position size-1) gets a 50 dp bottom margin converted to pixels, and other
        // rows reset it to 0 so a recycled last-row view loses it. The margin is written into the
        // row's existing params object.
        if (viewHolder.getLayoutPosition() == getDatas().size() - 1) {
            layoutParams.bottomMargin = DeviceUtil.dip2px(mContext, 50);
        } else {
            layoutParams.bottomMargin = 0;
        }

        webView.loadDataWithBaseURL(null, exceptionRecordModel.getContent(), "text/html", "utf-8", null);
        webView.setBackgroundColor(0);
    }
}
