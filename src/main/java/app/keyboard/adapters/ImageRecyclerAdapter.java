/*
 * RecyclerView adapter that shows theme background images; tapping one saves it as the keyboard
 * theme. Each bound image view gets its position as view id and a ThemeSetListener. That listener
 * reads the id and writes through this adapter's editor field, which onBindViewHolder refreshes on
 * every bind, so a bind always runs before any tap can happen.
 */
package app.keyboard.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrorio.latest_keyboard.R;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class ImageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with ThemeSetListener, which puts and commits its theme keys through it.
     */
    public SharedPreferences.Editor editor;
    public ArrayList<Integer> images;
    public Context context;
    public ImageRecyclerAdapter(ArrayList<Integer> images, Context context) {
        this.images = images;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
        // Inflated against the parent but not attached, so RecyclerView adds it itself and the
        // item's XML layout params still apply.
        return new ImageRecyclerHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.backstorelistview, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int pos) {
        final ImageRecyclerHolder imageRecyclerHolder = (ImageRecyclerHolder) holder;
        editor = this.context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE).edit();
        // ThemeSetListener reads this id back as the index into images.
        imageRecyclerHolder.image.setId(pos);
        imageRecyclerHolder.image.setImageResource(this.images.get(pos));
        imageRecyclerHolder.image.setVisibility(View.VISIBLE);
        imageRecyclerHolder.image.setOnClickListener(new ThemeSetListener(this));
    }

    public static class ImageRecyclerHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageRecyclerHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.hor_image_item);
        }
    }
}
