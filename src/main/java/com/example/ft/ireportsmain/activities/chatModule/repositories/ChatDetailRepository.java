/*
 * Talks to the chat backend for one thread through Volley POST requests and reports each outcome
 * through LiveData that callers observe. getChatList loads a thread's messages into a shared list,
 * and addNewChat appends a sent message to that same list. closeChat and readStatus only report a
 * numeric status code or an error text. Every public call first refreshes the activity and
 * preferences helper from AppController, and every request attaches the same preference-based
 * headers. Each method returns its LiveData before the request finishes, so observers see a value
 * only when a listener later sets it.
 */
package com.example.ft.ireportsmain.activities.chatModule.repositories;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.models.ChatDetailCallBack;
import com.example.ft.ireportsmain.models.ChatModel;
import com.example.ft.ireportsmain.models.ChatModelCallBack;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Held as one shared instance so the message list and LiveData fields persist across calls and
 * screens.
 */
public class ChatDetailRepository {

    /**
     * getInstance creates this on its first call with a plain null check and returns the same
     * object afterwards.
     */
    public static ChatDetailRepository INSTANCE;
    /**
     * Replaced with AppController.currentActivity at the start of every public method and used
     * only to build prefUtils.
     */
    private Activity mCtx;
    /**
     * Rebuilt on each call; the header overrides read this field when Volley sends the request, so
     * they use whichever helper the latest call stored.
     */
    private SharedPrefUtils prefUtils;
    private static final String TAG = "chatDetailRepo";
    /**
     * Shared by getChatList and addNewChat, so an observer of either sees results from both; each
     * value wraps either a message list or an error text.
     */
    MutableLiveData<ChatModelCallBack> chatData = new MutableLiveData<>();
    /**
     * Emits 0 when closeChat is called without a thread, 1 after the server answers, or an error
     * text on failure.
     */
    final MutableLiveData<ChatDetailCallBack> closeChat = new MutableLiveData<>();
    /**
     * Emits 1 after the read-status request gets a reply, or an error text on failure.
     */
    final MutableLiveData<ChatDetailCallBack> chatReadStatus = new MutableLiveData<>();
    /**
     * Backing list for chatData; getChatList clears and refills it while addNewChat appends to it.
     */
    private ArrayList<ChatModel> chatList = new ArrayList<>();

