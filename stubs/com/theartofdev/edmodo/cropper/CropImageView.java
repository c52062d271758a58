// Stand-in for the Android Image Cropper view: shows the image with its crop frame, the centred largest X:Y rectangle.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends ImageView {
    /** The crop frame's shape. */
    public final CropOverlayView mCropOverlayView = new CropOverlayView();
    private final Paint framePaint = new Paint();
    private boolean fixedAspectRatio;
    private Bitmap bitmap;

    public CropImageView(Context context) {
        super(context);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class CropOverlayView {
        int aspectRatioX = 1;
        int aspectRatioY = 1;

        public void setAspectRatioX(int x) {
            aspectRatioX = x;
        }

        public void setAspectRatioY(int y) {
            aspectRatioY = y;
        }
    }

    /** Without a fixed ratio the frame is the whole image. */
    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        invalidate();
    }

    /** Loads at once; an unreadable URI leaves the view empty. */
    public void setImageUriAsync(Uri uri) {
        // The library decodes on a background task and reports through its
        // OnSetImageUriCompleteListener, but in this stub the bitmap is decoded before this
        // returns.
        bitmap = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            // nothing to crop
        }
        setImageBitmap(bitmap);
    }

    /** The framed part of the loaded image, or null when none is loaded. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) {
            return null;
        }
        Rect r = cropRect();
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    /**
     * The library lets the user move and resize the crop window by touch, but this stub has no
     * touch handling, so the frame cannot be moved.
     */
    private Rect cropRect() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (fixedAspectRatio) {
            if ((long) w * mCropOverlayView.aspectRatioY > (long) h * mCropOverlayView.aspectRatioX) {
                w = (int) ((long) h * mCropOverlayView.aspectRatioX / mCropOverlayView.aspectRatioY);
            } else {
                h = (int) ((long) w * mCropOverlayView.aspectRatioY / mCropOverlayView.aspectRatioX);
            }
        }
        int left = (bitmap.getWidth() - w) / 2, top = (bitmap.getHeight() - h) / 2;
        return new Rect(left, top, left + Math.max(w, 1), top + Math.max(h, 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        RectF frame = new RectF(cropRect());
        getImageMatrix().mapRect(frame);
        frame.offset(getPaddingLeft(), getPaddingTop());
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        canvas.drawRect(frame, framePaint);
    }
}
