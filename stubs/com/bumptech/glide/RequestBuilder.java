// Glide stand-in: one request, handed on to Picasso with the thumbnail request's drawable as
// placeholder.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class RequestBuilder {
    public final Context context;
    Object model;
    RequestBuilder thumbnail;

    public RequestBuilder(Glide glide, RequestManager manager, Class<?> type, Context context) {
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder thumbnail(RequestBuilder thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    // Picasso caches by URL anyway, so the options change nothing here.
    public RequestBuilder apply(RequestOptions options) {
        return this;
    }

    public void into(ImageView view) {
        // Only String models work, because the model is cast for Picasso. Glide itself also loads
        // resource ids, files and URIs.
        RequestCreator request = Picasso.with(context).load((String) model);
        if (thumbnail != null) request.placeholder(thumbnail.context.getDrawable((Integer) thumbnail.model));
        request.into(view);
    }
}
