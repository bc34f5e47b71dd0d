/*
 * Takes a sales visit through the questions of its visit type, one QuestionFragment per page, and
 * ends on FinalQuestionFragment for photos and notes. SelectVisitTypeActivity opens it with the
 * visit in "bundle_visit". The fragments call back into this activity to move between questions,
 * to keep answers, photos and notes, and to save the visit. Question photos and files are picked
 * here, on the fragments' AddAttachmentEvent and AddFileAttachmentEvent, and handed back as sticky
 * AttachmentEvent and FileAttachmentEvent. saveVisit stores the visit with its answers and photos
 * as LOCAL_POST, starts the sync service that posts them, and shows CompleteDialog.
 */
package com.talnonia.marketforce.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.entity.QuestionEntity;
import com.talnonia.marketforce.data.model.Attachment;
import com.talnonia.marketforce.data.model.Location;
import com.talnonia.marketforce.data.model.Question;
import com.talnonia.marketforce.data.model.QuestionResponse;
import com.talnonia.marketforce.data.model.Visit;
import com.talnonia.marketforce.dialog.CompleteDialog;
import com.talnonia.marketforce.events.AddAttachmentEvent;
import com.talnonia.marketforce.events.AddFileAttachmentEvent;
import com.talnonia.marketforce.events.AttachmentEvent;
import com.talnonia.marketforce.events.FileAttachmentEvent;
import com.talnonia.marketforce.fragment.FinalQuestionFragment;
import com.talnonia.marketforce.fragment.QuestionFragment;
import com.talnonia.marketforce.userinterface.viewpageradapter.ViewPagerAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.aprilapps.easyphotopicker.DefaultCallback;
import pl.aprilapps.easyphotopicker.EasyImage;
import pl.aprilapps.easyphotopicker.MediaFile;
import pl.aprilapps.easyphotopicker.MediaSource;

public class AddVisitActivity extends BaseActivity {

    private static final int REQUEST_CODE_PICK_FILE = 1;

    /**
     * Ids of the questions answered on the way to the final page, added by QuestionFragment.
     */
    public List<String> previousQuestions = new ArrayList<>();

    private ViewPager vpQuestions;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * The question on each page, in page order; null for the final page.
     */
    private List<Question> questions = new ArrayList<>();
    private FinalQuestionFragment finalQuestionFragment;

