/*
 * Binds the file-name text and remove button of a file-upload row to
 * FileUploadRecyclerAdapter.ViewHolder, and nulls both on unbind.
 */
package com.talnonia.marketforce.userinterface.recycleradapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnonia.marketforce.R;

public class FileUploadRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FileUploadRecyclerAdapter.ViewHolder target;

  public FileUploadRecyclerAdapter$ViewHolder_ViewBinding(FileUploadRecyclerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must exist in the inflated row as the given type; otherwise the lookup fails with an
    // error naming the quoted field.
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", ImageButton.class);
  }

  @Override
  public void unbind() {
    FileUploadRecyclerAdapter.ViewHolder target = this.target;
    // Throws on a repeated unbind because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFile = null;
    target.btnRemove = null;
  }
}
