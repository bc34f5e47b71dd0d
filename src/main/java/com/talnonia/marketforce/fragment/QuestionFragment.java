/*
 * Shows one survey question of a visit inside AddVisitActivity, checks the answer and moves the
 * visit on to the question chosen by the question's stored branching logic. onViewCreated runs
 * setData, setUI and setFunctionality in that order: the question comes from the "bundle_question"
 * argument, setUI shows only the input widgets that match the question type name, and
 * setFunctionality wires up the attachment strips and the 0 to 10 scale. Pressing the end button
 * runs addResponse, which checks the widget state and hands a QuestionResponse to the activity. It
 * then evaluates the LogicEntity rows stored for the question to pick the next fragment. Picked
 * images and files arrive as sticky EventBus events while the fragment is started, and are kept in
 * two lists that the upload adapters also use.
 */
package com.talnonia.marketforce.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.activity.AddVisitActivity;
import com.talnonia.marketforce.common.Common;
import com.talnonia.marketforce.data.entity.LogicEntity;
import com.talnonia.marketforce.data.entity.QuestionEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.Question;
import com.talnonia.marketforce.data.model.QuestionResponse;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.data.repository.SalesRepository;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.events.AddAttachmentEvent;
import com.talnonia.marketforce.events.AddFileAttachmentEvent;
import com.talnonia.marketforce.events.AttachmentEvent;
import com.talnonia.marketforce.events.FileAttachmentEvent;
import com.talnonia.marketforce.userinterface.recycleradapter.FileUploadRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.ImageUploadRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.MultipleChoiceRecyclerAdapter;
import com.talnonia.marketforce.userinterface.recycleradapter.SingleChoiceRecyclerAdapter;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import net.rimoto.intlphoneinput.IntlPhoneInput;

import org.aviran.cookiebar2.CookieBar;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Keeps the answer state for a single question in fields (date, time, scale, attachment lists,
 * last built response), so one instance answers one question.
 */
public class QuestionFragment  extends Fragment {

    /**
     * ButterKnife binds these views in onCreateView, so they can be used only from onViewCreated
     * onward.
     */
    @BindView(R.id.rv_response)
    RecyclerView rvResponse;

    @BindView(R.id.tv_question_number)
    TextView tvQuestionNumber;
    @BindView(R.id.tv_question)
    TextView tvQuestion;

    @BindView(R.id.et_response)
    EditText etResponse;

    @BindView(R.id.btn_date_response)
    Button btnDateResponse;

    @BindView(R.id.ll_rating)
    LinearLayout llRating;
    @BindView(R.id.ll_pick_date)
    LinearLayout llPickDate;
    @BindView(R.id.ll_question_images)
    LinearLayout llQuestionImages;
    @BindView(R.id.ll_pick_time)
    LinearLayout llPickTime;
    @BindView(R.id.ll_question_file)
    LinearLayout llQuestionFile;

    @BindView(R.id.rb_scale)
    AppCompatRatingBar rbScale;

    @BindView(R.id.rv_question_images)
    RecyclerView rvQuestionImages;

    @BindView(R.id.btn_time_response)
    Button btnTimeResponse;

    @BindView(R.id.tv_asterisk)
    TextView tvAsterisk;


    @BindView(R.id.btn_end)
    Button btnEnd;


    @BindView(R.id.sb_scale)
    AppCompatSeekBar sbScale;
    @BindView(R.id.ll_scale)
    LinearLayout llScale;

    @BindView(R.id.tv_scale)
    TextView tvScale;


    @BindView(R.id.tv_alert)
    TextView tvAlert;


    /**
     * Used only for PHONE_NUMBER questions; addResponse validates its number with libphonenumber
     * against the ISO code of the selected country.
     */
    @BindView(R.id.ipi_value)
    IntlPhoneInput  ipiValue;




    @BindView(R.id.rv_question_files)
    RecyclerView rvQuestionFiles;

    /**
     * Read from the fragment arguments in setData; the other methods assume it is non-null from
     * then on.
     */
    private Question question;

    private AddVisitActivity addVisitActivity;
    /**
     * Stays null until a date is picked; addResponse treats null as an unanswered DATE question.
     */
    Calendar dateResponse;
    /**
     * Zero-padded hours and minutes from the time picker, or null while no time has been picked.
     */
    String timeResponse;
    /**
     * Follows the seek bar progress, from 0 to 10. Because 0 is also the default, a required SCALE
     * question cannot be answered with 0.
     */
    protected int scaleValue;



