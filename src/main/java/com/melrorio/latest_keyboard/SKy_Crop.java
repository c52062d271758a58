/*
 * A crop screen for the image at SKy_Photo.targetUri, with a fixed 7:6 frame. Next saves the
 * cropped bitmap as a PNG in a folder named after the app on external storage, points
 * SKy_Photo.sourceUri at that file, asks the media scanner to index it and finishes with
 * RESULT_OK. Skip passes the uncropped target URI through as sourceUri instead. The static URI on
 * SKy_Photo, together with the result code, is how the outcome reaches the caller.
 */
package com.melrorio.latest_keyboard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.theartofdev.edmodo.cropper.CropImageView;

import app.keyboard.listeners.GalleryScanListener;
import app.keyboard.listeners.FinalScanListener;
import app.keyboard.listeners.utils.ActivityLauncher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

@SuppressLint({"WrongConstant"})
public class SKy_Crop extends AppCompatActivity {
    public ImageView backButton;
    public CropImageView cropView;
    public Button nextButton;
    public Button skipButton;

    @Override
    public void onBackPressed() {
        BackPressHelper.handle();
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_crop);
        this.backButton = (ImageView) findViewById(R.id.iv_back);
        this.nextButton = (Button) findViewById(R.id.iv_next);
        this.skipButton = (Button) findViewById(R.id.iv_skip);
        this.cropView = (CropImageView) findViewById(R.id.cropImageView);
        // X 7 and Y 6 give a width to height ratio of 7:6, so a 700 px wide crop is 600 px tall.
        // setFixedAspectRatio stops the user from changing that ratio.
        this.cropView.mCropOverlayView.setAspectRatioX(7);
        this.cropView.mCropOverlayView.setAspectRatioY(6);
        this.cropView.setFixedAspectRatio(true);
        this.cropView.setImageUriAsync(SKy_Photo.targetUri);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SKy_Crop.this.onBackPressed();
            }
        });
        this.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(SKy_Crop.this.getApplicationContext(), "Please Wait....", Toast.LENGTH_SHORT).show();
                final Bitmap b = SKy_Crop.this.cropView.getCroppedImage();
                // Cleared first, so the shared URI does not point at an earlier result while this
                // save runs.
                SKy_Photo.sourceUri = null;
                // Stored in the shared ActivityLauncher field as well as used to build the folder
                // path below.
                ActivityLauncher.folderName = SKy_Crop.this.getResources().getString(R.string.app_name);
                Calendar c = Calendar.getInstance();
                System.out.println("Current time => " + c.getTime());
                // The file name is the current time to the second plus ".png", without the colons
                // that shared storage rejects. Two saves in the same second share a name, and the
                // later write replaces the earlier file.
                File f = new File(new StringBuilder(String.valueOf(Environment.getExternalStorageDirectory().toString())).append("/").append(ActivityLauncher.folderName).toString(), new StringBuilder(String.valueOf(new SimpleDateFormat("yyyy-MM-dd HH-mm-ss").format(c.getTime()))).append(".png").toString());
                // sourceUri names the target file before the write, while the file does not yet
                // hold the image; the catch below clears it again if the write fails.
                SKy_Photo.sourceUri = Uri.fromFile(f);
                // This first scan and broadcast run before the file is written, and
                // GalleryScanListener receives the result of that scan.
                MediaScannerConnection.scanFile(SKy_Crop.this.getApplicationContext(), new String[]{f.getAbsolutePath()}, null, new GalleryScanListener(SKy_Crop.this));
                SKy_Crop.this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(f)));
                // A failed write, or no cropped image, finishes the screen as cancelled, so the
                // caller keeps its background, and the shared URI is cleared.
                try (FileOutputStream fOut = new FileOutputStream(f)) {
                    if (!b.compress(Bitmap.CompressFormat.PNG, 100, fOut)) {
                        throw new IOException("PNG not written: " + f);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SKy_Photo.sourceUri = null;
                    SKy_Crop.this.finish();
                    return;
                }
                // The second scan, after a successful write, reports the finished file to
                // FinalScanListener.
                MediaScannerConnection.scanFile(SKy_Crop.this.getApplicationContext(), new String[]{f.getAbsolutePath()}, null, new FinalScanListener(SKy_Crop.this));
                SKy_Crop.this.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(f)));
                // RESULT_OK with sourceUri set marks a new image as ready. Finishing does not wait
                // for either scan, since scanFile reports back asynchronously.
                SKy_Crop.this.setResult(RESULT_OK);
                SKy_Crop.this.finish();
            }
        });
        this.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(SKy_Crop.this.getApplicationContext(), "Please Wait....", Toast.LENGTH_SHORT).show();
                // Skip uses the picked image unchanged, so sourceUri points at the original
                // content rather than at a saved file.
                SKy_Photo.sourceUri = SKy_Photo.targetUri;
                SKy_Crop.this.setResult(RESULT_OK);
                SKy_Crop.this.finish();
            }
        });
    }
}
