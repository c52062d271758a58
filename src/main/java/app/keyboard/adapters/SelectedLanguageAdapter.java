/*
 * Shows language names as radio-style rows and records the tapped one in the "photo_keyboard"
 * preferences. getView marks the single row whose title equals the stored selected_language. A tap
 * stores that title, maps it to a keyboard layout XML resource and a language code, and commits
 * all three values together. It then asks the static SKy_SimpleIME.languageAdapter to redraw when
 * one exists. The marks are read from preferences on each bind, so they change only when the list
 * is redrawn.
 */
package app.keyboard.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrorio.latest_keyboard.R;
import com.melrorio.latest_keyboard.SKy_SimpleIME;

import java.util.ArrayList;

@SuppressLint("WrongConstant")
public class SelectedLanguageAdapter extends BaseAdapter {
    public ArrayList<String> languages;
    public SelectedLanguageHolder holder;
    public Context context;
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;

    public static class SelectedLanguageHolder {
        public ImageView flag;
        public TextView title;

        SelectedLanguageHolder() {
        }
    }

    public SelectedLanguageAdapter(Context context, ArrayList<String> languages) {
        this.context = context;
        this.languages = languages;
        // Uses the same preferences file name as ThemeAdapter. One editor is created here and
        // shared by every click; puts pile up on it until a commit writes them.
        this.prefs = context.getSharedPreferences("photo_keyboard", Context.MODE_PRIVATE);
        this.editor = this.prefs.edit();
    }

    public int getCount() {
        return this.languages.size();
    }

