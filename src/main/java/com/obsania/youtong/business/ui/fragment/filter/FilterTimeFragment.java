/*
 * Lets the user choose a report date range, either from a list of presets or with start and end
 * date pickers, and returns it as "benefit_report_params". loadData reads the ShopPeriod passed in
 * through the host activity's intent into reportParams and fills the date fields from it. It also
 * fills the preset list from the select_dates array. A preset tap, confirm and reset each write
 * reportParams, set it as the activity result and finish at once. The start and end builders are
 * prepared once; showDatePicker changes their default date and range before each show, so the end
 * date cannot come before the start date and the start cannot pass a chosen end.
 */
package com.obsania.youtong.business.ui.fragment.filter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.common.adapter.CommonAdapter;
import com.common.adapter.item.AdapterItems;
import com.obsania.youtong.R;
import com.obsania.youtong.business.adapter.item.SelectDateItem;
import com.obsania.youtong.business.api.body.shop.ShopPeriod;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.DateUtils;
import com.obsania.youtong.business.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class FilterTimeFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.end_date)
    TextView endDate;
    /**
     * Holds one string resource id per preset row, in list order, so a row's adapter position is
     * also its index here.
     */
    @BindArray(R.array.select_dates)
    TypedArray selectDates;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    /**
     * Kept as builders, not built pickers, so showDatePicker can change the date and range before
     * each show. Settings applied on one show stay on the builder for later shows.
     */
    private TimePickerView.Builder startPicker, endPicker;

    /**
     * Set in loadData and mutated in place before it is returned as the result.
     */
    private ShopPeriod reportParams;

    @Override
    protected void initViews() {
        // The listener is attached as each row comes onto the window and removed as it leaves.
        // Each click looks up the row's current adapter position, not the position it had when
        // bound.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Calendar cal = Calendar.getInstance();
                        String from, to;
                        // A position with no resource id gives 0, which matches no case;
                        // reportParams is then returned unchanged.
                        int presetId = selectDates.getResourceId(recyclerView.getChildAdapterPosition(view), 0);
                        switch (presetId) {
                            case R.string.yesterday:
                                // Yesterday uses the same day for both ends.
                                cal.add(Calendar.DAY_OF_MONTH, -1);
                                from = DateUtils.format(cal.getTimeInMillis(), dateFormat);
                                to = DateUtils.format(cal.getTimeInMillis(), dateFormat);

                                reportParams.beginDate = from;
                                reportParams.endDate = to;
                                break;
                            case R.string.last_week:
                                to = DateUtils.format(cal.getTimeInMillis(), dateFormat);
                                // The end is today and the start is seven days before it, so the
                                // inclusive range covers eight calendar days.
                                cal.add(Calendar.DAY_OF_MONTH, -7);
                                from = DateUtils.format(cal.getTimeInMillis(), dateFormat);

                                reportParams.beginDate = from;
                                reportParams.endDate = to;
                                break;
                            case R.string.last_month:
                                to = DateUtils.format(cal.getTimeInMillis(), dateFormat);

                                // Calendar clamps the day of month, so going back from the 31st
                                // lands on the last day of a shorter previous month.
                                cal.add(Calendar.MONTH, -1);
                                from = DateUtils.format(cal.getTimeInMillis(), dateFormat);

                                reportParams.beginDate = from;
                                reportParams.endDate = to;
                                break;
                            case R.string.last_three_month:
                                to = DateUtils.format(cal.getTimeInMillis(), dateFormat);

                                cal.add(Calendar.MONTH, -3);
                                from = DateUtils.format(cal.getTimeInMillis(), dateFormat);

                                reportParams.beginDate = from;
                                reportParams.endDate = to;
                                break;
                            case R.string.last_yeah:
                                to = DateUtils.format(cal.getTimeInMillis(), dateFormat);

                                cal.add(Calendar.YEAR, -1);
                                from = DateUtils.format(cal.getTimeInMillis(), dateFormat);

                                reportParams.beginDate = from;
                                reportParams.endDate = to;
                                break;
                        }

                        // A preset ends the screen at once, without waiting for the confirm
                        // button.
                        Intent result = new Intent();
                        result.putExtra("benefit_report_params", reportParams);
                        getActivity().setResult(Activity.RESULT_OK, result);

                        getActivity().finish();
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_filter_time;
    }

    @Override
    public void initView(Bundle savedState) {
    }

    @Override
    public void loadData() {
        // The builders only need the context, so they are prepared before the params are read.
        initStartDatePicker();
        initEndDatePicker();

        reportParams = getActivity().getIntent().getParcelableExtra("benefit_report_params");
        // An empty date leaves the field with its layout text, which the prompt checks elsewhere
        // depend on.
        if (!TextUtils.isEmpty(reportParams.beginDate)) {
            startDate.setText(reportParams.beginDate);
        }
        if (!TextUtils.isEmpty(reportParams.endDate)) {
            endDate.setText(reportParams.endDate);
        }

        // The adapter gets the resource ids as Integers; SelectDateItem renders each one.
        List<Integer> resource = new ArrayList<>();
        for (int i = 0; i < selectDates.length(); i++) {
            resource.add(selectDates.getResourceId(i, 0));
        }

        CommonAdapter<Integer> adapter = new CommonAdapter<Integer>(resource) {
            @Override
            protected AdapterItems.Item<Integer> createItem(int viewType) {
                return new SelectDateItem();
            }
        };
        adapter.getSelectHelper().setMultiSelect(false);
        // The view cache holds as many rows as there are presets.
        recyclerView.setItemViewCacheSize(resource.size());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Only configures the builder. The earliest selectable day is the start of 2000, and the
     * latest is the time this runs, until showDatePicker narrows the range.
     */
    private void initStartDatePicker() {
        Calendar start = Calendar.getInstance();
        start.set(2000, Calendar.JANUARY, 1);

        startPicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startDate.setText(DateUtils.format(date, dateFormat));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText(getString(R.string.select_start_date))
                .setTitleColor(ContextCompat.getColor(getContext(), R.color.white))
                .setTitleBgColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                .setSubmitColor(ContextCompat.getColor(getContext(), R.color.white))
                .setCancelColor(ContextCompat.getColor(getContext(), R.color.white))
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setDate(Calendar.getInstance())
                .setRangDate(start, Calendar.getInstance());


    }

    /**
     * Configured like the start builder; showDatePicker replaces its default date and range on
     * every show.
     */
    private void initEndDatePicker() {
        Calendar start = Calendar.getInstance();
        start.set(2000, Calendar.JANUARY, 1);

        endPicker = new TimePickerView.Builder(getContext(), new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                endDate.setText(DateUtils.format(date, dateFormat));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText(getString(R.string.select_end_date))
                .setTitleColor(ContextCompat.getColor(getContext(), R.color.white))
                .setTitleBgColor(ContextCompat.getColor(getContext(), R.color.colorPrimary))
                .setSubmitColor(ContextCompat.getColor(getContext(), R.color.white))
                .setCancelColor(ContextCompat.getColor(getContext(), R.color.white))
                .isCyclic(false)
                .setOutSideCancelable(true)
                .setDate(Calendar.getInstance())
                .setRangDate(start, Calendar.getInstance());
    }

    @OnClick({R.id.start_date, R.id.end_date, R.id.determine, R.id.reset})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.start_date:
                showDatePicker(view.getId());
                break;
            case R.id.end_date:
                // 选择结束日期前需先选择开始日期
                if (startDate.getText().toString().contains(getString(R.string.select_start_date))) {
                    ToastUtil.showToast(getContext(), R.string.select_start_date);
                } else {
                    showDatePicker(view.getId());
                }
                break;
            case R.id.determine:
                submitDates();
                break;
            case R.id.reset:
                clearDates();
                break;
        }
    }

    /**
     * For the start field, the default date becomes the current start value, and a chosen end date
     * becomes the upper bound. For the end field, the start date becomes both the default date and
     * the lower bound, with today as the upper bound.
     */
    private void showDatePicker(int viewId) {
        String startText = startDate.getText().toString();
        String endText = endDate.getText().toString();

        TimePickerView.Builder picker;

        Calendar calendar;
        Calendar start;
        switch (viewId) {
            case R.id.start_date: {
                picker = startPicker;
                // Text that still contains the prompt means no start date has been picked yet, so
                // the builder's default date is kept.
                if (!startText.contains(getString(R.string.select_start_date))) {
                    calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(DateUtils.parse(startText, dateFormat));
                    picker.setDate(calendar);
                }
                if (!endText.contains(getString(R.string.select_end_date))) {
                    start = Calendar.getInstance();
                    // The lower bound matches the one set in initStartDatePicker; only the upper
                    // bound is tied to the end date.
                    start.set(2000, Calendar.JANUARY, 1);

                    calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(DateUtils.parse(endText, dateFormat));
                    picker.setRangDate(start, calendar);
                }
                break;
            }
            case R.id.end_date: {
                picker = endPicker;
                calendar = Calendar.getInstance();
                // startText is a real date here, because onViewClicked refuses end_date while the
                // start prompt is shown.
                calendar.setTimeInMillis(DateUtils.parse(startText, dateFormat));
                picker.setDate(calendar);
                // 结束日期不能早于开始日期
                picker.setRangDate(calendar, Calendar.getInstance());
                break;
            }
            default:
                // Any other id shows nothing.
                return;
        }

        // A new picker is built on every show, so the date and range just set take effect.
        picker.build().show();
    }

    /**
     * Both fields must hold real dates, meaning neither may still contain its prompt. The start
     * date is checked first, so with both missing only the start prompt toast appears.
     */
    private void submitDates() {
        String start = startDate.getText().toString();
        String end = endDate.getText().toString();

        if (start.contains(getString(R.string.select_start_date))) {
            ToastUtil.showToast(getContext(), R.string.select_start_date);
            return;
        }

        if (end.contains(getString(R.string.select_end_date))) {
            ToastUtil.showToast(getContext(), R.string.select_end_date);
            return;
        }

        reportParams.beginDate = start;
        reportParams.endDate = end;

        Intent result = new Intent();
        result.putExtra("benefit_report_params", reportParams);
        getActivity().setResult(Activity.RESULT_OK, result);

        getActivity().finish();
    }

    /**
     * Reset returns a period with both dates null and closes the screen; the fields are not
     * cleared in place.
     */
    private void clearDates() {
        reportParams.beginDate = null;
        reportParams.endDate = null;

        Intent result = new Intent();
        result.putExtra("benefit_report_params", reportParams);
        getActivity().setResult(Activity.RESULT_OK, result);

        getActivity().finish();
    }

    /**
     * The arguments bundle stays empty; the period is read from the host activity's intent
     * instead.
     */
    public static FilterTimeFragment newInstance() {
        Bundle args = new Bundle();

        FilterTimeFragment fragment = new FilterTimeFragment();
        fragment.setArguments(args);

        return fragment;
    }

}
