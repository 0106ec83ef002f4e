/*
 * Binds one user center menu entry, where IconItem.resId is the label, sets the row's top margin
 * and decides which screen a tap opens. The info, notice and password manager entries each start
 * their own activity. Any other resId renders normally but does nothing when tapped.
 */
package com.obsania.youtong.business.adapter.item;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.api.response.IconItem;
import com.obsania.youtong.business.base.BaseItem;
import com.obsania.youtong.business.ui.activity.NoticeActivity;
import com.obsania.youtong.business.ui.activity.UserInfoActivity;
import com.obsania.youtong.business.ui.activity.UserOperationActivity;
import com.obsania.youtong.business.util.DimensionUtils;

public class UserCenterItem extends BaseItem<IconItem> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.status)
    TextView status;

    @Override protected int getLayoutId() {
        return R.layout.rv_item_simple_content;
    }

    @Override public void bind(final IconItem icon, int position) {
        title.setText(icon.resId);
        title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.colorNightRider));
        // The icon goes to the left of the title, sized to its intrinsic bounds.
        title.setCompoundDrawablesWithIntrinsicBounds(icon.icon, null, null, null);

        // 布局的边距是固定的，这里按条目手动设置
        // The cast requires the row to sit in a RecyclerView.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Margins are reset first so a row never keeps an earlier entry's spacing. Only the
        // password manager row then gets a 6 dp top margin, converted to pixels with the title's
        // context.
        lp.setMargins(0, 0, 0, 0);
        switch (icon.resId) {
            case R.string.user_center_info:
                break;
            case R.string.user_center_password_manager:
                lp.setMargins(0, DimensionUtils.dpToPx(title.getContext(), 6.0F), 0, 0);
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                Intent intent = null;
                switch (icon.resId) {
                    case R.string.user_center_info:
                        intent = new Intent(v.getContext(), UserInfoActivity.class);
                        break;
                    case R.string.user_center_notice:
                        intent = new Intent(v.getContext(), NoticeActivity.class);
                        break;
                    case R.string.user_center_password_manager:
                        intent = new Intent(v.getContext(), UserOperationActivity.class);
                        // The value is the int string resource ID password_manager, sent under the
                        // operation_type key.
                        intent.putExtra("operation_type", R.string.password_manager);
                        break;
                }
                // The intent stays null when resId matches none of the three cases, so the tap is
                // ignored.
                if (intent != null) v.getContext().startActivity(intent);
            }
        });
    }
}
