/*
 * Fetches the chat threads for the employee whose id is stored in shared preferences, and
 * publishes them through a LiveData held by the single repository instance. getChatList queues a
 * Volley POST whose headers come from preferences. Its response listener turns each entry of
 * chat_detail into a ChatModel, attaches that thread's unread total from unread_msg_count and
 * posts the list; its error listener posts a message instead. getFormattedDate turns each message
 * timestamp into a short label relative to the current day. Because chatData and chatList live on
 * the singleton, every call reuses and refreshes the same objects.
 */
package com.example.ft.ireportsmain.activities.chatModule.repositories;

import android.app.Activity;
import android.text.format.DateFormat;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.models.ChatModel;
import com.example.ft.ireportsmain.models.ChatModelCallBack;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatRepository {

    private static final String TAG = "cahtRepo";
    /**
     * Shared across calls: each getChatList returns this same LiveData, so an observer attached
     * once receives every later result, whether success or error.
     */
    MutableLiveData<ChatModelCallBack> chatData = new MutableLiveData<>();
    /**
     * Reused for every fetch; it is cleared at the start of getChatList and refilled by the
     * response listener.
     */
    private ArrayList<ChatModel> chatList = new ArrayList<>();
    public static ChatRepository INSTANCE;
    private Activity mCtx;
    private SharedPrefUtils prefUtils;

    /**
     * Lazily creates the one shared instance on the first call and returns it afterwards, so all
     * callers share chatData and chatList.
     */
    public static ChatRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ChatRepository();
        }
        return INSTANCE;
    }

    /**
     * Starts an asynchronous fetch and returns chatData at once; the value arrives later from one
     * of the listeners. AppController.currentActivity must be set, because the preference helper
     * used for the headers is built from it.
     */
    public MutableLiveData<ChatModelCallBack> getChatList() {
        chatList.clear();
        mCtx = AppController.currentActivity;
        prefUtils = new SharedPrefUtils(mCtx);
        final Map<String, String> params = new HashMap<>();

        StringRequest strReq = new StringRequest(Request.Method.POST, "https://api.chatservice.example/appapi/get_all_thread",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            Log.d(TAG, "String Response: " + response);
                            // Both arrays sit under the top-level data object; if a key is
                            // missing, a JSONException jumps to the catch and chatList stays
                            // empty.
                            JSONObject jsonObject = new JSONObject(response).getJSONObject("data");
                            JSONArray unReadArray = jsonObject.getJSONArray("unread_msg_count");
                            JSONArray chatArray = jsonObject.getJSONArray("chat_detail");

                            for (int i = 0; i < chatArray.length(); i++) {
                                JSONObject jSonChat = chatArray.getJSONObject(i);
                                ChatModel chat = new ChatModel();
                                chat.setId(jSonChat.optInt("id", 0));
                                int threadId = jSonChat.optInt("thread_id", 0);
                                chat.setThreadId(threadId);
                                chat.setEmpId(jSonChat.optInt("emp_id", 0));
                                chat.setUserId(jSonChat.optInt("user_id", 0));
                                // Fields read with getString or getDouble are required: a missing
                                // one throws and ends the loop, but the chats already added are
                                // still posted below.
                                chat.setMesDetail(jSonChat.getString("msg_detail"));
                                chat.setMsgType(jSonChat.optInt("msg_type", 0));
                                chat.setMsgBy(jSonChat.optInt("msg_by", 0));
                                chat.setReadStatus(jSonChat.optInt("read_status", 0));
                                chat.setRating(jSonChat.getDouble("employee_rating"));
                                chat.setDateAdded(getFormattedDate(jSonChat.getString("date_added")));
                                chat.setThreadStatus(jSonChat.optInt("thread_status", 0));
                                chat.setResponderId(jSonChat.optInt("responder_id", 0));
                                String userFName = jSonChat.getString("first_name");
                                // Capitalises only the first letter, so smith becomes Smith; an
                                // empty name is kept as it is, so substring(0, 1) never runs on
                                // it.
                                chat.setfName(userFName.isEmpty() ? userFName : userFName.substring(0, 1).toUpperCase() + userFName.substring(1));
                                String userLName = jSonChat.getString("last_name");
                                chat.setlName(userLName.isEmpty() ? userLName : userLName.substring(0, 1).toUpperCase() + userLName.substring(1));
                                chat.setUserImage(
                                        "https://api.chatservice.example/assets/images/users/thumbnail/"
                                                + jSonChat.getString("user_image")
                                );

                                // set Display name and capital first Letter of each word
                                String str = jSonChat.getString("display_name");
                                StringBuilder sb = new StringBuilder();
                                // Scanner splits on whitespace, so each word gets an upper-case
                                // first letter followed by one space: john doe becomes John Doe
                                // with a trailing space, and an empty name gives an empty string.
                                Scanner s = new Scanner(str);
                                while (s.hasNext()){
                                    String word = s.next();
                                    sb.append(Character.toUpperCase(word.charAt(0)));
                                    sb.append(word.substring(1));
                                    sb.append(" ");
                                }
                                chat.setDisplayName(sb.toString());

                                chat.setPin(jSonChat.getString("PIN"));
                                chat.setEmpImage(
                                        "https://api.chatservice.example/assets/images/employee/thumbnail/"
                                                + jSonChat.getString("emp_image")
                                );
                                // Searches the unread list in order for this thread's entry and
                                // stops at the first match; if none matches, the unread count is
                                // left unset.
                                for (int j = 0; j < unReadArray.length(); j++) {
                                    JSONObject unReadObj = unReadArray.getJSONObject(j);
                                    int unReadThreadId = unReadObj.optInt("thread_id", 0);
                                    if (threadId == unReadThreadId) {
                                        int unReadCount = unReadObj.optInt("total", 0);
                                        chat.setUnReadCount(unReadCount);
                                        Log.d(TAG, "Un Read Count: " + unReadCount);
                                        break;
                                    }
                                }

                                chatList.add(chat);
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.d(TAG, "JSON Ex:" + e.getMessage());
                        }
                        // Runs even after a parse error, so observers receive whatever chats were
                        // built before it, possibly none.
                        Log.d(TAG, "Success: " + chatList.size());
                        chatData.setValue(new ChatModelCallBack(chatList));

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // If the server sent a JSON body with a status and a message, that message is
                // posted and the generic text below is skipped; a body that isn't such JSON falls
                // through to the generic text.
                NetworkResponse networkResponse = error.networkResponse;
                if (networkResponse != null) {
                    String json = null;

                    try {
                        json = new String(networkResponse.data, "utf-8");
                        JSONObject obj = new JSONObject(json);
                        // The value is discarded; the call only makes a body without an integer
                        // status throw and take the fallback path.
                        obj.getInt("status");
                        chatData.setValue(new ChatModelCallBack(obj.getString("message")));
                        return;
                    } catch (JSONException | UnsupportedEncodingException e) {
                        VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                        Log.d(TAG, error.getMessage() + "," + error.toString());
                    }
                }

                String message;

                // Without a usable body, a timeout is told apart from every other failure.
                if (error instanceof TimeoutError) {
                    //request timeout error
                    message = "Request Timeout";
                } else {
                    message = "Request Error";
                }
                chatData.setValue(new ChatModelCallBack(message));
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // The map is empty, so the POST carries no form fields and the request relies on
                // its headers alone.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("COMPANY-NAME", prefUtils.get("companyName"));
                headers.put("Client-Service", "YOUR_CLIENT_SERVICE");
                headers.put("Auth-Key", "YOUR_AUTH_KEY");
                headers.put("Auth", prefUtils.get("auth"));
                headers.put("Employee-ID", prefUtils.get("employeeId"));
                return headers;
            }
        };
        AppController.getInstance().addToRequestQueue(strReq);
        return chatData;
    }

    /**
     * Turns a server timestamp into a list label: the time of day for today, Yesterday for the day
     * before, day and short month name for earlier this year, and otherwise the full
     * day-month-year.
     */
    public String getFormattedDate(String dateInString) {
        Log.d(TAG, "Date: " + dateInString);
// SimpleDate Format for Incoming date
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
// message Date
        Calendar msgDate = Calendar.getInstance();

//Set time in milliseconds
        try {
            // If parsing fails, the calendar keeps the current time, so the label falls into the
            // same-day branch and shows the time of the call.
            msgDate.setTimeInMillis(formatter.parse(dateInString).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

// Current Date
        Calendar calendar = Calendar.getInstance();
        Calendar yesterday = (Calendar) calendar.clone();
        // Calendar.add rolls the month and year back as needed, so yesterday is still correct on
        // the first day of a year; comparing YEAR together with DAY_OF_YEAR keeps the same day
        // number in other years apart.
        yesterday.add(Calendar.DATE, -1);

        if (calendar.get(Calendar.YEAR) == msgDate.get(Calendar.YEAR)
                && calendar.get(Calendar.DAY_OF_YEAR) == msgDate.get(Calendar.DAY_OF_YEAR)) {
            //return if same day
            String date = "" + DateFormat.format("HH:mm", msgDate);
            return date;
        } else if (yesterday.get(Calendar.YEAR) == msgDate.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == msgDate.get(Calendar.DAY_OF_YEAR)) {
            //return if one day difference
            String day = "Yesterday ";
            // The returned text keeps its trailing space.
            return day;
        } else if (calendar.get(Calendar.YEAR) == msgDate.get(Calendar.YEAR)) {
            // return if Same Year
            CharSequence s = DateFormat.format("dd-MMM", msgDate);
            return s.toString();
        } else {
            // A message from any other year gets the full numeric date.
            CharSequence s = DateFormat.format("dd-MM-yyyy", msgDate);
            return s.toString();
        }
    }

}
