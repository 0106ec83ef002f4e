/*
 * Renders one label/value row of a station's ShopDetail. The title and status views are injected
 * when BaseItem inflates the row, and bind fills them from the chosen field.
 */
package com.obsania.youtong.business.adapter.item;

import android.widget.TextView;

import butterknife.BindView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.base.BaseItem;
import com.obsania.youtong.business.shop.ShopDetail;

/**
 * One label/value row of a station's details. The bound Integer is the label's string resource id
 * and also picks which field is shown.
 */
public class OilStationDetailItem extends BaseItem<Integer> {
    /**
     * Filled by the ButterKnife.bind call in BaseItem.onCreateView, which runs before any bind.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.status)
    TextView status;

    private ShopDetail detail;

    public OilStationDetailItem(ShopDetail detail) {
        this.detail = detail;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_simple_content;
    }

    @Override
    public void bind(Integer res, int position) {
        title.setText(res);
        // Empty for an id outside the five cases, so a recycled row never keeps another row's
        // value.
        String result = "";
        switch (res) {
            case R.string.oil_station_name:
                result = detail.name;
                break;
            case R.string.oil_station_area:
                // Province, city and district names are joined with no separator between them.
                result = detail.provinceName + detail.cityName + detail.distinguishName;
                break;
            case R.string.oil_station_address:
                result = detail.address;
                break;
            case R.string.oil_station_phone:
                result = detail.phone;
                break;
            case R.string.oil_station_working_hours:
                // Begin and end joined by a hyphen, e.g. 08:00 and 22:00 give 08:00-22:00.
                result = detail.workingBeginTime + "-" + detail.workingEndTime;
                break;
        }
        status.setText(result);
    }
}
