/*
 * Shows prepared page bitmaps in a RecyclerView, one image view per bitmap in list order.
 * onCreateViewHolder makes a bare ImageView and onBindViewHolder sets the bitmap for its position.
 */
package com.lorbedor.presentation.ui.worksheet.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The label preview: one full-width page image per item. */
public class PintPreviewAdapter extends RecyclerView.Adapter<PintPreviewAdapter.PageHolder> {
    /**
     * The caller's list is held, not copied, so pages added to it show only after a notify call on
     * this adapter.
     */
    private final ArrayList<Bitmap> mBitmaps;

    public PintPreviewAdapter(ArrayList<Bitmap> bitmaps) {
        mBitmaps = bitmaps;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // Each page fills the list's width and height, and FIT_CENTER scales the whole bitmap
        // inside it keeping its aspect ratio.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new PageHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(mBitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        return mBitmaps.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        PageHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
