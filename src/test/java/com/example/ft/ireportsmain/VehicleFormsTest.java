/*
 * Drives the vehicle check and vehicle inspection forms page by page under Robolectric, submits
 * them to the in-process backend that TestBackend starts, and checks both the stored rows and the
 * history screens that read them back. setUp restarts the backend and writes a signed-in session
 * into SharedPrefUtils before any activity is built, so every form sends with that token. The
 * helpers share one pattern: page finds the fragment currently in formContainer, tap and type act
 * on that fragment, and waitPage or idleUntil run the main looper until an asynchronous page
 * change or server reply has landed.
 */
package com.example.ft.ireportsmain;

import static com.example.ft.ireportsmain.TestScreens.*;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.example.ft.ireportsmain.activities.forms.FormsActivity;
import com.example.ft.ireportsmain.activities.forms.FormsHistoryActivity;
import com.example.ft.ireportsmain.activities.forms.VehicleChkFormActivity;
import com.example.ft.ireportsmain.activities.forms.VehicleChkHistoryActivity;
import com.example.ft.ireportsmain.activities.forms.VehicleInspHistoryActivity;
import com.example.ft.ireportsmain.activities.forms.VehicleInspectionFormActivity;
import com.example.ft.ireportsmain.fragments.VehicleChkFormFragment.VehicleChkForm2;
import com.example.ft.ireportsmain.fragments.VehicleChkFormFragment.VehicleChkForm3;
import com.example.ft.ireportsmain.fragments.VehicleChkFormFragment.VehicleChkForm4;
import com.example.ft.ireportsmain.fragments.VehicleChkFormFragment.VehicleChkForm5;
import com.example.ft.ireportsmain.fragments.VehicleInspectionFragment.VehicleInspectionForm2;
import com.example.ft.ireportsmain.fragments.VehicleInspectionFragment.VehicleInspectionForm3;
import com.example.ft.ireportsmain.fragments.VehicleInspectionFragment.VehicleInspectionForm4;
import com.example.ft.ireportsmain.fragments.VehicleInspectionFragment.VehicleInspectionForm5;
import com.example.ft.ireportsmain.fragments.VehicleInspectionFragment.VehicleInspectionForm6;
import com.example.ft.ireportsmain.fragments.VehicleInspectionFragment.VehicleInspectionForm7;
import com.example.ft.ireportsmain.utils.SharedPrefUtils;
import com.google.gson.JsonObject;
import com.vlk.multimager.utils.Image;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;

import backend.BackendServer;

