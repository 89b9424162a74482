/*
 * Shows a list of groups, one row each. Inside each row it splits the group's children by
 * displayType into a banner, a two-column card grid and a vertical news list, and hides any part
 * that is empty. Data comes from the constructor or from change, and each bind builds fresh inner
 * adapters from the current group. A tap on the group title reports the row position. The listener
 * is wired only to the title and the news list.
 */
package com.veltelor.processus.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltelor.basemodule.widget.BannerView;
import com.veltelor.processus.R;
import com.veltelor.processus.bean.ControlSortBean;
import com.veltelor.processus.bean.ControlSortChildBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现栏目: one row per ControlSortBean group (a section of the column). A group shows its title,
 * then its children by their displayType:
 * 5 (banner with title) in a BannerView with news captions,
 * 4 (big card) as SchoolItemAdapter cards, two a line,
 * 1/2/3 (small picture left/right, big picture) as NewsItemAdapter rows.
 * Child clicks go to the OnItemClickLisneter, as NewsDetailsPageAdapter forwards its nested lists.
 */
public class NewsPageAdapter extends RecyclerView.Adapter<NewsPageAdapter.GroupHolder> {

    public final static int BIG_CARD_TYPE = 4;
    public final static int BANNER_TYPE = 5;

    /**
     * May be null, in which case getItemCount reports 0 and no row is bound.
     */
    private List<ControlSortBean> mData;
    private int type;
    /**
     * Optional: every forward checks it for null, so clicks with no listener do nothing.
     */
    private OnItemClickLisneter onItemClickLisneter;

    public NewsPageAdapter(@Nullable List<ControlSortBean> data, int type) {
        this.mData = data;
        this.type = type;
    }

    public void setOnItemClickLisneter(OnItemClickLisneter onItemClickLisneter) {
        this.onItemClickLisneter = onItemClickLisneter;
    }

    /**
     * Replaces the groups and redraws every row.
     */
    public void change(List<ControlSortBean> result) {
        // The caller's list is kept, not copied, so later changes to it show only after another
        // notify.
        this.mData = result;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GroupHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        ControlSortBean group = mData.get(position);
        List<ControlSortChildBean> banners = new ArrayList<>();
        List<ControlSortChildBean> cards = new ArrayList<>();
        List<ControlSortChildBean> news = new ArrayList<>();
        if (group.controlDtoList != null) {
            // Each child lands in exactly one bucket. Type 5 goes to the banner, 4 to the cards,
            // and every other value, 1 to 3 or any unknown type, to the news list. For example,
            // types 5, 1, 4, 3 give one banner, one card and two news rows in that order.
            for (ControlSortChildBean child : group.controlDtoList) {
                // Null entries are skipped so the type check cannot throw.
                if (child == null) continue;
                if (child.displayType == BANNER_TYPE) {
                    banners.add(child);
                } else if (child.displayType == BIG_CARD_TYPE) {
                    cards.add(child);
                } else {
                    news.add(child);
                }
            }
        }

        // Both branches set visibility, because a recycled holder may still carry the state left
        // by its previous group.
        if (TextUtils.isEmpty(group.title)) {
            holder.tvGroupTitle.setVisibility(View.GONE);
        } else {
            holder.tvGroupTitle.setVisibility(View.VISIBLE);
            holder.tvGroupTitle.setText(group.title);
        }
        holder.tvGroupTitle.setOnClickListener(v -> {
            if (onItemClickLisneter != null) {
                // Reads the position at click time, not at bind time, so it stays right after the
                // row moves. It can be RecyclerView.NO_POSITION if the row is gone.
                onItemClickLisneter.onClick(holder.getAdapterPosition());
            }
        });

        // A banner hides itself when it has no items.
        holder.bannerView.setData(banners, true);

        // An empty grid is hidden and given no adapter. A non-empty one gets a new grid manager
        // and a new adapter on every bind.
        if (cards.isEmpty()) {
            holder.recyclerSchool.setVisibility(View.GONE);
        } else {
            holder.recyclerSchool.setVisibility(View.VISIBLE);
            // Two columns, so four cards take two lines and five take three.
            holder.recyclerSchool.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
            holder.recyclerSchool.setAdapter(new SchoolItemAdapter(holder.itemView.getContext(), cards));
        }

        if (news.isEmpty()) {
            holder.recyclerNews.setVisibility(View.GONE);
        } else {
            holder.recyclerNews.setVisibility(View.VISIBLE);
            holder.recyclerNews.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
            NewsItemAdapter adapter = new NewsItemAdapter(holder.itemView.getContext(), news, false);
            // Each callback is passed on unchanged. The field is null-checked at call time, so a
            // listener set after binding still receives clicks.
            adapter.setOnItemClickLisner(new NewsItemAdapter.OnItemClickLisner() {
                @Override
                public void OnClickJoinCaption(String captain) {
                    if (onItemClickLisneter != null) {
                        onItemClickLisneter.OnClickJoinCaption(captain);
                    }
                }

                @Override
                public void OnClickItem(ControlSortChildBean bean) {
                    if (onItemClickLisneter != null) {
                        onItemClickLisneter.OnClickItem(bean);
                    }
                }

                @Override
                public void OnClickUser(String uid, String name) {
                    if (onItemClickLisneter != null) {
                        onItemClickLisneter.OnClickUser(uid, name);
                    }
                }
            });
            holder.recyclerNews.setAdapter(adapter);
        }
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        TextView tvGroupTitle;
        BannerView bannerView;
        RecyclerView recyclerSchool;
        RecyclerView recyclerNews;

        GroupHolder(View view) {
            super(view);
            tvGroupTitle = view.findViewById(R.id.tvGroupTitle);
            bannerView = view.findViewById(R.id.bannerView);
            recyclerSchool = view.findViewById(R.id.recycler_school);
            recyclerNews = view.findViewById(R.id.recycler_view);
            // Set once per holder rather than per bind, since the setting survives recycling.
            recyclerSchool.setNestedScrollingEnabled(false);
            recyclerNews.setNestedScrollingEnabled(false);
        }
    }

    public interface OnItemClickLisneter {
        /**
         * A tap on the title of the group at this position.
         */
        void onClick(int position);

        void OnClickUser(String authorId, String authorName);

        void OnClickJoinCaption(String id);

        void OnClickItem(ControlSortChildBean bean);
    }
}
