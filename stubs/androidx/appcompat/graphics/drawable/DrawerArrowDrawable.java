// Stand-in for androidx.appcompat.graphics.drawable.DrawerArrowDrawable: three white bars whose outer bars shorten towards an arrow as progress goes to 1.
package androidx.appcompat.graphics.drawable;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class DrawerArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int size;
    private float progress;

    public DrawerArrowDrawable(Context context) {
        size = Math.round(24 * context.getResources().getDisplayMetrics().density);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(size / 12f);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        // Unlike the library, no bar turns into an arrow head; progress only shortens the outer
        // bars, to half the middle bar's length at 1.
        Rect r = getBounds();
        float left = r.left + r.width() / 6f, right = r.right - r.width() / 6f;
        float outerRight = right - (right - left) * progress / 2;
        canvas.drawLine(left, r.exactCenterY() - r.height() / 4f, outerRight, r.exactCenterY() - r.height() / 4f, paint);
        canvas.drawLine(left, r.exactCenterY(), right, r.exactCenterY(), paint);
        canvas.drawLine(left, r.exactCenterY() + r.height() / 4f, outerRight, r.exactCenterY() + r.height() / 4f, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
