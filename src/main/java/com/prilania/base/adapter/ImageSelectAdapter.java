/*
 * Shows a grid of image paths with an optional selection mode. setEditable switches the mode,
 * clears the selection and rebinds every item so the marks show or hide. In edit mode, each tap
 * toggles that path in selectedList and reports the list to the listener. The listener and
 * getSelectedList both receive the adapter's own live list, so a caller that keeps it sees later
 * changes.
 */
package com.prilania.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mnf.csjianptpw.R;
import com.prilania.base.databinding.ItemAlbumImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Image grid over a list of file paths. In edit mode each image shows a selection mark and a tap
 * selects or unselects it; entering or leaving edit mode clears the selection.
 */
public class ImageSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> pathList;
    private final List<String> selectedList = new ArrayList<>();
    private boolean editable = false;
    private OnSelectedListChangeListener onSelectedListChangeListener;

    public interface OnSelectedListChangeListener {
        void onSelectedListChange(List<String> selectedList);
    }

    public ImageSelectAdapter(List<String> pathList) {
        this.pathList = pathList;
    }

    /**
     * Because the list is cleared before the notify, the listener hears of an empty selection on
     * every call, even when the mode does not change.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
        selectedList.clear();
        notifySelectedListChange();
        notifyDataSetChanged();
    }

    public List<String> getSelectedList() {
        return selectedList;
    }

    public void setOnSelectedListChangeListener(OnSelectedListChangeListener listener) {
        onSelectedListChangeListener = listener;
    }

    private void notifySelectedListChange() {
        if (onSelectedListChangeListener != null) {
            onSelectedListChangeListener.onSelectedListChange(selectedList);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_image, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String path = pathList.get(position);
        ItemAlbumImageBinding binding = ItemAlbumImageBinding.bind(holder.itemView);
        Glide.with(holder.itemView).load(path).into(binding.ivImage);
        binding.ivSelect.setVisibility(editable ? View.VISIBLE : View.GONE);
        // A recycled view may have shown another path, so the mark is restored from selectedList
        // on each bind.
        binding.ivSelect.setSelected(selectedList.contains(path));
        holder.itemView.setOnClickListener(v -> {
            if (!editable) {
                return;
            }
            // remove returns false when the path was not selected, so one call both unselects and
            // decides whether to add. Tapping b twice leaves the list as it was.
            if (!selectedList.remove(path)) {
                selectedList.add(path);
            }
            binding.ivSelect.setSelected(selectedList.contains(path));
            notifySelectedListChange();
        });
    }

    @Override
    public int getItemCount() {
        return pathList.size();
    }
}
