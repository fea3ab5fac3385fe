/*
 * Shows the questions for one scanned patrol checkpoint with a footer for a comment and a Next
 * button. The arguments supply the question JSON and the scan context, and are read while the view
 * is created. Next builds a form map of the answers and stores a PatrolScan through the
 * activity-scoped PatrolViewModel. Once the insert reports its row id, it stores one answer row
 * per question and then either confirms an offline save or hands the scan to PatrolActivity and
 * posts the form.
 */
package com.example.ft.ireportsmain.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.activities.PatrolActivity;
import com.example.ft.ireportsmain.adapters.PatrolQuestAdapter;
import com.example.ft.ireportsmain.apiCalls.CommonApiCall;
import com.example.ft.ireportsmain.app.AppController;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQsScan;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolQuestions;
import com.example.ft.ireportsmain.mvvm.data.models.PatrolScan;
import com.example.ft.ireportsmain.mvvm.ui.viewModels.PatrolViewModel;
import com.example.ft.ireportsmain.utils.SweetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatrolQuestFragment extends Fragment implements View.OnClickListener {
    /**
     * Scan context from the arguments. All of it is sent with the form, and post_scheduling_id
     * must be an integer string because it is parsed when saving.
     */
    private String questionData,qrName, postSchedulingId,qrLat,qrLng,qrResult;
    private PatrolQuestAdapter adapter;
    private PatrolViewModel viewModel;
    private ArrayList<PatrolQuestions> questList = new ArrayList<>();
    private EditText footerComments;
    /**
     * Defaults to 0 when the arguments carry no patrolId.
     */
    private int patrolId;
    private SweetDialog sweetDialog;
    /**
     * Locale.ENGLISH keeps the stored timestamp in this fixed pattern with ASCII digits, whatever
     * the device language.
     */
    private SimpleDateFormat scanFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments are required; with no bundle the next call throws.
        Bundle bundle = this.getArguments();
        questionData = bundle.getString("questions",null);
        qrName = bundle.getString("qrName",null);
        patrolId = bundle.getInt("patrolId",0);
        postSchedulingId = bundle.getString("post_scheduling_id", null);
        qrLat = bundle.getString("latitude", null);
        qrLng = bundle.getString("longitude", null);
        qrResult = bundle.getString("qr_string", null);
        sweetDialog = new SweetDialog();
        return inflater.inflate(R.layout.patrol_quest_fragment,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ListView patrolListView = view.findViewById(R.id.patrolListView);
        TextView headerContainer = view.findViewById(R.id.headerContainer);
        // Scoped to the activity, so the same ViewModel instance serves PatrolActivity and any
        // other fragment of it.
        viewModel = ViewModelProviders.of(getActivity()).get(PatrolViewModel.class);

        adapter = new PatrolQuestAdapter(getActivity(),questList);
        patrolListView.setAdapter(adapter);
        // questList is a field that survives view recreation, so questions are parsed only the
        // first time and answers already given are kept.
        if(questionData != null && questList.isEmpty()){
            getQuestionData(questionData);
        }
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view2 = inflater.inflate(R.layout.patrol_quest_footer,null,false);
        patrolListView.addFooterView(view2);
        LinearLayout btnNext = view2.findViewById(R.id.btnNext);
        footerComments = view2.findViewById(R.id.editComments);
        headerContainer.setText(qrName);
        btnNext.setOnClickListener(this);
        headerContainer.setOnClickListener(this);
    }

    /**
     * Every question starts with the answer "1". A malformed entry stops parsing, but earlier
     * questions stay in the list.
     */
    private void getQuestionData(String data){
        try {
            JSONArray array = new JSONArray(data);
            for(int i = 0; i< array.length(); i++){
                JSONObject obj = array.getJSONObject(i);
                PatrolQuestions questions = new PatrolQuestions();
                questions.setId(obj.getInt("id"));
                questions.setQuestion(obj.getString("question"));
                questions.setAns("1");
                questList.add(questions);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.btnNext){
            Map<String,String> map = new HashMap<>();
            String comments = footerComments.getText().toString();
            map.put("post_scheduling_id", postSchedulingId);
            map.put("latitude", qrLat);
            map.put("longitude", qrLng);
            map.put("qr_string",qrResult);
            map.put("comments",comments);

            // Answers are sent as indexed form fields; for question ids 7 and 9 the keys are
            // question_ids[0]=7, answers[0], question_ids[1]=9 and answers[1].
            for(int i=0; i<questList.size();i++){
                map.put("question_ids["+i+"]",String.valueOf(questList.get(i).getId()));
                map.put("answers["+i+"]", questList.get(i).getAns());
            }
            // Save data in local database
                PatrolScan patrolScan = new PatrolScan();
                patrolScan.setPatrolId(patrolId);
                // Throws NumberFormatException when post_scheduling_id is missing or not numeric,
                // so nothing is saved or sent.
                patrolScan.setPostSchedulingId(Integer.parseInt(postSchedulingId));
                // A missing coordinate is stored as the text "null".
                patrolScan.setLat(String.valueOf(qrLat));
                patrolScan.setLng(String.valueOf(qrLng));
                patrolScan.setScanString(qrResult);
                Calendar calander = Calendar.getInstance();
                // The scan time is the device's current local time when Next is pressed.
                String scanTime = scanFormat.format(calander.getTime());
                patrolScan.setScan_time(scanTime);
                patrolScan.setComment(comments);
                // Sync 0 marks a scan saved offline. Online scans are stored as 1 before the
                // upload is made, and PatrolActivity sets them back to 0 if it fails.
                if(!AppController.isInternetWorking()){
                    patrolScan.setSync(0);
                }else{
                    patrolScan.setSync(1);
                }

                // insert data in local database
               MutableLiveData<Long> insertedId = viewModel.insertScan(patrolScan);
               insertedId.observe(this, new Observer<Long>() {
                   @Override
                   public void onChanged(@Nullable Long scanId) {
                       // Every insert shares this LiveData, so the observer goes once it has its
                       // own scan; a later Next would otherwise store and send these answers again.
                       insertedId.removeObserver(this);
                       Log.d("scan", "Scan Data Inserted: "+scanId);
                       // Copying the generated id onto the object lets PatrolActivity identify the
                       // stored row when it receives it below.
                       patrolScan.setId(scanId.intValue());
                       List<PatrolQsScan> qsScanList = new ArrayList<>();
                       /// insert multiple rows in database
                       for(int i=0; i<questList.size(); i++){
                           PatrolQsScan qsScan = new PatrolQsScan();
                           // Each answer row is linked to the parent scan through the new id.
                           qsScan.setPatrolScanId(scanId);
                           qsScan.setQuestionId(questList.get(i).getId());
                           qsScan.setQuestion(questList.get(i).getQuestion());
                           qsScan.setAnswer(questList.get(i).getAns());
                           qsScanList.add(qsScan);
                       }
                       viewModel.insertScanQuestions(qsScanList);
                       // Connectivity is checked again here, so the branch taken can differ from
                       // the sync value chosen before the insert.
                       if(!AppController.isInternetWorking()){
                           sweetDialog.successBack(getActivity(),"Scan Success","Patrol Scan successfully.");
                       }else{
                           ((PatrolActivity) getActivity()).postedScan = patrolScan;
                           // Sends the same map built above, so the server receives the answers as
                           // they were when Next was pressed.
                           new CommonApiCall(getActivity(), "https://ops.example/appapi/patrol",map,"petrol").Call();
                       }

                   }
               });

            // Runs right after the observer is registered, before the insert's id arrives.
            System.out.println(comments);
        }
    }
}