    /**
     * Returns the single repository, creating it on the first call.
     */
    public static ChatDetailRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ChatDetailRepository();
        }
        return INSTANCE;
    }

    //get all messages of a chat thread
    public MutableLiveData<ChatModelCallBack> getChatList(final int threadId) {
        // Clearing first means a response whose JSON can't be parsed publishes an empty or partial
        // list rather than the previous thread's messages.
        chatList.clear();
        mCtx = AppController.currentActivity;
        prefUtils = new SharedPrefUtils(mCtx);

        // Captured by the getParams override below; only thread_id is sent.
        Map<String, String> params = new HashMap<>();
        params.put("thread_id", String.valueOf(threadId));

        StringRequest request;

        // Volley delivers both listeners on the main thread, which is why they can call setValue
        // directly.
        request = new StringRequest(Request.Method.POST, "https://portal.example/appapi/get_all_msg", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.d(TAG, "String Response: "+response);
                    JSONObject jsonObject = new JSONObject(response);
                    // Expected shape is data holding a chat_detail array; a missing key throws
                    // JSONException and skips all remaining parsing.
                    jsonObject = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = jsonObject.getJSONArray("chat_detail");
                    int prevPos = 0;
                    // Empty means no date header has been emitted yet, so the first message always
                    // gets one.
                    String prevDate = "";
                    // Walks the array from its last element to its first, so headers and messages
                    // are appended in the reverse of the server's order.
                    for (int i = jsonArray.length() - 1; i >= 0; i--) {
                        ChatModel chatModel = new ChatModel();
                        JSONObject object = jsonArray.getJSONObject(i);
                        chatModel.setMesDetail(object.getString("msg_detail"));
                        chatModel.setMsgType(object.optInt("msg_type", 0));
                        // Defaults to 1 when msg_by is absent, which sends the message down the
                        // employee branch below.
                        final int messageBy = object.optInt("msg_by", 1);
                        chatModel.setMsgBy(messageBy);
                        chatModel.setReadStatus(object.optInt("read_status", 0));
                        // date_added is required; it feeds both the message and the day header
                        // below.
                        String date_added = object.getString("date_added");
                        chatModel.setDateAdded(date_added);
                        // msg_by 1 takes the name and image of the signed-in employee from
                        // preferences; any other value takes them from the message's own user
                        // fields.
                        if (messageBy == 1) {
                            if (prevPos == i - 1)
                                chatModel.setVisibility(false);
                            else
                                chatModel.setVisibility(true);

                            prevPos = i;
                            String name = prefUtils.get("employeeName");
                            // Capitalizes the first letter of each whitespace-separated word and
                            // keeps a trailing space, e.g. "alpha beta" becomes "Alpha Beta ".
                            StringBuilder str = new StringBuilder();
                            Scanner s = new Scanner(name);
                            while (s.hasNext()) {
                                String word = s.next();
                                str.append(Character.toUpperCase(word.charAt(0)));
                                str.append(word.substring(1));
                                str.append(" ");
                            }
                            chatModel.setDisplayName(str.toString());
                            // Stored as empImage, while the other branch fills userImage and
                            // userId instead.
                            chatModel.setEmpImage(prefUtils.get("employeeProfileImage"));
                        } else {
                            if (i - 1 == 0)
                                chatModel.setVisibility(false);
                            else
                                chatModel.setVisibility(true);
                            // getString throws if user_name is missing, which ends parsing for
                            // this and every later message.
                            String name = object.getString("user_name");
                            StringBuilder str = new StringBuilder();
                            Scanner s = new Scanner(name);
                            while (s.hasNext()) {
                                String word = s.next();
                                str.append(Character.toUpperCase(word.charAt(0)));
                                str.append(word.substring(1));
                                str.append(" ");
                            }
                            chatModel.setDisplayName(str.toString());
                            // user_pic is a file name appended to the thumbnail base path.
                            chatModel.setUserImage("https://portal.example/assets/images/users/thumbnail/" + object.getString("user_pic"));
                            // Defaults to 0 when UserId is missing.
                            chatModel.setUserId(object.optInt("UserId", 0));
                        }
                        chatModel.setThreadId(threadId);

                        // Reduces the timestamp to its day, so all messages of one day compare
                        // equal and share one header.
                        String changeDateFormate = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss", "MMM dd, yyyy", date_added);
                        // A header is a ChatModel with msgType 0 and only the formatted date set,
                        // added just before the first message of each new day in iteration order.
                        if (prevDate.equals("")) {
                            prevDate = changeDateFormate;
                            ChatModel chatModel1 = new ChatModel();
                            chatModel1.setMsgType(0);
                            chatModel1.setDateAdded(changeDateFormate);
                            chatList.add(chatModel1);
                        } else {
                            // Later messages add a header only when their day differs from the
                            // last one seen, e.g. three messages spread over two days yield two
                            // headers.
                            if (!prevDate.equals(changeDateFormate)) {
                                prevDate = changeDateFormate;
                                ChatModel chatModel1 = new ChatModel();
                                chatModel1.setMsgType(0);
                                chatModel1.setDateAdded(changeDateFormate);
                                chatList.add(chatModel1);
                            }
                        }
                        // The message itself always follows any header added for its day.
                        chatList.add(chatModel);

                        //MsgType 0: date header, 2: welcome message

                        if (jsonArray.length()==1){
                            // Runs only when the thread has exactly one message, so the loop
                            // passes once and the welcome entry lands right after it.
                            final ChatModel chat = new ChatModel();
                            // Prefers the welcome text addNewChat saved from a server reply and
                            // falls back to a fixed message.
                            if (prefUtils.get("chat_welcome_msg") != null) {
                                chat.setMesDetail(prefUtils.get("chat_welcome_msg"));
                            } else {
                                chat.setMesDetail("One moment please, we are assigning an operator to respond.");
                            }
                            chat.setMsgType(2);
                            chat.setMsgBy(2);
                            // Copies the timestamp and read state of the message it follows.
                            chat.setDateAdded(chatModel.getDateAdded());
                            chat.setReadStatus(chatModel.getReadStatus());
                            chat.setDisplayName("");
                            chat.setUserImage("");
                            chatList.add(chat);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d(TAG, "JSON Ex:" + e.getMessage());
                }
                // Runs after both success and JSON failure, so a malformed response still
                // publishes whatever was parsed before the exception.
                chatData.setValue(new ChatModelCallBack(chatList));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Stays empty if the error body parses but has no message field.
                String erroMsg = "";
                // A server reply with an error status carries a body; timeouts and connection
                // failures have no networkResponse.
                if (error.networkResponse != null) {
                    try {
                        // Decodes the body as UTF-8 and takes its message field; the getInt on
                        // status throws if status is missing, but erroMsg has already been set by
                        // then.
                        String errorString = new String(error.networkResponse.data, "utf-8");
                        JSONObject jsonObject = new JSONObject(errorString);
                        erroMsg = jsonObject.getString("message");
                        jsonObject.getInt("status");
                    } catch (JSONException e) {
                        VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                        Log.d(TAG, error.getMessage() + "," + error.toString());
                    } catch (UnsupportedEncodingException e) {
                        VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                        Log.d(TAG, error.getMessage() + "," + error.toString());
                    }
                } else {
                    // Without a body, only the error type is reported: TimeoutError gives "Request
                    // Timeout", every other error "Request Error".
                    erroMsg = error instanceof TimeoutError ? "Request Timeout" : "Request Error";
                }
                // Publishes through the same chatData as success, so observers tell the two apart
                // by the callback's content.
                chatData.setValue(new ChatModelCallBack(erroMsg));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Returns the map built above; Volley encodes it as the form body of the POST.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // Built fresh per send from preferences, so a change to auth or employee values
                // between calls takes effect on the next request.
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("COMPANY-NAME", prefUtils.get("companyName"));
                headers.put("Client-Service", "CLIENT_SERVICE_PLACEHOLDER");
                headers.put("Auth-Key", "AUTH_KEY_PLACEHOLDER");
                headers.put("Auth", prefUtils.get("auth"));
                headers.put("Employee-ID", prefUtils.get("employeeId"));
                return headers;
            }
        };

        // Queued asynchronously; the return below hands back chatData before any response arrives.
        AppController.getInstance().addToRequestQueue(request);

        return chatData;
    }

    //send a new message
    public MutableLiveData<ChatModelCallBack> addNewChat(final int thread_id, final String msg) {
        // Unlike getChatList this leaves chatList intact, so the new message is appended to the
        // thread already loaded.
        mCtx = AppController.currentActivity;
        prefUtils = new SharedPrefUtils(mCtx);

        Map<String, String> params = new HashMap<>();
        params.put("msg", msg);
        // duty_status is the stored book_on_status flag, 0 when it was never saved.
        params.put("duty_status", String.valueOf(prefUtils.getInt("book_on_status", 0)));

        StringRequest request;

        Log.d(TAG, "Success Thread Id: " + thread_id);
        // A thread_id of 0 omits the field, so the request carries only the message and duty
        // status.
        if (thread_id != 0) {
            params.put("thread_id", String.valueOf(thread_id));
        }

        request = new StringRequest(Request.Method.POST, "https://portal.example/appapi/add_new_msg", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.d(TAG, "String Response: " + response);
                    JSONObject jsonObject = new JSONObject(response);
                    jsonObject = jsonObject.getJSONObject("data");
                    JSONArray jsonArray = jsonObject.getJSONArray("chat_detail");
                    // The thread id comes from the response rather than the argument, so a call
                    // made with 0 still tags the message with the id the server returns.
                    int threadId = jsonObject.optInt("thread_id", 0);
                    // Only the first element of chat_detail is read; an empty array adds nothing
                    // but still publishes the list unchanged.
                    if (jsonArray.length() != 0) {
                        ChatModel chatModel = new ChatModel();
                        JSONObject object = jsonArray.getJSONObject(0);
                        chatModel.setMesDetail(object.getString("msg_detail"));
                        chatModel.setMsgType(object.optInt("msg_type", 0));
                        int messageBy = object.optInt("msg_by", 1);
                        chatModel.setMsgBy(messageBy);
                        chatModel.setReadStatus(object.optInt("read_status", 0));
                        chatModel.setDateAdded(object.getString("date_added"));

                        if (messageBy == 1) {
                            // The stored name is used as is, without the word capitalization
                            // getChatList applies.
                            chatModel.setDisplayName(prefUtils.get("employeeName"));
                            chatModel.setEmpImage(prefUtils.get("employeeProfileImage"));
                        } else {
                            chatModel.setDisplayName(object.getString("user_name"));
                            chatModel.setUserImage("https://portal.example/assets/images/users/thumbnail/" + object.getString("user_pic"));
                            chatModel.setUserId(object.optInt("UserId", 0));
                        }
                        chatModel.setThreadId(threadId);
                        chatList.add(chatModel);

                        // welcome_msg in the response is saved to preferences, where getChatList
                        // later reads it for single-message threads.
                        if (jsonObject.has("welcome_msg")) {
                            final ChatModel chat = new ChatModel();
                            String welcome_msg = jsonObject.getString("welcome_msg");
                            chat.setMesDetail(welcome_msg);
                            prefUtils.save("chat_welcome_msg", welcome_msg);
                            chat.setMsgType(2);
                            chat.setMsgBy(2);
                            chat.setDateAdded(chatModel.getDateAdded());
                            chat.setReadStatus(chatModel.getReadStatus());
                            chat.setDisplayName("");
                            chat.setUserImage("");
                            // Created on the listener's thread, which under Volley is the main
                            // thread, so the delayed runnable runs there too.
                            final Handler handler = new Handler();
                            // After 1500 ms the welcome entry is appended and the list
                            // republished, so observers first get the list with the sent message
                            // and then a second update that includes the welcome entry.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    chatList.add(chat);
                                    chatData.postValue(new ChatModelCallBack(chatList));
                                }
                            }, 1500);
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d(TAG, "JSON Ex:" + e.getMessage());
                }
                // Publishes immediately, before the delayed welcome entry is added.
                chatData.setValue(new ChatModelCallBack(chatList));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String erroMsg = "";
                if (error.networkResponse != null) {
                    try {
                        String errorString = new String(error.networkResponse.data, "utf-8");
                        JSONObject jsonObject = new JSONObject(errorString);
                        erroMsg = jsonObject.getString("message");
                        jsonObject.getInt("status");
                    } catch (JSONException e) {
                        VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                        Log.d(TAG, error.getMessage() + "," + error.toString());
                    } catch (UnsupportedEncodingException e) {
                        VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                        Log.d(TAG, error.getMessage() + "," + error.toString());
                    }
                } else {
                    erroMsg = error instanceof TimeoutError ? "Request Timeout" : "Request Error";
                }
                chatData.setValue(new ChatModelCallBack(erroMsg));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("COMPANY-NAME", prefUtils.get("companyName"));
                headers.put("Client-Service", "CLIENT_SERVICE_PLACEHOLDER");
                headers.put("Auth-Key", "AUTH_KEY_PLACEHOLDER");
                headers.put("Auth", prefUtils.get("auth"));
                headers.put("Employee-ID", prefUtils.get("employeeId"));
                return headers;
            }
        };
        AppController.getInstance().addToRequestQueue(request);

        return chatData;
    }

    /**
     * Sends the thread's rating and closes it; with thread_id 0 it reports 0 at once and sends no
     * request.
     */
    public MutableLiveData<ChatDetailCallBack> closeChat(final int thread_id, final String rate) {
        mCtx = AppController.currentActivity;
        prefUtils = new SharedPrefUtils(mCtx);

        if (thread_id == 0) {
            closeChat.setValue(new ChatDetailCallBack(0));
            return closeChat;
        }

        Map<String, String> params = new HashMap<>();
        params.put("rate", rate);
        params.put("thread_id", String.valueOf(thread_id));

        StringRequest request;

        request = new StringRequest(Request.Method.POST, "https://portal.example/appapi/close_thread", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.d(TAG, "String Response: " + response);
                    // The response is parsed only so a malformed body gets logged; its content
                    // does not change the outcome.
                    new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d(TAG, "JSON Ex:" + e.getMessage());
                }
                // Reports 1 whenever the server answers without an HTTP error, even if the body
                // isn't valid JSON.
                closeChat.setValue(new ChatDetailCallBack(1));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String erroMsg = "";
                if (error.networkResponse != null) {
                    try {
                        String errorString = new String(error.networkResponse.data, "utf-8");
                        JSONObject jsonObject = new JSONObject(errorString);
                        erroMsg = jsonObject.getString("message");
                        jsonObject.getInt("status");
                    } catch (JSONException e) {
                        VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                        Log.d(TAG, error.getMessage() + "," + error.toString());
                    } catch (UnsupportedEncodingException e) {
                        VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                        Log.d(TAG, error.getMessage() + "," + error.toString());
                    }
                } else {
                    erroMsg = error instanceof TimeoutError ? "Request Timeout" : "Request Error";
                }
                // Error texts go to the same closeChat LiveData as the status codes.
                closeChat.setValue(new ChatDetailCallBack(erroMsg));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("COMPANY-NAME", prefUtils.get("companyName"));
                headers.put("Client-Service", "CLIENT_SERVICE_PLACEHOLDER");
                headers.put("Auth-Key", "AUTH_KEY_PLACEHOLDER");
                headers.put("Auth", prefUtils.get("auth"));
                headers.put("Employee-ID", prefUtils.get("employeeId"));
                return headers;
            }
        };
        AppController.getInstance().addToRequestQueue(request);

        return closeChat;
    }

    /**
     * Tells the server the thread's messages were read and reports the result on chatReadStatus.
     */
    public MutableLiveData<ChatDetailCallBack> readStatus(final int thread_id) {
        mCtx = AppController.currentActivity;
        prefUtils = new SharedPrefUtils(mCtx);

        if (thread_id == 0) {
            return closeChat;
        }

        Map<String, String> params = new HashMap<>();
        params.put("thread_id", String.valueOf(thread_id));

        StringRequest request;

        request = new StringRequest(Request.Method.POST, "https://portal.example/appapi/update_read_status", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    Log.d(TAG, "String Response: " + response);
                    new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.d(TAG, "JSON Ex:" + e.getMessage());
                }
                // 1 is set for any successful HTTP reply, parsed or not.
                chatReadStatus.setValue(new ChatDetailCallBack(1));
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String erroMsg = "";
                if (error.networkResponse != null) {
                    try {
                        String errorString = new String(error.networkResponse.data, "utf-8");
                        JSONObject jsonObject = new JSONObject(errorString);
                        erroMsg = jsonObject.getString("message");
                        jsonObject.getInt("status");
                    } catch (JSONException e) {
                        VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                        Log.d(TAG, error.getMessage() + "," + error.toString());
                    } catch (UnsupportedEncodingException e) {
                        VolleyLog.d(TAG, "messageDialog: " + error.getMessage());
                        Log.d(TAG, error.getMessage() + "," + error.toString());
                    }
                } else {
                    erroMsg = error instanceof TimeoutError ? "Request Timeout" : "Request Error";
                }
                // Failures reuse the shared error extraction, so an empty text means the body had
                // no message field.
                chatReadStatus.setValue(new ChatDetailCallBack(erroMsg));
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("COMPANY-NAME", prefUtils.get("companyName"));
                headers.put("Client-Service", "CLIENT_SERVICE_PLACEHOLDER");
                headers.put("Auth-Key", "AUTH_KEY_PLACEHOLDER");
                headers.put("Auth", prefUtils.get("auth"));
                headers.put("Employee-ID", prefUtils.get("employeeId"));
                return headers;
            }
        };
        // As with the other methods, the LiveData is returned before the request completes.
        AppController.getInstance().addToRequestQueue(request);

        return chatReadStatus;
    }

}
