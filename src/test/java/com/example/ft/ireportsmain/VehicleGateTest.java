/*
 * Exercises the gate workflow under Robolectric against the in-process backend. It covers entering
 * a registration on the dashboard, the booking screen, the paged safety questions, the outcome the
 * answers lead to (accepted, rejected with a manager's undertaking, or warning) with its PDF
 * certificate, and the unblock request. Booking details and answers are held in static fields of
 * Constant and the question fragments, so setUp resets them all, or a previous test's type or
 * answers would leak in. quest books a registration through the dashboard, then sets the remaining
 * statics directly before building the question activity. ShadowPdfDocument is installed so the
 * certificates can be written as PDFs.
 */
package com.example.ft.ireportsmain;

import static com.example.ft.ireportsmain.TestScreens.*;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.activities.LoginActivity;
import com.example.ft.ireportsmain.activities.vehicleMgt.BookNewVehicleActivity;
import com.example.ft.ireportsmain.activities.vehicleMgt.RejectionActivity;
import com.example.ft.ireportsmain.activities.vehicleMgt.VehicleReportQuestActivity;
import com.example.ft.ireportsmain.activities.vehicleMgt.VehicleUnBlockActivity;
import com.example.ft.ireportsmain.activities.vehicleMgt.WarniningCertificateActivity;
import com.example.ft.ireportsmain.enums.BulkType;
import com.example.ft.ireportsmain.enums.VehicleType;
import com.example.ft.ireportsmain.fragments.vehicleMgtFragment.VehicleMgtFragment1;
import com.example.ft.ireportsmain.fragments.vehicleMgtFragment.VehicleMgtFragment2;
import com.example.ft.ireportsmain.fragments.vehicleMgtFragment.VehicleMgtFragment3;
import com.example.ft.ireportsmain.fragments.vehicleMgtFragment.VehicleMgtSummaryFragment;
import com.example.ft.ireportsmain.interfaces.Item;
import com.example.ft.ireportsmain.mvvm.ui.MainActivity;
import com.example.ft.ireportsmain.utils.Constant;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static com.example.ft.ireportsmain.TestBackend.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Vehicles at the gate: booking in, the safety questions, the certificate and the unblock request, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowPdfDocument.class)
public class VehicleGateTest {

    private BackendServer server;
    private Application app;
    /**
     * Kept as a field so a test can replace the session token part-way through.
     */
    private SharedPrefUtils prefs;

    @Before
    public void setUp() {
        // Restarting the backend gives every test empty report and unblock tables.
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        prefs = new SharedPrefUtils(app);
        JsonObject emp = server.find("employees", "employee_id", "1");
        prefs.save("auth", server.signIn(emp));
        prefs.save("employeeId", "1");
        prefs.save("companyName", "Acme Security");
        // The officer name and SIN shown on the booking screen come from these values, and the SIN
        // is also sent with each report.
        prefs.save("employeeName", "John Smith");
        prefs.save("sin", "S1001");
        // the booking and the answers live in statics, as in the app
        Constant.IS_DELIVERY = 0;
        Constant.CHANGE_VEHICLE_TYPE = Constant.CHANGE_BULK_TYPE = 0;
        Constant.selectedVehicleType = null;
        Constant.selectedBulkType = null;
        Constant.DRIVER_NAME = Constant.GATE_NUM = Constant.VEHICLE_COMPANY = null;
        // The question lists are static, so any items left from the last test are cleared here.
        VehicleMgtFragment1.saftyList.clear();
        VehicleMgtFragment2.vehicleType.clear();
        VehicleMgtFragment3.bulkTypeList.clear();
    }

