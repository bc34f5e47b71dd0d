/*
 * Lists customer notes and lets the user edit one in place. Tapping a note's text opens
 * AddNotesDialog prefilled with it. A valid save writes the entity to its ObjectBox box, replaces
 * it in the list and rebinds that row. The constructor's list is both read for display and written
 * on save, so the caller holding that list sees the edit.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnonia.marketforce.R;
import com.talnonia.marketforce.data.ObjectBox;
import com.talnonia.marketforce.data.entity.CustomerNotesEntity;
import com.talnonia.marketforce.data.repository.BusinessRepository;
import com.talnonia.marketforce.dialog.AddNotesDialog;

import io.objectbox.Box;

import java.util.List;

public class CustomerNotesRecyclerAdapter extends RecyclerView.Adapter<CustomerNotesRecyclerAdapter.ViewHolder>{

    private List<CustomerNotesEntity> customerNotesEntities;
    private Context context;
    private BusinessRepository businessRepository = new BusinessRepository();

    /**
     * The box is obtained from the ObjectBox store when the adapter is created. editNotes uses it
     * to save edited notes.
     */
    private Box<CustomerNotesEntity> customerNotesEntityBox = ObjectBox.get().boxFor(CustomerNotesEntity.class);

    public CustomerNotesRecyclerAdapter(Context context, List<CustomerNotesEntity> customerNotesEntities){
        this.context = context;
        this.customerNotesEntities = customerNotesEntities;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recycler_adapter_customer_notes,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CustomerNotesEntity entity = customerNotesEntities.get(position);

        holder.tvNotes.setText(entity.notes);
        // The lambda captures the position at bind time, and editNotes later writes the edited
        // entity back to that index.
        holder.tvNotes.setOnClickListener(v-> editNotes(entity,position));





        // Only the last row's divider is INVISIBLE. The other branch restores it for recycled
        // holders.
        if(position == getItemCount() - 1){
            holder.vDivider.setVisibility(View.INVISIBLE);
        }else {
            holder.vDivider.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Validation runs inside the save callback and keeps the dialog open on failure. Empty text
     * shows the required message, one character shows the too-short message, and two or more
     * characters are accepted. For example, "a" is rejected and "ab" is saved.
     */
    private void editNotes(final CustomerNotesEntity entity,final int position){
        AddNotesDialog addNotesDialog = new AddNotesDialog(
                context,
                entity.notes
        );
        addNotesDialog.setOnSave((dialog,inputLayout,notes)->{
            // Clears any earlier error, so a now-valid entry does not keep showing a stale
            // message.
            inputLayout.setError(null);
            if(notes.length() == 0){
                inputLayout.setError(context.getString(R.string.msg_notes_required));
            }else if(notes.length() < 2){
                inputLayout.setError(context.getString(R.string.msg_notes_too_short));
            }else{
                dialog.cancel();
                entity.notes = notes;
                // entries not yet posted keep their post state
                if(!(entity.liveState.equals("LOCAL_POST")) && !(entity.liveState.equals("ERROR_POST"))){
                    // Any state other than the two post states, including an earlier LOCAL_PATCH,
                    // is set to LOCAL_PATCH.
                    entity.liveState = "LOCAL_PATCH";
                }
                // The entity is saved before the list and the row are updated, so what is shown
                // matches what is stored.
                customerNotesEntityBox.put(entity);
                customerNotesEntities.set(position,entity);
                // Rebinds only this row, which reruns onBindViewHolder and shows the new text.
                notifyItemChanged(position);

            }
        });
        addNotesDialog.show();
    }

    @Override
    public int getItemCount() {
        return customerNotesEntities.size();
    }

    protected class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_notes)
        TextView tvNotes;

        @BindView(R.id.v_divider)
        View vDivider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }

    }
}
