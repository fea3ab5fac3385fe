/*
 * Bottom sheet that lets the user take a photo or pick one from the gallery. It hands the
 * resulting Bitmap back to the hosting context through callBackFromBottomSheet. The pos and to
 * arguments read when the view is created go back unchanged with the bitmap. The sheet dismisses
 * itself after a successful result and stays open with a toast when the user cancels.
 */
package com.example.ft.ireportsmain.fragments;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.interfaces.callBackFromBottomSheet;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.IOException;

public class AddImageBottomSheetFragment extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Request codes that tell the two results apart in onActivityResult.
     */
    public static final int PICK_IMAGE = 1;
    public static final int CAPTURE_IMAGE = 2;
    /**
     * Stays -1 when no arguments bundle is given. If a bundle lacks the key, getInt returns 0
     * instead.
     */
    private int pos = -1;
    private int to = -1;
    private callBackFromBottomSheet callBackListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host context must implement the callback interface; otherwise this cast throws
        // ClassCastException.
        callBackListener = (callBackFromBottomSheet) getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.add_image_bottom_sheet, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        TextView btn_camera = view.findViewById(R.id.tv_btn_add_photo_camera);
        TextView btn_gallery = view.findViewById(R.id.tv_btn_add_photo_gallery);
        Bundle args = getArguments();
        if (args != null) {
            pos = args.getInt("pos");
            to = args.getInt("to");
        }
        btn_camera.setOnClickListener(this);
        btn_gallery.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_btn_add_photo_camera:
                // With no output URI, the camera app returns only a small thumbnail in the "data"
                // extra.
                Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(intent, CAPTURE_IMAGE);

                break;
            case R.id.tv_btn_add_photo_gallery:
                Intent mIntent = new Intent();
                mIntent.setType("image/*");
                mIntent.setAction(Intent.ACTION_GET_CONTENT);

                startActivityForResult(Intent.createChooser(mIntent,
                        "Select Picture"), PICK_IMAGE);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PICK_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {

                Uri image = data.getData();

                Bitmap bitmap;
                try {
                    // Decodes the full picked image. If that throws IOException, the error is
                    // logged, no callback is made, and the sheet still dismisses.
                    bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), image);

                    callBackListener.onCallBack(bitmap, pos, to);


                } catch (IOException e) {
                    e.printStackTrace();
                }

                dismiss();

            } else {
                Toast.makeText(getActivity(), "Can't get Image", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == CAPTURE_IMAGE) {
            if (resultCode == Activity.RESULT_OK) {
                // This is the thumbnail bitmap from the camera, not a full-size file.
                Bitmap bitmap = (Bitmap) data.getExtras().get("data");

                callBackListener.onCallBack(bitmap, pos, to);
                dismiss();

            } else {
                Toast.makeText(getActivity(), "Can't CAPTURE Image", Toast.LENGTH_SHORT).show();
            }

        }

    }


}
