/*
 * Hosts the multi-step vehicle check form. It puts five progress-tracker views into static fields
 * for the step fragments and adds the first step fragment on a fresh start. Leaving through the
 * header back button or the system back key pops the fragment back stack. It then wipes the draft
 * answers kept in shared preferences and in static fields of the step fragments, so the next form
 * starts empty.
 */
package com.example.ft.ireportsmain.activities.forms;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.databinding.ActivityVehicaleChkFormBinding;
import com.example.ft.ireportsmain.fragments.VehicleChkFormFragment.VehicleChkForm1;
import com.example.ft.ireportsmain.fragments.VehicleChkFormFragment.VehicleChkForm4;
import com.example.ft.ireportsmain.fragments.VehicleChkFormFragment.VehicleChkForm5;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

public class VehicleChkFormActivity extends AppCompatActivity implements View.OnClickListener, CommonApiCall.ResponseHandler {
    private ActivityVehicaleChkFormBinding binding;

    private SharedPrefUtils prefUtils;
    /**
     * These are static so the step fragments can update the progress tracker. They point at this
     * activity's views until the next onCreate replaces them or this activity is destroyed.
     */
    public static TextView txtProgress1, txtProgress2, txtProgress3, txtProgress4, txtProgress5;  //for form progress tracker

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_vehicale_chk_form);
        binding.setColor(Utils.getThemeColor(this));

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        prefUtils = new SharedPrefUtils(this);

        TextView headerText = (TextView) findViewById(R.id.headerText);
        ImageView back = (ImageView) findViewById(R.id.headerBack);

        headerText.setText(getResources().getString(R.string.vehicleChkForm));

        txtProgress1 = (TextView) findViewById(R.id.progress1);
        txtProgress2 = (TextView) findViewById(R.id.progress2);
        txtProgress3 = (TextView) findViewById(R.id.progress3);
        txtProgress4 = (TextView) findViewById(R.id.progress4);
        txtProgress5 = (TextView) findViewById(R.id.progress5);

        // Only the first step's indicator gets the themed shape here.
        Drawable drawable = Utils.changeDrawableColor(this, R.drawable.upcomming_shift,
                Color.parseColor(Utils.getThemeColor(this)));
        txtProgress1.setBackground(drawable);

        // After a recreation the fragment manager restores the existing fragment, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            VehicleChkForm1 f1 = new VehicleChkForm1();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.formContainer, f1);
            // Even the first step goes onto the back stack, so the back stack is never empty while
            // a step is shown.
            ft.addToBackStack(null);
            ft.commit();
        }

        back.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // The statics are cleared only if they still point at this activity's view. If a newer
        // instance has already replaced them in its own onCreate, they are left alone, and
        // otherwise the destroyed views are released.
        if (txtProgress1 != null && txtProgress1 == findViewById(R.id.progress1)) {
            txtProgress1 = txtProgress2 = txtProgress3 = txtProgress4 = txtProgress5 = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.headerBack:
                FragmentManager fm = getSupportFragmentManager();
                // popBackStack is asynchronous, so the count does not shrink inside the loop, and
                // one pop is queued per entry.
                for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
                    fm.popBackStack();
                }
                // The draft is wiped before super.onBackPressed runs, whichever back path was
                // taken.
                backPressed();
                super.onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); ++i) {
            fm.popBackStack();
        }
        backPressed();
        super.onBackPressed();
    }

    /**
     * Sets every VC_ preference key to null, then empties the static image list and clears the two
     * signature URIs and the car bitmap held by the step fragments.
     */
    public void backPressed() {
        //remove share pref data when back pressed
        prefUtils.save(Constant.VC_VEHICLE_REG, null);
        prefUtils.save(Constant.VC_LOCATION, null);
        prefUtils.save(Constant.VC_HANDOVER_NAME, null);
        prefUtils.save(Constant.VC_MILEAGE, null);
        prefUtils.save(Constant.VC_MILEAGE_NOTES, null);
        prefUtils.save(Constant.VC_CLEANLINESS, null);
        prefUtils.save(Constant.VC_CHECK_IN_OUT, null);
        prefUtils.save(Constant.VC_WHEEL_BRACE, null);
        prefUtils.save(Constant.VC_CAR_JACK, null);
        prefUtils.save(Constant.VC_KEY_SAFE, null);
        prefUtils.save(Constant.VC_TORCH, null);
        prefUtils.save(Constant.VC_MOBILE, null);
        prefUtils.save(Constant.VC_VEHICLE_KEYS, null);
        prefUtils.save(Constant.VC_FUEL_CARD, null);
        prefUtils.save(Constant.VC_HAT, null);
        prefUtils.save(Constant.VC_JACKET, null);
        prefUtils.save(Constant.VC_AID, null);
        prefUtils.save(Constant.VC_FIRE_EXT, null);
        prefUtils.save(Constant.VC_FUEL_LEVEL, null);
        prefUtils.save(Constant.VC_OIL_LEVEL, null);
        prefUtils.save(Constant.VC_RADIATOR, null);
        prefUtils.save(Constant.VC_WASHER, null);
        prefUtils.save(Constant.VC_TYRE, null);
        prefUtils.save(Constant.VC_INTERNAL_LIGHTS, null);
        prefUtils.save(Constant.VC_LIGHTS, null);
        VehicleChkForm1.selectedImageList.clear();
        VehicleChkForm5.handoverSignatureUri = null;
        VehicleChkForm5.takeoverSignatureUri = null;
        VehicleChkForm4.carBitmap = null;
    }

    @Override
    public void onResponse(String response, String url) {

    }

    @Override
    public void onError(VolleyError error, String url) {

    }
}
