/*
 * Shows a list of form images from path strings. The type given at construction decides how every
 * item loads: 0 parses each string as a local Uri for the ImageView, and any other value hands the
 * string to Glide.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.ft.ireportsmain.R;

import java.util.ArrayList;

public class FormsImgRcvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ArrayList<String> imgList;
    private Context context;
    /**
     * Any value other than 0 takes the Glide branch.
     */
    private int type;//0:local,1:server

    public FormsImgRcvAdapter(Context context, ArrayList<String> imgList, int type) {
        this.context = context;
        this.imgList = imgList;
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.forms_img_item,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder =(ViewHolder)holder;
        if(type==0){
            // The string is parsed as a Uri and set directly, so the ImageView loads it itself
            // rather than through Glide.
            Uri pic = Uri.parse(imgList.get(position));
            viewHolder.imgView.setImageURI(pic);

        }else {
            // The request is tied to the adapter's context, and Glide places the result into the
            // holder's ImageView.
            Glide.with(context).load(imgList.get(position)).into(viewHolder.imgView);
        }

    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imgView;

        ViewHolder(View v) {
            super(v);

            imgView = v.findViewById(R.id.imgView);

        }

    }
}
