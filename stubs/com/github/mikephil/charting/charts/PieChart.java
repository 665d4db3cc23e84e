/*
 * Stand-in for MPAndroidChart 3.x's PieChart (com.github.PhilJay:MPAndroidChart, not served): a View that
 * draws the slices of its PieData in their colours, each with its value (or percentage), optionally the
 * slice labels, the hole with its translucent ring and the centre text, and the legend to the right.
 * Touch rotation and animation are not rebuilt. Sizes given in the setters are in dp.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws the whole chart in onDraw from the fields the setters keep, first the legend, then the
 * slices, hole and values inside the space left; unlike the library's PieChart, which is a
 * ViewGroup, this class is a plain View.
 */
public class PieChart extends View {

    private static final String NO_DATA_TEXT = "No chart data available.";

    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    private PieData data;
    private Highlight[] highlights;
    private boolean usePercentValues;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int centerTextColor = Color.BLACK;
    private float centerTextSize = 12f;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;
    private boolean drawEntryLabels = true;
    private float entryLabelTextSize = 13f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCenterTextSize(float sizeDp) {
        centerTextSize = sizeDp;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /**
     * In percent of the pie's radius.
     */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /**
     * In percent of the pie's radius; the ring shows only where it is larger than the hole.
     */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    /**
     * Nothing to switch off: this stand-in never rotates by touch.
     */
    public void setRotationEnabled(boolean enabled) {
    }

    /**
     * Where the first slice starts, in degrees clockwise from three o'clock.
     */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setEntryLabelTextSize(float sizeDp) {
        entryLabelTextSize = sizeDp;
    }

    public void setData(PieData data) {
        this.data = data;
        highlights = null;
        invalidate();
    }

    /**
     * Selected slices are drawn moved out by the data set's selection shift; null selects none.
     */
    public void highlightValues(Highlight[] highs) {
        highlights = highs;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Removes the data; the chart then shows its no-data text.
     */
    public void clear() {
        data = null;
        highlights = null;
        invalidate();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private boolean isHighlighted(int index) {
        if (highlights != null) {
            for (Highlight h : highlights) {
                if (h != null && (int) h.getX() == index) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft() + dp(offsetLeft);
        float top = getPaddingTop() + dp(offsetTop);
        float right = getWidth() - getPaddingRight() - dp(offsetRight);
        float bottom = getHeight() - getPaddingBottom() - dp(offsetBottom);
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || set.getEntryCount() == 0 || right <= left || bottom <= top) {
            textPaint.setColor(Color.rgb(247, 189, 51));
            textPaint.setTextSize(dp(12f));
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, textPaint);
            return;
        }
        // The legend is always drawn here, in one column at the right edge. The library's chart
        // places the legend by its alignment and orientation settings, and leaves it out when the
        // legend is disabled.
        right -= drawLegend(canvas, set, right, top, bottom);

        float shift = dp(set.getSelectionShift());
        float radius = Math.min(right - left, bottom - top) / 2f - shift;
        if (radius <= 0) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        float sum = data.getYValueSum();
        float holeRadius = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float gapDegrees = set.getSliceSpace() > 0 ? (float) Math.toDegrees(dp(set.getSliceSpace()) / radius) : 0f;

        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = sum == 0 ? 0 : Math.abs(set.getEntryForIndex(i).getValue()) / sum * 360f;
            float mid = (float) Math.toRadians(angle + sweep / 2f);
            float dx = isHighlighted(i) ? (float) Math.cos(mid) * shift : 0f;
            float dy = isHighlighted(i) ? (float) Math.sin(mid) * shift : 0f;
            oval.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
            paint.setColor(set.getColor(i));
            float drawn = set.getEntryCount() > 1 ? sweep - gapDegrees : sweep;
            if (drawn > 0) {
                canvas.drawArc(oval, angle + (sweep - drawn) / 2f, drawn, true, paint);
            }
            angle += sweep;
        }

        if (drawHole) {
            float ring = radius * transparentCircleRadiusPercent / 100f;
            if (ring > holeRadius) {
                paint.setColor(transparentCircleColor);
                paint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(cx, cy, ring, paint);
                paint.setAlpha(255);
            }
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, holeRadius, paint);
        }

        drawValues(canvas, set, cx, cy, radius, holeRadius, sum);

        if (drawHole && drawCenterText && centerText.length() > 0) {
            textPaint.setColor(centerTextColor);
            textPaint.setTextSize(dp(centerTextSize));
            textPaint.setTextAlign(Paint.Align.CENTER);
            String[] lines = centerText.toString().split("\n");
            float lineHeight = textPaint.getFontSpacing();
            float y = cy - lineHeight * (lines.length - 1) / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
            for (String line : lines) {
                canvas.drawText(line, cx, y, textPaint);
                y += lineHeight;
            }
        }
    }

    private void drawValues(Canvas canvas, PieDataSet set, float cx, float cy, float radius, float holeRadius, float sum) {
        float labelRadius = drawHole ? (radius + holeRadius) / 2f : radius * 0.7f;
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(dp(entryLabelTextSize));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(data.getValueTextColor());
        textPaint.setTextSize(dp(data.getValueTextSize()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = sum == 0 ? 0 : Math.abs(entry.getValue()) / sum * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float shift = isHighlighted(i) ? dp(set.getSelectionShift()) : 0f;
            float x = cx + (float) Math.cos(mid) * (labelRadius + shift);
            float y = cy + (float) Math.sin(mid) * (labelRadius + shift);
            angle += sweep;
            if (sweep == 0) {
                continue;
            }
            float value = usePercentValues ? (sum == 0 ? 0 : Math.abs(entry.getValue()) / sum * 100f) : entry.getValue();
            String text = data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(value) : String.valueOf(value);
            boolean withLabel = drawEntryLabels && entry.getLabel() != null && entry.getLabel().length() > 0;
            float valueY = withLabel ? y - (textPaint.ascent() + textPaint.descent()) / 2f - labelPaint.getFontSpacing() / 2f
                    : y - (textPaint.ascent() + textPaint.descent()) / 2f;
            canvas.drawText(text, x, valueY, textPaint);
            if (withLabel) {
                canvas.drawText(entry.getLabel(), x, valueY + labelPaint.getFontSpacing(), labelPaint);
            }
        }
    }

    /**
     * Draws the legend, one entry per line, right-aligned to right and centred between top and
     * bottom; returns the width it takes, space before the pie included.
     */
    private float drawLegend(Canvas canvas, PieDataSet set, float right, float top, float bottom) {
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setTextAlign(Paint.Align.LEFT);
        float formSize = dp(8f);
        float formToText = dp(5f);
        float textWidth = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null) {
                textWidth = Math.max(textWidth, textPaint.measureText(label));
            }
        }
        float maxWidth = (right - getPaddingLeft()) * legend.getMaxSizePercent();
        float width = Math.min(maxWidth, formSize + formToText + textWidth);
        float lineHeight = Math.max(formSize, textPaint.getFontSpacing());
        float spacing = dp(legend.getYEntrySpace());
        float height = set.getEntryCount() * lineHeight + (set.getEntryCount() - 1) * spacing;
        float x = right - width;
        float y = (top + bottom) / 2f - height / 2f + dp(legend.getYOffset());
        paint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float centreY = y + lineHeight / 2f;
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, centreY - formSize / 2f, x + formSize, centreY + formSize / 2f, paint);
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null) {
                canvas.drawText(label, x + formSize + formToText, centreY - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            }
            y += lineHeight + spacing;
        }
        return width + dp(legend.getXEntrySpace());
    }
}
