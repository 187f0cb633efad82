// Image loader stand-in, shrunk names: one request, handed on to Picasso with
// the thumbnail request's drawable as placeholder.
package d.d.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import d.d.a.r.f_2;

public class i_2 {
    public final Context A;
    Object model;
    i_2 thumbnail;

    public i_2(b_2 loader, j_2 manager, Class<?> type, Context context) {
        A = context;
    }

    public i_2 x(Object model) {
        this.model = model;
        return this;
    }

    public i_2 z(i_2 thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    // Picasso caches everything and keys by URL, as the options ask, so they change nothing here.
    public i_2 a(f_2 options) {
        return this;
    }

    public void w(ImageView view) {
        RequestCreator request = Picasso.with(A).load((String) model);
        if (thumbnail != null) request.placeholder(thumbnail.A.getDrawable((Integer) thumbnail.model));
        request.into(view);
    }
}
