/*
 * Lists the user's business memberships so the current business can be switched. Selecting one
 * first notifies the optional listener. It then points the stored current user's currentBusiness
 * relation at the matching membership entity and saves the user. Finally it records the choice
 * through DataManager, starts SyncUtilsService and clears the push notification device interests.
 */
package com.talnonia.marketforce.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.DataManager;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.BusinessMembershipEntity;
import com.talnonia.marketforce.data.entity.UserEntity;
import com.talnonia.marketforce.data.model.BusinessMembership;
import com.talnonia.marketforce.data.repository.UserRepository;
import com.talnonia.marketforce.service.SyncUtilsService;
import com.talnonia.marketforce.userinterface.recycleradapter.BusinessesRecyclerAdapter;
import com.pusher.pushnotifications.PushNotifications;

import io.objectbox.Box;

public class ChooseBusinessDialog extends AppCompatDialog {
    @BindView(R.id.rv_businesses)
    RecyclerView rvBusinesses;

    private UserRepository userRepository = new UserRepository();
    /**
     * ObjectBox box used to save the current user after its business relation changes.
     */
    private Box<UserEntity> userEntityBox = ObjectBox.get().boxFor(UserEntity.class);

    public ChooseBusinessDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_choose_business);
        ButterKnife.bind(this);
        setData();
        setUI();
        setFunctionality();
    }

    private void setUI(){
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        rvBusinesses.setNestedScrollingEnabled(false);
        rvBusinesses.setLayoutManager(new LinearLayoutManager(getContext()));
        BusinessesRecyclerAdapter businessesRecyclerAdapter = new BusinessesRecyclerAdapter(getContext(), DataManager.getBusinessMemberships(getContext()));
        // The listener is called before any local state changes, so at that moment UserRepository
        // and DataManager still report the previous business.
        businessesRecyclerAdapter.setOnBusinessSelected(businessMembership -> {
            if(onBusinessChosen != null){
                onBusinessChosen.onBusinessChosen(businessMembership);
            }
            Gson gson = new Gson();
            // The chosen model's id is used to load the stored membership entity, so the relation
            // points at the persisted record rather than the model object.
            BusinessMembershipEntity b = userRepository.getBusinessMembershipEntity(businessMembership.getId());
            UserEntity u = userRepository.getCurrentuser();
            u.currentBusiness.setTarget(b);
            userEntityBox.put(u);
            DataManager.setCurrentBusiness(getContext(), businessMembership);
            setUpUtils();
            PushNotifications.clearDeviceInterests();
        });
        rvBusinesses.setAdapter(businessesRecyclerAdapter);
    }

    private OnBusinessChosen onBusinessChosen;
    public void setOnBusinessChosen(OnBusinessChosen onBusinessChosen) {
        this.onBusinessChosen = onBusinessChosen;
    }

    public interface OnBusinessChosen{
        void onBusinessChosen(BusinessMembership businessMembership);
    }

    private void setUpUtils(){
        Intent intent = new Intent(getContext(), SyncUtilsService.class);
        getContext().startService(intent);
    }

    private void setData(){

    }

    private void setFunctionality(){

    }
}
