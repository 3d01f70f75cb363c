package app.editor;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drasavia.dorratra.CreateActivityNew;
import com.drasavia.dorratra.R;

import h7.f_2;

import java.util.List;

/**
 * Adapter with one row per font file name in fonts, each row drawn in its own font.
 */
public final class FontAdapter extends RecyclerView.d_2 {
    public final Context context;
    public final List<String> fonts;
    public final Activity activity;

    public static final class FontViewHolder
            extends RecyclerView.z {

        public final TextView textView;

        public FontViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.font_text_view);
           f_2.d(findViewById, "itemView.findViewById(R.id.font_text_view)");
            this.textView = (TextView) findViewById;
        }
    }

    public FontAdapter(CreateActivityNew createActivityNew, List<String> list) {
        this.context = createActivityNew;
        this.fonts = list;
        this.activity = createActivityNew;
    }

    @Override 
    public RecyclerView.z d(RecyclerView viewGroup) {
       f_2.e(viewGroup, "parent");
        // attachToRoot is false because the parent attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_font, viewGroup, false);
       f_2.d(inflate, "view");
        return new FontViewHolder(inflate);
    }

    @Override 
    public int a() {
        // An empty list gives zero rows.
        return this.fonts.size();
    }

    @Override 
    public void c(RecyclerView.z holder, int i) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        // The typeface is read from assets/fonts/<name> on every bind, so a recycled row always
        // shows the font at its current position.
        Typeface createFromAsset = Typeface.createFromAsset(this.context.getAssets(), "fonts/" + this.fonts.get(i));
        fontViewHolder.textView.setTypeface(createFromAsset);
        // Each bind replaces the listener, so a click applies this row's typeface and never a
        // stale one.
        fontViewHolder.textView.setOnClickListener(new FontApplyListener(this, createFromAsset));
    }
}
