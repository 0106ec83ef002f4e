/*
 * Shows one notice in full. loadData reads the notice id from the hosting activity's intent,
 * creates the message service and then calls loadDetail, so both fields must be set before the
 * request is built. A successful response fills the title, the formatted publish date and the HTML
 * body. Images in that body are fetched through Glide after the text is set: each one is first
 * drawn as a placeholder, and the text view is refreshed when its image arrives. The request's
 * Disposable is handed to SubscriptionManager together with this fragment.
 */
package com.obsania.youtong.business.ui.fragment.notice;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.obsania.core.rx.ApiClient;
import com.obsania.core.rx.SubscriptionManager;
import com.obsania.youtong.R;
import com.obsania.youtong.business.api.body.IdBody;
import com.obsania.youtong.business.message.MessageDetail;
import com.obsania.youtong.business.api.MessageService;
import com.obsania.youtong.business.api.transform.ApiTransformer;
import com.obsania.youtong.business.base.BaseFragment;
import com.obsania.youtong.business.util.DateUtils;
import com.obsania.youtong.business.util.RequestHelper;
import com.obsania.youtong.business.util.ToastUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.subscribers.DisposableSubscriber;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 通知详情
 */
public class NoticeDetailsFragment extends BaseFragment {

    private String noticeId;
    private MessageService messageService;
    @BindView(R.id.title) TextView title;
    @BindView(R.id.time) TextView time;
    @BindView(R.id.content) TextView content;
    /**
     * The pattern gives a four-digit year, a two-digit month and a two-digit day joined by dots.
     * Each fragment instance holds its own formatter.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA);

    /**
     * The Bundle stays empty because the notice id is read from the activity's intent, not from
     * the fragment arguments.
     */
    public static NoticeDetailsFragment newInstance() {
        Bundle args = new Bundle();
        NoticeDetailsFragment fragment = new NoticeDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notice_details;
    }

    @Override
    public void initView(Bundle state) {

    }

    @Override
    protected void initViews() {

    }

    @Override
    public void loadData() {
        // If the intent has no "notice_id" extra, this is null and a null id is sent in the
        // request body.
        noticeId = getActivity().getIntent().getStringExtra("notice_id");
        messageService = ApiClient.createService(MessageService.class);
        loadDetail();
    }

    private void loadDetail() {
        // The id is wrapped in IdBody and serialised to JSON as the request body. ApiTransformer
        // converts the raw stream before each MessageDetail reaches onNext.
        Disposable disposable = messageService.getMessageDetail(RequestHelper.toJson( new IdBody(noticeId) ))
                .compose(new ApiTransformer<MessageDetail>())
                .subscribeWith(new DisposableSubscriber<MessageDetail>() {
                    @Override
                    public void onNext(MessageDetail messageDetail) {
                        showDetail(messageDetail);
                    }

                    // On failure the views keep their layout contents and the error is shown.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showError(getContext(), e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });

        SubscriptionManager.getInstance().attachSupportFragment(this, disposable);
    }

    private void showDetail(MessageDetail item){
        title.setText(item.title);
        time.setText(DateUtils.format(item.publishDate, dateFormat));
        // From API 24 the flag-taking overload is used, and FROM_HTML_MODE_LEGACY keeps the line
        // breaks of the older call. Both branches pass the same image getter and no tag handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            content.setText(Html.fromHtml(item.content, Html.FROM_HTML_MODE_LEGACY, new HtmlImageGetter(content), null));
        }else{
            content.setText(Html.fromHtml(item.content, new HtmlImageGetter(content), null));
        }
    }

    /**
     * 异步加载 html 中的图片，加载完成后刷新文本
     */
    public class HtmlImageGetter implements Html.ImageGetter{
        /**
         * This is the view whose text gets reset when an image finishes loading, so the spans are
         * laid out again.
         */
        private TextView textView;

        public HtmlImageGetter(TextView textView) {
            this.textView = textView;
        }

        /**
         * Html.fromHtml calls this once for each img tag while it parses, so it must return at
         * once. The real image is filled in later.
         */
        @Override
        public Drawable getDrawable(String source) {
            // Each image gets its own placeholder, shown at its own intrinsic size until the image
            // arrives.
            final ResizedDrawable imageDrawable = new ResizedDrawable(getResources().getDrawable(R.drawable.get_into));
            Glide.with(getContext())
                    .load(source)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            // Replaces the inner drawable and resizes the bounds to the loaded
                            // image's intrinsic size, so the placeholder and the image may differ
                            // in size.
                            imageDrawable.setDrawable(resource);
                            // Setting the current text again makes the TextView lay out and draw
                            // its spans anew, so the span holding this drawable picks up the new
                            // bounds.
                            textView.setText(textView.getText());
                        }
                    });
            // The drawable goes into the span straight away, and the Glide callback later swaps
            // what it draws.
            return imageDrawable;
        }
    }

    /**
     * 按内部图片的原始尺寸绘制的 Drawable，内部图片可替换
     */
    public class ResizedDrawable extends BitmapDrawable {
        /**
         * This is the drawable that is actually painted. The bitmap of the BitmapDrawable
         * superclass is never set or drawn.
         */
        private Drawable drawable;

        public ResizedDrawable(Drawable drawable) {
            setDrawable(drawable);
        }

        /**
         * The inner and outer bounds are both set to the inner drawable's intrinsic width and
         * height. The span uses the outer bounds to reserve space, and the inner bounds decide
         * where the image paints inside that space.
         */
        private void setDrawable(Drawable drawable) {
            this.drawable = drawable;
            this.drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            this.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }

        @Override
        public void draw(Canvas canvas) {
            // Painting is handed entirely to the inner drawable, at the bounds setDrawable gave
            // it.
            drawable.draw(canvas);
        }
    }
}
