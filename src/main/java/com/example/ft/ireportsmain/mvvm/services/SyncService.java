/*
 * Uploads locally stored patrol scans to the server as a scheduled background job. onStartJob
 * loads pending scans through PatrolRepository and turns each one, with its comment and question
 * answers, into a JSON object. It posts the whole array in a single Volley request whose headers
 * come from the "MiSentinelApp" shared preferences. On a success reply it marks the sent scans as
 * synced and refreshes the count of every patrol point. Each branch ends with jobFinished, and
 * onStartJob returns true because the upload finishes later on the request callbacks.
 */
package com.example.ft.ireportsmain.mvvm.services;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolPoints;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQsScan;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScan;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScanRel;
import com.example.ft.ireportsmain.mvvm.data.repository.PatrolRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncService  extends JobService {
    /**
     * Assigned in onStartJob and read again later, when Volley calls getHeaders, so it must be set
     * before the request is queued.
     */
    SharedPreferences prefs;
    PatrolRepository repository;
    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public boolean onStartJob(JobParameters params) {

        // A new repository is made on each job run; the response callbacks below use this same
        // instance.
        repository= new PatrolRepository(getApplication());
        prefs = getApplicationContext().getSharedPreferences("MiSentinelApp", Context.MODE_PRIVATE);
        Log.d("sync","Data Syncing....");
        Log.d("Company","Company Name: "+prefs.getString("companyName",""));
        List<PatrolScanRel> syncData=null;
        // A null result skips the upload and ends the job in the outer else branch.
        syncData=repository.getSyncData(0);
        if(syncData!=null){
            Log.d("sync","Sync Data Size: "+syncData.size());
            JSONArray json_array;
            JSONObject jsonObject;
            List<PatrolScan> scanList=new ArrayList<>();
            json_array=new JSONArray();

            try{
                // Each relation becomes one object, for example a scan with a comment and two
                // answers gives scheduling id, latitude, longitude, qr_string, scan_time, comments
                // and a two-entry questions array.
                for (int i = 0; i < syncData.size(); i++){
                    jsonObject = new JSONObject();
                    PatrolScan patrolScan=syncData.get(i).getPatrolScan();
                    jsonObject.put("post_scheduling_id",patrolScan.getPostSchedulingId());
                    jsonObject.put("latitude",patrolScan.getLat());
                    jsonObject.put("longitude",patrolScan.getLng());
                    jsonObject.put("qr_string",patrolScan.getScanString());
                    jsonObject.put("scan_time",patrolScan.getScan_time());
                    // The flag is set before the scan is added to scanList, which the success
                    // handler passes to updateSync.
                    syncData.get(i).getPatrolScan().setSync(1);
                    String comment=patrolScan.getComment();
                    List<PatrolQsScan> questions=syncData.get(i).getQuestions();
                    JSONArray inner_array=new JSONArray();
                    if(questions!=null){
                        for (int j = 0; j < questions.size(); j++){
                            JSONObject jsonObject2=new JSONObject();
                            PatrolQsScan qs=syncData.get(i).getQuestions().get(j);
                            jsonObject2.put("question_id",qs.getQuestionId());
                            jsonObject2.put("answer",qs.getAnswer());
                            inner_array.put(jsonObject2);
                        }
                    }
                    // The comments key is sent only when a comment exists, and questions is sent
                    // only when at least one answer was built.
                    if (comment != null) {
                        jsonObject.put("comments",comment);
                    }
                    if(inner_array.length()>0){
                        jsonObject.put("questions", inner_array);
                    }

                    json_array.put(jsonObject);

                    scanList.add(syncData.get(i).getPatrolScan());
                }

            }catch(JSONException e){
                e.printStackTrace();
            }
            Log.d("sync","Data Syncing.... "+ json_array.toString());
            Log.d("sync","Data Syncing.... "+ scanList.size());
            // An empty list ends the job at once without a network call.
            if(syncData.size()>0){
                Map<String, String> param = new HashMap<>();
                // The entire batch travels as one form field holding the JSON array text.
                param.put("all_data", json_array.toString());
                StringRequest strReq = new StringRequest(Request.Method.POST,
                        "https://api.example/appapi/patrol_offline", new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.d("response", "Success Response: " + response);

                        try {
                            JSONObject obj = new JSONObject(response);
                            // updateSync runs only when success equals 1; any other value, or a
                            // body that is not JSON, leaves it uncalled.
                            if (obj.getInt("success") == 1){
                                repository.updateSync(scanList);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Point counts are refreshed after every reply, whether or not the server
                        // reported success.
                        List<PatrolPoints> points=repository.getAllPatrolPoints();
                        for(int i=0;i<points.size();i++){
                            PatrolPoints tmp=points.get(i);
                            repository.updateCount(tmp);
                        }
                        // false tells JobScheduler not to reschedule this run.
                        jobFinished(params,false);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("response", "Error Response: "  + error );
                        jobFinished(params,false);

                    }
                }) {
                    @Override
                    protected Map<String, String> getParams() {
                        return param;
                    }


                    // Values are read from preferences when the request is built, so empty strings
                    // are sent for keys that were never saved.
                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        headers.put("COMPANY-NAME", prefs.getString("companyName",""));
                        headers.put("Client-Service", "example-client");
                        headers.put("Auth-Key", "YOUR_AUTH_KEY");
                        headers.put("Auth", prefs.getString("auth",""));
                        headers.put("Employee-ID", prefs.getString("employeeId",""));
                        return headers;
                    }

                };

                // Each attempt may take 10 seconds, with Volley's default retry count and backoff.
                strReq.setRetryPolicy(new DefaultRetryPolicy(
                        10000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                AppController.getInstance().addToRequestQueue(strReq);
            }else{
                Log.d("sync","No Data available for sync... ");
                jobFinished(params,false);
            }
        }else{
            Log.d("sync","Sync Data Size is null ");
            jobFinished(params,false);
        }




        // true keeps the job alive until jobFinished is called from one of the branches above.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Called only if the system stops the job before jobFinished; returning true asks for it
        // to be rescheduled.
        Log.d("sync","Data Synced Successfully.");
        return true;
    }

    /**
     * If the service is started with startService, the system does not recreate it after killing
     * it.
     */
    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
