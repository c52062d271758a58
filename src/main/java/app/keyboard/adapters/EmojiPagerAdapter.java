package app.keyboard.adapters;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;

import com.melrorio.latest_keyboard.SKy_SimpleIME;

import java.util.ArrayList;

/**
 * The emoji panel's pages, one per tab: page i is a grid of the emoji in the code-point range
 * around tab i's glyph. A tap types the emoji (StickerAdapter).
 */
public class EmojiPagerAdapter extends PagerAdapter {
    /**
     * First and last code point of each page, in tab order.
     */
    public static final int[][] RANGES = {
            {0x1F600, 0x1F64F}, {0x1F493, 0x1F49F}, {0x270A, 0x270D}, {0x1F400, 0x1F43F},
            {0x1F345, 0x1F37F}, {0x1F3E0, 0x1F3F0}, {0x1F380, 0x1F393}, {0x1F451, 0x1F462},
            {0x1F4F0, 0x1F4FF}
    };
    public final SKy_SimpleIME ime;
    public final ArrayList<String> titles;

    public EmojiPagerAdapter(SKy_SimpleIME ime, ArrayList<String> titles) {
        this.ime = ime;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        ArrayList<Integer> codePoints = new ArrayList<>();
        for (int code = RANGES[position][0]; code <= RANGES[position][1]; code++) {
            codePoints.add(code);
        }
        GridView grid = new GridView(container.getContext());
        grid.setNumColumns(8);
        grid.setAdapter(new StickerAdapter(ime, codePoints));
        return grid;
    }
}
