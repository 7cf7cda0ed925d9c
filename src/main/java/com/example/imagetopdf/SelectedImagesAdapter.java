/*
 * Adapts the static Util.selectedImagesFiles list directly, so every screen that uses it sees the
 * same order and contents. A close tap removes an entry and clears its selected flag, and a drag
 * reported through itemsTouchOnMove moves it within the list.
 */
package com.example.imagetopdf;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.imagetopdf.databinding.ListSelcetdImageBinding;

/**
 * Shows Util.selectedImagesFiles in order. Removing and dragging change that list directly.
 */
public class SelectedImagesAdapter extends RecyclerView.Adapter<SelectedImagesAdapter.ViewHolder> implements CallbacksItemTouchLST {

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListSelcetdImageBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_selcetd_image, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position indexes the shared list, so the list must not change without this adapter being
        // notified.
        holder.binding.imgView.setImageBitmap(GalleryAlbumChildAdapter.decodeThumb(Util.selectedImagesFiles.get(position).getFpath()));

        holder.binding.imgClose.setOnClickListener(v -> {
            // Read at tap time, so earlier removals or moves don't shift which image is removed.
            int pos = holder.getAdapterPosition();
            // Unticks it too, so an album screen still open shows it unselected.
            Util.selectedImagesFiles.remove(pos).setSelected(false);
            notifyItemRemoved(pos);
        });
    }

    @Override
    public int getItemCount() {
        return Util.selectedImagesFiles.size();
    }

    @Override
    public void itemsTouchOnMove(int fromPosition, int toPosition) {
        // Removing first and then inserting moves one item: [A, B, C] moved from 0 to 2 becomes
        // [B, C, A].
        Util.selectedImagesFiles.add(toPosition, Util.selectedImagesFiles.remove(fromPosition));
        notifyItemMoved(fromPosition, toPosition);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final ListSelcetdImageBinding binding;

        public ViewHolder(ListSelcetdImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
