/*
 * Supplies the chat list screen with the thread list from the shared ChatRepository, fetching it
 * only on the first init until clearData drops the reference.
 */
package com.example.ft.ireportsmain.activities.chatModule.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.ft.ireportsmain.activities.chatModule.repositories.ChatRepository;
import com.example.ft.ireportsmain.models.ChatModelCallBack;

public class ChatListingViewModel extends ViewModel {
    private MutableLiveData<ChatModelCallBack> mChatData;
    private ChatRepository chatRepo;

    public void init() {
        if (mChatData != null) {
            return;
        }
        chatRepo = ChatRepository.getInstance();
        mChatData = chatRepo.getChatList();
    }

    public MutableLiveData<ChatModelCallBack> getChatData() {
        return mChatData;
    }

    /**
     * Nulls the reference so the next init queues a new fetch; getChatData returns null until
     * then.
     */
    public void clearData(){
        mChatData = null;
    }
}
