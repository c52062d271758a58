/*
 * Drives the SKy_Photo screen and checks what each control writes to the "photo_keyboard"
 * preferences and shows on its preview page. Page 0 of imagePager is the portrait layout and
 * writes plain keys, and page 1 is landscape and writes the same keys with a "2" suffix, so setAll
 * takes the suffix and runs once per page. pickAndCrop chains the gallery pick, the SKy_Crop
 * activity and the hand-back of its result, and the picture test runs it after a
 * storage-permission round. FdImageDecoder is installed only for that test so the chosen file can
 * be decoded.
 */
package com.melrorio.latest_keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageDecoder;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sdsmdg.harjot.crollerTest.Croller;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PhotoThemeTest {

    /**
     * The preference file the screen writes into, read fresh on each call so every assertion sees
     * the latest stored value.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("photo_keyboard", 0);
    }

    private static SKy_Photo openPhoto() {
        SKy_Photo photo = Robolectric.buildActivity(SKy_Photo.class).setup().get();
        // Advances the main looper by 200 ms so anything the screen posts shortly after setup has
        // run before views are inspected.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return photo;
    }

    private static int tapSwatch(View control) {
        control.performClick();
        // The click must have shown an AlertDialog; its content view is taken as the colour
        // picker.
        ViewGroup picker = (ViewGroup) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        // Child 3 of the picker's third child is used as the swatch, and its ColorDrawable colour
        // is returned so the caller can compare it with what was stored.
        View swatch = ((ViewGroup) picker.getChildAt(2)).getChildAt(3);
        swatch.performClick();
        return ((ColorDrawable) swatch.getBackground()).getColor();
    }

    /** Tile, background colour, key background, key text colour and dial on one page; s is the key suffix. */
    private static void setAll(View page, String s) {
        GridView middleRow = page.findViewById(R.id.grid_asdf);
        // The preview's middle key row must hold nine keys beginning with "a" before any control
        // is touched.
        assertEquals(9, middleRow.getCount());
        assertEquals("a", middleRow.getAdapter().getItem(0));
        ViewGroup strip = page.findViewById(R.id.ll_horizontal_view);
        ((ViewGroup) strip.getChildAt(0)).getChildAt(0).performClick();
        // Tapping the first tile of the strip must store bg1 as the background and 0 as its
        // position under this page's keys.
        assertEquals(R.mipmap.bg1, prefs().getInt("theme_bg" + s, 0));
        assertEquals(0, prefs().getInt("theme_pos" + s, -1));

        // Picking a background colour also resets theme_bg to 0, so a colour replaces the tile,
        // and the preview background must show that same colour.
        int bg = tapSwatch(page.findViewById(R.id.iv_bg_color));
        assertEquals(bg, prefs().getInt("bg_color" + s, 0));
        assertEquals(0, prefs().getInt("theme_bg" + s, -1));
        assertEquals(bg, ((ColorDrawable) page.findViewById(R.id.iv_kbd_bg).getBackground()).getColor());

        page.findViewById(R.id.iv_key_icon).performClick();
        // Clicking item 3 of the key-background grid must close the dialog and store k04; the
        // preview's first key must then be drawn from k04.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((GridView) dialog.findViewById(R.id.grid_key_bg)).performItemClick(null, 3, 3);
        assertFalse(dialog.isShowing());
        assertEquals(R.mipmap.k04, prefs().getInt("key_bg" + s, 0));
        ImageView key = page.findViewById(R.id.iv_k1);
        assertEquals(R.mipmap.k04, shadowOf(key.getDrawable()).getCreatedFromResId());

        // The key text colour goes to text_color and to the label of the preview's first key.
        int text = tapSwatch(page.findViewById(R.id.iv_key_color));
        assertEquals(text, prefs().getInt("text_color" + s, 0));
        assertEquals(text, ((TextView) page.findViewById(R.id.tv_k1)).getCurrentTextColor());

        ((Croller) page.findViewById(R.id.sb_dark_bg)).setProgress(40);
        // The Croller dial and the SeekBar write the same dark_bg_transparancy key, and the
        // overlay alpha is progress / 100: 40 gives 0.4, then 55 overwrites it and gives 0.55.
        assertEquals(40, prefs().getInt("dark_bg_transparancy" + s, 0));
        assertEquals(0.4f, page.findViewById(R.id.iv_kbd_dark_bg).getAlpha(), 0.001f);
        ((SeekBar) page.findViewById(R.id.dark_bg)).setProgress(55);
        assertEquals(55, prefs().getInt("dark_bg_transparancy" + s, 0));
        assertEquals(0.55f, page.findViewById(R.id.iv_kbd_dark_bg).getAlpha(), 0.001f);
    }

    @Test
    public void portraitPageSetsPlainKeys() {
        SKy_Photo photo = openPhoto();
        assertEquals(View.VISIBLE, photo.findViewById(R.id.loutall).getVisibility());
        View page = photo.imagePager.getChildAt(0);
        setAll(page, "");
        // After every portrait key is written no key ending in 2 may exist, so page 0 never
        // touches the landscape set.
        assertFalse(prefs().contains("key_bg2"));
        assertFalse(prefs().contains("dark_bg_transparancy2"));
    }

    @Test
    public void landscapeTabShowsPageOneWhichSetsKeysEndingInTwo() {
        SKy_Photo photo = openPhoto();
        // The landscape tab must move the pager to item 1 and swap the iv1 and iv2 indicators.
        photo.findViewById(R.id.rel_land).performClick();
        assertEquals(1, photo.imagePager.getCurrentItem());
        assertEquals(View.VISIBLE, photo.findViewById(R.id.iv2).getVisibility());
        assertEquals(View.GONE, photo.findViewById(R.id.iv1).getVisibility());
        View page = photo.imagePager.getChildAt(1);
        assertEquals(View.VISIBLE, page.getVisibility());
        setAll(page, "2");
        assertFalse(prefs().contains("key_bg"));
        assertFalse(prefs().contains("dark_bg_transparancy"));

        // Returning to portrait must set page 1 to GONE, not just move the pager away from it.
        photo.findViewById(R.id.rel_port).performClick();
        assertEquals(0, photo.imagePager.getCurrentItem());
        assertEquals(View.VISIBLE, photo.findViewById(R.id.iv1).getVisibility());
        assertEquals(View.GONE, page.getVisibility());
    }

    /**
     * Taps the change-image control, answers the gallery intent with image, then builds the
     * SKy_Crop activity from the intent the screen started next and feeds its result code and data
     * back to the screen. button is the crop control pressed, iv_next or iv_skip, and the crop
     * must finish itself after the press.
     */
    private static void pickAndCrop(SKy_Photo photo, View page, Uri image, int button) {
        page.findViewById(R.id.iv_change_image).performClick();
        Intent pick = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(photo).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        ShadowActivity.IntentForResult next = shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(SKy_Crop.class.getName(), next.intent.getComponent().getClassName());
        SKy_Crop crop = Robolectric.buildActivity(SKy_Crop.class, next.intent).setup().get();
        crop.findViewById(button).performClick();
        assertTrue(crop.isFinishing());
        shadowOf(photo).receiveResult(next.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** Robolectric's legacy ImageDecoder lacks the SDK 35 file-descriptor source that ImageView.setImageURI takes. */
    @Implements(ImageDecoder.class)
    public static class FdImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean anim, ImageDecoder.Source src) {
            // Reads the descriptor as a stream so that the stream variant of nCreate in the parent
            // shadow decodes it.
            return nCreate(new FileInputStream(fd), new byte[4096], anim, src);
        }
    }

    @Test
    @Config(shadows = FdImageDecoder.class)
    public void pictureAfterPermissionIsCroppedToSevenBySixOrSkipped() throws Exception {
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(source)) {
            // A 140 by 60 PNG; a 7:6 crop keeps the full 60 px height and a width of 70, which is
            // checked after the first saved crop.
            Bitmap.createBitmap(140, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri image = Uri.fromFile(source);
        SKy_Photo photo = openPhoto();
        View portrait = photo.imagePager.getChildAt(0);

        // Without permission the first tap must not open the gallery; it has to request
        // WRITE_EXTERNAL_STORAGE with request code 1 instead.
        portrait.findViewById(R.id.iv_change_image).performClick();
        assertFalse(Intent.ACTION_GET_CONTENT.equals(shadowOf(photo).getNextStartedActivity().getAction()));
        ShadowActivity.PermissionsRequest asked = shadowOf(photo).getLastRequestedPermission();
        assertEquals(1, asked.requestCode);
        String[] storage = {"android.permission.WRITE_EXTERNAL_STORAGE"};
        assertEquals(storage[0], asked.requestedPermissions[0]);
        // A denial (PERMISSION_DENIED, -1) gives a toast, leaves first_time_permission false and
        // creates no folder; a grant (0) creates the Photo Keyboard folder and sets the flag.
        photo.onRequestPermissionsResult(1, storage, new int[]{-1});
        assertEquals("Please Allow Permission to Set Photo on Keyboard", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("first_time_permission", false));
        File folder = new File(Environment.getExternalStorageDirectory(), "Photo Keyboard");
        assertFalse(folder.exists());
        photo.onRequestPermissionsResult(1, storage, new int[]{0});
        assertTrue(folder.isDirectory());
        assertTrue(prefs().getBoolean("first_time_permission", false));
        assertEquals("Now Choose Image From Gallery", ShadowToast.getTextOfLatestToast());

        // With the folder gone, a crop saves nothing and bg_uri stays unset; once the folder
        // exists again, the cropped picture is saved inside it.
        assertTrue(folder.delete());
        pickAndCrop(photo, portrait, image, R.id.iv_next);
        assertFalse(prefs().contains("bg_uri"));
        assertTrue(folder.mkdir());
        pickAndCrop(photo, portrait, image, R.id.iv_next);
        File saved = new File(Uri.parse(prefs().getString("bg_uri", "")).getPath());
        assertEquals(folder, saved.getParentFile());
        assertFalse(saved.getName().contains(":"));
        Bitmap cropped = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(70, cropped.getWidth());
        assertEquals(60, cropped.getHeight());
        // The static targetUri must be cleared once the crop result has been handled.
        assertNull(SKy_Photo.targetUri);

        photo.findViewById(R.id.rel_land).performClick();
        // Skipping the crop on the landscape page stores the picked URI itself under bg_uri2 and
        // writes no file, so the folder still holds only the portrait crop.
        pickAndCrop(photo, photo.imagePager.getChildAt(1), image, R.id.iv_skip);
        assertEquals(image.toString(), prefs().getString("bg_uri2", ""));
        assertEquals(1, folder.list().length);
    }
}
