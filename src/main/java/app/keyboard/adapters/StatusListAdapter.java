/*
 * Lists status categories, each row with an edit and a delete button. The statuses and catIds
 * lists run in parallel, so row i shows statuses.get(i) and acts on the database row whose cat_id
 * is catIds.get(i). Edit opens a dialog whose confirm button goes to UpdateStatusListener and
 * whose cancel button goes to CancelDialogListener. Delete removes the "category" row, then the
 * matching entries in ActivityLauncher's shared lists, and notifies the adapters that show them.
 */
package app.keyboard.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_AddStatus;

import app.keyboard.listeners.database.DatabaseHelper;
import app.keyboard.listeners.utils.ActivityLauncher;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class StatusListAdapter extends BaseAdapter {

    public ArrayList<String> statuses;
    public Context context;
    /**
     * Static so UpdateStatusListener can reach the database. Each new adapter replaces it with a
     * helper built on its own context.
     */
    public static DatabaseHelper dbHelper;
    public StatusViewHolder holder;
    public ArrayList<Integer> catIds;

    public StatusListAdapter(Context context, ArrayList<Integer> catIds, ArrayList<String> statuses) {
        this.context = context;
        this.statuses = statuses;
        this.catIds = catIds;
        dbHelper = new DatabaseHelper(context);
    }

    @Override
    public int getCount() {
        return statuses.size();
    }

    @Override
    public Object getItem(int i) {
        return statuses.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View statusList;
        if (view == null) {
            statusList = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.sky_raw_item_add_status, null);
        } else {
            statusList = view;
        }
        holder = new StatusViewHolder();
        holder.title = statusList.findViewById(R.id.tv_title);
        holder.updateButton = statusList.findViewById(R.id.iv_update);
        holder.deleteButton = statusList.findViewById(R.id.iv_delete);
        holder.title.setText(statuses.get(i));
        statusList.setId(i);
        holder.updateButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Reads the category id at tap time and hands it, with row position i, to the
                // update listener.
                int tempCatId = catIds.get(i);
                Dialog dialog = new Dialog(context);
                // Must come before setContentView, because a window feature requested after
                // content is set throws.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.sky_dialog_update_status);
                dialog.setTitle("Pick Background Image");
                EditText input = dialog.findViewById(R.id.edt_status);
                ((Button) dialog.findViewById(R.id.yes)).setOnClickListener(new UpdateStatusListener(StatusListAdapter.this, dialog, input, tempCatId, i));
                ((Button) dialog.findViewById(R.id.no)).setOnClickListener(new CancelDialogListener(StatusListAdapter.this, dialog));
                dialog.show();
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // delete returns the number of rows removed, so deleted is true only when a row
                // with that cat_id existed. Nothing in memory changes otherwise.
                boolean deleted = dbHelper.getWritableDatabase().delete("category", "cat_id=" + catIds.get(i), null) > 0;
                if (deleted) {
                    Toast.makeText(context, "Delete " + statuses.get(i) + " Successfully.", Toast.LENGTH_SHORT).show();
                    // Removes by position from ActivityLauncher.categoryNames and categoryIds, so
                    // both lists stay indexed the same way as this adapter's rows.
                    ActivityLauncher.categoryNames.remove(i);
                    ActivityLauncher.categoryIds.remove(i);
                    // messageAdapter is notified only when it is set, while categoryAdapter is
                    // notified every time.
                    if (ActivityLauncher.messageAdapter != null) {
                        ActivityLauncher.messageAdapter.notifyDataSetChanged();
                    }
                    SKy_AddStatus.categoryAdapter.notifyDataSetChanged();
                }
            }
        });
        return statusList;
    }

    public static class StatusViewHolder {
        public ImageView deleteButton;
        public ImageView updateButton;
        public TextView title;
    }
}
