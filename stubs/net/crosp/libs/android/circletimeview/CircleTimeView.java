// Stand-in for net.crosp.libs.android:circletimeview (CircleTimeView), which no registry serves.
// Only the members the app calls: a ring showing the time left (current / max seconds).
package net.crosp.libs.android.circletimeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library view, this one ignores touch, so the time can only be changed from code.
 */
public class CircleTimeView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint timePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private long maxTime = 1;
    private long currentTime;

    public CircleTimeView(Context context) {
        this(context, null);
    }

    public CircleTimeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTimeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0x33888888);
        timePaint.setStyle(Paint.Style.STROKE);
        timePaint.setStrokeWidth(stroke);
        timePaint.setStrokeCap(Paint.Cap.ROUND);
        timePaint.setColor(0xFF2196F3);
    }

    /** Full circle, in seconds. */
    public void setMaxTime(long seconds) {
        maxTime = seconds > 0 ? seconds : 1;
        invalidate();
    }

    /** Time left, in seconds; the arc is currentTime / maxTime of the circle. */
    public void setCurrentTime(long seconds) {
        currentTime = Math.max(0, Math.min(seconds, maxTime));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = trackPaint.getStrokeWidth() / 2 + 1;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + inset;
        float top = (getHeight() - size) / 2 + inset;
        oval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        canvas.drawArc(oval, -90, 360f * currentTime / maxTime, false, timePaint);
    }
}
