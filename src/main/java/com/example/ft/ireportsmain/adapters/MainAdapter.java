/*
 * Backs the grid of main-screen buttons. Each button binds a MainScreenBtnModel, sets its icon,
 * and gets a text colour from static positions held in MainActivity. The count badge is recoloured
 * with the theme colour from preferences on every bind. A tap passes the button's displayed label
 * to MainActivity.handleClickItem, so the adapter's context must be a MainActivity.
 */
package com.example.ft.ireportsmain.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.databinding.MainButtonsBinding;
import com.example.ft.ireportsmain.models.MainScreenBtnModel;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import java.util.ArrayList;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.ItemHolder> {
    private Context context;
    private LayoutInflater layoutInflater;
    private ArrayList<MainScreenBtnModel> btnList;
    /**
     * Kept so the theme colour is read from preferences again on each bind.
     */
    private SharedPrefUtils prefUtils;

    public MainAdapter(Context context, ArrayList<MainScreenBtnModel> btnList) {

        this.context = context;
        this.btnList = btnList;
        layoutInflater = LayoutInflater.from(context);
        prefUtils = new SharedPrefUtils(context);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MainButtonsBinding binding = MainButtonsBinding.inflate(layoutInflater, parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ItemHolder itemHolder, final int position) {

        // The model is bound and applied at once. The icon is then set explicitly from the same
        // model's image id.
        itemHolder.setBinding(btnList.get(position));

        itemHolder.binding.imgButtons.setImageResource(btnList.get(position).getImageId());

        // MainActivity's static fields bookOnOff, petrol and vehicle hold button positions. If
        // bookOnOff is 2, the third button's text turns gray. Every branch sets a colour, so a
        // recycled holder never keeps the previous button's colour.
        if (MainActivity.bookOnOff == position) {
            itemHolder.binding.txtButtons.setTextColor(context.getResources().getColor(R.color.gray));

        } else if (MainActivity.petrol == position) {
            itemHolder.binding.txtButtons.setTextColor(context.getResources().getColor(R.color.gray));

        } else if (MainActivity.vehicle == position) {
            itemHolder.binding.txtButtons.setTextColor(context.getResources().getColor(R.color.gray));

        } else {
            itemHolder.binding.txtButtons.setTextColor(context.getResources().getColor(R.color.black));
        }

        //change for dynamic color for alert counter
        int colorCode = Color.parseColor(prefUtils.getString("app_theme_clr", "#08a27b"));

        // The badge drawable is recoloured with the parsed theme colour on each bind.
        Drawable backgroundDrawable = Utils.changeDrawableColor(context, R.drawable.count_round_shape, colorCode);
        itemHolder.binding.txtCount.setBackground(backgroundDrawable);

        // The activity receives the label text currently shown, not the position, so its handling
        // depends on the displayed wording.
        itemHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Item click listener
                String btnName = itemHolder.binding.txtButtons.getText().toString();
                ((MainActivity) context).handleClickItem(btnName);

            }
        });

    }

    @Override
    public int getItemCount() {
        return btnList.size();
    }

    @Override
    public long getItemId(int position) {
        // Defers to the base class, which returns RecyclerView.NO_ID because this adapter never
        // turns on stable ids.
        return super.getItemId(position);
    }


    /**
     * This is a non-static inner class, so each holder keeps a reference to its MainAdapter.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        MainButtonsBinding binding;

        public ItemHolder(MainButtonsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void setBinding(MainScreenBtnModel model) {
            binding.setMain(model);
            binding.executePendingBindings();
        }

    }
}
