/*
 * Shows the check calls recorded for one schedule, grouped under headings, in a RecyclerView.
 * onViewCreated reads JSON strings and settings from the fragment arguments, first reducing the
 * checkpoints into a list of QR names plus a separate book-on/off name. It then hands the check
 * call JSON to status2 or status6 depending on the status argument. Both builders reuse the
 * scanInfoList field as the row list of the group being built, append finished groups to
 * checkCallsList, and notify the adapter that wraps that same list.
 */
package com.example.ft.ireportsmain.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.R;
import com.example.ft.ireportsmain.adapters.ChkCallListingAdapter;
import com.example.ft.ireportsmain.models.CheckCalls;
import com.example.ft.ireportsmain.models.ScanInfo;
import com.example.ft.ireportsmain.utils.SweetDialog;
import com.example.ft.ireportsmain.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckCallsListingFragment extends Fragment {
    private Typeface robotoRegular;
    /**
     * Raw JSON strings taken from the arguments; checkPoints is parsed once in onViewCreated and
     * checkCallListing is handed to one of the two builders.
     */
    private String checkCallListing,checkPoints;
    private RecyclerView checkCallsRcv;
    private ChkCallListingAdapter adapter;
    /**
     * Rows of the group currently being built; status2 and status6 give it a new list per group,
     * and ScanInfo() appends to whatever list it holds at the time of the call.
     */
    private ArrayList<ScanInfo> scanInfoList;
    /**
     * Values read from the arguments: the flag decides how checkpoints are split, and the two
     * offsets are minute counts that status2 parses with Integer.parseInt.
     */
    String  LoneWrokerFun,bookOnAfter,bookOffBefore;
    /**
     * Name shown on book-on/off placeholder rows; onViewCreated sets it and status2 may overwrite
     * it while building groups.
     */
    private String BookOnOFFQRName;
    /**
     * Keeps the type of the last checkpoint parsed, which status2 later compares with 3.
     */
    String type;
    /**
     * The adapter holds this exact list, so it must be cleared and filled in place rather than
     * replaced.
     */
    private ArrayList<CheckCalls> checkCallsList = new ArrayList<>();
    /**
     * QR names of the ordinary checkpoints, in their JSON order; status2 uses its size as the
     * number of rows per group.
     */
    private ArrayList<String> checkPointsList  =new ArrayList<>();
    public SweetDialog dialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.check_calls_listing_fragment,container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        checkCallsRcv = view.findViewById(R.id.recyclerViewCheckCalls);
        // Instance fields outlive a destroyed view, so without clearing these a fragment returning
        // from the back stack would show every group twice.
        checkCallsList.clear();
        checkPointsList.clear();
        TextView topHeader = view.findViewById(R.id.topHeader);
        TextView qrName = view.findViewById(R.id.qrName);
        TextView scanTime = view.findViewById(R.id.scanTime);
        TextView action = view.findViewById(R.id.action);
        TextView status = view.findViewById(R.id.status);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false);
        checkCallsRcv.setLayoutManager(linearLayoutManager);
        // The adapter shares checkCallsList, so later additions only need notifyDataSetChanged.
        adapter = new ChkCallListingAdapter(getActivity(),checkCallsList);
        checkCallsRcv.setAdapter(adapter);
        dialog = new SweetDialog();

        // The arguments are required: with no bundle the next call throws.
        Bundle bundle = this.getArguments();
        checkCallListing = bundle.getString("checkCalls",null);
        checkPoints = bundle.getString("checkPoints",null);
        String statusVal = bundle.getString("status",null);
        // Must be present whenever checkPoints is, because equalsIgnoreCase is called on it inside
        // the loop.
        LoneWrokerFun =bundle.getString("LoneWrokerFun",null);
        bookOnAfter =bundle.getString("bookOnAfter",null);
        bookOffBefore =bundle.getString("bookOffBefore",null);
        robotoRegular = Typeface.createFromAsset(getActivity().getAssets(),"fonts/roboto_regular.ttf");

        topHeader.setTypeface(robotoRegular);
        qrName.setTypeface(robotoRegular);
        scanTime.setTypeface(robotoRegular);
        action.setTypeface(robotoRegular);
        status.setTypeface(robotoRegular);
        try {
            if(checkPoints != null){
                JSONArray array=new JSONArray(checkPoints);
                for (int i = 0; i<array.length(); i++) {
                    JSONObject obj= array.getJSONObject(i);
                    type = obj.getString("type");
                    // With the flag not "0", type 1 entries supply BookOnOFFQRName and all other
                    // types become checkpoints; for types [1,2,2] the first name is the
                    // book-on/off name and the list holds the other two.
                    if(!LoneWrokerFun.equalsIgnoreCase("0")) {
                        if(Integer.parseInt(type)==1 && Integer.parseInt(type)!= 3){
                            BookOnOFFQRName = obj.getString("qr_name");
                        }else{
                            String qr = obj.getString("qr_name");
                            checkPointsList.add(qr);
                        }

                    }else{
                        // With the flag "0", every entry is listed as a checkpoint and also
                        // overwrites BookOnOFFQRName, which ends up as the last entry's name.
                        BookOnOFFQRName = obj.getString("qr_name");
                        String qr = obj.getString("qr_name");
                        checkPointsList.add(qr);
                    }
                }
            }
            // Status 2 means a map of keyed check calls and 6 means the CHKList/CHKTime layout;
            // any other value, or none, only shows an error dialog.
            if(checkCallListing != null){
                JSONObject obj = new JSONObject(checkCallListing);
                if(statusVal != null){
                    if(Integer.parseInt(statusVal) == 2){
                        status2(obj);
                    }else if(Integer.parseInt(statusVal) == 6){
                        status6(obj);
                    }else{
                        dialog.errorDialog(getActivity(),"Oops","Something wrong! contact administrator");
                    }
                }else{
                    dialog.errorDialog(getActivity(),"Oops","Something wrong! contact administrator");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Classifies a scan as "In Time", "Early" or "Late" from the expected time minus the created
     * time, with before and after as the allowed minute window. Both times must parse as
     * yyyy-MM-dd HH:mm:ss and both window values must be integer strings.
     */
    private String differenceScanTime(String scanTime, String creation_time, String checkcallBefore, String checkcallAfter){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat simpleOutDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        String response ="";
        Date dateStart = null;
        Date dateStop = null;
        int checkcallBeforeInt = Integer.parseInt(checkcallBefore);
        int checkcallAfterInt = Integer.parseInt(checkcallAfter);
        try {
                dateStop = simpleDateFormat.parse(scanTime);
                dateStart = simpleDateFormat.parse(creation_time);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A positive difference means the scan was made before the expected time. Integer division
        // truncates toward zero, so 90 minutes late gives hours -1 and min -30.
        long difference =  dateStop.getTime() - dateStart.getTime();
        System.out.print("time difference"+difference);
        int days = (int) (difference / (1000 * 60 * 60 * 24));
        int hours = (int) ((difference - (1000 * 60 * 60 * 24 * days)) / (1000 * 60 * 60));
        int min = (int) (difference - (1000 * 60 * 60 * 24 * days) - (1000 * 60 * 60 * hours)) / (1000 * 60);

        Log.i("log_tag","Hours: "+hours+", Mins: "+min);
        // With before 10 and after 5 and an expected time of 10:00, a scan at 10:03 gives min -3
        // (In Time), 10:07 gives -7 (Late) and 09:45 gives 15 (Early). Any difference of a whole
        // day or more is reported as Late, whether early or late.
        if(days == 0) {
            if(hours == 0) {
                if (min < checkcallBeforeInt){
                    if (min > -checkcallAfterInt){
                        response = "In Time";
                        // Scan now
                        Log.d("In Time", "Scan Now");
                    }else {
                        response = "Late";
                        System.out.print("Scan Time => Late");
                    }
                }else {
                    response = "Early";
                    System.out.print("Scan Time => Early");
                }
            }else{
                // Once at least an hour has passed, only the sign counts: a negative hour count is
                // Late and a positive one is Early.
                if(hours < 0){
                    response = "Late";
                    System.out.print("Scan Time Hour => Late");
                }else{
                    response = "Early";
                    System.out.print("Scan Time Hour => Early");
                }
            }
        }else{
            response="Late";
            System.out.print("Scan Time => Late");
        }
        return response;
    }

    /**
     * Builds one group per key of the status 2 object, in the order keys() returns them. The first
     * key becomes BOOK ON, the last becomes BOOK OFF and the ones between become CHK 1, CHK 2 and
     * so on. Each key is also the base time for the book-on and book-off headings.
     */
    private void status2(JSONObject obj) throws JSONException {
        Iterator<String> iter = obj.keys();
        // Counts the groups already built; 0 marks the book-on group.
        int i =0;
        while (iter.hasNext()) {
            String key = iter.next();
            System.out.println(key);
            JSONObject object = obj.getJSONObject(key);
            CheckCalls checkCalls = new CheckCalls();
            scanInfoList = new ArrayList<>();
            String checkcallBefore = object.getString("checkcall_before");
            String checkcallAfter = object.getString("checkcall_after");
            String headingTime = "";
            // Only the middle CHK headings use this time; without check_time_interval they show an
            // empty time.
            if(object.has("check_time_interval")){
                 headingTime = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss","HH:mm",object.getString("check_time_interval"));
            }


            // With scan data, each group has one row per checkpoint; scans beyond the checkpoint
            // count are ignored.
            if(object.has("scan")){
                JSONArray scanData = object.getJSONArray("scan");
                ArrayList<String> statusName = new ArrayList<>();
                for(int j =0 ; j<checkPointsList.size(); j++){
                        ScanInfo scanInfo = new ScanInfo();
                        if(j< scanData.length()){
                            JSONObject objectScan = scanData.getJSONObject(j);
                            scanInfo.setScan_status(objectScan.getString("scan_status"));
                            scanInfo.setIs_cli(objectScan.getString("is_cli"));
                            scanInfo.setAction(objectScan.getString("scheduler_name"));
                            scanInfo.setQrName(objectScan.getString("qr_name"));
                            String scan_time = objectScan.getString("expected_time");
                            String created_time = objectScan.getString("created_time");
                            String scanTime = Utils.changeDateFormate("yyyy-MM-dd HH:mm:ss","HH:mm",created_time);
                            String status = differenceScanTime(scan_time,created_time,checkcallBefore,checkcallAfter);
                            String type = objectScan.getString("type");
                            scanInfo.setScanTime(scanTime);
                            scanInfo.setStatus(status);
                            // An "ON" scan closes the group after one row. Other scans record
                            // their QR name so the placeholders below skip it.
                            if(type.equalsIgnoreCase("ON")){
                                scanInfoList.add(scanInfo);
                                break;
                            }else{
                                scanInfoList.add(scanInfo);
                                statusName.add(objectScan.getString("qr_name"));
                            }
                        }else{
                            // Each placeholder takes the first checkpoint, matched
                            // case-insensitively, that no row has used yet. With checkpoints
                            // [A,B,C] and one scan of B, the rows are B, then A, then C.
                            ArrayList<String> missingQRs = new ArrayList<>();
                            for(String qr : checkPointsList){
                                boolean valid = false;
                                for(String sQR : statusName){
                                    if(sQR.equalsIgnoreCase(qr)){
                                        valid = true;
                                    }
                                }
                                if(!valid){
                                    missingQRs.add(qr);
                                }
                            }
                            int pos = missingQRs.size();
                            System.out.println(pos);
                            String qrName;
                            if(pos >0){
                                qrName = missingQRs.get(0);
                                // Marking the chosen name as used makes the next placeholder pick
                                // the following missing checkpoint; once none is left the row is
                                // named "-".
                                statusName.add(qrName);
                            }else{
                                qrName="-";
                            }
                            scanInfo.setScan_status("-");
                            scanInfo.setIs_cli("-");
                            scanInfo.setAction("-");
                            scanInfo.setQrName(qrName);
                            scanInfo.setScanTime("-");
                            scanInfo.setStatus("-");
                            scanInfoList.add(scanInfo);
                        }
                }
            }else{
                    // Without scan data and with the flag not "0", the first and last keys get a
                    // single placeholder and each middle key gets one placeholder per checkpoint.
                    if(!LoneWrokerFun.equalsIgnoreCase("0")) {
                        for (int j = 0; j < checkPointsList.size(); j++) {
                            ScanInfo scanInfo = new ScanInfo();
                            // When the last parsed checkpoint type is 3, the book-on/off name is
                            // replaced by the current checkpoint. The first and last groups stop
                            // at j = 0, so they take the first checkpoint's name, and the field
                            // keeps that value for later keys.
                            if (Integer.parseInt(type) == 3) {
                                BookOnOFFQRName = checkPointsList.get(j);
                            }

                            if (i == 0) {
                                scanInfo.setQrName(BookOnOFFQRName);
                                scanInfo.setScanTime("-");
                                scanInfo.setAction("-");
                                scanInfo.setStatus("-");
                                scanInfo.setScan_status("-");
                                scanInfo.setIs_cli("-");
                                scanInfoList.add(scanInfo);

                                break;
                            } else {
                                // iter.hasNext() is false only on the last key, which is the
                                // book-off group, so it gets one row and stops.
                                if (iter.hasNext()) {
                                    scanInfo.setQrName(checkPointsList.get(j));
                                    scanInfo.setScanTime("-");
                                    scanInfo.setAction("-");
                                    scanInfo.setStatus("-");
                                    scanInfo.setScan_status("-");
                                    scanInfo.setIs_cli("-");
                                    scanInfoList.add(scanInfo);
                                } else {
                                    scanInfo.setQrName(BookOnOFFQRName);
                                    scanInfo.setScanTime("-");
                                    scanInfo.setAction("-");
                                    scanInfo.setStatus("-");
                                    scanInfo.setScan_status("-");
                                    scanInfo.setIs_cli("-");
                                    scanInfoList.add(scanInfo);
                                    break;
                                }

                            }

                        }
                    }else{
                        // With the flag "0", each key gets a single placeholder named after
                        // BookOnOFFQRName.
                        ScanInfo scanInfo = new ScanInfo();
                        if (i == 0) {
                            scanInfo.setQrName(BookOnOFFQRName);
                            scanInfo.setScanTime("-");
                            scanInfo.setAction("-");
                            scanInfo.setStatus("-");
                            scanInfo.setScan_status("-");
                            scanInfo.setIs_cli("-");
                            scanInfoList.add(scanInfo);

                        } else {
                            scanInfo.setQrName(BookOnOFFQRName);
                            scanInfo.setScanTime("-");
                            scanInfo.setAction("-");
                            scanInfo.setStatus("-");
                            scanInfo.setScan_status("-");
                            scanInfo.setIs_cli("-");
                            scanInfoList.add(scanInfo);
                        }
                    }
            }
            // The book-on heading is the key minus bookOnAfter minutes, and the book-off heading
            // is the key plus bookOffBefore. With key "08:00" and 15 the heading is 07:45, and
            // with key "17:00" and 10 it is 17:10. A single key is only ever BOOK ON.
            if(i==0){
                checkCalls.setHeadinName("BOOK ON - ");
                checkCalls.setHeadingTime(addOrSubTime(key,Integer.parseInt(bookOnAfter),"sub"));
            }else if(iter.hasNext()){
                checkCalls.setHeadinName("CHK "+i+" - ");
                checkCalls.setHeadingTime(headingTime);
            }else{
                checkCalls.setHeadinName("BOOK OFF - ");
                checkCalls.setHeadingTime(addOrSubTime(key,Integer.parseInt(bookOffBefore),"add"));

            }
            // Incremented after the heading is chosen, so the first middle group is numbered CHK
            // 1.
            i++;
            checkCalls.setScanInfo(scanInfoList);
            checkCallsList.add(checkCalls);
            System.out.println("Obj => "+object.toString());

        }
        adapter.notifyDataSetChanged();
    }
    /**
     * Builds the status 6 layout. ON, OFF, CHKList and CHKTime are required and getJSON* throws if
     * any is missing. IsFinished is optional, and optJSONObject gives null when it is not an
     * object.
     */
    private void status6(JSONObject obj) throws JSONException {
        JSONArray chkList = obj.getJSONArray("CHKList");
        JSONArray chkTime = obj.getJSONArray("CHKTime");
        JSONObject onObj = obj.getJSONObject("ON");
        JSONObject offObj = obj.getJSONObject("OFF");

        JSONObject finishObj = null;
        if(obj.has("IsFinished")){
            finishObj = obj.optJSONObject("IsFinished");
            System.out.println(finishObj);
        }


        // Only the length of this array is used, so the second pass assumes CHKTime has one entry
        // per CHKList group.
        String[] headingTime = new String[chkTime.length()];
        ArrayList<CheckCalls> arrayList = new ArrayList<>();
        // Indices follow a fixed layout: for n check groups, 0 is ON, 1 to n are the groups, n+1
        // is OFF and n+2 is IsFinished when present. With n = 2 that is 0, 1, 2, 3 and 4.
        for(int i =0; i<chkList.length()+3; i++){
            // ScanInfo() writes into this field, so it is replaced before each group to keep the
            // groups' rows apart.
            scanInfoList = new ArrayList<>();
            CheckCalls checkCalls = new CheckCalls();
            if(i == 0){
                ScanInfo(onObj,true);
                checkCalls.setScanInfo(scanInfoList);
                arrayList.add(checkCalls);
            }else if(i == chkList.length()+1){
                ScanInfo(offObj,true);
                checkCalls.setScanInfo(scanInfoList);
                arrayList.add(checkCalls);
            }else if(i == chkList.length()+2){
                if(finishObj != null){
                    ScanInfo(finishObj,true);
                    checkCalls.setScanInfo(scanInfoList);
                    arrayList.add(checkCalls);
                }
            }else{
                // Each CHKList entry is an array of scans; the rows are named from QRName rather
                // than CallType.
                JSONArray array = chkList.getJSONArray(i-1);
                for(int j =0; j<array.length(); j++){
                    JSONObject json = array.getJSONObject(j);
                    ScanInfo(json,false);
                }
                checkCalls.setScanInfo(scanInfoList);
                arrayList.add(checkCalls);
            }

        }
        // Second pass over the same indices, adding headings and reusing each row list from
        // arrayList. The IsFinished index is skipped when absent, so arrayList.get never runs past
        // its n+2 entries.
        for(int i =0; i< headingTime.length+3 ; i++){
            CheckCalls checkCalls = new CheckCalls();
            if(i == 0){
                checkCalls.setHeadinName("");
                checkCalls.setHeadingTime(onObj.getString("CallType"));
                checkCalls.setScanInfo(arrayList.get(i).getScanInfo());
                checkCallsList.add(checkCalls);
            }else if(i == chkList.length()+1){
                checkCalls.setHeadinName("");
                checkCalls.setHeadingTime(offObj.getString("CallType"));
                checkCalls.setScanInfo(arrayList.get(i).getScanInfo());
                checkCallsList.add(checkCalls);
            }else if(i == chkList.length()+2){
                if(finishObj != null){
                    checkCalls.setHeadinName("");
                    checkCalls.setHeadingTime("IsFinished");
                    checkCalls.setScanInfo(arrayList.get(i).getScanInfo());
                    checkCallsList.add(checkCalls);
                }
            }else{
                // A check group's heading time is the CHKTime entry at the same position, shifted
                // by one for the ON slot.
                String time = chkTime.getString(i-1);
                checkCalls.setHeadinName("");
                checkCalls.setHeadingTime(time);
                checkCalls.setScanInfo(arrayList.get(i).getScanInfo());
                checkCallsList.add(checkCalls);
            }

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends one row to the current scanInfoList. Summary objects (ON/OFF/IsFinished) are named
     * from CallType and single scans from QRName. A missing key is only printed, and the partly
     * filled row is still appended.
     */
    private void ScanInfo(JSONObject obj,boolean type){
        ScanInfo scanInfo = new ScanInfo();
        try {
            if(type){
                scanInfo.setQrName(obj.getString("CallType"));
            }else{
                scanInfo.setQrName(obj.getString("QRName"));
            }
            scanInfo.setScanTime(obj.getString("ScanTime"));
            scanInfo.setAction(obj.getString("ScanBy"));
            scanInfo.setStatus(obj.getString("Status"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        scanInfoList.add(scanInfo);
    }

    /**
     * Shifts an HH:mm time by the given minutes, subtracting for "sub" and adding for any other
     * name. The result wraps past midnight, so "00:10" minus 15 gives "23:55". An unparseable time
     * returns an empty string.
     */
    private String addOrSubTime(String time,int minutes,String name){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        String time2;
        try {
            Date dateStop = simpleDateFormat.parse(time);
            if(name.equalsIgnoreCase("sub")){
                dateStop.setTime(dateStop.getTime()-(minutes*60*1000));
                time2 = simpleDateFormat.format(dateStop);

            }else{
                dateStop.setTime(dateStop.getTime()+(minutes*60*1000));
                time2 = simpleDateFormat.format(dateStop);
            }
        } catch (ParseException e) {
            e.printStackTrace();
            time2 = "";
        }
        return time2;
    }
}
