/*
 * Lists news items from the media endpoint one page at a time and fetches the next page when the
 * user scrolls to the bottom. onCreate requests the first page with start 0, and every reply comes
 * back through onResponse tagged with the api code in type. Each reply appends its items, stores
 * the next offset and the viewer link, and clears loadingMore. An empty page leaves loadingMore
 * set, which stops further requests. Tapping an item opens NewsViewerActivity and marks the item
 * read locally.
 */
package com.example.ft.ireportsmain.activities.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.NetworkResponse;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.NewsAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.databinding.ActivityNewsBinding;
import com.example.ft.ireportsmain.models.News;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsActivity extends AppCompatActivity implements View.OnClickListener, CommonApiCall.ResponseHandler {
    private SweetDialog sweetDialog;
    private ActivityNewsBinding binding;
    private NewsAdapter adapter;
    private ArrayList<News> list = new ArrayList<>();
    private ListView listView;
    /**
     * Holds one link per reply, overwritten by each page, and is passed to the viewer for every
     * item.
     */
    public String pdf_url;
    /**
     * Offset sent as "start". It is 0 for the first request and then replaced by the server's
     * "start" value from each non-empty reply.
     */
    private int start;
    private TextView headerText;
    private String url = "https://ops.opstrack.example/appapi/get_media";
    private boolean goToTop = false;
    private ProgressBar progressBar;
    /**
     * Sent as the api code with each request and checked against the apiCode in both callbacks.
     */
    public static String type = "FlashReport";
    // listview scroll
    int currentFirstVisibleItem = 0, currentVisibleItemCount = 0, totalItemCount = 0, currentScrollState = 0;
    /**
     * True while a page request is in flight, and stays true once the server returns an empty
     * page.
     */
    boolean loadingMore = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(NewsActivity.this, R.layout.activity_news);
        binding.setTintClr(Utils.getThemeColor(NewsActivity.this));
        if (Build.VERSION.SDK_INT >= 21) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(NewsActivity.this)));
        }
        ImageView back = findViewById(R.id.headerBack);
        headerText = findViewById(R.id.headerText);
        progressBar = findViewById(R.id.progressBar);
        listView = findViewById(R.id.listView);
        TextView emptyView = findViewById(R.id.emptyView);
        headerText.setText(getResources().getString(R.string.news));
        sweetDialog = new SweetDialog();
        // Binding adapter to list view
        adapter = new NewsAdapter(this, list);
        listView.setAdapter(adapter);
        listView.setEmptyView(emptyView);

        // get media details
        sweetDialog.showLoadingDialog(NewsActivity.this);
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(start));
        new CommonApiCall(NewsActivity.this, url, params, type).Call();

        back.setOnClickListener(this);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(NewsActivity.this, NewsViewerActivity.class);
                // Every item receives the same link; the viewer adds the company name and item id
                // to it.
                intent.putExtra("view_link", pdf_url);
                intent.putExtra("id_val", list.get(position).getId());
                intent.putExtra("read_status", list.get(position).getReadStatus());
                startActivity(intent);
                // Changes only the local model so the row redraws as read at once. The server-side
                // update is sent by NewsViewerActivity when the read_status extra is 0.
                if (list.get(position).getReadStatus() == 0) {
                    list.get(position).setReadStatus(1);
                    adapter.notifyDataSetChanged();
                }

            }
        });

        // onScroll only records positions; the load check runs when the scroll state changes, so
        // it fires once scrolling settles rather than on every frame.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                currentScrollState = scrollState;
                isScrollCompleted();
            }

            @Override
            public void onScroll(AbsListView view, int first, int count, int total) {
                currentFirstVisibleItem = first;
                currentVisibleItemCount = count;
                totalItemCount = total;
            }
        });



    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.headerBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onResponse(String response, String apiCode) {
        sweetDialog.dismissLoadingDialog();
        progressBar.setVisibility(View.GONE);
        JSONObject jsnObj = null;
        try {
            // convert string to json object
            jsnObj = new JSONObject(response);
            Log.d("news","News Response: "+response);
            if (apiCode.equalsIgnoreCase(NewsActivity.type)){
                JSONArray dataJson = jsnObj.getJSONArray("data");
                if (dataJson.length()!=0) {
                    for (int i = 0; i < dataJson.length(); i++) {
                        JSONObject obj = dataJson.getJSONObject(i);
                        News news = new News();
                        // filling the model from the json item
                        news.setId(obj.getString("id"));
                        news.setSubject(obj.getString("subject"));
                        news.setDate_time(obj.getString("date_added"));
                        // optInt yields 0 when "read_status" is missing, so such items are treated
                        // as unread.
                        news.setReadStatus(obj.optInt("read_status"));
                        // stored in an array list
                        list.add(news);
                        // Binding that list to Adapter
                        adapter.notifyDataSetChanged();
                    }

                    start = Integer.parseInt(jsnObj.getString("start"));
                    pdf_url = jsnObj.getString("view_link");
                    loadingMore = false;
                }else{
                    // An empty data array marks the end of the list; from then on, scrolling to
                    // the bottom sends nothing.
                    loadingMore = true;
                }
                if (goToTop){
                    goToTop = false;
                    listView.setSelection(0);
                }
            }
            } catch(final JSONException e){
                e.printStackTrace();
            }

        }

    @Override
    public void onError(VolleyError error, String apiCode) {
        sweetDialog.dismissLoadingDialog();
        progressBar.setVisibility(View.GONE);
        if (apiCode.equalsIgnoreCase(NewsActivity.type)) {

            NetworkResponse networkResponse = error.networkResponse;
            String message = null;
            if (networkResponse != null) {
                JSONObject errorObj;
                String statusCode;
                try {
                    // If the body is not JSON or lacks "message" or "status", the catch only logs
                    // and the generic dialog below is used.
                    String bodyStr = new String(error.networkResponse.data, "utf-8");
                    errorObj = new JSONObject(bodyStr);
                    statusCode = errorObj.getString("message");
                    int status = errorObj.getInt("status");
                    sweetDialog.errorDialog(NewsActivity.this, "Oops !", statusCode);
                    return;
                } catch (JSONException | UnsupportedEncodingException e) {
                    VolleyLog.d("Error", "messageDialog: " + error.getMessage());
                    Log.d("Error", error.getMessage() + "," + error.toString());
                }
            }
            if (error instanceof TimeoutError) {
                message = getResources().getString(R.string.requestTimeout);
            } else {
                message = getResources().getString(R.string.requestWentWrong);
            }
            sweetDialog.errorDialog(NewsActivity.this, "Oops !", message);

        }

    }

    // listview scroll load more values
    private void isScrollCompleted() {
        if (currentVisibleItemCount > 0 && this.currentScrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && totalItemCount == (currentFirstVisibleItem + currentVisibleItemCount)) {
            if (!loadingMore){
                loadingMore = true;
                // Binding data to listview
                progressBar.setVisibility(View.VISIBLE);
                Map<String, String> params = new HashMap<>();
                params.put("start", String.valueOf(start));
                new CommonApiCall(NewsActivity.this, url, params, type).Call();
            }
        }
    }


}
