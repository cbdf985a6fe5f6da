/*
 * Topic picker that lists five fixed topics and returns the choice to the caller. Tapping a row
 * sets RESULT_OK with the topic under the "topic" extra, and tapping the uncheck area sets
 * RESULT_CANCELED. The inner adapter is non-static, so it can use the activity's inflater,
 * setResult and finish.
 */
package com.obnolia.ja28plp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obnolia.ja28plp.R;
import com.obnolia.ja28plp.utils.ScreenUtil;
import com.obnolia.ja28plp.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 话题列表
 */
public class TopicActivity extends AppCompatActivity {
    @BindView(R.id.backTv)
    TextView backTv;
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.uncheckLl)
    LinearLayout uncheckLl;
    @BindView(R.id.aRlv)
    RecyclerView aRlv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic);
        ButterKnife.bind(this);
        aRlv.setLayoutManager(new LinearLayoutManager(this));
        TopicAdapter adapter = new TopicAdapter();
        aRlv.setAdapter(adapter);
        // Spacing values in dp are converted to pixels for the screen density before being passed
        // to the item decoration.
        int leSpace = ScreenUtil.dip2px(this, 15f);
        int vSpace = ScreenUtil.dip2px(this, 10f);
        aRlv.addItemDecoration(new SpacesItemDecoration(leSpace, vSpace));
        List<String> list = new ArrayList<>();
        list.add("生活");
        list.add("恋爱");
        list.add("出游");
        list.add("游戏");
        list.add("蹦迪");
        // The list is filled before any row is bound; setData also triggers the refresh.
        adapter.setData(list);
        backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No result is set here, so the caller receives Android's default RESULT_CANCELED,
                // with no data.
                finish();
            }
        });
        // Reports an explicit cancel, so the caller gets no topic extra.
        uncheckLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    /**
     * Inner rather than static, because row clicks must call setResult and finish on the enclosing
     * activity.
     */
    class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.ViewHolder>{

        /**
         * Starts empty so getItemCount returns 0 before setData is called.
         */
        private List<String> topics = new ArrayList<>();

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row view itself.
            View view = getLayoutInflater().inflate(R.layout.item_topic, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            holder.topicTv.setText(topics.get(position));
            Random random = new Random();
            // nextInt(200) returns 0 to 199, so the count is 100 to 299; it is redrawn on every
            // bind, so a row's number can change as it scrolls back into view.
            int count = random.nextInt(200)+100;
            holder.countTv.setText(count+"人参与");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    // Uses the position captured when the row was bound to pick the topic sent
                    // back.
                    intent.putExtra("topic",topics.get(position));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }

        public void setData(List<String> topics) {
            // Keeps the caller's list object itself, so later changes to that list show up after
            // the next refresh.
            this.topics = topics;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return topics.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView topicTv;
            private TextView countTv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Looks up the row's two text views once, so binds do not search the view tree
                // again.
                topicTv = itemView.findViewById(R.id.topicTv);
                countTv = itemView.findViewById(R.id.countTv);
            }
        }
    }
}
