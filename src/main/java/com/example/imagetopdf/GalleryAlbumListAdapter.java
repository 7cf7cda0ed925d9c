/*
 * Shows one row per Directory, binding it to list_album_list, with the album's file count and a
 * thumbnail of its first file. A tap opens GalleryAlbumimagesActivity for that album. clearData
 * and addAll change the list the caller passed in and then redraw.
 */
package com.example.imagetopdf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.imagetopdf.databinding.ListAlbumListBinding;

import java.util.List;

/**
 * Album rows: name, image count and the first (newest) image; a tap opens the album's images.
 */
public class GalleryAlbumListAdapter extends RecyclerView.Adapter<GalleryAlbumListAdapter.ViewHolder> {

    private final List<Directory<ImageMFile>> directories;
    private final Activity activity;

    /**
     * Keeps the caller's list itself, so clearData and addAll change the caller's list too.
     */
    public GalleryAlbumListAdapter(List<Directory<ImageMFile>> directories, Activity activity) {
        this.directories = directories;
        this.activity = activity;
    }

    public void clearData() {
        directories.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<Directory<ImageMFile>> list) {
        directories.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListAlbumListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.list_album_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Directory<ImageMFile> directory = directories.get(position);
        // executePendingBindings applies the Directory binding immediately, so a reused row shows
        // the new name when it is drawn.
        holder.binding.setDirectory(directory);
        holder.binding.executePendingBindings();
        holder.binding.tvAlbumSize.setText(String.valueOf(directory.getFiles().size()));
        // get(0) needs every album to hold at least one file.
        holder.binding.imgAlbum.setImageBitmap(GalleryAlbumChildAdapter.decodeThumb(directory.getFiles().get(0).getFpath()));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(activity, GalleryAlbumimagesActivity.class);
            // Only the album's name travels, under the extra key "DirName".
            intent.putExtra("DirName", directory.getName());
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return directories.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListAlbumListBinding binding;

        ViewHolder(ListAlbumListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
