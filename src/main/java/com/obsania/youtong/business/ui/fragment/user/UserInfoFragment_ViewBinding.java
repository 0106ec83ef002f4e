/*
 * Binds UserInfoFragment's RecyclerView by id and loads the user_info_detail_keys array into the
 * fragment from the source view's resources. unbind clears only the RecyclerView reference and
 * throws if it is called a second time.
 */
package com.obsania.youtong.business.ui.fragment.user;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obsania.youtong.R;

public class UserInfoFragment_ViewBinding implements Unbinder {
  private UserInfoFragment target;

  public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    // obtainTypedArray returns a new TypedArray on each bind.
    target.userInfoDetailKeys = context.getResources().obtainTypedArray(R.array.user_info_detail_keys);
  }

  @Override
  public void unbind() {
    UserInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
