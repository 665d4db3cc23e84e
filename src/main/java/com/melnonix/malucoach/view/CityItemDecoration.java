/*
 * Reserves a grey band above each row that begins a new index-tag group and writes the tag in it.
 * getItemOffsets and onDraw both ask isGroupFirst about the same adapter position, so the gap
 * opened during layout and the band painted into it coincide. Both read the list from setDatas,
 * which is held by reference, so a list that disagrees with the adapter puts headers on the wrong
 * rows.
 */
package com.melnonix.malucoach.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melnonix.malucoach.bean.resp.CityModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a letter header above the first city of each index letter in the city list. The list
 * given to setDatas must be in the same order as the adapter's rows.
 */
public class CityItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint bgPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Height in pixels of each header band, 28dp converted for the screen; at density 3 that is 84
     * px, used both as the top offset and as the band height.
     */
    private final int titleHeight;
    /**
     * Inset of the tag text from the parent's left padding, 15dp in pixels.
     */
    private final int textLeft;
    /**
     * Never null; empty until setDatas is called, so no row gets a header before then.
     */
    private List<CityModel> datas = new ArrayList<>();

    public CityItemDecoration(Context context) {
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28,
                context.getResources().getDisplayMetrics());
        textLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                context.getResources().getDisplayMetrics());
        bgPaint.setColor(Color.parseColor("#EFEFEF"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
    }

    public void setDatas(List<CityModel> datas) {
        // Null becomes an empty list, so isGroupFirst can call size() without a null check.
        this.datas = datas == null ? new ArrayList<CityModel>() : datas;
    }

    /**
     * True when the row at position starts a new letter group.
     */
    private boolean isGroupFirst(int position) {
        // getChildAdapterPosition gives -1 for a view that is not bound to a position, and a list
        // shorter than the adapter leaves positions past its end; both get no header.
        if (position < 0 || position >= datas.size()) {
            return false;
        }
        if (position == 0) {
            return true;
        }
        String tag = datas.get(position).getIndexTag();
        String before = datas.get(position - 1).getIndexTag();
        // Null-safe compare: two null tags count as one group, and a null after "B" starts a new
        // one. Tags "A","A","B" give headers at positions 0 and 2.
        return tag == null ? before != null : !tag.equals(before);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top is offset, so the row keeps its own bounds and the band is drawn into the
        // space above it.
        outRect.set(0, isGroupFirst(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Only attached children are visited, so headers scroll with their rows and groups off
        // screen draw nothing.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isGroupFirst(position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The child's top excludes its margin; subtracting topMargin puts the band directly on
            // top of the margin, in the offset area.
            int bottom = child.getTop() - params.topMargin;
            int top = bottom - titleHeight;
            c.drawRect(left, top, right, bottom, bgPaint);
            String tag = datas.get(position).getIndexTag();
            // Centres the text vertically: ascent is negative, so with ascent -30 and descent 8
            // the baseline sits 11 px below the band's middle.
            float baseline = top + titleHeight / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            c.drawText(tag == null ? "" : tag, left + textLeft, baseline, textPaint);
        }
    }
}
