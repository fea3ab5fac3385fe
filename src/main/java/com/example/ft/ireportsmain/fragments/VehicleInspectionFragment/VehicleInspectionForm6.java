/*
 * Sixth step of the vehicle inspection form, where the user marks damage on a car picture. Tapping
 * Scratch, Dent or Others adds a lettered marker view to the imgData container, and each marker
 * gets a MultiTouchListener. Next and Previous both copy the imgFrame view into the static
 * carBitmap before leaving. When the step is shown again, ifDataFound puts that bitmap back into
 * imgCar. Next opens VehicleInspectionForm7 on the back stack, while Previous pops back to the
 * earlier step.
 */
package com.example.ft.ireportsmain.fragments.VehicleInspectionFragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.VehicleInspectionFormActivity;
import com.example.ft.ireportsmain.utils.MultiTouchListener;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

public class VehicleInspectionForm6 extends Fragment implements View.OnClickListener {

    private ImageView imgCar;
    private RelativeLayout formContainer;
    private FrameLayout imgFrame;
    private SweetDialog sweetDialog;
    /**
     * Static, so the last capture outlives this fragment instance and is shared by every instance.
     */
    public static Bitmap carBitmap;
    /**
     * Kept per instance, so the hint shown on tapping the picture appears at most once per
     * fragment instance.
     */
    private boolean isClicked = false;
    private Drawable indicator;
    private Drawable btnDrawable;
    /**
     * Holds only the most recently added marker; earlier markers are reachable only through their
     * parent layout.
     */
    TextView text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        indicator =Utils.changeDrawableColor(getActivity(),R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(getActivity())));
        btnDrawable =Utils.changeDrawableColor(getActivity(),R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        return inflater.inflate(R.layout.vehicle_chk_fragment4,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        sweetDialog = new SweetDialog();
        TextView txtScratch,txtDent,txtOthers;
        txtScratch = (TextView) view.findViewById(R.id.txtScratch);
        txtDent = (TextView) view.findViewById(R.id.txtDent);
        txtOthers = (TextView) view.findViewById(R.id.txtOthers);
        imgCar = (ImageView) view.findViewById(R.id.imgCar);
        formContainer = (RelativeLayout) view.findViewById(R.id.imgData);
        imgFrame = (FrameLayout) view.findViewById(R.id.imgFrame);
        LinearLayout btnNext = (LinearLayout) view.findViewById(R.id.btnNext);
        LinearLayout btnPrev = (LinearLayout) view.findViewById(R.id.btnPrevious);

        // Must run after imgCar is bound; with no earlier capture, the picture stays as laid out.
        ifDataFound();
        // Hides the keyboard, which the previous step may have set to always visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        txtScratch.setOnClickListener(this);
        txtDent.setOnClickListener(this);
        txtOthers.setOnClickListener(this);
        imgCar.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnPrev.setOnClickListener(this);
        btnNext.setBackground(btnDrawable);
        btnPrev.setBackground(btnDrawable);
    }
    private void ifDataFound(){
        if (carBitmap !=null){
            imgCar.setImageBitmap(carBitmap);
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnNext:
                // The frame is captured before navigating, so the marked picture can be restored
                // when this step is shown again.
                getScreenShot(imgFrame);

                if (carBitmap == null){
                    sweetDialog.warningDialog(getActivity(),"Oops","Please mark on image.");
                }
                VehicleInspectionForm7 vehicleInspectionForm7 = new VehicleInspectionForm7();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.fragment_bottom_top_enter,R.anim.fragment_slide_top_exit,R.anim.fragment_slide_top_enter,R.anim.fragment_slide_bottom_exit);
                transaction.replace(R.id.formContainer,vehicleInspectionForm7);
                transaction.addToBackStack(null);
                transaction.commit();
                // This marks step seven in the activity's progress bar.
                VehicleInspectionFormActivity.txtProgress7.setBackground(indicator);

                break;
            case R.id.btnPrevious:
                getScreenShot(imgFrame);
                // Previous also captures the frame first, then clears step six's progress marker
                // and pops back.
                VehicleInspectionFormActivity.txtProgress6.setBackgroundResource(R.drawable.holiday_shift);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
            case R.id.imgCar:
                if (!isClicked){
                    sweetDialog.warningDialog(getActivity(), "Oops", "Please select above options and place the accurate point.");
                    isClicked = true;
                }
                break;
            case R.id.txtScratch:
                // Each tap adds another marker view; nothing caps how many are added.
                addTextView(formContainer,"S");
                break;
            case R.id.txtDent:
                addTextView(formContainer,"D");
                break;
            case R.id.txtOthers:
                addTextView(formContainer,"O");
                break;

        }
    }

    /**
     * Builds a 100 by 100 pixel TextView holding the letter, centred in the given RelativeLayout
     * over a gradient background from Utils, and adds it as the layout's last child. S and D each
     * get their own text colour, and any other letter falls to the third colour.
     */
    protected void addTextView(RelativeLayout linearLayout,String strFeedTitle) {

        text = new TextView(getActivity());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        text.setLayoutParams(params);
        text.setGravity(Gravity.CENTER);
        GradientDrawable frameShape = Utils.getGradient("#FFFFFF", "#FFFFFF", 50, GradientDrawable.Orientation.BOTTOM_TOP, Color.TRANSPARENT, 2, Utils.getThemeColor(getActivity()));
        text.setBackground(frameShape);
        text.setText(strFeedTitle);
        if (strFeedTitle.equalsIgnoreCase("S")){
            text.setTextColor(Color.parseColor("#F9040B"));
        }else if (strFeedTitle.equalsIgnoreCase("D")){
            text.setTextColor(Color.parseColor("#0417F9"));
        }else {
            text.setTextColor(Color.parseColor("#08a27b"));
        }
        text.setTextSize(22);
        text.setTypeface(null, Typeface.BOLD);
        linearLayout.addView(text);
        // Touch handling on each marker is handed to its own MultiTouchListener instance.
        text.setOnTouchListener(new MultiTouchListener());
    }
    /**
     * Turns on the view's drawing cache and copies it with createBitmap, so the copy stays valid
     * after the cache is turned off. The copy is stored in carBitmap; callers ignore the returned
     * value.
     */
    private static Bitmap getScreenShot(View view) {
        view.setDrawingCacheEnabled(true);
        carBitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return carBitmap;
    }
}
