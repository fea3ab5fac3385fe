/*
 * Shows one support chat thread, where the user can send messages and close the thread with a
 * rating. onCreate reads the thread id, status and rating from the intent, then observes two
 * ChatDetailViewModel sources. The message list builds the RecyclerView adapter on its first
 * non-empty value and refreshes it afterwards; the close-chat result switches the screen to its
 * closed state. Pushed messages arrive as local broadcasts while the activity is between onResume
 * and onStop. Each is either appended through the view model or, if it reports status 3, closes
 * the thread. threadStatus and rating together decide what checkCloseStatus shows.
 */
package com.example.ft.ireportsmain.activities.chatModule;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.chatModule.viewModel.ChatDetailViewModel;
import com.example.ft.ireportsmain.adapters.ChatDetailRcvAdapter;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.databinding.ActivityChatDetailBinding;
import com.example.ft.ireportsmain.databinding.ChatRatingDialogBinding;
import com.example.ft.ireportsmain.models.ChatDetailCallBack;
import com.example.ft.ireportsmain.models.ChatModel;
import com.example.ft.ireportsmain.models.ChatModelCallBack;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.example.ft.ireportsmain.utils.Utils;

import java.text.SimpleDateFormat;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatDetailActivity extends AppCompatActivity {

    public static final String TAG = "chatDetail";
    private ChatDetailViewModel mViewModel;
    ActivityChatDetailBinding binding;
    private ChatDetailRcvAdapter adapter;
    /**
     * This becomes true on any Send tap, even one with an empty message. It is passed as the
     * "refresh" extra when returning to ChatListingActivity.
     */
    private boolean isRefreshListing = false;
    /**
     * It stays true until the first non-empty chat data creates the adapter; after that, data
     * changes only call notifyDataSetChanged.
     */
    private boolean isSetAdapter = true;
    /**
     * A value of 0 means no thread is known yet. Before sending or closing, it is filled from the
     * first loaded message.
     */
    private int threadId;
    /**
     * checkCloseStatus treats 3 as closed and any other value as open.
     */
    private int threadStatus;
    /**
     * A value of 0.0 means not yet rated. checkCloseStatus and the rating container's click
     * listener use it to decide whether rating is still offered.
     */
    private double rating;
    /**
     * The value "listing" makes back navigation start ChatListingActivity instead of popping this
     * activity.
     */
    private String from;
    private SharedPrefUtils prefUtils;
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private NotificationBroadcastReceiver mNotificationBroadcastReceiver = null;
    private IntentFilter mIntentFilter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_detail);
        binding.setTintClr(Utils.getThemeColor(this));
        binding.header.setTintClr(Utils.getThemeColor(this));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor(Utils.getThemeColor(this)));
        }

        // Each extra defaults to 0 when it is missing from the intent.
        threadId = getIntent().getIntExtra("threadId", 0);
        threadStatus = getIntent().getIntExtra("threadStatus", 0);
        rating = getIntent().getDoubleExtra("rating", 0.0);
        getIntent().getStringExtra("displayName");
        from = getIntent().getStringExtra("from");
        AppController.currentActivity = this;
        prefUtils = new SharedPrefUtils(this);

        mNotificationBroadcastReceiver = new NotificationBroadcastReceiver();
        // onReceive runs only for local broadcasts sent with exactly this action string.
        mIntentFilter = new IntentFilter("com.example.ft.ireportsmain.msg");
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancels every notification this app has shown, both on opening and again on each
        // broadcast.
        notificationManager.cancelAll();

        // The empty view stays visible until the first non-empty chat data arrives.
        binding.emptyView.setVisibility(View.VISIBLE);
        binding.rcvChatDetail.setVisibility(View.GONE);

        binding.header.headerText.setText("Support Chat");
        binding.rating.setRating((float) rating);
        mViewModel = ViewModelProviders.of(this).get(ChatDetailViewModel.class);
        mViewModel.init(threadId);

        mViewModel.getChatData().observe(this, new Observer<ChatModelCallBack>() {
            @Override
            public void onChanged(final ChatModelCallBack callBack) {
                // A null callback counts as a failure. An empty or null list returns without
                // change, so the empty view stays and the input is not cleared.
                if (callBack == null) {
                    Log.d(TAG, "Error: CallBack Null");
                    Toast.makeText(ChatDetailActivity.this, "Something Went wrong please try again", Toast.LENGTH_SHORT).show();
                } else if (callBack.getSuccess() == null || callBack.getSuccess().size() == 0) {
                    return;
                } else {
                    Log.d(TAG, "Success: " + callBack.getSuccess().size());
                    if (isSetAdapter) {
                        rcvInit();
                        isSetAdapter = false;
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    Log.d("message", "Message Size: " + callBack.getSuccess().size());
                    // The input is cleared on every non-empty update, including updates caused by
                    // incoming notifications, not only after a send.
                    binding.editMsg.setText("");
                    binding.emptyView.setVisibility(View.GONE);
                    binding.rcvChatDetail.setVisibility(View.VISIBLE);

                    // The scroll is posted 200 ms later. Its target equals the list size, which is
                    // one past the last index.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.rcvChatDetail.smoothScrollToPosition(callBack.getSuccess().size());
                        }
                    }, 200);
                }
            }
        });

        mViewModel.closeChat(0, "");
        mViewModel.getCloseChat().observe(this, new Observer<ChatDetailCallBack>() {
            @Override
            public void onChanged(ChatDetailCallBack callBack) {
                if (callBack == null) {
                    Log.d(TAG, "Error: CallBack Null");
                    Toast.makeText(ChatDetailActivity.this, "Chat can't close. Please try again", Toast.LENGTH_SHORT).show();
                } else if (callBack.getSuccess() != 0) {
                    Log.d(TAG, "New Chat Success: " + callBack.getSuccess());
                    threadStatus = 3;
                    checkCloseStatus();
                } else if (callBack.getError() != null) {
                    Log.d(TAG, "Error: " + callBack.getError());
                    Toast.makeText(ChatDetailActivity.this, "Chat can't close. Please try again", Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRefreshListing = true;
                String msg = binding.editMsg.getText().toString();
                // Whitespace-only text is ignored, but isRefreshListing has already been set.
                if (msg.trim().isEmpty()) {
                    return;
                }
                // The thread id is taken from the chat data only once it has been loaded.
                if (threadId == 0 && mViewModel.getChatData().getValue() != null && mViewModel.getChatData().getValue().getSuccess() != null && mViewModel.getChatData().getValue().getSuccess().size() != 0) {
                    threadId = mViewModel.getChatData().getValue().getSuccess().get(0).getThreadId();
                }
                // threadId can still be 0 here if no messages have loaded.
                mViewModel.addNewMsg(threadId, msg);
            }
        });

        binding.header.imgChatClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRatingDialog();
            }
        });

        binding.header.headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (from != null) {
                    if (from.equalsIgnoreCase("listing")) {
                        Intent intentListing = new Intent(ChatDetailActivity.this, ChatListingActivity.class);
                        intentListing.putExtra("refresh", isRefreshListing);
                        // With CLEAR_TOP, if ChatListingActivity is already in the task, the
                        // activities above it, this one included, are finished. That instance then
                        // receives the intent with the refresh extra.
                        intentListing.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intentListing);
                    } else {
                        ChatDetailActivity.super.onBackPressed();
                    }
                } else {
                    ChatDetailActivity.super.onBackPressed();
                }
            }
        });

        binding.header.imgChatHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentListing = new Intent(ChatDetailActivity.this, ChatListingActivity.class);
                startActivity(intentListing);
            }
        });
        // This runs once at start-up, so the status from the intent decides whether the input or
        // the rating area is shown.
        checkCloseStatus();
    }

    private void rcvInit() {
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Stacking from the end keeps a short conversation anchored to the bottom of the list.
        manager.setStackFromEnd(true);
        binding.rcvChatDetail.setLayoutManager(manager);
        // This is only reached when the current value is non-null and its list is non-empty.
        adapter = new ChatDetailRcvAdapter(this, mViewModel.getChatData().getValue().getSuccess());
        binding.rcvChatDetail.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Unregistering first stops a second onResume without an onStop from registering twice.
        // Unregistering a receiver that is not registered is a no-op for LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNotificationBroadcastReceiver);
        LocalBroadcastManager.getInstance(this).registerReceiver(mNotificationBroadcastReceiver, mIntentFilter);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Broadcasts sent while the activity is stopped are not queued and are lost.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mNotificationBroadcastReceiver);
    }

    @Override
    public void onBackPressed() {
        if (from != null) {
            if (from.equalsIgnoreCase("listing")) {
                Intent intentListing = new Intent(ChatDetailActivity.this, ChatListingActivity.class);
                intentListing.putExtra("refresh", isRefreshListing);
                intentListing.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentListing);
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    private void addNotificationToThread(String notification) {
        if (notification != null) {
            try {
                JSONObject object = new JSONObject(notification);

                ChatModel model = new ChatModel();
                int noti_thread_id = object.optInt("thread_id", 0);
                // Once a thread is known, notifications for other threads are ignored. While
                // threadId is 0, any thread is accepted and its id is set on the model, but
                // threadId itself is not updated.
                if (threadId != 0 && noti_thread_id != threadId) return;
                model.setThreadId(noti_thread_id);
                // A missing thread_status defaults to 2, so only an explicit 3 takes the close
                // branch.
                if (object.optInt("thread_status", 2) != 3) {
                    model.setMsgType(object.optInt("msg_type", 1));
                    model.setMsgBy(object.optInt("msg_by", 2));
                    // getString throws when msg_detail, date_added, user_name or user_pic is
                    // missing. The whole notification then drops into the catch block before
                    // readStatus is called.
                    model.setMesDetail(object.getString("msg_detail"));
                    model.setDateAdded(object.getString("date_added"));
                    model.setReadStatus(object.optInt("read_status", 0));
                    model.setDisplayName(object.getString("user_name"));
                    // The image URL is a fixed thumbnail path followed by user_pic.
                    model.setUserImage("https://ops.shiftdesk.example/assets/images/users/thumbnail/" + object.getString("user_pic"));

                    mViewModel.addNewNotification(model);
                } else {
                    /* Thread closed: take the status from the notification
                     * and refresh the closed state */
                    threadStatus = object.optInt("thread_status", 2);
                    checkCloseStatus();
                }
                // This is reached after both the new-message branch and the close branch.
                mViewModel.readStatus(noti_thread_id);

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private class NotificationBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // The handler is created on the thread running onReceive, and LocalBroadcastManager
            // delivers on the main looper. The parse therefore runs on the main thread 500 ms
            // later.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String type = intent.getStringExtra("notify_type");
                    String data = intent.getStringExtra("notify_data");
                    Log.d(TAG, "Notification Type: " + type);
                    Log.d(TAG, "Notification Data: " + data);
                    addNotificationToThread(data);
                }
            }, 500);
            // Notifications are cancelled immediately, before the delayed parse runs.
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        }
    }

    private void checkCloseStatus() {
        // Example: status 3 with rating 4.0 hides the close icon and shows the unavailable text.
        // Status 3 with rating 0.0 keeps the icon and asks for a rating.
        if (threadStatus == 3) {
            binding.msgCont.setVisibility(View.INVISIBLE);
            binding.ratingCont.setVisibility(View.VISIBLE);

            if (rating != 0.0) {
                binding.header.imgChatClose.setVisibility(View.GONE);
                binding.txtChatClose.setText("Chat no longer available!");
            } else {
                binding.txtChatClose.setText("Chat is ended, Please give rating.");
            }
        } else {
            binding.msgCont.setVisibility(View.VISIBLE);
            binding.ratingCont.setVisibility(View.GONE);
            binding.header.imgChatClose.setVisibility(View.VISIBLE);
        }

        // The listener is set again on every call. A tap opens the dialog only while rating is
        // still 0.0.
        binding.ratingCont.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rating == 0.0) {
                    showRatingDialog();
                }
            }
        });
    }

    private void showRatingDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.fullScreenDialogTheme).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        final ChatRatingDialogBinding dialogBinding = ChatRatingDialogBinding.inflate(getLayoutInflater());
        dialog.setView(dialogBinding.getRoot());
        dialogBinding.setColor((Utils.getThemeColor(this)));

        TextView headerText =  dialogBinding.getRoot().findViewById(R.id.headerText);
        ImageView headerBack =  dialogBinding.getRoot().findViewById(R.id.headerBack);

        headerText.setText("Close Chat");
        Drawable drawable = Utils.changeDrawableColor(this, R.drawable.shape_bottom_rounded, Color.parseColor(Utils.getThemeColor(this)));
        dialogBinding.btnSubmit.setBackground(drawable);

        dialogBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the rating field, and the field is assigned explicitly below.
                float rating = dialogBinding.rating.getRating();
                if (threadId == 0 && mViewModel.getChatData().getValue().getSuccess() != null && mViewModel.getChatData().getValue().getSuccess().size() != 0) {
                    threadId = mViewModel.getChatData().getValue().getSuccess().get(0).getThreadId();
                }
                // The rating is sent as String.valueOf of a float, so 3.5f becomes "3.5".
                // Submitting 0 leaves the field at 0.0, and the screen still treats the thread as
                // unrated.
                mViewModel.closeChat(threadId, String.valueOf(rating));
                // The field and the rating bar update at once, before the close result arrives.
                // The closed state itself comes only from the getCloseChat observer.
                ChatDetailActivity.this.rating = rating;
                binding.rating.setRating(rating);
                dialog.dismiss();
            }
        });

        headerBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Unlike the allocate dialog, this one closes on a back press.
        dialog.setCancelable(true);
        dialog.show();
    }
}