    /**
     * Created in setData and handed to the image adapter in setFunctionality, so setData must run
     * first.
     */
    private List<Attachment> questionImages;
    InputMethodManager imm;
    /**
     * Rebuilt on each addResponse call; the branching logic in onEndButtonClicked reads its text
     * or choice ids.
     */
    private QuestionResponse response;
    /**
     * Set to true by nextQuestion and proceedToNextQuestion. onEndButtonClicked checks it after
     * the logic loop and falls back to the default next question when no entry has navigated.
     */
    private boolean logicFulfilled = false;
    /**
     * Attachments for a FILE question, shared with the file upload adapter created in
     * setFunctionality.
     */
    private List<Attachment> questionFiles = new ArrayList<>();

    private UserRepository userRepository = new UserRepository();
    private BusinessRepository businessRepository = new BusinessRepository();
    SalesRepository salesRepository = new SalesRepository();

    /**
     * Type names whose answer the branching logic compares as text. The list includes RATING,
     * DATE, TIME and SCALE, whose answers are stored as strings. The comparison is exact string
     * equality, so a rating of 4, stored as "4.0", matches a logic value of "4.0" but not "4".
     */
    private List<String> textResponses = Arrays.asList("EMAIL","SHORT_TEXT","PHONE_NUMBER","LONG_TEXT",
            "STATEMENT", "RATING","DATE","TIME","NUMBER","URL","CURRENCY","SCALE");
    protected View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_question, container, false);
        ButterKnife.bind(this, rootView);
        return  rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: setData loads the question, the activity and the image list, which
        // setUI and setFunctionality both read.
        setData();
        setUI();
        setFunctionality();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering at once delivers any pending sticky attachment event, so a pick made while
        // the fragment was stopped is still received when it starts again.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // While the fragment is unregistered, attachment events posted as sticky stay queued until
        // the next onStart.
        EventBus.getDefault().unregister(this);
    }

    protected void setData(){
        // The cast ties this fragment to AddVisitActivity; any other host throws a
        // ClassCastException here.
        addVisitActivity = (AddVisitActivity) getActivity();
        // The arguments bundle must hold the question under "bundle_question"; if no arguments
        // were set, this line throws.
        question  = getArguments().getParcelable("bundle_question");
        questionImages = new ArrayList<>();

        imm = (InputMethodManager) addVisitActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    protected void setUI(){
        // Adds the outlet name of the current visit to the end of a fixed message.
        tvAlert.setText(getString(R.string.msg_selected_outlet).concat(addVisitActivity.getVisit().getBusiness().getName()));
        // Question numbers are stored from zero, so number 0 is shown as 1.
        tvQuestionNumber.setText(getString(R.string.tv_question).concat(
                String.valueOf(question.getNumber()+1)
        ));
        tvQuestion.setText(question.getText());
        if(question.isRequired()){
            tvAsterisk.setVisibility(View.VISIBLE);
        }



        // Only the widget group for the question type name is made visible. Types that need no
        // typing hide the keyboard; text types focus their field and open the soft keyboard. A
        // type name with no case here shows no input at all.
        switch (question.getQuestionType().getName()){
            case "IMAGE":
                QuestionFragment.hideKeyboard(getContext(), getView());
                llQuestionImages.setVisibility(View.VISIBLE);
                break;
            case "TIME":
                QuestionFragment.hideKeyboard(getContext(), getView());
                llPickTime.setVisibility(View.VISIBLE);
                break;
            case "RATING":
                QuestionFragment.hideKeyboard(getContext(), getView());
                llRating.setVisibility(View.VISIBLE);
                break;
            case "DATE":
                QuestionFragment.hideKeyboard(getContext(), getView());
                llPickDate.setVisibility(View.VISIBLE);
                break;
            case "SCALE":
                QuestionFragment.hideKeyboard(getContext(), getView());
                llScale.setVisibility(View.VISIBLE);
                break;
            case "FILE":
                QuestionFragment.hideKeyboard(getContext(), getView());
                llQuestionFile.setVisibility(View.VISIBLE);
                break;
            case "BOOL":
            case "DROPDOWN":
            case "OPTION":
            case "SINGLE_CHOICE":
                QuestionFragment.hideKeyboard(getContext(), getView());
                rvResponse.setVisibility(View.VISIBLE);
                rvResponse.setLayoutManager(new LinearLayoutManager(getContext()));
                if(question.getChoices() != null){
                    final SingleChoiceRecyclerAdapter adapter = new SingleChoiceRecyclerAdapter(getContext(), question.getChoices());
                    //set on checked listener so that only one radio button is checked at a time
                    adapter.setOnItemChecked((int position) -> {
                        // Unchecks every row that currently has a view holder; rows off screen
                        // have none and are skipped. addResponse reads the selection from the
                        // adapter's isChecked, not from these buttons.
                        for(int i=0; i<question.getChoices().size(); i++){
                            //get view holder and set its radio button to false
                            SingleChoiceRecyclerAdapter.ViewHolder holder = (SingleChoiceRecyclerAdapter.ViewHolder) rvResponse.findViewHolderForAdapterPosition(i);
                            if(holder != null){
                                holder.rbChoice.setChecked(false);
                            }
                        }

                        //pick the clicked item
                        SingleChoiceRecyclerAdapter.ViewHolder clickedItem = (SingleChoiceRecyclerAdapter.ViewHolder) rvResponse.findViewHolderForAdapterPosition(position);
                        // The clicked row is visible, so its holder is looked up directly and
                        // checked after all the others were cleared.
                        clickedItem.rbChoice.setChecked(true);
                    });
                    rvResponse.setAdapter(adapter);
                }
                break;
            case "URL":
                etResponse.setVisibility(View.VISIBLE);
                etResponse.setHint(getString(R.string.et_hint_url));
                etResponse.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
                etResponse.requestFocus();
                // isAcceptingText is false when no view is linked to the input method.
                // toggleSoftInput would close a keyboard that is already open, so it runs only in
                // that case to force the keyboard open.
                if(!imm.isAcceptingText()){
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
                }
                break;
            case "SHORT_TEXT":
                etResponse.setVisibility(View.VISIBLE);
                etResponse.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE);
                etResponse.setMaxLines(1);
                etResponse.requestFocus();
                if(!imm.isAcceptingText()){
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
                }
                break;
            case "MULTIPLE_CHOICE":
                QuestionFragment.hideKeyboard(getContext(), getView());
                rvResponse.setVisibility(View.VISIBLE);
                rvResponse.setLayoutManager(new LinearLayoutManager(getContext()));
                // Any number of rows can be checked here, so unlike the single choice case no
                // exclusive listener is set.
                final MultipleChoiceRecyclerAdapter adapter = new MultipleChoiceRecyclerAdapter(getContext(), question.getChoices());
                rvResponse.setAdapter(adapter);
                break;
            case "LONG_TEXT":
                etResponse.setVisibility(View.VISIBLE);
                // Keeps the default input type; only the visible height is limited to four lines.
                etResponse.setMaxLines(4);
                etResponse.requestFocus();
                if(!imm.isAcceptingText()){
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
                }
                break;
            case "STATEMENT":
                etResponse.setVisibility(View.VISIBLE);
                etResponse.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_LONG_MESSAGE);
                etResponse.setMaxLines(2);
                etResponse.requestFocus();
                if(!imm.isAcceptingText()){
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
                }
                break;
            case "PHONE_NUMBER":
                ipiValue.setVisibility(View.VISIBLE);
                Common.setUpPhoneEditText(getContext(), ipiValue);
                ipiValue.requestFocus();
                if(!imm.isAcceptingText()){
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
                }
                break;
            case "EMAIL":
                etResponse.setVisibility(View.VISIBLE);
                etResponse.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                etResponse.requestFocus();
                if(!imm.isAcceptingText()){
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
                }
                break;
            case "NUMBER":
                etResponse.setVisibility(View.VISIBLE);
                // TYPE_CLASS_NUMBER alone accepts digits without sign or decimal flags.
                etResponse.setInputType(InputType.TYPE_CLASS_NUMBER);
                etResponse.requestFocus();
                if(!imm.isAcceptingText()){
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
                }
                break;

            case "CURRENCY":
                etResponse.setVisibility(View.VISIBLE);
                // Accepts free text; addResponse applies no currency format check.
                etResponse.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_SHORT_MESSAGE);
                etResponse.requestFocus();
                if(!imm.isAcceptingText()){
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,0);
                }
                break;
        }
    }

    protected void setFunctionality(){

        // Turning off nested scrolling keeps this horizontal strip from taking scroll gestures
        // from the outer layout.
        rvQuestionImages.setNestedScrollingEnabled(false);
        rvQuestionImages.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ImageUploadRecyclerAdapter imageUploadRecyclerAdapter = new ImageUploadRecyclerAdapter(getContext(), questionImages);
        // Removes the item from questionImages, the list given to the adapter, then redraws the
        // whole strip.
        imageUploadRecyclerAdapter.setOnImageRemoved((int position) -> {
            questionImages.remove(position);
            rvQuestionImages.getAdapter().notifyDataSetChanged();
        });
        rvQuestionImages.setAdapter(imageUploadRecyclerAdapter);

        rvQuestionFiles.setNestedScrollingEnabled(false);
        rvQuestionFiles.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        FileUploadRecyclerAdapter fileUploadRecyclerAdapter = new FileUploadRecyclerAdapter(getContext(), questionFiles);
        // Same removal flow as the image strip, applied to questionFiles.
        fileUploadRecyclerAdapter.setOnFileRemoved((int position) -> {
            questionFiles.remove(position);
           rvQuestionFiles.getAdapter().notifyDataSetChanged();
        });
        rvQuestionFiles.setAdapter(fileUploadRecyclerAdapter);

        // Progress runs from 0 to 10 inclusive, which gives eleven positions.
        sbScale.setMax(10);
        sbScale.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Called for user drags and for changes made in code alike, so scaleValue and the
                // label always follow the bar.
                scaleValue = progress;
                tvScale.setText(String.valueOf(scaleValue));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void imagePicked(AttachmentEvent event){
        Attachment image = event.attachment;
        questionImages.add(image);
        rvQuestionImages.getAdapter().notifyDataSetChanged();

        //remove the sticky event immediately
        EventBus.getDefault().removeStickyEvent(AttachmentEvent.class);
        EventBus.getDefault().removeStickyEvent(AttachmentEvent.class);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void filePicked(FileAttachmentEvent event){
        Attachment file = event.attachment;
        questionFiles.add(file);
        rvQuestionFiles.getAdapter().notifyDataSetChanged();

        //remove the sticky event immediately
        EventBus.getDefault().removeStickyEvent(FileAttachmentEvent.class);
    }


    @OnClick(R.id.btn_start)
    protected void onStartButtonClicked(){
        // On the first question, the back button leaves the question flow through the activity's
        // back handling instead of stepping back.
        if(question.getNumber() == 0){
            addVisitActivity.onBackPressed();
            return;
        }
        addVisitActivity.previousQuestion();
    }

    @OnClick(R.id.btn_end)
    protected void onEndButtonClicked(){
        // Navigation starts only after addResponse returns true. On false, addResponse has either
        // shown a message, or it has already moved on itself for an optional choice question left
        // unanswered.
        if(addResponse()){
            /* The logic is evaluated here, before moving to the next question;
             * the next question itself is started from the activity */
            QuestionEntity questionEntity = salesRepository.getQuestionEntity(question.getId());

            // Entries are tested in order, and more than one may match. Single choice and text
            // matches navigate at once through proceedToNextQuestion. Multiple choice matches add
            // fragments without a transition and set logicStatus.
            if(questionEntity.logicEntities.size() > 0 ) {
                boolean logicStatus = false;
                for(LogicEntity logicEntity : questionEntity.logicEntities ){
                    // An incomplete entry is skipped; the default next question is used only if
                    // no other entry navigates.
                    if(logicEntity.comparator == null || logicEntity.value == null || logicEntity.nextQuestion == null){
                        Log.e("logic", "logic has null values");
                        continue;
                    }

                    // Choice answers hold choice ids. The logic value is compared with the first
                    // selected id, which exists because addResponse returns true for these types
                    // only after adding at least one id.
                    if(question.getQuestionType().getName().equalsIgnoreCase("DROPDOWN") || question.getQuestionType().getName().equalsIgnoreCase("OPTION")
                            || question.getQuestionType().getName().equalsIgnoreCase("BOOL") || question.getQuestionType().getName().equalsIgnoreCase("SINGLE_CHOICE")){
                        /*
                         * If Response is a Single choice, then get response choice and compare it with the logic value
                         */
                        if (logicEntity.comparator.equals(getString(R.string.comparator_is_equal_to)) && response.getChoices().get(0).equals(logicEntity.value)) {
                            Log.e("SINGLE_CHOICE||BOOL", "comparator_is_equal_to condition met, go to -> " + logicEntity.nextQuestion);
                            proceedToNextQuestion(salesRepository.getQuestionEntity(logicEntity.nextQuestion));

                        } else if (logicEntity.comparator.equals(getString(R.string.comparator_is_not_equal_to)) && !response.getChoices().get(0).equals(logicEntity.value)) {
                            Log.e("SINGLE_CHOICE||BOOL", "comparator_is_not_equal_to condition met");
                            proceedToNextQuestion(salesRepository.getQuestionEntity(logicEntity.nextQuestion));
                        }
                    }else if (textResponses.contains(question.getQuestionType().getName())){
                        /*
                         * If Response is text, then get response text and compare it with the logic value
                         */
                        if (logicEntity.comparator.equals(getString(R.string.comparator_is_equal_to)) && logicEntity.value.equals(response.getText())) {
                            Log.e("OPEN", "comparator_is_equal_to condition met");
                            QuestionEntity questionEntity1 = salesRepository.getQuestionEntity(logicEntity.nextQuestion);
                            logicFulfilled = true;
                            proceedToNextQuestion(questionEntity1);

                        } else if (logicEntity.comparator.equals(getString(R.string.comparator_is_not_equal_to)) && !logicEntity.value.equals(response.getText())) {
                            Log.e("OPEN", "comparator_is_not_equal_to condition met");
                            proceedToNextQuestion(salesRepository.getQuestionEntity(logicEntity.nextQuestion));
                            logicFulfilled = true;
                        }

                    }else if(question.getQuestionType().getName().equalsIgnoreCase("MULTIPLE_CHOICE")){
                        // contains checks the logic value against the list of selected choice ids;
                        // for example, selections [a, b] contain a but not c.
                        if(logicEntity.comparator.equals(getString(R.string.comparator_contains)) && response.getChoices().contains(logicEntity.value)){
                            Log.e("MULTIPLE_CHOICE", "comparator_contains condition met");
                            QuestionEntity questionEntity1 = salesRepository.getQuestionEntity(logicEntity.nextQuestion);
                            addVisitActivity.addQuestionFragmentWithoutTransition(salesRepository.toQuestion(questionEntity1));
                            logicStatus = true;
                        }else if(logicEntity.comparator.equals(getString(R.string.comparator_does_not_contain)) && !response.getChoices().contains(logicEntity.value)){
                            Log.e("MULTIPLE_CHOICE", "comparator_does_not_contain condition met");
                            QuestionEntity questionEntity1 = salesRepository.getQuestionEntity(logicEntity.nextQuestion);
                            addVisitActivity.addQuestionFragmentWithoutTransition(salesRepository.toQuestion(questionEntity1));
                            logicStatus = true;
                        }

                    }else{
                        // Types in no group above, such as IMAGE and FILE, ignore their logic and
                        // go to the default next question. The break makes this happen only once.
                        Log.e("questionType", "none matched, defaulting to next question");
                        nextQuestion(questionEntity);
                        break;
                    }

                }

                // After any multiple choice match, the activity advances from this question's
                // number, and the default fallback below is skipped.
                if (logicStatus){
                    addVisitActivity.nextQuestion(question.getNumber());
                    return;
                }
            }else{
                Log.e("question has no logic", "defaulting to next question");
                // A question with no logic rows goes to its default next question. That call sets
                // logicFulfilled, so the check below does not navigate again.
                nextQuestion(questionEntity);
            }

            // Reached when no entry navigated, for example a text answer that matched no entry or
            // a multiple choice answer that matched none.
            if (!logicFulfilled){
                Log.e("logicFulfillment", "No logic fulfilled");
                nextQuestion(questionEntity);
            }
        }
    }

    /*
    * When question doesn't have a logic, we right away go to the next question
    * */

    private void nextQuestion(QuestionEntity  entity){
        // Marks the step as handled, so the fallback in onEndButtonClicked does not navigate a
        // second time.
        logicFulfilled = true;
        // The lookups use a new repository instance. The id in nextQuestion is resolved twice:
        // once to check that the question exists and once to build it.
        SalesRepository localSalesRepo = new SalesRepository();
        // A null id, or an id with no stored entity, ends the survey. This question's id is
        // recorded in the activity's previousQuestions before lastQuestion is called.
        if(entity.nextQuestion == null || localSalesRepo.getQuestionEntity(entity.nextQuestion) == null){
            //no more questions for us to ask
            addVisitActivity.previousQuestions.add(question.getId());
            addVisitActivity.lastQuestion();

        }else{
            //show the next question
            QuestionEntity questionEntity = localSalesRepo.getQuestionEntity(entity.nextQuestion);
            addVisitActivity.addQuestionFragment(localSalesRepo.toQuestion(questionEntity));
        }
    }

    /*
    * go to next question specified
    */
    private void proceedToNextQuestion(QuestionEntity entity){
        logicFulfilled = true;
        // A null entity, meaning a logic target id with no stored question, ends the survey. Here
        // lastQuestion runs before this question's id is added to previousQuestions.
        if (entity!=null){
            addVisitActivity.addQuestionFragment(salesRepository.toQuestion(entity));
        }else{
            addVisitActivity.lastQuestion();
            addVisitActivity.previousQuestions.add(question.getId());
        }

    }


    @OnClick(R.id.btn_add_question_image)
    protected void onaAddQuestionImage(){
        // This only posts a request event; the fragment receives picked images only through
        // imagePicked.
        EventBus.getDefault().post(new AddAttachmentEvent());
    }
    @OnClick(R.id.btn_attach_file)
    protected void onAttachFile(){
        // This only posts a request event; the fragment receives picked files only through
        // filePicked.
        EventBus.getDefault().post(new AddFileAttachmentEvent());
    }

    @OnClick(R.id.ll_pick_date)
    protected void pickADate(){
        // The dialog opens on today's date.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog _DatePicker = DatePickerDialog.newInstance( (DatePickerDialog view, int _year, int _month, int _day) -> {

            // Starts from the current moment in the default locale; only the year, month and day
            // are replaced. _month goes straight into Calendar.MONTH, which counts from zero.
            dateResponse = Calendar.getInstance(Locale.getDefault());
            dateResponse.set(Calendar.YEAR, _year);
            dateResponse.set(Calendar.MONTH, _month);
            dateResponse.set(Calendar.DAY_OF_MONTH, _day);

            btnDateResponse.setText(Common.formatDate5(dateResponse));

        }, calendar);
        _DatePicker.setVersion(DatePickerDialog.Version.VERSION_2);
        _DatePicker.show(addVisitActivity.getSupportFragmentManager(), "Datepickerdialog");
    }


    @OnClick(R.id.ll_pick_time)
    protected void pickTime(){
        Calendar calendar = Calendar.getInstance();
        // The dialog opens on the current hour and minute; the last argument, true, selects
        // 24-hour mode.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog _TimePicker = TimePickerDialog.newInstance((TimePickerDialog view, int _hour, int _minute, int seconds) -> {
            // Both fields are zero-padded, so 9:05 is shown and stored as "09:05".
            btnTimeResponse.setText(String.format("%02d:%02d", _hour, _minute));
            timeResponse = String.format("%02d:%02d", _hour, _minute);
        }, hour, minute, true);
        _TimePicker.setVersion(TimePickerDialog.Version.VERSION_2);
        _TimePicker.show(addVisitActivity.getSupportFragmentManager(), "Timepickerdialog");
    }


    /**
     * Builds a new response from the widget that matches the question type and passes it to the
     * activity. Returns false to keep the user on this question. An optional question left empty
     * usually returns true without adding a response, but DATE, RATING and SCALE still add one.
     */
    private boolean addResponse(){
        response = new QuestionResponse();
        response.setQuestion(question.getId());
        response.setQuestionText(question.getText());

        switch (question.getQuestionType().getName()){
            case "TIME":
                String time_response = null;
                // An optional TIME question with no pick adds nothing: time_response stays null
                // and the method returns true.
                if(timeResponse == null && question.isRequired()){
                    Toast.makeText(addVisitActivity, R.string.msg_answer_required, Toast.LENGTH_SHORT).show();
                    return false;
                }else{
                    time_response = timeResponse;
                }
                if(time_response != null){
                    response.setText(timeResponse);
                    addVisitActivity.addResponse(response);
                }

                return true;

            case "RATING":
                String rateResponse = null;
                // getRating returns a float, so 3 stars become "3.0", and an optional rating of 0
                // is still sent as "0.0".
                if(rbScale.getRating() == 0 && question.isRequired()){
                    Toast.makeText(addVisitActivity, R.string.msg_answer_required, Toast.LENGTH_SHORT).show();
                    return false;
                }else{
                    rateResponse = String.valueOf(rbScale.getRating());
                }
                response.setText(rateResponse);
                addVisitActivity.addResponse(response);
                return true;

            case "IMAGE":
                // An empty list blocks a required question. For an optional one, the method
                // returns true without adding a response.
                if(questionImages.size() < 1 && question.isRequired()){
                    Toast.makeText(addVisitActivity, R.string.msg_image_required, Toast.LENGTH_SHORT).show();
                    return false;
                }
                if(questionImages.size() > 0){
                    response.setImages(questionImages);
                    addVisitActivity.addResponse(response);
                }
                return true;

            case "FILE":
                if(questionFiles.size() < 1 && question.isRequired()){
                    Toast.makeText(addVisitActivity, R.string.msg_file_required, Toast.LENGTH_SHORT).show();
                    return false;
                }
                if(questionFiles.size() > 0){
                    // File attachments are stored through setImages, the same field the IMAGE case
                    // uses.
                    response.setImages(questionFiles);
                    addVisitActivity.addResponse(response);
                }
                return true;

            case "SCALE":
                String scaleText = null;
                // An optional scale left at 0 is still sent as "0".
                if(scaleValue == 0 && question.isRequired()){
                    Toast.makeText(addVisitActivity, R.string.msg_answer_required, Toast.LENGTH_SHORT).show();
                    return false;
                }else{
                    scaleText = String.valueOf(scaleValue);
                }
                response.setText(scaleText);
                addVisitActivity.addResponse(response);
                return true;

            case "DATE":
                String dateText = null;
                if(dateResponse == null && question.isRequired()){
                    Toast.makeText(addVisitActivity, R.string.msg_answer_required, Toast.LENGTH_SHORT).show();
                    return false;
                }else{
                    // An optional DATE question with no pick is still added, but carries only the
                    // question id and text.
                    if(dateResponse != null){
                        dateText = Common.formatDate16(dateResponse);
                        response.setText(dateText);
                    }
                }
                addVisitActivity.addResponse(response);
                return true;

            case "PHONE_NUMBER":
                String _etText = ipiValue.getNumber();
                String isoCode = ipiValue.getSelectedCountry().getIso();
                if(_etText == null && question.isRequired()){
                    Toast.makeText(addVisitActivity, R.string.msg_answer_required, Toast.LENGTH_SHORT).show();
                    return false;
                }
                // The number is parsed with the selected country's ISO code as the default region.
                // A parse failure and a number judged invalid both reach the catch, which blocks
                // the step with the invalid-number message.
                if(_etText != null){
                    PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(addVisitActivity);
                    boolean isValid = false;
                    try {
                        isValid = phoneUtil.isValidNumber(phoneUtil.parse(_etText, isoCode));
                        if(!isValid){
                            throw new Exception();
                        }
                        response.setText(_etText);
                        addVisitActivity.addResponse(response);

                    } catch (Exception e) {
                        Toast.makeText(addVisitActivity, addVisitActivity.getText(R.string.msg_invalid_phone_number), Toast.LENGTH_SHORT).show();
                        return false;

                    }
                }
                return true;

            case "EMAIL":
                String emailText = etResponse.getText().toString();
                if(emailText.isEmpty() && question.isRequired()){
                    Toast.makeText(addVisitActivity, R.string.msg_answer_required, Toast.LENGTH_SHORT).show();
                    return false;
                }
                if(!emailText.isEmpty()){
                    // matches() must cover the whole text, so any stray character outside the
                    // address pattern makes it invalid.
                    if(Patterns.EMAIL_ADDRESS.matcher(emailText).matches()){
                        response.setText(emailText);
                        addVisitActivity.addResponse(response);
                    }else {
                        Toast.makeText(addVisitActivity, addVisitActivity.getText(R.string.msg_email_invalid), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }

                return true;

            case "URL":
                String urlText = etResponse.getText().toString();
                if(urlText.isEmpty() && question.isRequired()){
                    Toast.makeText(addVisitActivity, R.string.msg_answer_required, Toast.LENGTH_SHORT).show();
                    return false;
                }
                if(!urlText.isEmpty()){
                    if(Patterns.WEB_URL.matcher(urlText).matches()){
                        response.setText(urlText);
                        addVisitActivity.addResponse(response);

                    }else {
                        // As with email, a non-empty invalid URL blocks the step even for an
                        // optional question.
                        Toast.makeText(addVisitActivity, addVisitActivity.getText(R.string.msg_url_invalid), Toast.LENGTH_SHORT).show();
                        return false;
                    }
                }

                return true;

            case "NUMBER":
            case "SHORT_TEXT":
            case "LONG_TEXT":
            case "STATEMENT":
            case "CURRENCY":
                // These types share plain text handling: no format check, and an optional empty
                // field adds no response.
                String _text = etResponse.getText().toString();
                if(_text.isEmpty() && question.isRequired()){
                    Toast.makeText(addVisitActivity, R.string.msg_answer_required, Toast.LENGTH_SHORT).show();
                    return false;
                }else{
                    if(!_text.isEmpty()){
                        response.setText(_text);
                        addVisitActivity.addResponse(response);
                    }
                }

                return true;

            case "BOOL":
            case "OPTION":
            case "SINGLE_CHOICE":
            case "DROPDOWN":
                List<String> responseChoices = new ArrayList<>();
                SingleChoiceRecyclerAdapter recyclerAdapter = (SingleChoiceRecyclerAdapter) rvResponse.getAdapter();
                // Reads the checked state the adapter keeps, so rows scrolled off screen count too.
                // Each checked position is mapped back to the choice id at the same index in
                // question.getChoices().
                for(int i=0; i<recyclerAdapter.getItemCount(); i++){
                    //get the checked question from the recycler view
                    if(recyclerAdapter.isChecked(i)){
                        responseChoices.add(question.getChoices().get(i).getId());
                    }
                }

                // When nothing is checked and the question is optional, execution falls through to
                // the nextQuestion call below.
                if(responseChoices.size() == 0 && question.isRequired()){
                    Toast.makeText(addVisitActivity, R.string.msg_answer_required, Toast.LENGTH_SHORT).show();
                    return false;
                }else{
                    if(responseChoices.size() > 0){
                        response.setChoices(responseChoices);
                        addVisitActivity.addResponse(response);
                        return true;
                    }
                }

                // Moves straight on to the default next question, then returns false, so
                // onEndButtonClicked skips its logic and does not navigate a second time.
                nextQuestion(salesRepository.getQuestionEntity(question.getId()));
                return false;

            case "MULTIPLE_CHOICE":
                List<String> responseMultipleChoices = new ArrayList<>();
                MultipleChoiceRecyclerAdapter recyclerMultipleAdapter = (MultipleChoiceRecyclerAdapter) rvResponse.getAdapter();
                // Same index mapping as the single choice case: adapter position i stands for
                // question.getChoices().get(i).
                for(int i=0; i<recyclerMultipleAdapter.getItemCount(); i++){
                    //get the checked question from the recycler view
                    if(recyclerMultipleAdapter.isChecked(i)){
                        responseMultipleChoices.add(question.getChoices().get(i).getId());
                    }
                }

                if(responseMultipleChoices.size() == 0 && question.isRequired()){
                    Toast.makeText(addVisitActivity, R.string.msg_answer_required, Toast.LENGTH_SHORT).show();
                    return false;
                }else{
                    if(responseMultipleChoices.size() > 0){
                        response.setChoices(responseMultipleChoices);
                        addVisitActivity.addResponse(response);
                        return true;
                    }
                }

                // Same direct move to the default next question as the single choice case, for an
                // optional question with no box checked.
                nextQuestion(salesRepository.getQuestionEntity(question.getId()));
                return false;

            default:
                // Any other type name is accepted without adding a response.
                return true;
        }
    }

    protected void showMessage(String text){
        // Shows the text in a banner at the top of the host activity.
        CookieBar.build(getActivity())
                .setMessage(text)
                .setCookiePosition(CookieBar.TOP)
                .setIcon(R.drawable.ic_info_outline_white_24dp)
                .setBackgroundColor(R.color.color_primary_dark)
                .show();
    }

    public static void hideKeyboard(Context context, View view) {
        // Static, so it works without a fragment instance. view must be non-null, because its
        // window token identifies the window whose keyboard is hidden.
        InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