    private Visit visit;
    private List<QuestionResponse> responses = new ArrayList<>();
    private List<Attachment> attachments = new ArrayList<>();
    /**
     * Built when a question asks for a photo; the visit's own photos use FinalQuestionFragment's.
     */
    private EasyImage easyImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_visit);
        vpQuestions = findViewById(R.id.vp_questions);
    }

    @Override
    protected void setData() {
        super.setData();
        visit = mBundle.getParcelable("bundle_visit");
    }

    @Override
    protected void setUI() {
        setSupportActionBar(findViewById(R.id.tb_add_visit));

        // Pages are dropped when going back, so each page is told apart by its fragment, not its
        // position; otherwise the pager would show a dropped fragment again at that position.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager()) {
            @Override
            public long getItemId(int position) {
                return System.identityHashCode(getItem(position));
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                for (int i = 0; i < getCount(); i++) {
                    if (getItem(i) == object) {
                        return i;
                    }
                }
                return POSITION_NONE;
            }
        };
        vpQuestions.setAdapter(viewPagerAdapter);
        // Pages change only through the questions' buttons, so every answer is checked first.
        vpQuestions.setOnTouchListener((v, event) -> true);
    }

    @Override
    protected void setFunctionality() {
        // The visit type's questions start at the lowest number; a visit without a type or without
        // questions goes straight to the final page.
        QuestionEntity first = null;
        if (visit.getTypeInfo() != null) {
            for (QuestionEntity questionEntity : salesRepository.getQuestions(visit.getTypeInfo().getId())) {
                if (first == null || questionEntity.number < first.number) {
                    first = questionEntity;
                }
            }
        }
        if (first != null) {
            addQuestionFragment(salesRepository.toQuestion(first));
        } else {
            lastQuestion();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_PICK_FILE) {
            addFile(data.getData());
            return;
        }

        // FinalQuestionFragment opens the camera as a fragment, so its request code carries the
        // fragment's index above the low 16 bits.
        int code = requestCode & 0xffff;
        if (code > 34961 && code < 34965) {
            boolean visitImage = code != requestCode;
            EasyImage picker = visitImage ? finalQuestionFragment.getEasyImage() : easyImage;
            picker.handleActivityResult(code, resultCode, data, this, new DefaultCallback() {
                @Override
                public void onMediaFilesPicked(MediaFile[] mediaFiles, MediaSource mediaSource) {
                    Attachment attachment = new Attachment();
                    attachment.setMediaFile(mediaFiles[0]);
                    if (visitImage) {
                        attachments.add(attachment);
                        finalQuestionFragment.updateAdapter();
                    } else {
                        EventBus.getDefault().postSticky(new AttachmentEvent(attachment));
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        if (vpQuestions.getCurrentItem() > 0) {
            previousQuestion();
        } else {
            super.onBackPressed();
        }
    }

    public Visit getVisit() {
        return visit;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void updateAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public void addNotes(String notes) {
        visit.setNotes(notes);
    }

    /**
     * A question answered again after going back keeps only its latest answer.
     */
    public void addResponse(QuestionResponse response) {
        removeResponse(response.getQuestion());
        responses.add(response);
    }

    private void removeResponse(String question) {
        for (int i = responses.size() - 1; i >= 0; i--) {
            if (responses.get(i).getQuestion().equals(question)) {
                responses.remove(i);
            }
        }
    }

    public void addQuestionFragment(Question question) {
        addQuestionFragmentWithoutTransition(question);
        vpQuestions.setCurrentItem(question.getNumber());
    }

    /**
     * The question's number is its page, which QuestionFragment shows and treats as the first
     * question when 0.
     */
    public void addQuestionFragmentWithoutTransition(Question question) {
        question.setNumber(viewPagerAdapter.getCount());

        Bundle bundle = new Bundle();
        bundle.putParcelable("bundle_question", question);
        QuestionFragment questionFragment = new QuestionFragment();
        questionFragment.setArguments(bundle);

        addPage(questionFragment, question);
    }

    public void nextQuestion(int number) {
        vpQuestions.setCurrentItem(number + 1);
    }

    public void lastQuestion() {
        finalQuestionFragment = new FinalQuestionFragment();
        addPage(finalQuestionFragment, null);
        vpQuestions.setCurrentItem(viewPagerAdapter.getCount() - 1);
    }

    private void addPage(Fragment fragment, Question question) {
        viewPagerAdapter.addFragment(fragment);
        questions.add(question);
        viewPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Drops the current page and any after it, with their answers, since a new answer here may lead
     * to other questions.
     */
    public void previousQuestion() {
        int current = vpQuestions.getCurrentItem();
        while (viewPagerAdapter.getCount() > current) {
            int last = viewPagerAdapter.getCount() - 1;
            Question question = questions.remove(last);
            if (question != null) {
                removeResponse(question.getId());
            }
            viewPagerAdapter.removeFragment(last);
        }
        viewPagerAdapter.notifyDataSetChanged();
        vpQuestions.setCurrentItem(current - 1);
    }

    @Subscribe
    public void addQuestionImage(AddAttachmentEvent event) {
        easyImage = new EasyImage.Builder(this)
                .setFolderName(getString(R.string.app_name))
                .build();
        easyImage.openCameraForImage(this);
    }

    @Subscribe
    public void addQuestionFile(AddFileAttachmentEvent event) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_CODE_PICK_FILE);
    }

    /**
     * Copies the picked file into the cache, where the sync service reads it by path when it
     * uploads the answer.
     */
    private void addFile(Uri uri) {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File file = new File(getCacheDir(), "FILE_" + System.currentTimeMillis() + (extension != null ? "." + extension : ""));
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            showMessage(R.string.msg_an_error_occurred);
            return;
        }

        Attachment attachment = new Attachment();
        attachment.setMediaFilePath(file.getPath());
        EventBus.getDefault().postSticky(new FileAttachmentEvent(attachment));
    }

    public void saveVisit() {
        // Location is attached only when one is known.
        Location location = DataManager.getUserLocation(this);
        if (location != null) {
            visit.setLocation(location);
        }
        if (visit.getTypeInfo() != null) {
            visit.setType(visit.getTypeInfo().getId());
        }
        visit.setResponses(responses);
        visit.setAttachments(attachments);

        salesRepository.addVisitEntity(visit);
        launchSyncService();

        new CompleteDialog(this, visit).show();
    }
}
