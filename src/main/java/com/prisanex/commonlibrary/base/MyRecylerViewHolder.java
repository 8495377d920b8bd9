/*
 * Serves as the row holder of BaseRecylerAdapter. getView finds a child with findViewById on its
 * first request and caches it in a SparseArray keyed by id, and the text, color, image and Glide
 * helpers all go through that cache, so a recycled row reuses the views it has already found.
 */
package com.prisanex.commonlibrary.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Looks up a row's views by id once and keeps them.
 */
public class MyRecylerViewHolder extends RecyclerView.ViewHolder {

    /**
     * One entry per requested id; a null from findViewById is stored too, but get then returns
     * null again, so that id is searched for on every call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();

    public MyRecylerViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails with a ClassCastException
        // where the result is assigned, as in setText when the id isn't a TextView.
        return (V) view;
    }

    public void setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
    }

    public void setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
    }

    public void setImageResource(int viewId, int resId) {
        ImageView iv = getView(viewId);
        iv.setImageResource(resId);
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    /**
     * Loads the image at url into the view with Glide, which keeps the request in the view's tag.
     */
    public void setImageByUrlHasTag(Context context, int viewId, String url, RequestOptions options) {
        // The options are applied exactly as passed; the view is looked up through the same cache
        // as the other helpers.
        Glide.with(context).load(url).apply(options).into(getImageView(viewId));
    }
}
