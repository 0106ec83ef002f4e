/*
 * Binds a MessageItem to a notice list row and, on tap, opens NoticeDetailsActivity for that
 * notice by id.
 */
package com.obsania.youtong.business.adapter.item;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.obsania.youtong.R;
import com.obsania.youtong.business.base.BaseItem;
import com.obsania.youtong.business.message.MessageItem;
import com.obsania.youtong.business.ui.activity.NoticeDetailsActivity;

/**
 * Notice row: title, publish date and read state (is_read 1 = read); a tap opens the notice.
 */
public class NoticeItem extends BaseItem<MessageItem> {

    @Override
    protected int getLayoutId() {
        return R.layout.rv_item_notice;
    }

    /**
     * Any isRead value other than 1, such as 0, shows the unread label.
     */
    @Override
    public void bind(final MessageItem notice, int position) {
        ((TextView) holder.itemView.findViewById(R.id.title)).setText(notice.title);
        ((TextView) holder.itemView.findViewById(R.id.time)).setText(notice.publishDate);
        ((TextView) holder.itemView.findViewById(R.id.status))
                .setText(notice.isRead == 1 ? R.string.notice_read : R.string.notice_unread);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), NoticeDetailsActivity.class);
                // Only the id goes into the intent, under "notice_id". The read label here changes
                // only when this row is bound again.
                intent.putExtra("notice_id", notice.id);
                v.getContext().startActivity(intent);
            }
        });
    }
}
