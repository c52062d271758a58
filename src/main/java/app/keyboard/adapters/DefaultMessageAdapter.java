/*
 * Lists canned message strings and types the tapped one into the focused field. getView inflates
 * or reuses a row, sets its text and stores the row position as the view id. The click handler
 * reads that id back to pick the message, then commits it through the static input connection held
 * by SKy_SimpleIME.
 */
package app.keyboard.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class DefaultMessageAdapter extends BaseAdapter {

    public ArrayList<String> messages;
    public Context context;
    public DefaultMessageHolder holder;

    public DefaultMessageAdapter(Context context, ArrayList<Integer> messageIds, ArrayList<String> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int i) {
        return messages.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        View itemList;
        if (view == null) {
            itemList = ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.sky_raw_item_default_msg, null);
        } else {
            itemList = view;
        }
        holder = new DefaultMessageHolder();
        holder.text = itemList.findViewById(R.id.tv_title);
        holder.text.setText(messages.get(i));
        // The id carries the position into the click handler below. A recycled row gets its id
        // overwritten here, so a tap resolves to the item the row shows now.
        itemList.setId(i);
        itemList.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                String msg = messages.get(view.getId());
                // A newCursorPosition of 1 puts the cursor right after the inserted message.
                SKy_SimpleIME.currentInputConnection.commitText(msg, 1);
            }
        });
        return itemList;
    }

    public static class DefaultMessageHolder {
        public TextView text;

    }

}
