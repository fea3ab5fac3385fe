/*
 * Runs the multi-step vehicle inspection form: onCreate builds the themed header and step
 * indicators and places the first form fragment in the container. Leaving the screen through the
 * header back button or the system back key pops every fragment, wipes the answers the steps keep
 * in shared preferences and in static fields of the step fragments, then finishes the default back
 * handling. The seven progress TextViews are public static so the step fragments can restyle them,
 * and onDestroy releases them only if they still belong to this instance.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.databinding.ActivityVehicleInspectionFormBinding;
import com.example.ft.ireportsmain.fragments.VehicleInspectionFragment.VehicleInspectionForm1;
import com.example.ft.ireportsmain.fragments.VehicleInspectionFragment.VehicleInspectionForm6;
import com.example.ft.ireportsmain.fragments.VehicleInspectionFragment.VehicleInspectionForm7;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

public class VehicleInspectionFormActivity extends AppCompatActivity implements View.OnClickListener, CommonApiCall.ResponseHandler {

    private ActivityVehicleInspectionFormBinding binding;
    private SharedPrefUtils prefUtils;
    /**
     * These are public static, so every run of onCreate reassigns them. They point at the
     * progress views of the most recently created instance until that instance is destroyed.
     */
    public static TextView txtProgress1,txtProgress2,txtProgress3,txtProgress4,txtProgress5,txtProgress6,txtProgress7;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vehicle_inspection_form);
        // The theme colour string is read again for the status bar and the step drawable, so all
        // three stay in the same colour.
        binding.setColor(Utils.getThemeColor(this));
        // setStatusBarColor exists only from API 21, so older devices keep the default bar colour.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }
        prefUtils=new SharedPrefUtils(this);


        //header initialisation
        TextView headerTitle=findViewById(R.id.headerText);
        ImageView headerImage=findViewById(R.id.headerBack);
        headerTitle.setText(getResources().getString(R.string.vehicleInspectionForm));

        txtProgress1=findViewById(R.id.progress1);
        txtProgress2=findViewById(R.id.progress2);
        txtProgress3=findViewById(R.id.progress3);
        txtProgress4=findViewById(R.id.progress4);
        txtProgress5=findViewById(R.id.progress5);
        txtProgress6=findViewById(R.id.progress6);
        txtProgress7=findViewById(R.id.progress7);

        // Only the first step indicator is tinted at start, marking step 1 as current; later steps
        // are restyled through the static fields.
        Drawable drawable = Utils.changeDrawableColor(this, R.drawable.upcomming_shift, Color.parseColor(Utils.getThemeColor(this)));
        txtProgress1.setBackground(drawable);

        // On recreation the FragmentManager restores the fragment itself, so adding Form1 again
        // here would stack a second copy in the container.
        if (savedInstanceState == null) {
            VehicleInspectionForm1 vehicleInspectionForm1=new VehicleInspectionForm1();
            FragmentManager fragmentManager=getSupportFragmentManager();
            FragmentTransaction fragmentTransaction=fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.formContainer,vehicleInspectionForm1);
            // The first fragment is put on the back stack too, so the pop loops in the back
            // handlers also remove it.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }



        headerImage.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the statics only when they still point at this instance's view; if a newer
        // instance has already reassigned them, its views are left in place.
        if (txtProgress1 != null && txtProgress1 == findViewById(R.id.progress1)) {
            txtProgress1 = txtProgress2 = txtProgress3 = txtProgress4 = null;
            txtProgress5 = txtProgress6 = txtProgress7 = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        if (id == R.id.headerBack) {
            FragmentManager manager=getSupportFragmentManager();
            // popBackStack is asynchronous, so the entry count does not shrink during the loop and
            // one pop is queued per entry.
            for(int i=0; i<manager.getBackStackEntryCount(); ++i) {
                manager.popBackStack();
            }
            backPressed();
            // Calls the superclass handler rather than this class's onBackPressed, so the cleanup
            // above runs exactly once.
            super.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager=getSupportFragmentManager();
        for(int i=0; i<manager.getBackStackEntryCount(); ++i) {
            manager.popBackStack();
        }
        // Runs before super.onBackPressed finishes the activity, so the next inspection opened
        // starts without the previous answers.
        backPressed();
        super.onBackPressed();
    }

    /**
     * Writes null under every key the step fragments use for draft answers, then resets the static
     * photo list, signature URIs and car bitmap they hold. A key not listed here keeps its value
     * after leaving the form.
     */
    public void backPressed() {
        prefUtils.save(Constant.VC_VEHICLE_REG,null);
        prefUtils.save(Constant.VC_CLEAN_INSIDE,null);
        prefUtils.save(Constant.VC_CLEAN_OUTSIDE,null);

        prefUtils.save(Constant.VC_FRONT_LICENCE,null);
        prefUtils.save(Constant.VC_REAR_LICENCE,null);
        prefUtils.save(Constant.VC_SPARE_TYRE,null);
        prefUtils.save(Constant.VC_DESC_USE, null);

        prefUtils.save(Constant.VC_PASS_SIDE_BODY,null);
        prefUtils.save(Constant.VC_DRIVER_SIDE_BODY,null);
        prefUtils.save(Constant.VC_FRONT_BODY,null);
        prefUtils.save(Constant.VC_REAR_BODY,null);
        prefUtils.save(Constant.VC_ROOF,null);
        prefUtils.save(Constant.VC_WINDSCREEN,null);
        prefUtils.save(Constant.VC_WINDOWS,null);
        prefUtils.save(Constant.VC_DRIVER_SIDE_MIRROR,null);
        prefUtils.save(Constant.VC_PASS_SIDE_MIRROR,null);
        prefUtils.save(Constant.VC_FRONT_WHEEL,null);
        prefUtils.save(Constant.VC_REAR_WHEEL,null);

        prefUtils.save(Constant.VC_PATROL_CAP,null);
        prefUtils.save(Constant.VC_HORN,null);
        prefUtils.save(Constant.VC_DASH,null);
        prefUtils.save(Constant.VC_INTERIOR_MIRROR,null);
        prefUtils.save(Constant.VC_GAUGE,null);
        prefUtils.save(Constant.VC_WIPER,null);
        prefUtils.save(Constant.VC_FRONT_SEAT,null);
        prefUtils.save(Constant.VC_ROW_SEAT,null);
        prefUtils.save(Constant.VC_FLOOR,null);
        prefUtils.save(Constant.VC_HEADLINER,null);
        prefUtils.save(Constant.VC_FRONT_SEAT_BELT,null);
        prefUtils.save(Constant.VC_REAR_SEAT_BELT,null);
        prefUtils.save(Constant.VC_INTERIOR_LIGHTS,null);

        prefUtils.save(Constant.VC_OIL,null);
        prefUtils.save(Constant.VC_STEERING_FLUID,null);
        prefUtils.save(Constant.VC_BREAK_FLUID,null);
        prefUtils.save(Constant.VC_WATER_COOLANT,null);
        prefUtils.save(Constant.VC_HEATER,null);
        prefUtils.save(Constant.VC_LIGHT,null);
        prefUtils.save(Constant.VC_INDICATOR,null);
        prefUtils.save(Constant.VC_REV_LIGHTS,null);
        prefUtils.save(Constant.VC_HAZARD_LIGHTS,null);
        prefUtils.save(Constant.VC_BATTERY,null);
        prefUtils.save(Constant.VC_fUEL_TANK,null);

        prefUtils.save(Constant.VC_MILEAGE_IN, null);
        prefUtils.save(Constant.VC_MILEAGE_OUT,null);
        prefUtils.save(Constant.VI_MILEAGE_NOTES,null);

        prefUtils.save(Constant.VC_NAME_CHK_IN,null);
        prefUtils.save(Constant.VC_NAME_CHK_OUT,null);
        prefUtils.save(Constant.VC_LOC_CHK_IN,null);
        prefUtils.save(Constant.VC_LOC_CHK_OUT,null);
        prefUtils.save(Constant.VC_DATE_CHK_IN,null);
        prefUtils.save(Constant.VC_DATE_CHK_OUT,null);
        prefUtils.save(Constant.VC_TIME_CHK_IN,null);
        prefUtils.save(Constant.VC_TIME_CHK_OUT,null);

        // These statics outlive the activity, so without this reset the next form would show the
        // previous images and signatures.
        VehicleInspectionForm7.selectedImageList.clear();
        VehicleInspectionForm7.handoverSignatureUri=null;
        VehicleInspectionForm7.takeoverSignatureUri=null;
        VehicleInspectionForm6.carBitmap=null;

    }

    @Override
    public void onResponse(String response, String requestTag) {

    }

    @Override
    public void onError(VolleyError error, String requestTag) {

    }
}
