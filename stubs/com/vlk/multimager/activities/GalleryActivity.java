// Stand-in for com.vlk.multimager.activities.GalleryActivity (Multimager image picker library, not served).
package com.vlk.multimager.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.vlk.multimager.utils.Image;
import com.vlk.multimager.utils.Params;

import java.util.ArrayList;

/**
 * Lets the user pick images with the system picker and returns them as "BUNDLE_LIST".
 */
public class GalleryActivity extends Activity {

    private static final int PICK = 1;
    private int limit = Integer.MAX_VALUE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Params params = (Params) getIntent().getSerializableExtra("PARAMS");
        if (params != null && params.getPickerLimit() > 0) {
            limit = params.getPickerLimit();
        }
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType("image/*");
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Image> images = new ArrayList<>();
        if (data.getClipData() != null) {
            for (int i = 0; i < data.getClipData().getItemCount() && images.size() < limit; i++) {
                images.add(new Image(data.getClipData().getItemAt(i).getUri()));
            }
        } else if (data.getData() != null) {
            images.add(new Image(data.getData()));
        }
        Intent result = new Intent();
        result.putParcelableArrayListExtra("BUNDLE_LIST", images);
        setResult(RESULT_OK, result);
        finish();
    }
}