    /** Each test has its own external cache folder, and FileProvider keeps the roots it read first. */
    @Before
    public void forgetFileProviderRoots() throws ReflectiveOperationException {
        // The private static field is reached through reflection. If it were renamed,
        // getDeclaredField would throw and every test would fail in setup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    // ---- jobs

    @Test
    public void dashboardBooksAVehicleIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog ask = askReg(main);
        // With an empty registration, the positive button must leave the dialog open with an error
        // and start nothing.
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Vehicle Registration is Required.", regField(ask).getError().toString());
        assertTrue(ask.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // Dialog validation is checked above, so this books in through a fresh dashboard.
        BookNewVehicleActivity book = bookIn("LM21 XYZ");
        assertEquals("John Smith S1001 LM21 XYZ", text(book, R.id.txtOfficerName) + " " + text(book, R.id.txtSinNo) + " " + text(book, R.id.txtRegNo));
        // Validation runs in order: the driver name is checked first, and the gate number only
        // once driver and company are filled.
        book.findViewById(R.id.btnNext).performClick();
        assertEquals("Driver Name Required.", ((EditText) book.findViewById(R.id.edtDriverName)).getError().toString());
        type(book, R.id.edtDriverName, "Tom Baker");
        type(book, R.id.edtCompanyName, "Baker Haulage");
        book.findViewById(R.id.btnNext).performClick();
        assertEquals("Gate Number is Required.", ((EditText) book.findViewById(R.id.edtGateNum)).getError().toString());
        type(book, R.id.edtGateNum, "3");

        ((SwitchCompat) book.findViewById(R.id.switchDelivery)).setChecked(true);
        // Turning the delivery switch on reveals the vehicle and bulk type pickers.
        assertEquals(View.VISIBLE, book.findViewById(R.id.vehicleTypeCont).getVisibility());
        // Entry 2 of the vehicle type list is the flatbed with crane, and entry 1 of the bulk list
        // is wet, as the next assertion reads back.
        choose(book, R.id.vehicleType, 2);
        choose(book, R.id.bulkType, 1);
        assertEquals("Flatbed Trucks with Crane / Wet", text(book, R.id.txtVehicleType) + " / " + text(book, R.id.txtBulkType));
        // With everything filled, Next opens the question screen and copies the booking into
        // Constant's statics.
        book.findViewById(R.id.btnNext).performClick();

        assertEquals(VehicleReportQuestActivity.class.getName(), shadowOf(book).getNextStartedActivity().getComponent().getClassName());
        // IS_DELIVERY is 1 because the switch was turned on. The next two lines check the type
        // enums chosen above.
        assertEquals("Tom Baker Baker Haulage 3 1", Constant.DRIVER_NAME + " " + Constant.VEHICLE_COMPANY + " " + Constant.GATE_NUM + " " + Constant.IS_DELIVERY);
        assertEquals(VehicleType.Flatbed_Trucks_with_Crane, Constant.selectedVehicleType);
        assertEquals(BulkType.wet, Constant.selectedBulkType);
    }

    @Test
    public void safetyQuestionsNeedAnAnswerAndACommentForNo() {
        // Delivery set to 1 with a box vehicle carrying a wet load, so a vehicle type page and a
        // bulk page follow the basic questions.
        VehicleReportQuestActivity quest = quest("LM21 XYZ", 1, VehicleType.Box, BulkType.wet);
        assertEquals("Tom Baker Box Wet", text(quest, R.id.txtDriverName) + " " + text(quest, R.id.txtVehicleType) + " " + text(quest, R.id.txtBulkType));
        ListView list = quest.findViewById(R.id.vehicleMgtListView);
        // Next with nothing answered is refused with a toast.
        next(list);
        assertEquals("You must respond all questions in this section.", ShadowToast.getTextOfLatestToast());
        // Row 0 is answered No, and a No needs a comment before moving on.
        answerAll(list, 0);
        next(list);
        assertEquals("Comment is required", ShadowToast.getTextOfLatestToast());
        // No fragment has been added yet, so the first page is still the activity's own list.
        assertEquals(0, quest.getSupportFragmentManager().getFragments().size());

        ((EditText) row(list, 0).findViewById(R.id.editComment)).setText("Front tyre worn");
        next(list);

        // CLOCS, HS2, Eiffage Kier, FORS and driver safety; then the vehicle type; then bulk, others and load security
        assertEquals(18, page(quest).getAdapter().getCount() - 1);
        next(answerAll(page(quest), -1));
        // Because the booking is a delivery, the vehicle type page comes next.
        assertTrue(top(quest) instanceof VehicleMgtFragment2);
        ListView boxPage = page(quest);
        // Row 1 is answered No, so its comment is required too.
        answerAll(boxPage, 1);
        next(boxPage);
        assertEquals("Comment is required", ShadowToast.getTextOfLatestToast());
        ((EditText) row(boxPage, 1).findViewById(R.id.editComment)).setText("Rear door loose");
        next(boxPage);
        // The bulk page follows the vehicle type page.
        assertTrue(top(quest) instanceof VehicleMgtFragment3);
        next(answerAll(page(quest), -1));

        ListView summary = top(quest).getView().findViewById(R.id.rcvReport);
        assertTrue(top(quest) instanceof VehicleMgtSummaryFragment);
        // 36 rows in all, as 13 + 13 + 3 + 7 when grouped the way the assertion adds them.
        assertEquals(13 + 13 + 3 + 7, summary.getAdapter().getCount());
        // The first summary row carries the comment given for the first No.
        assertEquals("Front tyre worn", ((TextView) summary.getAdapter().getView(0, null, summary).findViewById(R.id.txtComment)).getText().toString());
    }

    @Test
    public void rejectedVehicleIsReportedWithTheUndertakingAndGetsItsCertificate() throws IOException {
        // A non-delivery booking has no type pages, so only the basic and CLOCS pages are
        // answered.
        VehicleReportQuestActivity quest = quest("LM21 XYZ", 0, null, null);
        Dialog manager = rejectedToManager(quest);
        manager.findViewById(R.id.btnNext).performClick();
        // Next without a manager name is refused with this error.
        assertEquals("Manager Name is Required", ((EditText) manager.findViewById(R.id.editMgrName)).getError().toString());
        ((EditText) manager.findViewById(R.id.editMgrName)).setText("Sara Lane");
        ((EditText) manager.findViewById(R.id.editComment)).setText("Allowed to unload at gate 1");
        // The pad opens a signature dialog, and OK accepts it, so manager_signature gets uploaded.
        manager.findViewById(R.id.imgSignature).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        manager.findViewById(R.id.btnNext).performClick();

        // started waits past the photo picker's implicit intent for the certificate screen's
        // explicit one.
        Intent cert = started(quest);
        assertEquals(RejectionActivity.class.getName(), cert.getComponent().getClassName());
        // The certificate screen receives the manager's name and comment as extras.
        assertEquals("Sara Lane / Allowed to unload at gate 1", cert.getStringExtra("name") + " / " + cert.getStringExtra("comment"));
        JsonObject report = lastReport();
        // Vehicle_clearance is appended as a JsonElement, not with getAsString, so a number prints
        // bare, while a string would print in quotes and fail the match.
        assertEquals("2 LM21 XYZ Tom Baker Baker Haulage 3 S1001 Sara Lane", report.get("Vehicle_clearance") + " " + report.get("vc_vehicle_reg").getAsString() + " "
                + report.get("driver_name").getAsString() + " " + report.get("company_name").getAsString() + " " + report.get("gate_number").getAsString() + " "
                + report.get("sin").getAsString() + " " + report.get("manager_name").getAsString());
        JsonArray questions = report.getAsJsonArray("questions");
        // 26 answers are stored, one for each question on the two pages answered.
        assertEquals(13 + 13, questions.size());
        // Row 1's No is stored with questionResponse 0, together with its comment and its type
        // number, all printed as JSON.
        assertEquals("0 Two nuts missing 4", questions.get(1).getAsJsonObject().get("questionResponse") + " "
                + questions.get(1).getAsJsonObject().get("comment").getAsString() + " " + questions.get(1).getAsJsonObject().get("type"));

        // The proof and the signature are referenced by the stored file names, and the next line
        // checks that the proof's file exists in the server store.
        assertEquals("vehicle_report_2_proof_1.jpg vehicle_report_2_manager_signature.jpg", questions.get(1).getAsJsonObject().get("image").getAsString()
                + " " + report.get("manager_signature").getAsString());
        assertTrue(server.store.getAsJsonObject("files").has("vehicle_report_2_proof_1.jpg"));

        assertCertificate(Robolectric.buildActivity(RejectionActivity.class, cert).setup().get());
    }

    @Test
    public void warningVehicleGetsItsCertificate() throws IOException {
        // A delivery of a curtain-sider with a dry load, answered so that it ends with a warning,
        // not a rejection.
        VehicleReportQuestActivity quest = quest("LM21 XYZ", 1, VehicleType.Curtain_Siders, BulkType.dry);
        next(answerAll(quest.findViewById(R.id.vehicleMgtListView), -1));
        next(answerAll(page(quest), -1));
        ListView curtain = page(quest);
        // Only row 4 of the curtain-sider page is answered No, with a comment.
        answerAll(curtain, 4);
        ((EditText) row(curtain, 4).findViewById(R.id.editComment)).setText("Curtain torn");
        next(curtain);
        next(answerAll(page(quest), -1));
        // Submitting the summary leads straight to the certificate, with no undertaking dialog.
        top(quest).getView().findViewById(R.id.btnSubmit).performClick();
        Intent cert = started(quest);
        assertEquals(WarniningCertificateActivity.class.getName(), cert.getComponent().getClassName());
        JsonObject report = lastReport();
        // Clearance, vehicle type and bulk type are stored as numbers, so toString prints them
        // bare.
        assertEquals("3 3 1", report.get("Vehicle_clearance") + " " + report.get("Vehicle_type") + " " + report.get("bulkType"));
        assertCertificate(Robolectric.buildActivity(WarniningCertificateActivity.class, cert).setup().get());
    }

    @Test
    public void twoVehiclesKeepTheirOwnRegistrationsAndTheBlockedOneGetsAnUnblockRequest() throws IOException {
        VehicleReportQuestActivity first = quest("AB12 CDE", 0, null, null);
        next(answerAll(first.findViewById(R.id.vehicleMgtListView), -1));
        next(answerAll(page(first), -1));
        // Every answer is Yes on a non-delivery, so the submit is accepted.
        top(first).getView().findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> dialogText().startsWith("Accepted Vehicle has been Submitted."));
        assertEquals("1 AB12 CDE", lastReport().get("Vehicle_clearance") + " " + lastReport().get("vc_vehicle_reg").getAsString());
        // A non-delivery report has no Vehicle_type field at all.
        assertTrue(!lastReport().has("Vehicle_type"));
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Confirming the accepted dialog returns to the dashboard.
        assertEquals(MainActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        VehicleReportQuestActivity second = quest("LM21 XYZ", 0, null, null);
        // The second booking must show its own registration, not the first vehicle's.
        assertEquals("LM21 XYZ", text(second, R.id.txtRegNo));
        Dialog manager = rejectedToManager(second);
        ((EditText) manager.findViewById(R.id.editMgrName)).setText("Sara Lane");
        ((EditText) manager.findViewById(R.id.editComment)).setText("Driver sent back");
        manager.findViewById(R.id.btnNext).performClick();
        RejectionActivity cert = Robolectric.buildActivity(RejectionActivity.class, started(second)).setup().get();
        assertEquals("LM21 XYZ", text(cert, R.id.editRegNum));
        // The rejected report is the second one stored and carries the second registration.
        assertEquals("2 LM21 XYZ", lastReport().get("Vehicle_clearance") + " " + lastReport().get("vc_vehicle_reg").getAsString());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dashboard menu is opened by its label, the same string the menu item uses.
        main.handleClickItem(main.getString(R.string.vehicleUnblock));
        Intent intent = shadowOf(main).getNextStartedActivity();
        VehicleUnBlockActivity unblock = Robolectric.buildActivity(VehicleUnBlockActivity.class, intent).setup().get();
        // The header text contains two spaces and is compared exactly.
        assertEquals("Vehicle  UnBlock Request", text(unblock, R.id.headerText));
        unblock.findViewById(R.id.btnSubmit).performClick();
        // An empty comment is refused with a toast before anything is sent.
        assertEquals("Enter Comment", ShadowToast.getTextOfLatestToast());
        type(unblock, R.id.editComment, "Nuts replaced, checked by the fitter");
        unblock.findViewById(R.id.btnSubmit).performClick();
        // The reply names the last booked registration, which is the rejected vehicle's.
        idleUntil(() -> dialogText().startsWith("UnBlock Request Unblock request for LM21 XYZ sent"));
        JsonObject request = server.list("vehicle_unblock_requests").get(0).getAsJsonObject();
        // The request is tied to the rejected report through report_id, and unblock_request is 0.
        assertEquals("LM21 XYZ 0 Nuts replaced, checked by the fitter " + lastReport().get("id"), request.get("vehicle_number").getAsString() + " "
                + request.get("unblock_request").getAsString() + " " + request.get("unblock_comment_request").getAsString() + " " + request.get("report_id"));
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Confirming the success dialog finishes the unblock screen.
        assertTrue(unblock.isFinishing());
    }

    // ---- rules and error paths

    @Test
    public void unblockOfAnUnknownVehicleOrWithAnExpiredSessionIsRefused() {
        // The registration is booked on the dashboard but no report exists for it, so the server
        // answers not found.
        bookIn("ZZ99 ZZZ");
        // Built without an intent, so the registration it sends is the one bookIn just left
        // behind.
        VehicleUnBlockActivity unblock = Robolectric.buildActivity(VehicleUnBlockActivity.class).setup().get();
        type(unblock, R.id.editComment, "Please unblock");
        unblock.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> dialogText().startsWith("Oops ! Vehicle not found."));

        // With the token replaced, the second submit is refused as unauthorised.
        prefs.save("auth", "expired");
        unblock.findViewById(R.id.btnSubmit).performClick();
        idleUntil(() -> dialogText().startsWith("Oops ! Unauthorised."));
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Confirming the unauthorised dialog sends the officer to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(unblock).getNextStartedActivity().getComponent().getClassName());
        // Neither attempt stored a request.
        assertEquals(0, server.list("vehicle_unblock_requests").size());
    }

    @Test
    public void undertakingWithoutASignatureIsStillSent() throws IOException {
        VehicleReportQuestActivity quest = quest("LM21 XYZ", 0, null, null);
        Dialog manager = rejectedToManager(quest);
        ((EditText) manager.findViewById(R.id.editMgrName)).setText("Sara Lane");
        ((EditText) manager.findViewById(R.id.editComment)).setText("Driver sent back");
        manager.findViewById(R.id.btnNext).performClick();
        // With no signature taken, the sig extra is an empty string and the report has no
        // manager_signature field.
        assertEquals("", started(quest).getStringExtra("sig"));
        assertEquals("Sara Lane Driver sent back false", lastReport().get("manager_name").getAsString() + " "
                + lastReport().get("manager_comment").getAsString() + " " + lastReport().has("manager_signature"));
    }

    // ---- helpers

    /** Basic safety "No" (with comment and proof) on a non-delivery, submitted, undertaking accepted: the manager's dialog. */
    private Dialog rejectedToManager(VehicleReportQuestActivity quest) throws IOException {
        ListView list = quest.findViewById(R.id.vehicleMgtListView);
        // Row 1 is answered No and everything else Yes.
        answerAll(list, 1);
        ((EditText) row(list, 1).findViewById(R.id.editComment)).setText("Two nuts missing");
        // The attach button opens a chooser through a fragment transaction. Running pending
        // transactions makes it the latest dialog before its gallery option is clicked.
        row(list, 1).findViewById(R.id.btnAttach).performClick();
        quest.getSupportFragmentManager().executePendingTransactions();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn_add_photo_gallery).performClick();
        ShadowActivity shadow = shadowOf(quest);
        // The gallery answer is a file Uri to a small PNG, delivered as the result's data.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo()));
        next(list);
        ListView clocs = page(quest);
        // On a non-delivery, the CLOCS page's footer button reads Proceed instead of Next.
        assertEquals("Proceed", ((TextView) footer(clocs).findViewById(R.id.btnNext)).getText().toString());
        next(answerAll(clocs, -1));
        top(quest).getView().findViewById(R.id.btnSubmit).performClick();
        // A No on the basic questions makes the submit end in the rejection dialog.
        assertEquals("Vehicle Rejected", ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.title_text)).getText().toString());
        // Confirming the undertaking replaces the rejection dialog with the manager's dialog,
        // which is returned as the latest one.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The dashboard's Vehicle Check tapped: the dialog that asks for the registration. */
    private static AlertDialog askReg(MainActivity main) {
        // Waits until the static MainActivity.vehicle reaches -1 before touching the grid.
        idleUntil(() -> MainActivity.vehicle == -1);
        RecyclerView grid = main.findViewById(R.id.recyclerView);
        // Scrolling to the last tile makes the grid lay it out, so the label can be found.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        idleUntil(() -> find(main.getWindow().getDecorView(), "Vehicle Check") != null);
        View button = find(main.getWindow().getDecorView(), "Vehicle Check");
        while (!button.hasOnClickListeners()) button = (View) button.getParent();
        button.performClick();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static EditText regField(AlertDialog ask) {
        // The dialog's custom view holds the registration field as its first child.
        return (EditText) ((ViewGroup) ask.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
    }

    /** The booking screen the dashboard opens once the officer types this registration. */
    private static BookNewVehicleActivity bookIn(String reg) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog ask = askReg(main);
        regField(ask).setText(reg);
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // A valid registration must open the booking screen, and that screen is built with the
        // dashboard's intent.
        assertEquals(BookNewVehicleActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BookNewVehicleActivity.class, intent).setup().get();
    }

    /** The question screen for a vehicle with this registration booked in at the dashboard by Tom Baker at gate 3. */
    private VehicleReportQuestActivity quest(String reg, int delivery, VehicleType type, BulkType bulk) {
        // Only the registration goes through the dashboard. The other booking details are set
        // directly, bypassing the booking screen.
        bookIn(reg);
        Constant.DRIVER_NAME = "Tom Baker";
        Constant.VEHICLE_COMPANY = "Baker Haulage";
        Constant.GATE_NUM = "3";
        Constant.IS_DELIVERY = delivery;
        Constant.selectedVehicleType = type;
        Constant.selectedBulkType = bulk;
        // Built after the statics are set, because the question screen reads them when it starts.
        return Robolectric.buildActivity(VehicleReportQuestActivity.class).setup().get();
    }

    /** Taps Yes on every question, No on row no (-1: none); returns the list. */
    private static ListView answerAll(ListView list, int no) {
        // Unwrapping leaves out the footer. Loop indices are then reused as list positions, which
        // holds only while the list has no header views.
        ListAdapter a = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int i = 0; i < a.getCount(); i++) {
            // Section headings have no Yes/No buttons, so they are skipped.
            if (a.getItem(i) instanceof Item && ((Item) a.getItem(i)).isSection()) continue;
            // off is the No button and on is the Yes button.
            row(list, i).findViewById(i == no ? R.id.off : R.id.on).performClick();
        }
        return list;
    }

    private static View row(ListView list, int i) {
        // getView with no recycled view returns a new row for position i, not the one on screen.
        return list.getAdapter().getView(i, null, list);
    }

    private static View footer(ListView list) {
        // The footer, with the page's Next or Submit button, is the last position of the wrapped
        // adapter.
        return list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
    }

    private static void next(ListView list) {
        footer(list).findViewById(R.id.btnNext).performClick();
        // Idling runs the fragment change or toast that the click queued.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static Fragment top(FragmentActivity a) {
        List<Fragment> f = a.getSupportFragmentManager().getFragments();
        // The last fragment added is the page on top.
        return f.get(f.size() - 1);
    }

    private static ListView page(FragmentActivity a) {
        return top(a).getView().findViewById(R.id.listView);
    }

    /** Waits for the report to be stored and the next screen to start (the photo picker passed over). */
    private Intent started(Activity a) {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda keep the intent. Intents without a component, such
        // as the picker's, are skipped until an explicit one starts.
        idleUntil(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null && next[0].getComponent() != null);
        return next[0];
    }

    private JsonObject lastReport() {
        JsonArray reports = server.list("vehicle_reports");
        // The newest report is the last in the table.
        return reports.get(reports.size() - 1).getAsJsonObject();
    }

    /** The certificate is written as a PDF and opened in a viewer, which may read it through the app's provider. */
    private static void assertCertificate(Activity cert) throws IOException {
        // peek leaves the intent queued, so the following get still returns it.
        idleUntil(() -> shadowOf(cert).peekNextStartedActivity() != null);
        Intent view = shadowOf(cert).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " application/pdf content://com.example.ft.ireportsmain.provider/pdf/certificate.pdf", view.getAction() + " " + view.getType() + " " + view.getData());
        // The viewer needs the read grant to open the provider Uri.
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        try (InputStream in = cert.getContentResolver().openInputStream(view.getData())) {
            // ISO_8859_1 maps every byte to one character, so the header check works on binary
            // content.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).startsWith("%PDF-1.4"));
        }
    }

    /** A photo the gallery would hand back. */
    private Uri photo() throws IOException {
        // A 20 by 20 solid red PNG, created in the app's cache directory.
        File f = File.createTempFile("proof", ".png", app.getCacheDir());
        Bitmap b = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(f);
    }

    private static void choose(Activity a, int field, int item) {
        a.findViewById(field).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicking list position item, passing item as the id too, picks that entry and closes the
        // picker.
        d.getListView().performItemClick(null, item, item);
    }




    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
