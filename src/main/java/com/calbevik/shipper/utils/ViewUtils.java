/*
 * Switches a password field between masked and visible input and shows the matching eye icon. The
 * caller supplies the field and the icon view and tracks the mask state.
 */
package com.calbevik.shipper.utils;

import android.text.InputType;
import android.widget.EditText;
import android.widget.ImageView;

import com.calbevik.shipper.R;

public class ViewUtils {
  //切换密码框的明文/密文显示
  public static void upEditStatus(boolean mask, EditText psEdit, ImageView eye) {
    if (mask) {//密文
      // Setting the input type replaces the previous type entirely, so the masked and visible
      // variations never combine.
      psEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
      eye.setImageResource(R.drawable.ic_pass_hide);
    } else {//明文
      // Set with TYPE_CLASS_TEXT, like the masked branch.
      psEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
      eye.setImageResource(R.drawable.ic_pass_show);
    }
  }
}
