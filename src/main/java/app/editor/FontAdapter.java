/*
 * Applies fonts from the app's assets to the rows of a RecyclerView. It makes one row per entry in
 * the fonts list and draws each row's text view in the typeface loaded from fonts/ plus that
 * entry. Tapping a row hands this adapter and the row's typeface to a FontApplyListener.
 */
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

import java.util.List;

public final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<String> fonts;
    public final Activity activity;

    public static final class FontViewHolder
            extends RecyclerView.ViewHolder {

        public final TextView textView;

        public FontViewHolder(View view) {
            super(view);
            this.textView = view.findViewById(R.id.font_text_view);
        }
    }

    /**
     * The one activity serves both as the Context whose assets are read and as the activity field.
     */
    public FontAdapter(CreateActivityNew createActivityNew, List<String> list) {
        this.context = createActivityNew;
        this.fonts = list;
        this.activity = createActivityNew;
    }

    @Override 
    public RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_font, viewGroup, false);
        return new FontViewHolder(inflate);
    }

    @Override 
    public int getItemCount() {
        return this.fonts.size();
    }

    @Override 
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever creates FontViewHolder instances.
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        // The typeface is rebuilt on every bind. For example, entry "a.ttf" at position 2 opens
        // the asset path fonts/a.ttf.
        Typeface createFromAsset = Typeface.createFromAsset(this.context.getAssets(), "fonts/" + this.fonts.get(i));
        fontViewHolder.textView.setTypeface(createFromAsset);
        // A new listener is set on each bind, so a recycled row carries the typeface of its
        // current position rather than the old one.
        fontViewHolder.textView.setOnClickListener(new FontApplyListener(this, createFromAsset));
    }
}
