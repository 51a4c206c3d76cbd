/*
 * Lists video files in a RecyclerView. Each row binds its path to a cover loaded by Glide and to
 * the file name. A tap on the row opens LocalPlayerActivity with the path as the video URL extra,
 * and a tap on the more button passes the path to the caller's listener. The adapter reads the
 * caller's path list directly, so the caller must notify the adapter after changing that list.
 */
package com.prilania.base.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mnf.csjianptpw.R;
import com.prilania.base.databinding.ItemAlbumVideoBinding;
import com.prilania.base.player.LocalPlayerActivity;

import java.io.File;
import java.util.List;

/**
 * Video grid over a list of file paths: each item shows a frame of the video and its file name.
 * A tap plays the video; the more button hands its path to the listener.
 */
public class AlbumVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<String> pathList;
    private final OnClickMoreListener onClickMoreListener;

    public interface OnClickMoreListener {
        void onClickMore(String path);
    }

    /**
     * Keeps a reference to the given list rather than a copy. onClickMoreListener must be
     * non-null, since every more-button tap calls it without a check.
     */
    public AlbumVideoAdapter(List<String> pathList, OnClickMoreListener onClickMoreListener) {
        this.pathList = pathList;
        this.onClickMoreListener = onClickMoreListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_video, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String path = pathList.get(position);
        ItemAlbumVideoBinding binding = ItemAlbumVideoBinding.bind(holder.itemView);
        // Glide decodes the local path itself, so a video file yields a still frame as its cover.
        Glide.with(holder.itemView).load(path).into(binding.ivCover);
        // Only the last path segment is shown; for example, DCIM/clip.mp4 shows clip.mp4.
        binding.tvName.setText(new File(path).getName());
        binding.ivMore.setOnClickListener(v -> onClickMoreListener.onClickMore(path));
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), LocalPlayerActivity.class);
            intent.putExtra(LocalPlayerActivity.EXTRA_VIDEO_URL, path);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return pathList.size();
    }
}
