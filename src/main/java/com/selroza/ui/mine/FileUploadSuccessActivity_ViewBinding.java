/*
 * ButterKnife binding for FileUploadSuccessActivity: the two-argument constructor finds the
 * confirm button and the back arrow by id under the given root and stores them in the activity's
 * fields, and unbind sets both back to null. The one-argument form uses the window's decor view as
 * the root, so the layout has to be set before binding.
 */
package com.selroza.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

public class FileUploadSuccessActivity_ViewBinding implements Unbinder {
  private FileUploadSuccessActivity target;
  
  public FileUploadSuccessActivity_ViewBinding(FileUploadSuccessActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }
  
  public FileUploadSuccessActivity_ViewBinding(FileUploadSuccessActivity target, View view) {
    this.target = target;
    // Each lookup throws if the id is absent or the view has a different type, naming the field in
    // the message.
    target.bt_uploud_success = Utils.<Button>findRequiredViewAsType(view, R.id.bt_uploud_success, "field 'bt_uploud_success'", Button.class);
    target.ivBack = Utils.<ImageView>findRequiredViewAsType(view, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
  }
  
  @Override
  public void unbind() {
    FileUploadSuccessActivity fileUploadSuccessActivity = this.target;
    // unbind can run only once; target is cleared, so a repeat call throws.
    if (fileUploadSuccessActivity == null)
      throw new IllegalStateException("Bindings already cleared."); 
    this.target = null;
    fileUploadSuccessActivity.bt_uploud_success = null;
    fileUploadSuccessActivity.ivBack = null;
  }
}
