/*
 * Holds one chat thread's messages, close result and read-status result for a screen, all taken
 * from the shared ChatDetailRepository. init must run first: it sets the repository and loads the
 * thread's messages once, and the other calls use that repository and the message LiveData it
 * returns. Each action method swaps in the LiveData that the repository hands back, so the
 * matching getter returns null until its action has run.
 */
package com.example.ft.ireportsmain.activities.chatModule.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.ft.ireportsmain.activities.chatModule.repositories.ChatDetailRepository;
import com.example.ft.ireportsmain.models.ChatDetailCallBack;
import com.example.ft.ireportsmain.models.ChatModel;
import com.example.ft.ireportsmain.models.ChatModelCallBack;

import java.util.ArrayList;
import java.util.List;

public class ChatDetailViewModel extends ViewModel {
    public static final String TAG = "chatDetail";
    private MutableLiveData<ChatModelCallBack> mChatData;
    private MutableLiveData<ChatDetailCallBack> mChatClose;
    private MutableLiveData<ChatDetailCallBack> mReadStatus;
    private ChatDetailRepository chatRepo;

    /**
     * Guarded by mChatData, so a second call, for example after rotation, keeps the existing data
     * even if threadId differs.
     */
    public void init(int threadId) {
        if (mChatData != null) {
            return;
        }
        chatRepo = ChatDetailRepository.getInstance();
        mChatData = chatRepo.getChatList(threadId);
    }

    public MutableLiveData<ChatModelCallBack> getChatData() {
        return mChatData;
    }

    public void addNewMsg(int threadId, String msg) {
        // Replaces mChatData with the LiveData from addNewChat, so getChatData returns that object
        // from now on.
        mChatData =  chatRepo.addNewChat(threadId, msg);
    }

    /**
     * Appends a pushed message to the current list and reposts it; mChatData must already hold a
     * value, otherwise getValue() is null and this throws.
     */
    public void addNewNotification(ChatModel chatModel) {
        List<ChatModel> chatList = mChatData.getValue().getSuccess();
        if (chatList == null) {
            chatList = new ArrayList<>();
        }
        chatList.add(chatModel);
        mChatData.setValue(new ChatModelCallBack(chatList));
    }

    public void closeChat(int threadId, String closeReason){
        mChatClose = chatRepo.closeChat(threadId, closeReason);
    }
    public MutableLiveData<ChatDetailCallBack> getCloseChat(){
        return mChatClose;
    }

    public void readStatus(int threadId) {
        mReadStatus = chatRepo.readStatus(threadId);
    }
    public MutableLiveData<ChatDetailCallBack> getReadStatus(){
        return mReadStatus;
    }

}
