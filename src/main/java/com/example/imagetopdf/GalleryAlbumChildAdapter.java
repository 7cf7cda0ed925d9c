/*
 * Binds each ImageMFile of an album to a list_image cell, decoding its thumbnail on every bind
 * with decodeThumb, which the other image adapters also use. The tick's visibility follows the
 * file's isSelected, so whoever toggles the selection in the listener must notify the adapter for
 * the tick to change.
 */
package com.example.imagetopdf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.imagetopdf.databinding.ListImageBinding;

import java.util.List;

/**
 * Grid cells of one album: the image, and a tick while it is selected. A tap goes to the
 * listener, which toggles the selection.
 */
public class GalleryAlbumChildAdapter extends RecyclerView.Adapter<GalleryAlbumChildAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    private final List<ImageMFile> imagesFiles;
    private final Activity activity;
    private final ItemClickListener itemClickListener;

    /**
     * Keeps the caller's list itself, so changes to it show after a notify call; dirPosition is
     * not stored.
     */
    public GalleryAlbumChildAdapter(List<ImageMFile> imagesFiles, Activity activity, int dirPosition, ItemClickListener itemClickListener) {
        this.imagesFiles = imagesFiles;
        this.activity = activity;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Decodes a thumbnail of about 200 px at most, so a list of camera photos stays small in memory.
     */
    static Bitmap decodeThumb(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image's size, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // For a 4000 x 3000 photo, 4000 / 200 = 20; the decoder rounds that down to a power of
        // two, 16, giving 250 x 187. Images up to 399 px get 1, full size, and so does an
        // unreadable file, whose size reads as -1.
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 200);
        options.inJustDecodeBounds = false;
        // The second pass decodes the pixels at the reduced size; a file that can't be decoded
        // gives null, which leaves the cell empty.
        return BitmapFactory.decodeFile(path, options);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.list_image, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ImageMFile file = imagesFiles.get(position);
        holder.binding.mImage.setImageBitmap(decodeThumb(file.getFpath()));
        holder.binding.imgSelected.setVisibility(file.isSelected() ? View.VISIBLE : View.GONE);
        // The position is read at tap time rather than bind time, so moves and removals since
        // binding don't send the wrong index; it is -1 while an update is pending.
        holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return imagesFiles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListImageBinding binding;

        ViewHolder(ListImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
