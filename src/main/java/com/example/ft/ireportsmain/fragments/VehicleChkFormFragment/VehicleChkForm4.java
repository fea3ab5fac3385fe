/*
 * Fourth page of the vehicle check form, where damage is marked on a car picture. Tapping S, D or
 * O adds a draggable label to the container over the image. On Next or Previous, the frame holding
 * the image and its labels is captured as a bitmap into the static carBitmap. When the view is
 * created again, ifDataFound shows that bitmap in imgCar, so earlier marks come back flattened
 * into the picture. Next opens VehicleChkForm5 on the back stack, and Previous resets this step's
 * indicator and pops back.
 */
package com.example.ft.ireportsmain.fragments.VehicleChkFormFragment;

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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.forms.VehicleChkFormActivity;
import com.example.ft.ireportsmain.utils.MultiTouchListener;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

public class VehicleChkForm4 extends Fragment implements View.OnClickListener {

    private ImageView imgCar;
    private FrameLayout imgFrame;

    /**
     * Ensures the hint dialog for tapping the car appears only once per fragment instance.
     */
    private boolean isClicked = false;
    private RelativeLayout formContainer;

    /**
     * Public static field, so the captured image outlives any one fragment instance and is still
     * there when this page is recreated from the back stack.
     */
    public static Bitmap carBitmap;
    /**
     * Holds only the most recently added label; each addTextView call overwrites it.
     */
    TextView text; //*******TEXTVIEW OBJECT
    private SweetDialog sweetDialog;

    private Drawable indicatorDrawable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vehicle_chk_fragment4, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        sweetDialog = new SweetDialog();
        TextView txtScratch = (TextView) view.findViewById(R.id.txtScratch);
        TextView txtDent = (TextView) view.findViewById(R.id.txtDent);
        TextView txtOthers = (TextView) view.findViewById(R.id.txtOthers);
        imgCar = (ImageView) view.findViewById(R.id.imgCar);
        formContainer = (RelativeLayout) view.findViewById(R.id.imgData);
        imgFrame = (FrameLayout) view.findViewById(R.id.imgFrame);

        LinearLayout btnNext = (LinearLayout) view.findViewById(R.id.btnNext);
        LinearLayout btnPrevious = (LinearLayout) view.findViewById(R.id.btnPrevious);

        Drawable allRoundShape = Utils.changeDrawableColor(getActivity(), R.drawable.shape_all_rounded, Color.parseColor(Utils.getThemeColor(getActivity())));
        indicatorDrawable = Utils.changeDrawableColor(getActivity(), R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(getActivity())));

        btnNext.setBackground(allRoundShape);
        btnPrevious.setBackground(allRoundShape);

        ifDataFound();

        // Hides the keyboard on this page, which has no text input; the previous page may have
        // left the mode at always visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        txtScratch.setOnClickListener(this);
        txtDent.setOnClickListener(this);
        txtOthers.setOnClickListener(this);
        imgCar.setOnClickListener(this);

        btnNext.setOnClickListener(this);
        btnPrevious.setOnClickListener(this);
    }

    private void ifDataFound() {
        // Earlier labels come back only as pixels of the captured image, not as draggable views.
        if (carBitmap != null) {
            imgCar.setImageBitmap(carBitmap);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtScratch:
                addTextView(formContainer, "S");
                break;

            case R.id.txtDent:
                addTextView(formContainer, "D");
                break;

            case R.id.txtOthers:
                addTextView(formContainer, "O");
                break;

            case R.id.imgCar:
                if (!isClicked) {
                    sweetDialog.warningDialog(getActivity(), "Oops", "Please select above options and place the accurate point.");
                    isClicked = true;
                }
                break;

            case R.id.btnNext:
                //checking if image box empty means user do not mark anywhere
                getScreenShot(imgFrame);

                if (carBitmap == null) {
                    sweetDialog.warningDialog(getActivity(), "Oops", "Please mark on image.");
                }

                // Uses the same transition pattern as the previous page; the back-stack entry lets
                // Previous on the next page return here.
                VehicleChkForm5 form_5 = new VehicleChkForm5();
                FragmentManager manager = getActivity().getSupportFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();

                transaction.setCustomAnimations(R.anim.fragment_bottom_top_enter, R.anim.fragment_slide_top_exit, R.anim.fragment_slide_top_enter, R.anim.fragment_slide_bottom_exit);
                transaction.replace(R.id.formContainer, form_5);
                transaction.addToBackStack(null);
                transaction.commit();

                //progress indicator change
                VehicleChkFormActivity.txtProgress5.setBackground(indicatorDrawable);
                break;

            case R.id.btnPrevious:
                // Captures the frame on Previous as well, so marks placed here are kept when the
                // user moves forward again.
                getScreenShot(imgFrame);
                // Resets step 4 to the other background, marking it as not reached.
                VehicleChkFormActivity.txtProgress4.setBackgroundResource(R.drawable.holiday_shift);
                getActivity().getSupportFragmentManager().popBackStack();
                break;
        }
    }

    /**
     * Each call adds a new label at the centre of the container, stacked on any earlier ones until
     * dragged away. The letter is matched case-insensitively; S and D each get their own color,
     * and any other text gets the third. MultiTouchListener is attached so the label can be moved.
     */
    protected void addTextView(RelativeLayout container, String text) {
        this.text = new TextView(getActivity());
        // Sizes are in raw pixels, not dp, so labels look larger on low-density screens than on
        // dense ones.
        RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(100, 100);
        param.addRule(RelativeLayout.CENTER_IN_PARENT);

        this.text.setLayoutParams(param);
        this.text.setGravity(Gravity.CENTER);

        // White rounded background with a border in the theme color.
        GradientDrawable gradientDrawable = Utils.getGradient("#FFFFFF", "#FFFFFF", 50.0F, GradientDrawable.Orientation.BOTTOM_TOP, 0, 2, Utils.getThemeColor(getActivity()));
        this.text.setBackground(gradientDrawable);
        this.text.setText(text);

        if (text.equalsIgnoreCase("S")) {
            this.text.setTextColor(Color.parseColor("#F9040B"));

        } else if (text.equalsIgnoreCase("D")) {
            this.text.setTextColor(Color.parseColor("#0417F9"));

        } else {
            this.text.setTextColor(Color.parseColor("#08a27b"));
        }

        this.text.setTextSize(22.0F);
        this.text.setTypeface(null, Typeface.BOLD); //*******SET TEXTVIEW TYPEFACE

        container.addView(this.text);  //*******ADD VIEW

        this.text.setOnTouchListener(new MultiTouchListener());
    }

    /**
     * Method to take the image capture
     */
    private static Bitmap getScreenShot(View view) {
        // Draws the given view through its drawing cache into a bitmap, stores it in the static
        // carBitmap, and turns the cache off again.
        view.setDrawingCacheEnabled(true);
        carBitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);
        return carBitmap;
    }
}