    public Object getItem(int position) {
        return this.languages.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.sky_raw_item_languages_selected, null);
        }
        this.holder = new SelectedLanguageHolder();
        this.holder.title = (TextView) convertView.findViewById(R.id.tv_title);
        this.holder.flag = (ImageView) convertView.findViewById(R.id.iv_lang_selected);
        this.holder.title.setText(this.languages.get(position));
        convertView.setId(position);
        // Exact string comparison. With nothing stored, the default "LANG 1" marks the row of that
        // title; if no row has the stored title, no row is marked.
        if (this.prefs.getString("selected_language", "LANG 1").equals(this.languages.get(position))) {
            this.holder.flag.setImageResource(R.mipmap.iv_r_select);
        } else {
            this.holder.flag.setImageResource(R.mipmap.iv_r_unselect);
        }
        // The listener is replaced on each bind, and it reads its index from the view id rather
        // than capturing position.
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The id comes from setId(position) on the latest bind, so a recycled row reports
                // its current position.
                int id = v.getId();
                // Every put below goes out in the single commit at the end.
                SelectedLanguageAdapter.this.editor.putString("selected_language", SelectedLanguageAdapter.this.languages.get(id));
                // equals is called on the list entry itself, so a null entry in languages would
                // throw here before anything is committed.
                String selected_lang = languages.get(id);
               // qwerty is the fallback. A name that matches none of the branches keeps this id
               // and writes no "language" key, so the code stored by an earlier tap stays in
               // place. Example: tapping "LANG 1" stores selected_language "LANG 1",
               // selected_lang_id R.xml.qwerty, and leaves "language" as it was.
               int selected_lang_id = R.xml.qwerty;
                // These are separate ifs rather than else-ifs, so every comparison runs on each
                // tap. The names are all distinct, so at most one branch matches and no later
                // branch can overwrite an earlier one.
                if(selected_lang.equals("English")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","en-US");
                }
                // The English variants and the two "LANG" entries each choose their own layout but
                // all store the code en-US.
                if(selected_lang.equals("English(AZERTY)")) {
                    selected_lang_id = R.xml.azerty1;
                    editor.putString("language","en-US");
                }
                if(selected_lang.equals("English(QWERTZ)")) {
                    selected_lang_id = R.xml.qwertzy1;
                    editor.putString("language","en-US");
                }
                if(selected_lang.equals("LANG 2")) {
                    selected_lang_id = R.xml.eng_qwerty_captial;
                    editor.putString("language","en-US");
                }
                if(selected_lang.equals("LANG 3")) {
                    selected_lang_id = R.xml.sym_qwerty1;
                    editor.putString("language","en-US");
                }
                if(selected_lang.equals("Arabic")) {
                    selected_lang_id = R.xml.arabic1;
                    editor.putString("language","ar");
                }

                // Example: tapping "Hindi" commits selected_language "Hindi", language "hi" and
                // selected_lang_id R.xml.hindi1.
                if(selected_lang.equals("Hindi")) {
                    selected_lang_id = R.xml.hindi1;
                    editor.putString("language","hi");
                }
                if(selected_lang.equals("Gujarati")) {
                    selected_lang_id = R.xml.gujarati1;
                    editor.putString("language","gu");
                }
                if(selected_lang.equals("Urdu")) {
                    selected_lang_id = R.xml.urdu1;
                    editor.putString("language","ur");
                }
                if(selected_lang.equals("Bulgarian")) {
                    selected_lang_id = R.xml.bulgarian1;
                    editor.putString("language","bg");
                }
                // Many of the following languages reuse R.xml.qwerty and differ only in the stored
                // code. Catalan and Croatian, for example, store the same selected_lang_id as
                // English.
                if(selected_lang.equals("Catalan")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","ca");
                }
                if(selected_lang.equals("Croatian")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","hr");
                }
                if(selected_lang.equals("Czech")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","cs");
                }
                if(selected_lang.equals("Danish")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","da");
                }
                if(selected_lang.equals("Dutch")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","nl");
                }
                if(selected_lang.equals("French")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","fr");
                }
                if(selected_lang.equals("Finnish")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","fi");
                }
                // Only some languages get a layout of their own (here georgian1); the rest fall
                // back to qwerty.
                if(selected_lang.equals("Georgian")) {
                    selected_lang_id = R.xml.georgian1;
                    editor.putString("language","ka");
                }
                if(selected_lang.equals("German")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","de");
                }

                if(selected_lang.equals("Greek")) {
                    selected_lang_id = R.xml.greek1;
                    editor.putString("language","el");
                }
                if(selected_lang.equals("Hebrew")) {
                    selected_lang_id = R.xml.hebrew1;
                    editor.putString("language","he");
                }
                if(selected_lang.equals("Hungarian")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","hu");
                }
                if(selected_lang.equals("Indonesian")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","id");
                }
                if(selected_lang.equals("Italian")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","it");
                }
                if(selected_lang.equals("Japanese")) {
                    selected_lang_id = R.xml.japanese1;
                    editor.putString("language","ja");
                }
                if(selected_lang.equals("Korean")) {
                    selected_lang_id = R.xml.korean1;
                    editor.putString("language","ko");
                }

                if(selected_lang.equals("Lithuanian")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","lt");
                }
                if(selected_lang.equals("Malay")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","ms");
                }
                if(selected_lang.equals("Norwegian")) {
                    selected_lang_id = R.xml.norwegian1;
                    editor.putString("language","no");
                }
                // Parsian uses the Arabic layout
                if(selected_lang.equals("Parsian")) {
                    selected_lang_id = R.xml.arabic1;
                    editor.putString("language","fa");
                }
                if(selected_lang.equals("Polish")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","pl");
                }
                if(selected_lang.equals("Portuguese")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","pt");
                }
                // Names are matched exactly as written here, so the entries in languages must use
                // the same spelling, for example "Romenian" and "Vietnam". Any other spelling
                // falls through to the qwerty fallback with no code written.
                if(selected_lang.equals("Romenian")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","ro");
                }
                if(selected_lang.equals("Russian")) {
                    selected_lang_id = R.xml.russian1;
                    editor.putString("language","ru");
                }
                if(selected_lang.equals("Serbian")) {
                    selected_lang_id = R.xml.serbian2;
                    editor.putString("language","sr");
                }
                if(selected_lang.equals("Spanish")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","es");
                }
                if(selected_lang.equals("Slovak")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","sk");
                }
                if(selected_lang.equals("Swedish")) {
                    selected_lang_id = R.xml.swedish1;
                    editor.putString("language","sv");
                }
                if(selected_lang.equals("Tagalog")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","tl");
                }
                if(selected_lang.equals("Thai")) {
                    selected_lang_id = R.xml.thai1;
                    editor.putString("language","th");
                }
                if(selected_lang.equals("Turkish")) {
                    selected_lang_id = R.xml.turkish1;
                    editor.putString("language","tr");
                }
                if(selected_lang.equals("Ukrainian")) {
                    selected_lang_id = R.xml.ukrainian1;
                    editor.putString("language","uk");
                }
                if(selected_lang.equals("Vietnam")) {
                    selected_lang_id = R.xml.qwerty;
                    editor.putString("language","vi");
                }
                BaseAdapter adpr;

                // Written on every tap, including the fallback case, so selected_lang_id always
                // holds a valid layout resource id after a click.
                editor.putInt("selected_lang_id", selected_lang_id);
                // commit is synchronous, so selected_language, language and selected_lang_id are
                // on disk before the redraw below runs and rebinds rows from prefs.
                editor.commit();
                // The static field may be null, for example when no such adapter has been set. In
                // that case the choice is still saved, but no redraw is triggered from here.
                if (SKy_SimpleIME.languageAdapter != null) {
                    adpr = SKy_SimpleIME.languageAdapter;
                    if (SKy_SimpleIME.languageAdapter != null) {
                        adpr.notifyDataSetChanged();
                    }
                }
            }
        });
        return convertView;
    }
}
