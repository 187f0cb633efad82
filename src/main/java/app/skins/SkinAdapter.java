/*
 * Binds a list of Skin items into a RecyclerView. Each row shows the formatted label and loads a
 * remote preview picked by the skin's key through Glide, with a bundled drawable as thumbnail.
 * Tapping a row passes this adapter and the skin to a SkinClickListener, which reads the adapter's
 * listener field to decide what happens.
 */
package app.skins;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ApplicationVersionSignature;

import java.util.ArrayList;

import org.friday_night_skin.mcpefridaynight.friday_night_mcpe.FridayNightMyAppView;
import org.friday_night_skin.mcpefridaynight.friday_night_mcpe.R;

public class SkinAdapter extends RecyclerView.Adapter<SkinAdapter.SkinViewHolder> {
    /**
     * May be null; getItemCount then reports zero, so onBindViewHolder never indexes into it.
     */
    public ArrayList<Skin> skins;
    /**
     * The interface declares no methods, but SkinClickListener casts this to
     * FridayNightAllItemsView.AllItemsSelectionListener, so clicks need that type here; a null
     * listener makes clicks do nothing.
     */
    public SkinSelectionListener listener;
    public Context context;

    public SkinAdapter(ArrayList<Skin> skins, SkinSelectionListener listener, Context context) {
        this.skins = skins;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public SkinViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.fridaynightadapterskinsd, parent, false);
        return new SkinViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return this.skins != null ? this.skins.size() : 0;
    }

    @Override
    public void onBindViewHolder(SkinViewHolder holder, int i) {
        Skin skin = skins.get(i);
        // The preview URL comes from the key, not the label, so key "4" is fetched for a row
        // labelled "5".
        String skinPreviewSource = SkinUtils.getSkinPreviewSource(skin.key);
        holder.nameView.setText(String.format(context.getString(R.string.skin_name_formatted), skin.label));
        // Both Glide requests use the static context held by FridayNightMyAppView, not the
        // adapter's context field.
        RequestManager previewManager = Glide.with(FridayNightMyAppView.context);
        RequestBuilder previewRequest = new RequestBuilder(previewManager.glide, previewManager, Drawable.class, previewManager.context).load(skinPreviewSource);
        RequestManager placeholderManager = Glide.with(FridayNightMyAppView.context);
        RequestBuilder placeholderBuilder = new RequestBuilder(placeholderManager.glide, placeholderManager, Drawable.class, placeholderManager.context);
        // The bundled skin drawable request is passed to thumbnail() on the preview request, along
        // with the shared SkinUtils.requestOptions.
        RequestBuilder placeholderRequest = placeholderBuilder.load(R.drawable.fridaynightskintemple);
        // An app-version signature keys the bundled thumbnail in Glide's cache, so a new app
        // version does not reuse an older cached copy.
        Key signature = ApplicationVersionSignature.obtain(placeholderBuilder.context);
        // The bundled drawable is displayed as a thumbnail until the remote preview arrives, and
        // the shared options keep the preview in disk cache.
        previewRequest
                .thumbnail(placeholderRequest.apply(new RequestOptions().signature(signature)))
                .apply(SkinUtils.requestOptions)
                .into(holder.imageView);
        // A new listener is attached on every bind, so a recycled row view always carries the skin
        // at its current position.
        holder.itemView.setOnClickListener(new SkinClickListener(this, skin));
    }

    public interface SkinSelectionListener {
    }

    public class SkinViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView nameView;

        public SkinViewHolder(View itemView) {
            super(itemView);
            // Both IDs must exist in the inflated row layout, or these fields are null.
            nameView = itemView.findViewById(R.id.skinNameZilla);
            imageView = itemView.findViewById(R.id.skinImageZilla);
        }
    }
}
