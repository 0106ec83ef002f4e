/*
 * Renders one line of the business user's profile. titleRes is the label and also selects which
 * BusinessUser field appears as the status text. The user passed to the constructor is shared by
 * every row bound through this item.
 */
package com.obsania.youtong.business.adapter.item;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import butterknife.BindView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.user.BusinessUser;
import com.obsania.youtong.business.base.BaseItem;
import com.obsania.youtong.business.util.StringMasker;

public class UserInfoDetailItem extends BaseItem<Integer> {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.status)
    TextView status;

    private BusinessUser userInfo;

    public UserInfoDetailItem(BusinessUser userInfo) {
        this.userInfo = userInfo;
    }

    @Override protected int getLayoutId() {
        return R.layout.rv_item_simple_content;
    }

    @Override public void bind(Integer titleRes, int position) {
        title.setText(titleRes);
        title.setTextColor(ContextCompat.getColor(title.getContext(), R.color.colorNightRider));
        // The drawables and the color are set on every bind, so the status view looks the same
        // whatever an earlier bind left on it.
        status.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        status.setTextColor(ContextCompat.getColor(status.getContext(), R.color.colorNobel));
        // The status stays empty for any titleRes outside the five cases.
        String statusStr = "";
        switch (titleRes) {
            case R.string.user_info_name:
                statusStr = userInfo.businessName;
                break;
            case R.string.user_info_address:
                statusStr = userInfo.address;
                break;
            case R.string.user_info_phone:
                statusStr = userInfo.mobile;
                break;
            case R.string.user_info_email:
                statusStr = userInfo.email;
                break;
            case R.string.user_info_area:
                // Each part goes through StringMasker.nullToEmpty and the three are joined with no
                // separator; for example, parts A, B and C give ABC.
                statusStr =
                        StringMasker.nullToEmpty(userInfo.provinceName) + StringMasker.nullToEmpty(userInfo.cityName) + StringMasker.nullToEmpty(userInfo.districtName);
                break;
        }
        status.setText(statusStr);
    }
}