import static com.example.ft.ireportsmain.TestBackend.idleUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 5-page vehicle check and the 7-page vehicle inspection, sent to the stand-in and read back in history. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VehicleFormsTest {

    /**
     * Replaced in every setUp; its list and find calls read back what the app sent during the
     * test.
     */
    private BackendServer server;
    private Application app;

    @Before
    public void setUp() {
        // Must come before any activity is built, because start publishes the new server's port as
        // a system property.
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        JsonObject emp = server.find("employees", "employee_id", "1");
        SharedPrefUtils prefs = new SharedPrefUtils(app);
        // signIn gives a token for the employee with id 1. The refused-submit test overwrites it
        // afterwards with a value the server rejects.
        prefs.save("auth", server.signIn(emp));
        prefs.save("employeeId", "1");
        prefs.save("companyName", "Acme Security");
        // The displayed full name is built from the employee record's first and last names,
        // separated by one space.
        prefs.save("employeeName", emp.get("first_name").getAsString() + " " + emp.get("last_name").getAsString());
        prefs.save("p_id", emp.get("p_id").getAsString());
        prefs.save("officerType", emp.get("type").getAsString());
    }

    // ---- jobs

    @Test
    public void vehicleCheckIsSentWithPhotosSignaturesAndCarImageAndShownInHistory() throws Exception {
        // Reaching the form through the hub also asserts that the hub's button opens this
        // activity.
        VehicleChkFormActivity form = startFromHub(R.id.vehicleChkReportBtn, VehicleChkFormActivity.class);
        // Two photos are attached on page 1. The bytes of the first are kept so they can be
        // compared with what the server later serves for that attachment.
        byte[] photo = checkPages1To4(form, 2);
        // The first child of imgData is one of the markers that checkPages1To4 placed on page 4.
        View marker = ((ViewGroup) page(form).findViewById(R.id.imgData)).getChildAt(0);
        // The drag goes from (100,100) to (140,130), so the marker's translationX must end at 40,
        // with half a pixel allowed for rounding.
        drag(marker, 40, 30);
        assertEquals(40f, marker.getTranslationX(), 0.5f);
        tap(form, R.id.btnNext);
        signAndSend(form, VehicleChkForm5.class);
        // Index 0 is this submission, because the refused-submit test shows the freshly seeded
        // store holds no check rows.
        JsonObject r = server.list("vehicle_check_form").get(0).getAsJsonObject();
        // Each field comes from a specific step. Cleanliness is 2 and check-in/out is 1. The hat
        // comment was typed on page 2. The torch field reads back as the text null. The seek bar
        // left fuel at 4. The radiator and lights comments were typed on page 3.
        assertEquals("2 1 Left one missing null 4 Top up needed Left indicator", r.get("vc_cleanliness").getAsString() + " "
                + r.get("vc_check_in_out").getAsString() + " " + r.get("vc_hat").getAsString() + " " + r.get("vc_torch").getAsString()
                + " " + r.get("vc_fuel_level").getAsString() + " " + r.get("vc_radiator").getAsString() + " " + r.get("vc_lights").getAsString());
        // attachments is a comma-separated list of file names, one for each picked photo, so two
        // photos give two entries.
        assertEquals(2, r.get("attachments").getAsString().split(",").length);
        // Tapping OK on the success dialog must finish the form, which the next assertion checks.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        assertTrue(form.isFinishing());

        // The detail intent is found the way an officer finds it: through today's history in the
        // hub, then the first row.
        Intent detail = historyDetail(R.id.vehicleChkReportBtn, R.id.vehicleChkReportCount);
        VehicleChkHistoryActivity screen = Robolectric.buildActivity(VehicleChkHistoryActivity.class, detail).setup().get();
        // The history screen turns stored codes back into words. Check-in/out 1 shows as Check In,
        // cleanliness 2 as Good, the switched hat as No with its detail, and the radiator as Need
        // More with its comment.
        assertEquals("AB12 CDE Depot Check In Good Yes No Left one missing Need More Top up needed", text(screen, R.id.ansVehicleReg) + " "
                + text(screen, R.id.ansLocation) + " " + text(screen, R.id.ansChkInOut) + " " + text(screen, R.id.ansCleanliness) + " "
                + text(screen, R.id.ansTorch) + " " + text(screen, R.id.ansHardHat) + " " + text(screen, R.id.ansHardHatDetail) + " "
                + text(screen, R.id.ansRadiator) + " " + text(screen, R.id.ansRadiatorDetail));
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.imgRcv)).getAdapter().getItemCount());
        // The image extra is a base URL. Appending the first attachment name downloads the upload,
        // which must match the picked photo byte for byte.
        try (InputStream in = new URL(detail.getStringExtra("image") + r.get("attachments").getAsString().split(",")[0]).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
        // damage_attachment is the uploaded car diagram. It is only checked for being non-empty,
        // since its bytes depend on rendering.
        try (InputStream in = new URL(detail.getStringExtra("image") + r.get("damage_attachment").getAsString()).openStream()) {
            assertTrue(in.readAllBytes().length > 0);
        }
    }

    @Test
    public void vehicleInspectionIsSentAndShownInHistoryWithMergedCheckTimes() throws Exception {
        // Same flow as the check: open from the hub, fill pages 1 to 6, then attach and sign on
        // page 7.
        VehicleInspectionFormActivity form = startFromHub(R.id.vehicleInspReportBtn, VehicleInspectionFormActivity.class);
        inspectionPages1To6(form);
        // One photo is attached on the last page, where attachImg lives for the inspection.
        pick(form, R.id.attachImg, 1);
        signAndSend(form, VehicleInspectionForm7.class);
        JsonObject r = server.list("vehicle_inspection_form").get(0).getAsJsonObject();
        // The check-in stamp is set at submit time, so only its date can be compared with today's.
        String in = r.get("vc_date_chk_in").getAsString();
        assertEquals(LocalDateTime.parse(in, BackendServer.STAMP).toLocalDate(), LocalDate.now());
        // The roof was never touched, so it reads back as the text null. Front body and spare tyre
        // carry the details typed after flipping their switches.
        assertEquals("No spare null Dented 1200 1250", r.get("vc_spare_tyre").getAsString() + " " + r.get("vc_roof").getAsString() + " "
                + r.get("vc_front_body").getAsString() + " " + r.get("vc_mileage_in").getAsString() + " " + r.get("vc_mileage_out").getAsString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();

        VehicleInspHistoryActivity screen = Robolectric.buildActivity(VehicleInspHistoryActivity.class,
                historyDetail(R.id.vehicleInspReportBtn, R.id.vehicleInspReportCount)).setup().get();
        // The history shows the stamp's date as dd/MM/yyyy, and its time must equal the five
        // characters of the stored stamp starting at index 11.
        assertEquals("XY34 ZZZ 1200 " + LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " " + in.substring(11, 16),
                text(screen, R.id.ansVehicleReg) + " " + text(screen, R.id.ansMileageIn) + " " + text(screen, R.id.txtDateIn) + " "
                        + text(screen, R.id.txtTimeIn));
        assertEquals("No No spare", text(screen, R.id.ansSpareTyre) + " " + text(screen, R.id.ansSpareTyreDetail));
        // The one photo attached on page 7 appears as one item in the history's image list.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.imgRcv)).getAdapter().getItemCount());
    }

    @Test
    public void aSecondCheckAndInspectionInARowAskForNewSignaturesAndGoWithoutPhotos() throws Exception {
        // Two full rounds in a row. signAndSend expects the missing-signature prompt on the first
        // Next in round two as well, which shows that the first round's signatures are not carried
        // over.
        for (int round = 0; round < 2; round++) {
            // The forms are built directly, not through the hub, because this test only checks
            // what is sent.
            VehicleChkFormActivity check = Robolectric.buildActivity(VehicleChkFormActivity.class).setup().get();
            // The photo count is 1 - round, so the first check has one photo and the second has
            // none.
            checkPages1To4(check, 1 - round);
            tap(check, R.id.btnNext);
            signAndSend(check, VehicleChkForm5.class);
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();

            VehicleInspectionFormActivity insp = Robolectric.buildActivity(VehicleInspectionFormActivity.class).setup().get();
            inspectionPages1To6(insp);
            // Only the first inspection gets a photo, so the second must go with an empty
            // attachment list.
            if (round == 0) pick(insp, R.id.attachImg, 1);
            signAndSend(insp, VehicleInspectionForm7.class);
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        }
        // get(1) is the round-two row. An empty string, rather than a missing field, is what gets
        // stored when nothing was attached.
        assertEquals("", server.list("vehicle_check_form").get(1).getAsJsonObject().get("attachments").getAsString());
        assertEquals("", server.list("vehicle_inspection_form").get(1).getAsJsonObject().get("attachments").getAsString());
    }

    // ---- rules and errors

    @Test
    public void requiredFieldsAndSignaturesStopTheForms() {
        VehicleChkFormActivity check = Robolectric.buildActivity(VehicleChkFormActivity.class).setup().get();
        // Next on an untouched page 1 must not move on; it sets the required error on the
        // registration field.
        tap(check, R.id.btnNext);
        assertEquals(check.getString(R.string.error_field_require), error(check, R.id.vehicle_chk));
        fillCheckPage1(check);
        tap(check, R.id.btnNext);
        waitPage(check, VehicleChkForm2.class);
        // Switching the hard hat to No makes its detail field required, so Next stays on page 2.
        tap(check, R.id.hardHatSwitch);
        tap(check, R.id.btnNext);
        assertEquals(check.getString(R.string.error_field_require), error(check, R.id.editHardHat));
        // Back leaves the check before the same test goes on to the inspection.
        check.onBackPressed();

        VehicleInspectionFormActivity insp = Robolectric.buildActivity(VehicleInspectionFormActivity.class).setup().get();
        tap(insp, R.id.btnNext);
        assertEquals(insp.getString(R.string.error_field_require), error(insp, R.id.vehicle_reg));
        inspectionPages1To6(insp);
        // On page 7, Next without signatures stops with the handover-signature prompt instead of
        // sending.
        tap(insp, R.id.btnNext);
        idleUntil(() -> dialogText().startsWith("Oops Please take Handover Signature."));
        // Neither form reached the server, so both tables are still empty.
        assertEquals(0, server.list("vehicle_check_form").size() + server.list("vehicle_inspection_form").size());
        insp.onBackPressed();
    }

    @Test
    public void aRefusedSubmitShowsTheServerMessageAndKeepsTheForm() throws Exception {
        // The server refuses this token, so the submit comes back unauthorised.
        new SharedPrefUtils(app).save("auth", "expired");
        VehicleChkFormActivity check = Robolectric.buildActivity(VehicleChkFormActivity.class).setup().get();
        checkPages1To4(check, 0);
        tap(check, R.id.btnNext);
        // The expected reply is the server's refusal message instead of the success text.
        signAndSend(check, VehicleChkForm5.class, "Oops Unauthorised. Please sign in again.");
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        // After OK the form stays open, so the officer's entries are kept for a retry.
        assertTrue(!check.isFinishing());
        assertEquals(0, server.list("vehicle_check_form").size());
        check.onBackPressed();
    }

    // ---- helpers

    /** The hub's button opens the form, as the officer would from Forms. */
    private <T extends Activity> T startFromHub(int button, Class<T> form) {
        // A fresh hub is built for each call, so its started-activity queue starts empty.
        FormsActivity hub = Robolectric.buildActivity(FormsActivity.class).setup().get();
        hub.findViewById(button).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so it can be read only
        // once.
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(form.getName(), intent.getComponent().getClassName());
        // The form is built with the hub's own intent, so any extras the hub adds reach it.
        return Robolectric.buildActivity(form, intent).setup().get();
    }

    private static void fillCheckPage1(FragmentActivity form) {
        type(form, R.id.vehicle_chk, "AB12 CDE");
        type(form, R.id.location, "Depot");
        type(form, R.id.handOver, "Sam Hill");
        type(form, R.id.mileage, "42000");
        type(form, R.id.notesMileage, "Full service due");
    }

    /** Pages 1-4 of the check (photos, a missing hat, radiator needs more, two markers); returns the first photo's bytes. */
    private static byte[] checkPages1To4(FragmentActivity form, int photos) throws Exception {
        // Page 1's fields are filled before photos are picked, and photos are picked before Next,
        // because the picker result is delivered to this page.
        fillCheckPage1(form);
        // Zero photos skips the picker altogether, because pick would fail on an empty list, and
        // null is returned instead of bytes.
        byte[] photo = photos > 0 ? pick(form, R.id.attachImg, photos) : null;
        tap(form, R.id.btnNext);
        waitPage(form, VehicleChkForm2.class);
        tap(form, R.id.hardHatSwitch);
        type(form, R.id.editHardHat, "Left one missing");
        tap(form, R.id.btnNext);
        waitPage(form, VehicleChkForm3.class);
        tap(form, R.id.imgLevelNeedMore);
        type(form, R.id.editWaterLevel, "Top up needed");
        type(form, R.id.editNotWorkingLights, "Left indicator");
        ((SeekBar) page(form).findViewById(R.id.fuelLevelBar)).setProgress(4);
        tap(form, R.id.btnNext);
        waitPage(form, VehicleChkForm4.class);
        // Each tap on a damage type places a marker on the page 4 diagram, giving the two markers
        // used in the check test.
        tap(form, R.id.txtScratch);
        tap(form, R.id.txtDent);
        return photo;
    }

    /** Pages 1-6 of the inspection: spare tyre missing, front body dented, mileage and staff, a marker. */
    private static void inspectionPages1To6(FragmentActivity form) {
        type(form, R.id.vehicle_reg, "XY34 ZZZ");
        type(form, R.id.editDesc, "Patrol");
        // Flipping the spare tyre switch makes its detail field required, and that detail is
        // filled on the next line.
        tap(form, R.id.spareTyreSwitch);
        type(form, R.id.editSpareTyre, "No spare");
        tap(form, R.id.btnNext);
        waitPage(form, VehicleInspectionForm2.class);
        tap(form, R.id.frontBodySwitch);
        type(form, R.id.editFrontBody, "Dented");
        tap(form, R.id.btnNext);
        waitPage(form, VehicleInspectionForm3.class);
        // Pages 3 and 4 pass with their defaults, so the stored answers differ only where the test
        // changed something.
        tap(form, R.id.btnNext);
        waitPage(form, VehicleInspectionForm4.class);
        tap(form, R.id.btnNext);
        waitPage(form, VehicleInspectionForm5.class);
        // Page 5 needs mileage, names and locations for both check-in and check-out before it lets
        // Next through.
        type(form, R.id.editMileageIn, "1200");
        type(form, R.id.editMileageOut, "1250");
        type(form, R.id.editNotesMileage, "Fine");
        type(form, R.id.editFullNameIn, "Sam Hill");
        type(form, R.id.editFullNameOut, "Ann Lee");
        type(form, R.id.editLocationIn, "Depot");
        type(form, R.id.editLocationOut, "Gate 2");
        tap(form, R.id.btnNext);
        waitPage(form, VehicleInspectionForm6.class);
        // txtOthers places the one marker on page 6.
        tap(form, R.id.txtOthers);
        tap(form, R.id.btnNext);
        waitPage(form, VehicleInspectionForm7.class);
    }

    private static void signAndSend(FragmentActivity form, Class<? extends Fragment> last) {
        // The default is the success reply that the server sends when it stores the form.
        signAndSend(form, last, "Success Form submitted successfully.");
    }

    /** On the last page: both signatures, then Next, until the reply's dialog shows. */
    private static void signAndSend(FragmentActivity form, Class<? extends Fragment> last, String reply) {
        waitPage(form, last);
        // The first Next is sent unsigned on purpose, so every submission also proves the
        // signature check runs.
        tap(form, R.id.btnNext);
        idleUntil(() -> dialogText().startsWith("Oops Please take Handover Signature."));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOK).performClick();
        // Each pad opens a signature dialog, and OK accepts it as drawn, here blank.
        for (int pad : new int[]{R.id.imgHandOverSig, R.id.imgTakeOver}) {
            tap(form, pad);
            ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();
        }
        tap(form, R.id.btnNext);
        // The wait ends only when the dialog shows this exact reply, so any other reply fails
        // after 10 s.
        idleUntil(() -> dialogText().startsWith(reply));
    }

    /** Today's history in the hub, the form's button, then the first row: the detail screen's intent. */
    private static Intent historyDetail(int button, int count) {
        FormsActivity hub = Robolectric.buildActivity(FormsActivity.class).setup().get();
        // History loads today's counts asynchronously, so the wait for "1" ensures the list holds
        // this test's submission before it is opened.
        hub.findViewById(R.id.btnHistory).performClick();
        idleUntil(() -> "1".equals(text(hub, count)));
        hub.findViewById(button).performClick();
        // The history list is built from the intent the hub started for this form type.
        FormsHistoryActivity history = Robolectric.buildActivity(FormsHistoryActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
        ((AdapterView<?>) history.findViewById(R.id.formHistoryListView)).performItemClick(null, 0, 0);
        return shadowOf(history).getNextStartedActivity();
    }

    /** Taps the attach button and hands back n photos as the gallery would; returns the first photo's bytes. */
    private static byte[] pick(FragmentActivity form, int button, int n) throws Exception {
        // Tapping the attach button starts a gallery for result, and that request is answered
        // below.
        tap(form, button);
        ArrayList<Image> images = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each temp file holds the text "car photo" followed by its index, so the uploads are
            // small and tell apart by content.
            File f = File.createTempFile("car" + i, ".jpg");
            Files.write(f.toPath(), ("car photo " + i).getBytes());
            images.add(new Image(Uri.fromFile(f)));
        }
        ShadowActivity shadow = shadowOf(form);
        // The result is delivered under the BUNDLE_LIST key, the same way the picker library
        // returns it.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("BUNDLE_LIST", images));
        // Reads back from disk the bytes of the first file picked, so n must be at least 1.
        return Files.readAllBytes(new File(images.get(0).uri.getPath()).toPath());
    }

    private static void drag(View v, float dx, float dy) {
        // All three events share the same down time t. Move and up follow 50 and 60 ms later, both
        // ending at the start point plus (dx, dy).
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    }

    /** The view of the page now shown in the form's container. */
    private static View page(FragmentActivity form) {
        // Running the looper first commits any pending fragment transaction, so the fragment found
        // is the page now on screen.
        shadowOf(Looper.getMainLooper()).idle();
        return form.getSupportFragmentManager().findFragmentById(R.id.formContainer).getView();
    }

    private static void waitPage(FragmentActivity form, Class<? extends Fragment> page) {
        // Page changes run asynchronously, so this polls until the container holds an instance of
        // the expected page class.
        idleUntil(() -> page.isInstance(form.getSupportFragmentManager().findFragmentById(R.id.formContainer)));
    }

    private static void tap(FragmentActivity form, int id) {
        // The click goes to the view inside the current page. Advancing the looper one second then
        // runs any delayed posts it queued.
        page(form).findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    private static void type(FragmentActivity form, int id, String text) {
        ((EditText) page(form).findViewById(id)).setText(text);
    }

    private static String error(FragmentActivity form, int id) {
        // String.valueOf turns a missing error into the text null, so the assertion fails with a
        // readable mismatch.
        return String.valueOf(((EditText) page(form).findViewById(id)).getError());
    }



}
