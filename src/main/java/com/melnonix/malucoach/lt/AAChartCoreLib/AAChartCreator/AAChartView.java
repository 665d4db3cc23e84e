/*
 * Renders pie series from an AAChartModel. aa_drawChartWithChartModel stores the model and
 * requests a redraw. onDraw fills the background, draws the centred title and moves the top edge
 * below it, then hands each non-null series to drawPie. drawPie sizes the circle and draws each
 * slice with its edge and optional label. One Paint is shared by every step, and each step sets
 * style and colour before use.
 */
package com.melnonix.malucoach.lt.AAChartCoreLib.AAChartCreator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.melnonix.malucoach.lt.AAChartCoreLib.AAOptionsModel.AAPie;

/**
 * Draws the pie series of an AAChartModel on its own canvas: background colour, title, one slice
 * per data pair in the model's colours (clockwise from twelve o'clock) and, when enabled, the
 * point names as data labels beside their slices. Tooltip, legend and touch handling are not
 * drawn; the one chart in the app turns them off.
 */
public class AAChartView extends View {

    /**
     * Used when colorsTheme is null or empty, and cycled by slice index in the same way.
     */
    private static final String[] DEFAULT_COLORS = {"#7cb5ec", "#434348", "#90ed7d", "#f7a35c", "#8085e9"};
    private static final float DEFAULT_LABEL_DISTANCE = 30f;

    private AAChartModel chartModel;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * Screen density, which turns the dp sizes used here (title 16, labels 11, the 8 title gap,
     * pie.size, label distance) into pixels.
     */
    private final float density;

    public AAChartView(Context context) {
        this(context, null);
    }

    public AAChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AAChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Keeps the model and redraws the chart from it; a later call replaces the previous chart.
     */
    public void aa_drawChartWithChartModel(AAChartModel chartModel) {
        this.chartModel = chartModel;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (chartModel == null) {
            return;
        }
        canvas.drawColor(parseColor(chartModel.backgroundColor, Color.TRANSPARENT));

        float top = getPaddingTop();
        if (!TextUtils.isEmpty(chartModel.title)) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor("#333333"));
            paint.setTextSize(16 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            float left = getPaddingLeft();
            float right = getWidth() - getPaddingRight();
            // ascent is negative, so subtracting it puts the top of the text at the padding line.
            // top then moves down by the text height plus 8 dp: with ascent -30 and descent 8 at
            // density 2, that is 38 + 16 = 54 px.
            canvas.drawText(chartModel.title, (left + right) / 2, top - paint.ascent(), paint);
            top += paint.descent() - paint.ascent() + 8 * density;
        }
        if (chartModel.series == null) {
            return;
        }
        // Every series is centred in the same area, so several series draw on top of each other.
        for (AAPie pie : chartModel.series) {
            if (pie != null) {
                drawPie(canvas, pie, top);
            }
        }
    }

    private void drawPie(Canvas canvas, AAPie pie, float top) {
        if (pie.data == null) {
            return;
        }
        double total = 0;
        for (Object point : pie.data) {
            total += value(point);
        }
        // Nothing is drawn when all values are zero, negative or unreadable, which also keeps the
        // division below from dividing by zero.
        if (total <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float available = Math.min(right - left, bottom - top);
        if (available <= 0) {
            return;
        }
        // pie.size is in dp; without it the pie takes three quarters of the space. The cap keeps
        // it inside: at 400 px available and density 2, a size of 250 gives 500, cut to 400; with
        // no size it is 300.
        float diameter = pie.size != null ? pie.size * density : available * 0.75f;
        diameter = Math.min(diameter, available);
        float cx = (left + right) / 2;
        float cy = (top + bottom) / 2;
        float radius = diameter / 2;
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);

        String[] colors = chartModel.colorsTheme != null && chartModel.colorsTheme.length > 0
                ? chartModel.colorsTheme : DEFAULT_COLORS;
        // Android measures angles clockwise from three o'clock, so -90 starts at twelve.
        float start = -90f;
        for (int i = 0; i < pie.data.length; i++) {
            // Each slice takes its share of 360 degrees: values 1 and 3 give sweeps of 90 and 270.
            float sweep = (float) (value(pie.data[i]) / total * 360);
            // A zero slice draws nothing and gets no label, yet i still advances, so colours stay
            // tied to data positions.
            if (sweep <= 0) {
                continue;
            }
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(parseColor(colors[i % colors.length], Color.GRAY));
            canvas.drawArc(oval, start, sweep, true, paint);
            // thin white edge between slices
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.WHITE);
            canvas.drawArc(oval, start, sweep, true, paint);
            if (labelsEnabled(pie)) {
                drawLabel(canvas, pie, name(pie.data[i]), start + sweep / 2, cx, cy, radius);
            }
            start += sweep;
        }
    }

    /**
     * The series' own dataLabels.enabled wins; without it the model's dataLabelsEnabled applies.
     */
    private boolean labelsEnabled(AAPie pie) {
        if (pie.dataLabels != null && pie.dataLabels.enabled != null) {
            return pie.dataLabels.enabled;
        }
        return Boolean.TRUE.equals(chartModel.dataLabelsEnabled);
    }

    private void drawLabel(Canvas canvas, AAPie pie, String text, float angle, float cx, float cy, float radius) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        float distance = (pie.dataLabels != null && pie.dataLabels.distance != null
                ? pie.dataLabels.distance : DEFAULT_LABEL_DISTANCE) * density;
        double rad = Math.toRadians(angle);
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);
        float edgeX = cx + radius * cos;
        float edgeY = cy + radius * sin;
        // The leader line runs from the rim point outward along the slice's bisector to a point
        // distance pixels further out.
        float labelX = cx + (radius + distance) * cos;
        float labelY = cy + (radius + distance) * sin;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.parseColor("#666666"));
        canvas.drawLine(edgeX, edgeY, labelX, labelY, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#333333"));
        paint.setTextSize(11 * density);
        // Labels on the right half grow rightwards and those on the left grow leftwards, so text
        // always points away from the pie, 2 dp past the line's end.
        paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        float gap = 2 * density * (cos >= 0 ? 1 : -1);
        // Shifting by half of ascent plus descent centres the text vertically on the line's end.
        canvas.drawText(text, labelX + gap, labelY - (paint.ascent() + paint.descent()) / 2, paint);
    }

    /**
     * Value of a {name, value} pair, or of a bare number; anything else counts as 0.
     */
    private static double value(Object point) {
        // Only index 1 of an array is the value: {"A", 5} gives 5, a bare 3.5 gives 3.5, and a
        // one-element array or a String gives 0. Negative values are clamped to 0.
        Object v = point instanceof Object[] ? (((Object[]) point).length > 1 ? ((Object[]) point)[1] : null) : point;
        if (v instanceof Number) {
            return Math.max(0, ((Number) v).doubleValue());
        }
        return 0;
    }

    /**
     * A bare number or an empty array has no name, so its slice gets no label.
     */
    private static String name(Object point) {
        if (point instanceof Object[] && ((Object[]) point).length > 0 && ((Object[]) point)[0] != null) {
            return ((Object[]) point)[0].toString();
        }
        return null;
    }

    /**
     * An empty or unparseable colour yields the caller's fallback instead of an exception:
     * transparent for the background, grey for a slice.
     */
    private static int parseColor(String color, int fallback) {
        if (TextUtils.isEmpty(color)) {
            return fallback;
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
