package com.talnonia.marketforce.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.location.LocationManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import com.talnonia.marketforce.AppTest;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.entity.QuestionResponseEntity;
import com.talnonia.marketforce.data.entity.VisitEntity;
import com.talnonia.marketforce.data.model.Business;
import com.talnonia.marketforce.data.model.Type;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.dialog.CompleteDialog;
import com.talnonia.marketforce.network.APIClient;
import com.talnonia.marketforce.network.api.SalesAPI;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;
import java.util.stream.Collectors;
import org.robolectric.shadows.ShadowLooper;

/**
 * Sales visits from the app's start: the list, a visit's details, starting one and its questions.
 */
public class VisitsTest extends AppTest {

    private static HomeActivity openVisits() throws Exception {
        HomeActivity home = signIn();
        runScheduledJobs();
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(R.id.action_visits, 0);
        ShadowLooper.idleMainLooper();
        return home;
    }

    /**
     * The current question's page.
     */
    private static View page(AddVisitActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_questions);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    private static void choose(View page, int row, int box) throws InterruptedException {
        RecyclerView choices = page.findViewById(R.id.rv_response);
        waitFor(() -> rows(choices).getChildCount() > row);
        choices.getChildAt(row).findViewById(box).performClick();
    }

    private static void next(View page) {
        ShadowLooper.idleMainLooper();
        page.findViewById(R.id.btn_end).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Types into a search box and picks the first suggestion with the keys, as the box has no
     * window focus to open its list on its own.
     */
    private static void pickFirst(AutoCompleteTextView search, String text) throws InterruptedException {
        search.setText(text);
        waitFor(() -> search.getAdapter().getCount() > 0);
        search.showDropDown();
        ShadowLooper.idleMainLooper();
        search.onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
        search.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.onKeyUp(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Puts the device by Mama Njeri Shop, the first seeded outlet.
     */
    private static void standAtTheOutlet() {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-1.2677);
        here.setLongitude(36.8108);
        here.setTime(System.currentTimeMillis());
        ShadowLocationManager location = shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        location.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void visitsListShowsTheBackendsVisitAndOpensIt() throws Exception {
        HomeActivity home = openVisits();
        chooseRow(home, R.id.rv_visits, 0, R.id.cv_visit);
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rv_visits)).getAdapter().getItemCount());

        Intent open = nextStartedActivity(home);
        VisitActivity visit = Robolectric.buildActivity(VisitActivity.class, open).setup().get();
        assertEquals("Mama Njeri Shop", ((TextView) visit.findViewById(R.id.tv_outlet_name)).getText().toString());
        RecyclerView responses = rows(visit.findViewById(R.id.rv_responses));
        assertEquals("Yes", ((TextView) responses.getChildAt(0).findViewById(R.id.tv_response)).getText().toString());

        chooseRow(visit, R.id.rv_visit_images, 0, R.id.cv_image);
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, nextStartedActivity(visit)).setup().get();
        assertNotNull(image.findViewById(R.id.zv_image));
    }

    @Test
    public void agentStartsAVisitAnswersItsQuestionsAndItIsPosted() throws Exception {
        standAtTheOutlet();
        HomeActivity home = openVisits();
        tap(home, R.id.btn_add_new_visit);
        AddNewVisitActivity outlet = Robolectric.buildActivity(AddNewVisitActivity.class, nextStartedActivity(home)).setup().get();
        pickFirst(outlet.findViewById(R.id.actv_search_outlets), "Mama");

        SelectVisitTypeActivity types = Robolectric.buildActivity(SelectVisitTypeActivity.class, nextScreen(outlet)).setup().get();
        chooseRow(types, R.id.rv_visit_type, 0, R.id.ll_select_visit_type);
        AddVisitActivity visit = Robolectric.buildActivity(AddVisitActivity.class, nextStartedActivity(types)).setup().get();
        choose(page(visit), 0, R.id.rb_choice);
        next(page(visit));
        choose(page(visit), 1, R.id.cb_choice);
        next(page(visit));
        choose(page(visit), 0, R.id.rb_choice);
        next(page(visit));
        next(page(visit));
        ((EditText) page(visit).findViewById(R.id.et_response)).setText("12");
        next(page(visit));
        next(page(visit));
        ((EditText) page(visit).findViewById(R.id.et_response)).setText("Owner wants more juice");
        page(visit).findViewById(R.id.ll_upload_image).performClick();
        takePhoto(visit);
        next(page(visit));

        assertTrue(ShadowDialog.getLatestDialog() instanceof CompleteDialog);
        runScheduledJobs();
        VisitEntity stored = new SalesRepository().getAllVisitEntities().get(0);
        assertEquals("SYNCED", stored.liveState);
        Visit posted = APIClient.getInstance().create(SalesAPI.class).getVisit(stored.authorization, stored.businessMembership, stored.id).execute().body();
        assertEquals(4, posted.getResponses().size());
        assertEquals(1, posted.getAttachments().size());
    }

    @Test
    public void aVisitStartsFromTheOutletsScreen() throws Exception {
        standAtTheOutlet();
        HomeActivity home = signIn();
        runScheduledJobs();
        ((NavigationView) home.findViewById(R.id.nv_home)).getMenu().performIdentifierAction(R.id.action_customers, 0);
        ShadowLooper.idleMainLooper();
        RecyclerView outlets = home.findViewById(R.id.rv_outlets);
        waitFor(() -> rows(outlets).getChildCount() > 0);
        View mamaNjeri = outlets.getChildAt(0);
        for (int i = 0; i < outlets.getChildCount(); i++) {
            if (((TextView) outlets.getChildAt(i).findViewById(R.id.tv_name)).getText().toString().equals("Mama Njeri Shop")) mamaNjeri = outlets.getChildAt(i);
        }
        mamaNjeri.findViewById(R.id.rl_outlet).performClick();
        CustomerActivity outlet = Robolectric.buildActivity(CustomerActivity.class, nextStartedActivity(home)).setup().get();
        tap(outlet, R.id.btn_add_new_visit);

        SelectVisitTypeActivity types = Robolectric.buildActivity(SelectVisitTypeActivity.class, nextScreen(outlet)).setup().get();
        assertTrue(((TextView) types.findViewById(R.id.tv_alert)).getText().toString().endsWith("Mama Njeri Shop"));
    }

    /**
     * Opens the questions of a visit to the first seeded outlet, as SelectVisitTypeActivity does
     * once a visit type is chosen.
     */
    private static AddVisitActivity startVisit(String type) throws Exception {
        signIn();
        Business outlet = new Business();
        outlet.setId("customer-1");
        outlet.setName("Mama Njeri Shop");
        Visit visit = new Visit();
        visit.setBusiness(outlet);
        visit.setTypeInfo(new Type());
        visit.getTypeInfo().setId(type);
        Bundle data = new Bundle();
        data.putParcelable("bundle_visit", visit);
        return Robolectric.buildActivity(AddVisitActivity.class, new Intent().putExtra("extra_data", data)).setup().get();
    }

    /**
     * The stored answers of the visit just saved, by question.
     */
    private static Map<String, QuestionResponseEntity> answers() {
        return new SalesRepository().getAllVisitEntities().get(0).responses.stream()
                .collect(Collectors.toMap(response -> response.question, response -> response));
    }

    private static void refused(AddVisitActivity visit, int page, int message) {
        assertEquals(page, ((ViewPager) visit.findViewById(R.id.vp_questions)).getCurrentItem());
        assertEquals(visit.getString(message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void choiceNumberAndPhotoAnswersAreKeptAndARequiredAnswerMissingIsRefused() throws Exception {
        AddVisitActivity visit = startVisit("vtype-1");
        next(page(visit));
        refused(visit, 0, R.string.msg_answer_required);
        choose(page(visit), 1, R.id.rb_choice);
        next(page(visit));
        choose(page(visit), 0, R.id.cb_choice);
        choose(page(visit), 2, R.id.cb_choice);
        next(page(visit));
        next(page(visit));
        refused(visit, 2, R.string.msg_answer_required);
        choose(page(visit), 1, R.id.rb_choice);
        // On a short screen the checked row scrolls out of the list, and it is still the answer.
        RecyclerView shelf = page(visit).findViewById(R.id.rv_response);
        shelf.getLayoutParams().height = 1;
        shelf.requestLayout();
        shelf.layout(0, 0, 1000, 1);
        next(page(visit));
        next(page(visit));
        next(page(visit));
        refused(visit, 4, R.string.msg_answer_required);
        ((EditText) page(visit).findViewById(R.id.et_response)).setText("12");
        next(page(visit));
        page(visit).findViewById(R.id.ll_add_question_image).performClick();
        takePhoto(visit);
        next(page(visit));
        next(page(visit));

        Map<String, QuestionResponseEntity> answers = answers();
        assertEquals("choice-2", answers.get("question-1").choices.get(0).id);
        assertEquals(Arrays.asList("choice-3", "choice-5"), answers.get("question-2").choices.stream().map(choice -> choice.id).collect(Collectors.toList()));
        assertEquals("choice-7", answers.get("question-3").choices.get(0).id);
        assertFalse(answers.containsKey("question-4"));
        assertEquals("12", answers.get("question-5").text);
        assertEquals(1, answers.get("question-6").attachmentEntities.size());
    }

    @Test
    public void textAnswersAreCheckedByTheirType() throws Exception {
        AddVisitActivity visit = startVisit("vtype-2");
        IntlPhoneInput phone = page(visit).findViewById(R.id.ipi_value);
        phone.setNumber("123");
        next(page(visit));
        refused(visit, 0, R.string.msg_invalid_phone_number);
        phone.setNumber("+254711000001");
        next(page(visit));
        ((EditText) page(visit).findViewById(R.id.et_response)).setText("owner at example.com");
        next(page(visit));
        refused(visit, 1, R.string.msg_email_invalid);
        ((EditText) page(visit).findViewById(R.id.et_response)).setText("owner@example.com");
        next(page(visit));
        next(page(visit));
        ((RatingBar) page(visit).findViewById(R.id.rb_scale)).setRating(4);
        next(page(visit));
        ((EditText) page(visit).findViewById(R.id.et_response)).setText("45.50");
        next(page(visit));
        ((EditText) page(visit).findViewById(R.id.et_response)).setText("Noted");
        next(page(visit));
        next(page(visit));

        Map<String, QuestionResponseEntity> answers = answers();
        assertEquals("+254711000001", answers.get("question-7").text);
        assertEquals("owner@example.com", answers.get("question-8").text);
        assertNull(answers.get("question-9").text);
        assertEquals("4.0", answers.get("question-10").text);
        assertEquals("45.50", answers.get("question-11").text);
        assertEquals("Noted", answers.get("question-12").text);
    }

    @Test
    public void aLinkMustBeAWebAddressAndARequiredScaleMustBeMoved() throws Exception {
        AddVisitActivity visit = startVisit("vtype-3");
        ((EditText) page(visit).findViewById(R.id.et_response)).setText("Wanjiku");
        next(page(visit));
        ((EditText) page(visit).findViewById(R.id.et_response)).setText("not a link");
        next(page(visit));
        refused(visit, 1, R.string.msg_url_invalid);
        ((EditText) page(visit).findViewById(R.id.et_response)).setText("https://example.com/shop");
        next(page(visit));
        next(page(visit));
        refused(visit, 2, R.string.msg_answer_required);
        ((SeekBar) page(visit).findViewById(R.id.sb_scale)).setProgress(7);
        next(page(visit));
        next(page(visit));

        Map<String, QuestionResponseEntity> answers = answers();
        assertEquals("Wanjiku", answers.get("question-13").text);
        assertEquals("https://example.com/shop", answers.get("question-14").text);
        assertEquals("7", answers.get("question-15").text);
    }
}
