/*
 * Shows PDF file paths in a RecyclerView, one row per path, with the file name and a size-and-date
 * line that Util builds from the file on disk. Tapping a row opens the file in an external PDF
 * viewer through a FileProvider content URI. Tapping the row's more icon passes the row position
 * to the listener given at construction. addAllf fills the list and clearf empties it, and both
 * redraw every row.
 */
package com.example.imagetopdf;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.imagetopdf.databinding.ListGeneratedPdfBinding;

import java.io.File;
import java.util.ArrayList;

public class CreatedPdfAdapter extends RecyclerView.Adapter<CreatedPdfAdapter.ViewHolder> {
    /**
     * Each path becomes a File in onBindViewHolder, so the order of paths is the order of rows.
     */
    ArrayList<String> allfileList = new ArrayList<>();

    Activity activity;
    private final ItemsASClickListener mItemsASClickListener;
    public CreatedPdfAdapter(Activity activity,ItemsASClickListener itemsClickListener)
    {
        this.activity = activity;
        this.mItemsASClickListener = itemsClickListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ListGeneratedPdfBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_generated_pdf, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Size and date are read from disk at bind time. A missing file reports 0 for both length
        // and lastModified.
        File file=new File(allfileList.get(position));
        holder.createdPdfBinding.tvName.setText(file.getName());
        String sizeAS = Util.getTheSize(file.length());
        String dateAS = Util.convertTheTimeDateModified(file.lastModified());
        holder.createdPdfBinding.tvSizeDate.setText(sizeAS+", "+dateAS);
        holder.createdPdfBinding.imgMore.setOnClickListener(v -> {
            if (mItemsASClickListener != null) {
                // The listener gets the position captured when this row was bound, not the file
                // itself.
                mItemsASClickListener.onItemClick(position);
            }
        });

        holder.createdPdfBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The authority must match a FileProvider declared as packageName + ".provider".
                // FileProvider throws IllegalArgumentException for a mismatched authority or for a
                // file outside its configured paths.
                intent.setDataAndType(FileProvider.getUriForFile(activity,activity.getPackageName()+".provider",file),"application/pdf");
                // This read grant lets the receiving viewer open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return allfileList.size();
    }

    public void addAllf(ArrayList<String> allfileList) {
        // The list is kept by reference, not copied, so clearf later empties the same list object
        // the caller passed in.
        this.allfileList=allfileList;
        notifyDataSetChanged();
    }
    public void clearf(){
        allfileList.clear();
        notifyDataSetChanged();
    }

    public interface ItemsASClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ListGeneratedPdfBinding createdPdfBinding;
        public ViewHolder(ListGeneratedPdfBinding binding) {
            super(binding.getRoot());
            this.createdPdfBinding = binding;
        }
    }
}
