/*
 * Shows a paged list of notifications fetched from the notification endpoint and opens a detail
 * dialog for one entry. onCreate sends the first request with start set to 0, and onResponse
 * appends the returned items to notificationList, stores the server's next start value and
 * refreshes the adapter. The scroll listener records the visible range, and when scrolling stops
 * at the bottom isScrollCompleted requests the next page with that start value. The loadingMore
 * flag is shared by these steps, so only one page request runs at a time and paging stops after an
 * empty page.
 */
package com.example.ft.ireportsmain.activities;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.NotificaitonAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityNotificationBinding;
import com.example.ft.ireportsmain.models.Notification;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActivity extends AppCompatActivity implements CommonApiCall.ResponseHandler {
    public static final String TAG = CommonApiCall.class.getSimpleName();
    private ActivityNotificationBinding binding;
    private ListView listView;
    /**
     * The adapter is built over notificationList itself, so new rows appear by appending to that
     * list and calling notifyDataSetChanged.
     */
    private NotificaitonAdapter adapter;
    private SweetDialog dialog;
    private String url = "https://ops.example/appapi/notification";
    /**
     * Request parameters reused for every page; only the start key is ever put, and each request
     * overwrites it.
     */
    private Map<String, String> map = new HashMap<String, String>();
    private ArrayList<Notification> notificationList = new ArrayList<>();

    private ProgressBar progressBar;
    /**
     * Last values reported by onScroll and onScrollStateChanged, read by isScrollCompleted to
     * decide whether the bottom of the list has been reached.
     */
    int currentFirstVisibleItem = 0;
    int currentVisibleItemCount = 0;
    int totalItemCount = 0;
    int currentScrollState = 0;
    /**
     * True while a page request is in flight or after an empty page has arrived; isScrollCompleted
     * sends no request while it is set.
     */
    boolean loadingMore = false;
    /**
     * Paging cursor: 0 for the first request, then replaced by the start value in each successful
     * response.
     */
    private int start = 0;
    private Typeface fontRegular;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        binding.setColor(Utils.getThemeColor(this));

        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }
        TextView headerText = (TextView) findViewById(R.id.headerText);
        ImageView headerBack = (ImageView) findViewById(R.id.headerBack);
        listView = (ListView) findViewById(R.id.vacantShiftListView);
        TextView emptyView = (TextView) findViewById(R.id.emptyView);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        Typeface tvFont = Typeface.createFromAsset(getAssets(), "fonts/roboto_light.ttf");
        fontRegular = Typeface.createFromAsset(getAssets(), "fonts/roboto_regular.ttf");
        adapter = new NotificaitonAdapter(notificationList, this);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                currentScrollState = scrollState;
                // The check runs only on state changes, so a page load starts when a fling or drag
                // comes to rest, not on every scroll frame.
                isScrollCompleted();
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemsCount) {
                currentFirstVisibleItem = firstVisibleItem;
                currentVisibleItemCount = visibleItemCount;
                totalItemCount = totalItemsCount;

            }
        });
        headerText.setText(getResources().getString(R.string.notification));
        headerText.setTypeface(tvFont);
        dialog = new SweetDialog();
        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationActivity.super.onBackPressed();
            }
        });
        // Without a network an error is shown and no first request is sent, so the list stays
        // empty and shows emptyView.
        if (!AppController.isInternetWorking()) {
            dialog.errorDialog(NotificationActivity.this, "Oops", "No Network Available.");
            return;
        }
        map.put("start", String.valueOf(start));
        // The first page uses the blocking loading dialog, while later pages show only the inline
        // progressBar; both callbacks hide both.
        dialog.showLoadingDialog(this);
        new CommonApiCall(NotificationActivity.this, url, map, "notification").Call();
    }


    @Override
    public void onResponse(String response, String requestType) {
        dialog.dismissLoadingDialog();
        progressBar.setVisibility(View.GONE);
        try {
            Log.d("notifi", response);
            JSONObject jsonObject = new JSONObject(response);
            if (requestType.equalsIgnoreCase("notification")) {
                JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                // The server supplies the cursor for the next page, so start is not computed from
                // the list size here.
                start = jsonObjectData.getInt("start");

                JSONArray jsonArray = jsonObjectData.getJSONArray("notification");
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsnobject = jsonArray.getJSONObject(i);
                    Notification notification = new Notification();
                    String pst_sch_id = jsnobject.getString("post_scheduling_id");
                    String title = jsnobject.getString("title");
                    String notify = jsnobject.getString("notification");
                    String date = jsnobject.getString("date_added");
                    // read_status is optional and defaults to 0 when absent, while the other four
                    // keys are required: a missing one throws JSONException, which ends the loop
                    // with the page's earlier items already added and the adapter not refreshed.
                    int status = jsnobject.optInt("read_status", 0);
                    notification.setPostScheId(pst_sch_id);
                    notification.setTitle(title);
                    notification.setNotification(notify);
                    notification.setDate(date);
                    notification.setReadStatus(status);
                    notificationList.add(notification);
                }


                // an empty page means there is nothing more to load
                if (jsonArray.length() != 0) {
                    loadingMore = false;
                } else {
                    loadingMore = true;
                }

                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(VolleyError error, String requestType) {
        dialog.dismissLoadingDialog();
        progressBar.setVisibility(View.GONE);
        // Clearing the flag after a failure lets the next scroll to the bottom retry the same
        // start value.
        loadingMore = false;
        if (requestType.equalsIgnoreCase("notification")) {
            // When the server sent a body, its JSON message is shown and the method returns; if
            // that body is not JSON holding message and status, it is only logged and the generic
            // timeout or failure text below is shown instead.
            if (error.networkResponse != null) {
                String responseBody = null;
                try {
                    responseBody = new String(error.networkResponse.data, "utf-8");
                    JSONObject errorObj = new JSONObject(responseBody);
                    String message = errorObj.getString("message");
                    int status = errorObj.getInt("status");
                    dialog.errorDialog(this, "Oops !", message);
                    return;
                } catch (JSONException | UnsupportedEncodingException e) {
                    VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                    Log.d(TAG, error.getMessage() + "," + error.toString());
                }
            }
            String message = null;
            if (error instanceof TimeoutError) {
                message = getResources().getString(R.string.requestTimeout);
            } else {
                message = getResources().getString(R.string.requestWentWrong);
            }
            dialog.errorDialog(this, "Oops !", message);
        }
    }

    // loads the next page once the list has been scrolled to its end
    private void isScrollCompleted() {
        // Example: with 20 rows, first visible index 12 and 8 visible rows, 12 + 8 equals 20, so
        // the last row is on screen and the next page is requested. A visible count of 0 means no
        // rows are laid out, so nothing is sent.
        if (currentVisibleItemCount > 0 && currentScrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            if (totalItemCount == (currentFirstVisibleItem + currentVisibleItemCount)) {
                if (!loadingMore) {
                    loadingMore = true;
                    map.put("start", String.valueOf(start));
                    progressBar.setVisibility(View.VISIBLE);
                    new CommonApiCall(NotificationActivity.this, url, map, "notification").Call();
                }
            }
        }
    }

    /**
     * Builds a one-off dialog for the notification at position in notificationList, so position
     * must be a valid index into that list. The stored date, expected in the pattern yyyy-MM-dd
     * HH:mm:ss, is shown as dd-MMM-yyyy through Utils.changeDateFormate.
     */
    public void showNotificationDialog(int position) {
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.dialogAnimation).create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.notify_detail_dialog, null);
        alertDialog.setView(dialogView);
        Button btnOk = (Button) dialogView.findViewById(R.id.btnOk);

        TextView txtTIme = (TextView) dialogView.findViewById(R.id.dialogTime);
        TextView dialogTitle = (TextView) dialogView.findViewById(R.id.dialogTitle);
        TextView dialogDetail = (TextView) dialogView.findViewById(R.id.dialogDetail);
        String title = notificationList.get(position).getTitle();
        String date = notificationList.get(position).getDate();
        String notification = notificationList.get(position).getNotification();
        String newDate = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "dd-MMM-yyyy", date);

        txtTIme.setText(newDate);
        dialogDetail.setText(notification);
        dialogTitle.setText(title);
        dialogTitle.setTypeface(fontRegular);
        dialogDetail.setTypeface(fontRegular);
        btnOk.setTypeface(fontRegular);
        txtTIme.setTypeface(fontRegular);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // With cancel disabled, back presses and outside touches do not close the dialog; only the
        // OK button dismisses it.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }


}
